/*
 * Passes the depth-write flag straight to RenderSystem.depthMask.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.systems.RenderSystem;

public final class DepthState
{
	public static void setDepthMask(boolean flag)
	{
		RenderSystem.depthMask(flag);
	}
}
