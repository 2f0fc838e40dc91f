/*
 * Item subclass that adds nothing to Item and is built directly from the given properties.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;

public class SimpleItem extends Item
{
	public SimpleItem(Properties builder)
	{
		super(builder);
	}
}
