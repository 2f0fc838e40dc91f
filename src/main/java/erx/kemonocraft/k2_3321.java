package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * An item that, eaten by a friend, gives long strong regeneration, absorption and strength.
 * Friends use it only through instanceof; no item of this kind is made or registered.
 */
public class k2_3321 extends Item
{
	public k2_3321(Item.Properties properties)
	{
		super(properties);
	}
}
