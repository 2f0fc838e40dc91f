/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.enchantment;

import net.minecraft.entity.LivingEntity;

public class ProtectionEnchantment extends Enchantment
{
	protected ProtectionEnchantment(EnchantmentType type)
	{
		super(type);
	}

	/** No enchantment the stand-in has shortens burning. */
	public static int func_92093_a(LivingEntity entity, int duration)
	{
		return duration;
	}
}
