/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The enchantments the mod names, each under its field name in the "minecraft" namespace. */
public class Enchantments
{
	private static final Map<ResourceLocation, Enchantment> BY_NAME = new HashMap<>();

	/** Fortune, in the mod's words. */
	public static final Enchantment field_185308_t = register("field_185308_t", EnchantmentType.DIGGER);
	/** Silk touch, in the mod's words. */
	public static final Enchantment field_185306_r = register("field_185306_r", EnchantmentType.DIGGER);
	/** Looting, in the mod's words. */
	public static final Enchantment field_185304_p = register("field_185304_p", EnchantmentType.WEAPON);

	private static Enchantment register(String name, EnchantmentType type)
	{
		Enchantment enchantment = new Enchantment(type).setRegistryName(new ResourceLocation("minecraft", name));
		BY_NAME.put(enchantment.getRegistryName(), enchantment);
		return enchantment;
	}

	static Enchantment byName(ResourceLocation name)
	{
		return BY_NAME.get(name);
	}
}
