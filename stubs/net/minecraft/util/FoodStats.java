/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

/** A player's food level (0 to 20) and saturation (at most the food level). */
public class FoodStats
{
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;

	/** addStats */
	public void func_75122_a(int food, float saturationModifier)
	{
		foodLevel = Math.min(food + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + food * saturationModifier * 2.0F, foodLevel);
	}

	/** getFoodLevel */
	public int func_75116_a()
	{
		return foodLevel;
	}

	/** getSaturationLevel */
	public float func_75115_e()
	{
		return saturationLevel;
	}

	/** needFood */
	public boolean func_75121_c()
	{
		return foodLevel < 20;
	}
}
