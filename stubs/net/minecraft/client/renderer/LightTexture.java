/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer;

public class LightTexture
{
	/** enableLightmap */
	public void func_205108_b()
	{
	}
}
