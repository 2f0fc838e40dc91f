/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** The entries of each named tag, by registry name. */
public class TagRegistry
{
	private static final Map<ResourceLocation, Set<ResourceLocation>> ENTRIES = new HashMap<>();

	/** The tag named tagName of the registry named registryName; its entries are left as they are. */
	public static <T extends ForgeRegistryEntry<?>> ITag.INamedTag<T> createDelayedTag(ResourceLocation registryName, ResourceLocation tagName)
	{
		return named(tagName);
	}

	static <T extends ForgeRegistryEntry<?>> ITag.INamedTag<T> named(ResourceLocation name)
	{
		return new ITag.INamedTag<T>()
		{
			@Override
			public ResourceLocation func_230234_a_()
			{
				return name;
			}

			@Override
			public boolean contains(T element)
			{
				synchronized (ENTRIES)
				{
					Set<ResourceLocation> entries = ENTRIES.get(name);
					return entries != null && entries.contains(element.getRegistryName());
				}
			}
		};
	}
}
