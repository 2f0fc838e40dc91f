/*
 * Sword whose mining speed is a flat 15 on four chosen materials and the normal SwordItem speed on
 * everything else.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class EfficientSword extends SwordItem
{
	public EfficientSword(IItemTier tier,float atk,float frq,Properties property)
	{
		// Casting truncates the attack value, so 3.9 becomes 3.
		super(tier,(int)atk,frq,property);
	}
	
	/**
	 * 获取效率
	 * Gets the efficiency
	 */
	@Override
	public float func_150893_a(ItemStack stack, BlockState state)
	{
		Material material = state.func_185904_a();
		return material != Material.field_151569_G && material != Material.field_151584_j && material != Material.field_151585_k && material != Material.field_151582_l ? super.func_150893_a(stack,state):15.0F;
	}
}
