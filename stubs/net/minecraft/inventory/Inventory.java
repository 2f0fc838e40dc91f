/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A fixed number of slots holding item stacks, empty at first. */
public class Inventory implements IInventory
{
	private final int slotsCount;
	private final NonNullList<ItemStack> inventoryContents;

	public Inventory(int slotsCount)
	{
		this.slotsCount = slotsCount;
		this.inventoryContents = NonNullList.func_191197_a(slotsCount, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_()
	{
		return slotsCount;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return index >= 0 && index < inventoryContents.size() ? inventoryContents.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inventoryContents.set(index, stack);
		if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_())
			stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	/** addItem: fills matching stacks, then empty slots; returns what did not fit */
	public ItemStack func_174894_a(ItemStack stack)
	{
		ItemStack rest = stack.func_77946_l();
		for (int i = 0; i < slotsCount && !rest.func_190926_b(); i++)
		{
			ItemStack slot = func_70301_a(i);
			if (!slot.func_190926_b() && ItemStack.func_179545_c(slot, rest) && ItemStack.func_77970_a(slot, rest))
			{
				int room = Math.min(func_70297_j_(), slot.func_77976_d()) - slot.func_190916_E();
				int moved = Math.min(room, rest.func_190916_E());
				if (moved > 0)
				{
					slot.func_190917_f(moved);
					rest.func_190918_g(moved);
					func_70296_d();
				}
			}
		}
		for (int i = 0; i < slotsCount && !rest.func_190926_b(); i++)
		{
			if (func_70301_a(i).func_190926_b())
			{
				ItemStack put = rest.func_77946_l();
				put.func_190920_e(Math.min(rest.func_190916_E(), Math.min(func_70297_j_(), rest.func_77976_d())));
				func_70299_a(i, put);
				rest.func_190918_g(put.func_190916_E());
			}
		}
		return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
	}

	/**
	 * Does nothing in this stub, so no listener hears of changes; Minecraft's Inventory tells each
	 * of its registered listeners that the contents changed.
	 */
	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(PlayerEntity player)
	{
		return true;
	}

	/** isEmpty */
	public boolean func_191420_l()
	{
		for (ItemStack stack : inventoryContents)
			if (!stack.func_190926_b())
				return false;
		return true;
	}

	@Override
	public void func_174888_l()
	{
		for (int i = 0; i < inventoryContents.size(); i++)
			inventoryContents.set(i, ItemStack.field_190927_a);
		func_70296_d();
	}
}
