/*
 * The kitchen tile's inventory is opened for the player when the window is built and closed in
 * func_75134_a. The server builds the window directly, and the client rebuilds it in k2_3189 from
 * the block position it receives. Whether the window stays usable is left to the inventory's own
 * check.
 */
package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;

/**
 * A device's window: the device's slots in rows of 9 above the player's inventory and hotbar, on
 * a 176 wide panel.
 */
public class DeviceContainer extends Container
{
	public final TileInventory inventory;

	public DeviceContainer(int windowId, PlayerInventory plyInv, KitchenTileEntity tile)
	{
		super(ContainerRegistration.deviceContainer, windowId);
		this.inventory = tile.getInventory();
		inventory.func_174889_b(plyInv.field_70458_d);
		// Rounds up to whole rows: 10 slots give (10 + 8) / 9 = 2 rows, and every player slot
		// below moves down by rows * 18.
		int rows = (inventory.func_70302_i_() + 8) / 9;

		for (int i = 0; i < inventory.func_70302_i_(); ++i)
		{
			// Slot i goes to column i % 9 and row i / 9; i = 10 lands at x 26, y 36.
			this.func_75146_a(new Slot(inventory, i, 8 + (i % 9) * 18, 18 + (i / 9) * 18));
		}

		for (int r = 0; r < 3; ++r)
		{
			for (int c = 0; c < 9; ++c)
			{
				// Player indices 9 to 35 form the main inventory; with 2 device rows the first of
				// these rows sits at y 67.
				this.func_75146_a(new Slot(plyInv, 9 + c + r * 9, 8 + c * 18, 31 + rows * 18 + r * 18));
			}
		}

		for (int c = 0; c < 9; ++c)
		{
			// Hotbar indices 0 to 8 sit 58 below the top of the main inventory, at y 125 for 2
			// rows.
			this.func_75146_a(new Slot(plyInv, c, 8 + c * 18, 89 + rows * 18));
		}
	}

	/** Builds the client's window from the device position that the server wrote. */
	public static DeviceContainer k2_3189(int id, PlayerInventory inv, PacketBuffer buf)
	{
		TileEntity tile = inv.field_70458_d.field_70170_p.func_175625_s(buf.func_179259_c());
		// The position must hold a KitchenTileEntity for the cast and the constructor to succeed.
		return new DeviceContainer(id, inv, (KitchenTileEntity)tile);
	}

	@Override
	public boolean func_75145_c(PlayerEntity player)
	{
		return inventory.func_70300_a(player);
	}

	/** Shift-click moves nothing. */
	@Override
	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_75134_a(PlayerEntity player)
	{
		// Pairs with the func_174889_b call in the constructor.
		super.func_75134_a(player);
		inventory.func_174886_c(player);
	}
}
