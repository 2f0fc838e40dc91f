/*
 * Sword with UNCOMMON rarity that changes two behaviours. func_150893_a returns 15.0F for four
 * listed materials and defers to SwordItem for all others. Enchanting-table eligibility is limited
 * to the WEAPON and BREAKABLE enchantment types, unless k2_4233.k0_4340 rejects the pairing first.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;

public class UncommonSwordItem extends SwordItem
{
	public UncommonSwordItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties)
	{
		// The int cast truncates the damage, so 2.5F becomes 2.
		super(tier, (int)attackDamage, attackSpeed, properties);
	}

	@Override
	public Rarity func_77613_e(ItemStack s)
	{
		return Rarity.UNCOMMON;
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state)
	{
		Material material = state.func_185904_a();
		return material != Material.field_151569_G && material != Material.field_151584_j && material != Material.field_151585_k && material != Material.field_151582_l ? super.func_150893_a(stack, state) : 15.0F;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		// This check runs first, so a true result blocks even WEAPON or BREAKABLE enchantments.
		if(k2_4233.k0_4340(stack, enchantment)) return false;
		return enchantment.field_77351_y == EnchantmentType.WEAPON || enchantment.field_77351_y == EnchantmentType.BREAKABLE;
	}
}
