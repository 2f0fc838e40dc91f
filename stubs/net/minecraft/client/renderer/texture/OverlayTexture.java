/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer.texture;

public class OverlayTexture
{
	/** NO_OVERLAY: packed overlay u 0, v 10 */
	public static final int field_229196_a_ = 10 << 16;
}
