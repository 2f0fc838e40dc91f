/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public interface IInventory
{
	/** getSizeInventory */
	int func_70302_i_();

	/** getStackInSlot */
	ItemStack func_70301_a(int index);

	/** setInventorySlotContents */
	void func_70299_a(int index, ItemStack stack);

	/** markDirty */
	void func_70296_d();

	/** isUsableByPlayer */
	boolean func_70300_a(PlayerEntity player);

	/** clear */
	void func_174888_l();

	/** getInventoryStackLimit */
	default int func_70297_j_()
	{
		return 64;
	}

	/** openInventory */
	default void func_174889_b(PlayerEntity player)
	{
	}

	/** closeInventory */
	default void func_174886_c(PlayerEntity player)
	{
	}
}
