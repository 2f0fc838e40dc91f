/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.ai.attributes;

public class Attributes
{
	/** MAX_HEALTH */
	public static final Attribute field_233818_a_ = new RangedAttribute("generic.max_health", 20.0D, 1.0D, 1024.0D).func_233753_a_(true);
	/** FOLLOW_RANGE */
	public static final Attribute field_233819_b_ = new RangedAttribute("generic.follow_range", 16.0D, 0.0D, 2048.0D);
	/** KNOCKBACK_RESISTANCE */
	public static final Attribute field_233820_c_ = new RangedAttribute("generic.knockback_resistance", 0.0D, 0.0D, 1.0D);
	/** MOVEMENT_SPEED */
	public static final Attribute field_233821_d_ = new RangedAttribute("generic.movement_speed", 0.1D, 0.0D, 1024.0D).func_233753_a_(true);
	/** ATTACK_DAMAGE */
	public static final Attribute field_233823_f_ = new RangedAttribute("generic.attack_damage", 1.0D, 0.0D, 2048.0D);
	/** ARMOR */
	public static final Attribute field_233826_i_ = new RangedAttribute("generic.armor", 0.0D, 0.0D, 30.0D).func_233753_a_(true);
}
