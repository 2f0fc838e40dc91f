/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment>
{
	public final EnchantmentType field_77351_y;

	protected Enchantment(EnchantmentType type)
	{
		this.field_77351_y = type;
	}

	public boolean func_92089_a(ItemStack stack)
	{
		return stack.func_77973_b().canApplyAtEnchantingTable(stack, this);
	}

	public final boolean func_191560_c(Enchantment other)
	{
		return this != other;
	}
}
