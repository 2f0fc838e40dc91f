/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** One slot of an inventory as a container shows it, at a place on the screen. */
public class Slot
{
	private final IInventory inventory;
	private final int slotIndex;
	private final int xPos;
	private final int yPos;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition)
	{
		this.inventory = inventory;
		this.slotIndex = index;
		this.xPos = xPosition;
		this.yPos = yPosition;
	}

	/** getStack */
	public ItemStack func_75211_c()
	{
		return inventory.func_70301_a(slotIndex);
	}

	/** putStack */
	public void func_75215_d(ItemStack stack)
	{
		inventory.func_70299_a(slotIndex, stack);
	}

	/** isEnabled */
	public boolean func_111238_b()
	{
		return true;
	}
}
