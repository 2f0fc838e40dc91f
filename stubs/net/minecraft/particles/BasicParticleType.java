/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData
{
	public BasicParticleType(boolean alwaysShow)
	{
		super(alwaysShow);
	}
}
