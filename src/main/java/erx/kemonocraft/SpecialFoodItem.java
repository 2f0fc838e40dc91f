package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * An item that, eaten by a friend, gives long strong regeneration, absorption and strength.
 * It is ModItems.k0_2693, registered as "special_food": the item an owner gives a tamed friend to raise
 * its stats by 5 each (FriendEntity.func_230254_b_), which eats it.
 */
public class SpecialFoodItem extends Item
{
	public SpecialFoodItem(Item.Properties properties)
	{
		super(properties);
	}
}
