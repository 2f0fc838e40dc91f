package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * An item friends never pick up. Friends use it only through instanceof; no item of this kind is
 * made or registered.
 */
public class k8_3270 extends Item
{
	public k8_3270(Item.Properties properties)
	{
		super(properties);
	}
}
