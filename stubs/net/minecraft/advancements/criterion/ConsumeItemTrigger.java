/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.advancements.criterion;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

/** Nothing listens for it here. */
public class ConsumeItemTrigger
{
	/** trigger */
	public void func_193148_a(ServerPlayerEntity player, ItemStack stack)
	{
	}
}
