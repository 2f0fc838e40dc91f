/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/** The slots a player sees while a window is open. */
public abstract class Container
{
	private final ContainerType<?> containerType;
	/** windowId */
	public final int field_75152_c;
	private final List<Slot> inventorySlots = new ArrayList<>();

	protected Container(ContainerType<?> type, int windowId)
	{
		this.containerType = type;
		this.field_75152_c = windowId;
	}

	/** getType */
	public ContainerType<?> func_216957_a()
	{
		return containerType;
	}

	/** addSlot */
	protected Slot func_75146_a(Slot slot)
	{
		inventorySlots.add(slot);
		return slot;
	}

	/** getSlot */
	public Slot func_75139_a(int index)
	{
		return inventorySlots.get(index);
	}

	/** onContainerClosed */
	public void func_75134_a(PlayerEntity player)
	{
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(PlayerEntity player);

	/** transferStackInSlot: the slot's stack */
	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		return inventorySlots.get(index).func_75211_c();
	}

	/** calcRedstone: 0 for no inventory or an empty one, else 1 to 15 by how full its slots are */
	public static int func_178144_a(TileEntity tile)
	{
		if (!(tile instanceof IInventory))
			return 0;
		IInventory inventory = (IInventory)tile;
		float fill = 0.0F;
		boolean any = false;
		for (int i = 0; i < inventory.func_70302_i_(); i++)
		{
			ItemStack stack = inventory.func_70301_a(i);
			if (!stack.func_190926_b())
			{
				fill += (float)stack.func_190916_E() / (float)Math.min(inventory.func_70297_j_(), stack.func_77976_d());
				any = true;
			}
		}
		if (!any || inventory.func_70302_i_() == 0)
			return 0;
		return 1 + (int)(fill / inventory.func_70302_i_() * 14.0F);
	}
}
