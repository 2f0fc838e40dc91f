package erx.kemonocraft;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;

/**
 * A mod biome's type: its registry name, biome manager weight, category, spawns and the
 * decoration its feature hook runs for each generated chunk.
 */
public abstract class ModBiomeType
{
	/** registry path of the biome, and of its feature plus "_feature" */
	public final String k6_4548;
	/** biome manager weight */
	public int k9_4549 = 10;
	/** the spawn builder of the biome built from this type (set by ModBiomes.createBiome) */
	public MobSpawnInfo.Builder k2_4550;
	public int surfaceDepth;
	public int featureRounds;

	public ModBiomeType(String name)
	{
		k6_4548 = name;
	}

	public Biome.Category k1_4528()
	{
		return Biome.Category.PLAINS;
	}

	public void addSpawns(MobSpawnInfo.Builder mobSpawn)
	{
	}

	/** Called with the built biome's own, mutable spawner and spawn cost maps. */
	public void addEntitySpawns(Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners,
			Map<EntityType<?>, MobSpawnInfo.SpawnCosts> costs)
	{
	}

	public void decorate(World world, Random rand, BlockPos pos)
	{
	}

	/**
	 * Adds the spawners of the given classification of other to modBiome (skipping those it has
	 * already), then lets the type add its own entries. The built spawn maps are immutable, so
	 * they are replaced with mutable copies through reflection.
	 */
	public static void k4_2477(ModBiomeType type, Biome modBiome, Biome other, EntityClassification classification)
	{
		Field spawnersField = null;
		Field costsField = null;
		for (Field f : MobSpawnInfo.class.getDeclaredFields())
		{
			if (!Map.class.isAssignableFrom(f.getType()) || !(f.getGenericType() instanceof ParameterizedType)) continue;
			f.setAccessible(true);
			if (((ParameterizedType)f.getGenericType()).getActualTypeArguments()[0] == EntityClassification.class) spawnersField = f;
			else costsField = f;
		}
		if (spawnersField == null || costsField == null) return;
		MobSpawnInfo info = modBiome.func_242433_b();
		Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners = new HashMap<>();
		Map<EntityClassification, List<MobSpawnInfo.Spawners>> old = (Map)PrivateMembers.getPrivateValue(spawnersField, info);
		for (EntityClassification c : EntityClassification.values())
		{
			spawners.put(c, old != null && old.get(c) != null ? new ArrayList<>(old.get(c)) : new ArrayList<>());
		}
		Map<EntityType<?>, MobSpawnInfo.SpawnCosts> costs = new HashMap<>();
		Map<EntityType<?>, MobSpawnInfo.SpawnCosts> oldCosts = (Map)PrivateMembers.getPrivateValue(costsField, info);
		if (oldCosts != null) costs.putAll(oldCosts);

		Map<EntityClassification, List<MobSpawnInfo.Spawners>> others = (Map)PrivateMembers.getPrivateValue(spawnersField, other.func_242433_b());
		if (others != null && others.get(classification) != null)
		{
			List<MobSpawnInfo.Spawners> list = spawners.get(classification);
			for (MobSpawnInfo.Spawners s : others.get(classification))
			{
				if (!list.contains(s)) list.add(s);
			}
		}
		type.addEntitySpawns(spawners, costs);
		PrivateMembers.setPrivateValue(spawnersField, info, spawners);
		PrivateMembers.setPrivateValue(costsField, info, costs);
	}
}
