/*
 * Holds a fixed tool tier built from five constructor values, each returned unchanged by one
 * getter: harvest by func_200925_d, uses by func_200926_a, speed by func_200928_b, damage by
 * func_200929_c and enchantability by func_200927_e.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;

public class CustomItemTier implements IItemTier
{
	private int harvestLevel;
	private int maxUses;
	private float efficiency;
	private float attackDamage;
	private int enchantability;
	/**
	 * The repair ingredient is fixed at Ingredient.field_193370_a, since the constructor has no
	 * parameter for it.
	 */
	private Ingredient repairIngredient = Ingredient.field_193370_a;

	public CustomItemTier(int harvest, int uses, float speed, float damage, int enchantability)
	{
		harvestLevel = harvest;
		maxUses = uses;
		efficiency = speed;
		attackDamage = damage;
		this.enchantability = enchantability;
	}

	@Override
	public int func_200926_a()
	{
		return maxUses;
	}

	@Override
	public float func_200928_b()
	{
		return efficiency;
	}

	@Override
	public float func_200929_c()
	{
		return attackDamage;
	}

	@Override
	public int func_200925_d()
	{
		return harvestLevel;
	}

	@Override
	public int func_200927_e()
	{
		return enchantability;
	}

	@Override
	public Ingredient func_200924_f()
	{
		return repairIngredient;
	}
}
