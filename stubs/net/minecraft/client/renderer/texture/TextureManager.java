/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** bindTexture: nothing is drawn, so nothing is bound. */
	public void func_110577_a(ResourceLocation texture)
	{
	}
}
