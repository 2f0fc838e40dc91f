/*
 * Particle that starts with the caller's motion, assigned after the superclass constructor runs.
 */
package erx.kemonocraft;

import net.minecraft.world.World;

public class k6_3986 extends ModParticle
{
	public k6_3986(World world, double x, double y, double z, double mx, double my, double mz)
	{
		super(world, x, y, z);
		motionX = mx;
		motionY = my;
		motionZ = mz;
	}
}
