/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

public enum EnchantmentType
{
	WEAPON
	{
		@Override
		public boolean canEnchantItem(Item item)
		{
			return item instanceof SwordItem;
		}
	},
	DIGGER
	{
		@Override
		public boolean canEnchantItem(Item item)
		{
			return item instanceof ToolItem;
		}
	},
	BREAKABLE
	{
		@Override
		public boolean canEnchantItem(Item item)
		{
			return item.isDamageable(new ItemStack(item));
		}
	};

	public abstract boolean canEnchantItem(Item item);
}
