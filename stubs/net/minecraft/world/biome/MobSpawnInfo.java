/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/** A biome's spawners by classification and spawn costs by entity type, as built. */
public class MobSpawnInfo
{
	private Map<EntityClassification, List<Spawners>> spawners;
	private Map<EntityType<?>, SpawnCosts> spawnCosts;

	private MobSpawnInfo(Map<EntityClassification, List<Spawners>> spawners, Map<EntityType<?>, SpawnCosts> spawnCosts)
	{
		this.spawners = spawners;
		this.spawnCosts = spawnCosts;
	}

	public static class Spawners
	{
		private final EntityType<?> type;
		private final int weight;
		private final int minCount;
		private final int maxCount;

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount)
		{
			this.type = type;
			this.weight = weight;
			this.minCount = minCount;
			this.maxCount = maxCount;
		}
	}

	public static class SpawnCosts
	{
	}

	public static class Builder
	{
		private final Map<EntityClassification, List<Spawners>> spawners = new EnumMap<>(EntityClassification.class);

		/** withSpawner */
		public Builder func_242575_a(EntityClassification classification, Spawners spawner)
		{
			spawners.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
			return this;
		}

		/** copy */
		public MobSpawnInfo func_242577_b()
		{
			// Only classifications given a spawner get an entry in this stub, unlike Minecraft,
			// whose builder starts every classification with an empty list.
			Map<EntityClassification, List<Spawners>> copy = new EnumMap<>(EntityClassification.class);
			for (Map.Entry<EntityClassification, List<Spawners>> e : spawners.entrySet())
				copy.put(e.getKey(), new ArrayList<>(e.getValue()));
			// Spawn costs are always empty here.
			return new MobSpawnInfo(copy, new HashMap<>());
		}
	}
}
