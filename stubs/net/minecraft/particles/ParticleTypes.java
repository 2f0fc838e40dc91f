/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.particles;

/**
 * Each particle type here is a bare object that nothing registers, unlike the game, which
 * registers every one in its particle registry.
 */
public class ParticleTypes
{
	/** ITEM */
	public static final ParticleType<ItemParticleData> field_197591_B = new ParticleType<ItemParticleData>(false)
	{
	};
	public static final BasicParticleType field_197601_L = new BasicParticleType(false);
	public static final BasicParticleType field_197609_b = new BasicParticleType(false);
	public static final BasicParticleType field_197612_e = new BasicParticleType(false);
	public static final BasicParticleType field_197613_f = new BasicParticleType(false);
	public static final BasicParticleType field_197622_o = new BasicParticleType(false);
	public static final BasicParticleType field_197632_y = new BasicParticleType(false);
	public static final BasicParticleType field_197633_z = new BasicParticleType(false);
	public static final BasicParticleType field_218422_X = new BasicParticleType(false);
}
