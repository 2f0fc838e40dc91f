/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.server;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;

/** Holds the loaded chunks of a server world, by ChunkPos long. */
public class ChunkManager
{
	final Long2ObjectLinkedOpenHashMap<ChunkHolder> field_219251_e = new Long2ObjectLinkedOpenHashMap<>();
}
