/*
 * An axe with UNCOMMON rarity that returns field_77864_a from func_150893_a for five listed
 * materials and filters which enchantments the table may apply.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;

public class UncommonAxeItem extends AxeItem {

	public UncommonAxeItem(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p) {
		// Damage is passed through as a float, so 5.9 stays 5.9.
		super(p_iTier, p_dmg, p_sd, p);
	}

	@Override
	public Rarity func_77613_e(ItemStack p_77613_1_) {
		return Rarity.UNCOMMON;
	}

	@Override
	public float func_150893_a(ItemStack p_150893_1_, BlockState p_150893_2_) {
		// The five listed materials get field_77864_a; every other material uses AxeItem's value.
		Material material = p_150893_2_.func_185904_a();
		return material != Material.field_151569_G && material != Material.field_151584_j && material != Material.field_151575_d
		&& material != Material.field_151585_k && material != Material.field_151582_l
		? super.func_150893_a(p_150893_1_, p_150893_2_) : this.field_77864_a;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment encha) {
		// A true result from k2_4233.k0_4340 refuses the enchantment outright; otherwise only
		// WEAPON, DIGGER and BREAKABLE enchantment types are accepted and every other type is
		// refused.
		if (k2_4233.k0_4340(stack, encha)) {
			return false;
		} else {
			return encha.field_77351_y == EnchantmentType.WEAPON ||
					encha.field_77351_y == EnchantmentType.DIGGER ||
					encha.field_77351_y == EnchantmentType.BREAKABLE;
		}
	}
}
