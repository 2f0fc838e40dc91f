/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

/** A registry entry's name; a name without a namespace takes the active mod's. */
public abstract class ForgeRegistryEntry<V>
{
	private ResourceLocation registryName = null;

	@SuppressWarnings("unchecked")
	public V setRegistryName(ResourceLocation name)
	{
		this.registryName = name;
		return (V)this;
	}

	public V setRegistryName(String name)
	{
		String[] parts = ResourceLocation.func_195823_b(name, ':');
		if (name.indexOf(':') < 0)
		{
			parts[0] = ModLoadingContext.get().getActiveNamespace();
		}
		return setRegistryName(new ResourceLocation(parts[0], parts[1]));
	}

	public ResourceLocation getRegistryName()
	{
		return this.registryName;
	}
}
