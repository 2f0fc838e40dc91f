/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Nothing is drawn here, so vertices are taken and dropped. */
public class BufferBuilder implements IVertexBuilder
{
	/** begin */
	public void func_181668_a(int glMode, VertexFormat format)
	{
	}

	@Override
	public IVertexBuilder func_225582_a_(double x, double y, double z)
	{
		return this;
	}

	@Override
	public IVertexBuilder func_225583_a_(float u, float v)
	{
		return this;
	}

	@Override
	public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha)
	{
		return this;
	}

	@Override
	public IVertexBuilder func_227886_a_(int packedLight)
	{
		return this;
	}

	@Override
	public void func_181675_d()
	{
	}
}
