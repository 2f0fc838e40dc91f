/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;

/** The camera: at the origin, unrotated. */
public class ActiveRenderInfo
{
	private final Vector3d pos = new Vector3d(0.0D, 0.0D, 0.0D);
	private final Quaternion rotation = new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);

	/** getProjectedView */
	public Vector3d func_216785_c()
	{
		return pos;
	}

	/** getRotation */
	public Quaternion func_227995_f_()
	{
		return rotation;
	}
}
