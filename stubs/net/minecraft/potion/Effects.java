/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

/** The game's effects that the mod names, each under its field name in the "minecraft" namespace. */
public class Effects
{
	/** SPEED */
	public static final Effect field_76424_c = of("field_76424_c", EffectType.BENEFICIAL);
	/** STRENGTH */
	public static final Effect field_76420_g = of("field_76420_g", EffectType.BENEFICIAL);
	/** NAUSEA */
	public static final Effect field_76431_k = of("field_76431_k", EffectType.HARMFUL);
	/** REGENERATION */
	public static final Effect field_76428_l = of("field_76428_l", EffectType.BENEFICIAL);
	/** RESISTANCE */
	public static final Effect field_76429_m = of("field_76429_m", EffectType.BENEFICIAL);
	/** FIRE_RESISTANCE */
	public static final Effect field_76426_n = of("field_76426_n", EffectType.BENEFICIAL);
	/** WATER_BREATHING */
	public static final Effect field_76427_o = of("field_76427_o", EffectType.BENEFICIAL);
	/** POISON */
	public static final Effect field_76436_u = of("field_76436_u", EffectType.HARMFUL);
	/** ABSORPTION */
	public static final Effect field_76444_x = of("field_76444_x", EffectType.BENEFICIAL);
	/** GLOWING */
	public static final Effect field_188423_x = of("field_188423_x", EffectType.NEUTRAL);
	/** LEVITATION */
	public static final Effect field_188424_y = of("field_188424_y", EffectType.HARMFUL);

	private static Effect of(String name, EffectType type)
	{
		return new Effect(type, 0).setRegistryName(new ResourceLocation("minecraft", name));
	}
}
