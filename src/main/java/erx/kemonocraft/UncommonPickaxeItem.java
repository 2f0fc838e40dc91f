/*
 * A pickaxe that always reports UNCOMMON rarity.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.Rarity;

public class UncommonPickaxeItem extends PickaxeItem {

	public UncommonPickaxeItem(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p) {
		// The damage is cast to int, which drops the fraction; e.g. 2.9 becomes 2.
		super(p_iTier, (int)p_dmg, p_sd, p);
	}

	@Override
	public Rarity func_77613_e(ItemStack p_77613_1_) {
		return Rarity.UNCOMMON;
	}
}
