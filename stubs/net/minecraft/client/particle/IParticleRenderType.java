/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.particle;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;

public interface IParticleRenderType
{
	/** beginRender */
	void func_217600_a(BufferBuilder buffer, TextureManager textureManager);

	/** finishRender */
	void func_217599_a(Tessellator tessellator);
}
