package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * An item that holds a charge in its tag under "Charge". Mobs count it as a working tool only
 * while it is charged.
 */
public abstract class ChargeItem extends Item
{
	public ChargeItem(Item.Properties properties)
	{
		super(properties);
	}

	public static int getCharge(ItemStack stack)
	{
		return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("Charge") : 0;
	}
}
