package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * The friends' own food: any kind heals them more than plain food; variant 6 (k2_4233.k5_4258) is
 * a strong kind and variant 7 the sandstar kind. Friends use it only through instanceof; no item
 * of this kind is made or registered.
 */
public class k5_3249 extends Item
{
	public k5_3249(Item.Properties properties)
	{
		super(properties);
	}
}
