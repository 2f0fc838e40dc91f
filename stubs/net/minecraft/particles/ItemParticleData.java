/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.particles;

import net.minecraft.item.ItemStack;

public class ItemParticleData implements IParticleData
{
	private final ParticleType<ItemParticleData> type;
	private final ItemStack stack;

	public ItemParticleData(ParticleType<ItemParticleData> type, ItemStack stack)
	{
		this.type = type;
		this.stack = stack.func_77946_l();
	}
}
