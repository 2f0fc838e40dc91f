/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.potion;

public class Effects
{
	/** SPEED */
	public static final Effect field_76424_c = new Effect(EffectType.BENEFICIAL, 0);
	/** STRENGTH */
	public static final Effect field_76420_g = new Effect(EffectType.BENEFICIAL, 0);
	/** NAUSEA */
	public static final Effect field_76431_k = new Effect(EffectType.HARMFUL, 0);
	/** REGENERATION */
	public static final Effect field_76428_l = new Effect(EffectType.BENEFICIAL, 0);
	/** RESISTANCE */
	public static final Effect field_76429_m = new Effect(EffectType.BENEFICIAL, 0);
	/** FIRE_RESISTANCE */
	public static final Effect field_76426_n = new Effect(EffectType.BENEFICIAL, 0);
	/** WATER_BREATHING */
	public static final Effect field_76427_o = new Effect(EffectType.BENEFICIAL, 0);
	/** POISON */
	public static final Effect field_76436_u = new Effect(EffectType.HARMFUL, 0);
	/** ABSORPTION */
	public static final Effect field_76444_x = new Effect(EffectType.BENEFICIAL, 0);
	/** GLOWING */
	public static final Effect field_188423_x = new Effect(EffectType.NEUTRAL, 0);
	/** LEVITATION */
	public static final Effect field_188424_y = new Effect(EffectType.HARMFUL, 0);
}
