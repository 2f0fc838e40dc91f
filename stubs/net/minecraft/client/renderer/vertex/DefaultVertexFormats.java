/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
	/** ENTITY */
	public static final VertexFormat field_227849_i_ = new VertexFormat();

	/** PARTICLE_POSITION_TEX_COLOR_LMAP */
	public static final VertexFormat field_181704_d = new VertexFormat();
}
