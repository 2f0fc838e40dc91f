/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer;

public class RenderHelper
{
	/** disableStandardItemLighting */
	public static void func_74518_a()
	{
	}
}
