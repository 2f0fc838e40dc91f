/*
 * Food item built from a Food.Builder chain with values 4 and 0.8F; func_77626_a returns 10 for
 * every stack.
 */
package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PlasmFoodItem extends Item
{
	public PlasmFoodItem(Item.Properties properties)
	{
		super(properties.func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.8F).func_221455_b().func_221453_d()));
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 10;
	}
}
