/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer;

public class GameRenderer
{
	private final LightTexture lightTexture = new LightTexture();

	/** getLightTexture */
	public LightTexture func_228384_l_()
	{
		return lightTexture;
	}
}
