package erx.kemonocraft;

import net.minecraft.item.ItemStack;

/**
 * A friend's equipment: head 0, chest 1, legs 2, feet 3, main hand 4, off hand 5, and slot 6 for
 * the item it holds to use or eat.
 */
public class FriendEquipment extends FriendInventory
{
	public FriendEquipment(FriendEntity friendsIn, int slot)
	{
		super(friendsIn, slot);
	}

	public ItemStack k1_3212()
	{
		return func_70301_a(0);
	}

	public ItemStack k0_3211()
	{
		return func_70301_a(1);
	}

	public ItemStack k1_3213()
	{
		return func_70301_a(2);
	}

	public ItemStack k7_3210()
	{
		return func_70301_a(3);
	}

	public ItemStack k1_3214()
	{
		return func_70301_a(4);
	}

	public ItemStack k8_3215()
	{
		return func_70301_a(5);
	}

	public ItemStack k4_3209()
	{
		return func_70301_a(6);
	}
}
