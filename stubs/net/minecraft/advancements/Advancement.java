/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

public class Advancement
{
	private final ResourceLocation id;

	public Advancement(ResourceLocation id)
	{
		this.id = id;
	}
}
