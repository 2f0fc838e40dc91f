/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder
{
	/** pos */
	IVertexBuilder func_225582_a_(double x, double y, double z);

	/** tex */
	IVertexBuilder func_225583_a_(float u, float v);

	/** color */
	IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha);

	/** lightmap */
	IVertexBuilder func_227886_a_(int packedLight);

	/** endVertex */
	void func_181675_d();
}
