/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The server's advancements by id; no data pack loads any here. */
public class AdvancementManager
{
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	/** getAdvancement: null when there is none with that id */
	public Advancement func_192778_a(ResourceLocation id)
	{
		return advancements.get(id);
	}
}
