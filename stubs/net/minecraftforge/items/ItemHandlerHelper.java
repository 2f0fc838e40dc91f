/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.items;

import java.util.Objects;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper
{
	/** True when b can go onto a: same item, same tag, and a stackable non-empty stack. */
	public static boolean canItemStacksStack(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() || a.func_77973_b() != b.func_77973_b() || a.func_77976_d() <= 1) return false;
		return Objects.equals(a.func_77978_p(), b.func_77978_p());
	}
}
