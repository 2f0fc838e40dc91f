/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

/** Forge's lists of biomes the overworld may generate, by climate. */
public class BiomeManager
{
	private static final Map<BiomeType, List<BiomeEntry>> biomes = new EnumMap<>(BiomeType.class);

	public enum BiomeType
	{
		DESERT,
		WARM,
		COOL,
		ICY;
	}

	public static class BiomeEntry
	{
		private final RegistryKey<Biome> key;
		private final int weight;

		public BiomeEntry(RegistryKey<Biome> key, int weight)
		{
			this.key = key;
			this.weight = weight;
		}

		public RegistryKey<Biome> getKey()
		{
			return key;
		}
	}

	/** The entries added for the type, in order. */
	public static List<BiomeEntry> getBiomes(BiomeType type)
	{
		return new ArrayList<>(biomes.getOrDefault(type, new ArrayList<>()));
	}

	public static boolean addBiome(BiomeType type, BiomeEntry entry)
	{
		return biomes.computeIfAbsent(type, t -> new ArrayList<>()).add(entry);
	}
}
