/*
 * Plain item whose rarity is RARE for every stack.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;

public class RareItem extends Item
{
	public RareItem(Properties builder)
	{
		super(builder);
	}

	@Override
	public Rarity func_77613_e(ItemStack stack)
	{
		return Rarity.RARE;
	}
}
