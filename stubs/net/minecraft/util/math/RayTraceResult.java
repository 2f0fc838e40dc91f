/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult
{
	protected final Vector3d field_72307_f;
	public int subHit = -1;

	protected RayTraceResult(Vector3d hitVec)
	{
		this.field_72307_f = hitVec;
	}
}
