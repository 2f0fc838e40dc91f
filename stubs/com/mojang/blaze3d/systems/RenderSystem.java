/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package com.mojang.blaze3d.systems;

/** GL state calls; nothing is drawn here, so they do nothing. */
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

	public static void glMultiTexCoord2f(int target, float s, float t)
	{
	}
}
