/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class EntityRayTraceResult extends RayTraceResult
{
	private final Entity entity;

	public EntityRayTraceResult(Entity entity, Vector3d hitVec)
	{
		super(hitVec);
		this.entity = entity;
	}
}
