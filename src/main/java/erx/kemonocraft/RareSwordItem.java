/*
 * Sword built on EfficientSword that reports RARE rarity for every stack.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;

public class RareSwordItem extends EfficientSword
{
	public RareSwordItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties)
	{
		// The int cast truncates the damage, so 3.9F becomes 3.
		super(tier, (int)attackDamage, attackSpeed, properties);
	}
	@Override
	public Rarity func_77613_e(ItemStack stack)
	{
		return Rarity.RARE;
	}
}
