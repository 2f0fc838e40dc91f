/*
 * Lets an implementer report a burn time for a given item stack.
 */
package erx.kemonocraft;

import net.minecraft.item.ItemStack;

public interface FuelBlock
{
	int getBurnTime(ItemStack stack);
}
