package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * An item that, eaten by a friend, gives long strong regeneration, absorption and strength.
 * Friends take it as their food (k3_2099.k0_2280); k0_2630 registers it as "special_food".
 */
public class k2_3321 extends Item
{
	public k2_3321(Item.Properties properties)
	{
		super(properties);
	}
}
