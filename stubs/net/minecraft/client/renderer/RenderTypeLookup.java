/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

public class RenderTypeLookup
{
	/** Nothing is drawn here, so the chosen layer is not kept. */
	public static void setRenderLayer(Block block, RenderType type)
	{
	}
}
