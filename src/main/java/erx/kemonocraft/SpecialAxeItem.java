/*
 * An axe whose func_150893_a returns field_77864_a for five listed materials and defers to AxeItem
 * for every other material.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SpecialAxeItem extends AxeItem {

	public SpecialAxeItem(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p) {
		// Damage is passed through as a float, so 6.5 stays 6.5.
		super(p_iTier, p_dmg, p_sd, p);
	}

	@Override
	public float func_150893_a(ItemStack p_150893_1_, BlockState p_150893_2_) {
		// Any of the five materials returns field_77864_a directly; the parent is asked only when
		// none of them match.
		Material material = p_150893_2_.func_185904_a();
		return material != Material.field_151569_G && material != Material.field_151584_j && material != Material.field_151575_d
		&& material != Material.field_151585_k && material != Material.field_151582_l
		? super.func_150893_a(p_150893_1_, p_150893_2_) : this.field_77864_a;
	}
}
