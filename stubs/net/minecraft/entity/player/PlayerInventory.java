/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** 36 main slots (the first 9 the hotbar), 4 armour slots and the off hand. */
public class PlayerInventory implements IInventory
{
	/** player */
	public final PlayerEntity field_70458_d;
	/** currentItem */
	public int field_70461_c;
	private final ItemStack[] slots = new ItemStack[41];

	public PlayerInventory(PlayerEntity player)
	{
		this.field_70458_d = player;
		Arrays.fill(slots, ItemStack.field_190927_a);
	}

	/** getCurrentItem */
	public ItemStack func_70448_g()
	{
		return slots[field_70461_c];
	}

	@Override
	public int func_70302_i_()
	{
		return slots.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return slots[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		slots[index] = stack;
	}

	@Override
	public void func_174888_l()
	{
		Arrays.fill(slots, ItemStack.field_190927_a);
	}

	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(PlayerEntity player)
	{
		return player == field_70458_d && field_70458_d.func_70089_S();
	}
}
