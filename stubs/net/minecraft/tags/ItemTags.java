/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** Item tags by name; membership comes from TagRegistry entries (no data packs are loaded). */
public class ItemTags
{
	public static ITag.INamedTag<Item> createOptional(ResourceLocation name)
	{
		return TagRegistry.named(name);
	}
}
