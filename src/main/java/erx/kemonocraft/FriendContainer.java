package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

/**
 * A friend's window: its main inventory, its equipment on the left panel and the player's
 * inventory. Positions follow the friends screen's 248x208 panel.
 */
public class FriendContainer extends Container
{
	/** The screen's page: 0 shows the inventories, above 0 the skill panel covers them. */
	public static int k1_2421 = 0;

	public FriendEntity friends;

	public FriendContainer(FriendEntity friendsIn, PlayerEntity player, int windowId)
	{
		super(ContainerRegistration.friendsContainer, windowId);
		this.friends = friendsIn;
		FriendInventory inv = friends.k3_2299();
		int rows = inv.func_70302_i_() / 9;

		for (int r = 0; r < rows; ++r)
		{
			for (int c = 0; c < 9; ++c)
			{
				this.func_75146_a(new PageSlot(inv, c + r * 9, 79 + c * 18, 8 + r * 18));
			}
		}

		FriendEquipment equip = friends.k4_2315();
		// Head and chest in the top frame, legs and feet, main and off hand below, and the held
		// item beside them.
		this.func_75146_a(new Slot(equip, 0, 18, 136));
		this.func_75146_a(new Slot(equip, 1, 36, 136));
		this.func_75146_a(new Slot(equip, 2, 9, 156));
		this.func_75146_a(new Slot(equip, 3, 27, 156));
		this.func_75146_a(new Slot(equip, 4, 9, 174));
		this.func_75146_a(new Slot(equip, 5, 27, 174));
		this.func_75146_a(new Slot(equip, 6, 45, 156));

		PlayerInventory plyInv = player.field_71071_by;

		for (int r = 0; r < 3; ++r)
		{
			for (int c = 0; c < 9; ++c)
			{
				this.func_75146_a(new PageSlot(plyInv, 9 + c + r * 9, 79 + c * 18, 15 + rows * 18 + r * 18));
			}
		}

		for (int c = 0; c < 9; ++c)
		{
			this.func_75146_a(new PageSlot(plyInv, c, 79 + c * 18, 76 + rows * 18));
		}
	}

	/** Builds the client's window from the friend's entity id that the server wrote. */
	public static FriendContainer k2_3189(int id, PlayerInventory inv, PacketBuffer buf)
	{
		FriendEntity friendsIn = (FriendEntity)inv.field_70458_d.field_70170_p.func_73045_a(buf.readInt());
		return new FriendContainer(friendsIn, inv.field_70458_d, id);
	}

	/** Called by the screen every tick; the slots read the page themselves. */
	public void k2_3199()
	{
	}

	@Override
	public boolean func_75145_c(PlayerEntity player)
	{
		return friends.k3_2299().func_70300_a(player);
	}

	/** Shift-click moves nothing. */
	@Override
	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		return ItemStack.field_190927_a;
	}

	/** A slot under the skill panel, off while that page shows. */
	private static class PageSlot extends Slot
	{
		PageSlot(IInventory inventory, int index, int x, int y)
		{
			super(inventory, index, x, y);
		}

		@Override
		public boolean func_111238_b()
		{
			return k1_2421 <= 0;
		}
	}
}
