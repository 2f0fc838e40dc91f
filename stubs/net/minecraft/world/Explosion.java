/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

/** An explosion that destroys and damages nothing. */
public class Explosion
{
	public enum Mode
	{
		NONE,
		BREAK,
		DESTROY;
	}

	public Explosion(World world, Entity exploder, DamageSource source, ExplosionContext context, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode)
	{
	}
}
