/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

/** GL state calls; nothing is drawn here, so they do nothing but keep the lightmap pair. */
public final class RenderSystem
{
	private RenderSystem()
	{
	}

	public static void enableBlend()
	{
	}

	public static void disableDepthTest()
	{
	}

	public static void disableLighting()
	{
	}

	public static void depthMask(boolean flag)
	{
	}

	/** Only the pair sent to the lightmap unit, GL_TEXTURE2, is kept. */
	public static void glMultiTexCoord2f(int target, float s, float t)
	{
		if (target == 33986)
		{
			GlStateManager.lastBrightnessX = s;
			GlStateManager.lastBrightnessY = t;
		}
	}
}
