/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The server's advancements by id, found as data/<namespace>/advancements/<path>.json on the classpath. */
public class AdvancementManager
{
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	/** getAdvancement: null when there is none with that id */
	public Advancement func_192778_a(ResourceLocation id)
	{
		return advancements.computeIfAbsent(id, key ->
			AdvancementManager.class.getClassLoader().getResource("data/" + key.func_110624_b() + "/advancements/" + key.func_110623_a() + ".json") != null ? new Advancement(key) : null);
	}
}
