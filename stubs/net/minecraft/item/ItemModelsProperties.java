/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The model property getters registered per item; nothing renders them here. */
public class ItemModelsProperties
{
	private static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> PROPERTIES = new HashMap<>();

	public static void func_239418_a_(Item item, ResourceLocation name, IItemPropertyGetter getter)
	{
		synchronized (PROPERTIES)
		{
			PROPERTIES.computeIfAbsent(item, k -> new HashMap<>()).put(name, getter);
		}
	}
}
