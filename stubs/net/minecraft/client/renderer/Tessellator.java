/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer;

public class Tessellator
{
	private final BufferBuilder buffer = new BufferBuilder();

	/** draw */
	public void func_78381_a()
	{
	}

	/** getBuffer */
	public BufferBuilder func_178180_c()
	{
		return buffer;
	}
}
