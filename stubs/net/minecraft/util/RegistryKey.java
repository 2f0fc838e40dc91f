/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

public class RegistryKey<T>
{
	private final ResourceLocation location;

	public RegistryKey(ResourceLocation location)
	{
		this.location = location;
	}

	/** getLocation */
	public ResourceLocation func_240901_a_()
	{
		return location;
	}
}
