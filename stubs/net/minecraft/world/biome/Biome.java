/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.biome;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A biome's climate, shape, category, colours, generation settings and spawns, as built. */
public class Biome extends ForgeRegistryEntry<Biome>
{
	public enum Category
	{
		BEACH,
		EXTREME_HILLS,
		FOREST,
		ICY,
		JUNGLE,
		NETHER,
		OCEAN,
		PLAINS,
		RIVER,
		SAVANNA,
		TAIGA,
		THEEND;
	}

	public enum RainType
	{
		RAIN,
		SNOW;
	}

	private final float temperature;
	private final float downfall;
	private final RainType rainType;
	private final float depth;
	private final float scale;
	private final Category category;
	private final BiomeAmbience ambience;
	private final BiomeGenerationSettings generationSettings;
	private final MobSpawnInfo mobSpawnInfo;

	private Biome(Builder builder)
	{
		this.temperature = builder.temperature;
		this.downfall = builder.downfall;
		this.rainType = builder.rainType;
		this.depth = builder.depth;
		this.scale = builder.scale;
		this.category = builder.category;
		this.ambience = builder.ambience;
		this.generationSettings = builder.generationSettings;
		this.mobSpawnInfo = builder.mobSpawnInfo;
	}

	/** getTemperature */
	public float func_242445_k()
	{
		return temperature;
	}

	/** getDownfall */
	public float func_76727_i()
	{
		return downfall;
	}

	/** isHighHumidity */
	public boolean func_76736_e()
	{
		return downfall > 0.85F;
	}

	/** getPrecipitation */
	public RainType func_201851_b()
	{
		return rainType;
	}

	/** getDepth */
	public float func_185355_j()
	{
		return depth;
	}

	/** getScale */
	public float func_185360_m()
	{
		return scale;
	}

	/** getMobSpawnInfo */
	public MobSpawnInfo func_242433_b()
	{
		return mobSpawnInfo;
	}

	/** getCategory */
	public Category func_201856_r()
	{
		return category;
	}

	/** getGenerationSettings */
	public BiomeGenerationSettings func_242440_e()
	{
		return generationSettings;
	}

	/**
	 * generateFeatures: runs every feature of every decoration stage, in stage order, for the
	 * chunk at pos, with one random source and no structures.
	 */
	public void func_242427_a(StructureManager structureManager, ChunkGenerator generator, WorldGenRegion region, long seed, SharedSeedRandom rand, BlockPos pos)
	{
		// In this stub the structure manager and seed are ignored, no structures are placed, and
		// one random source runs on through all features, unlike Minecraft, which starts
		// structures in each stage and reseeds the random per feature from the seed, feature index
		// and stage.
		for (List<Supplier<ConfiguredFeature<?, ?>>> stage : generationSettings.func_242498_c())
		{
			for (Supplier<ConfiguredFeature<?, ?>> feature : stage)
			{
				if (feature.get() != null)
					feature.get().func_242765_a(region, generator, rand, pos);
			}
		}
	}

	public static class Builder
	{
		private float temperature;
		private float downfall;
		private RainType rainType;
		private float depth;
		private float scale;
		private Category category;
		private BiomeAmbience ambience;
		private BiomeGenerationSettings generationSettings;
		private MobSpawnInfo mobSpawnInfo;

		/** precipitation */
		public Builder func_205415_a(RainType rainType)
		{
			this.rainType = rainType;
			return this;
		}

		/** category */
		public Builder func_205419_a(Category category)
		{
			this.category = category;
			return this;
		}

		/** depth */
		public Builder func_205421_a(float depth)
		{
			this.depth = depth;
			return this;
		}

		/** scale */
		public Builder func_205420_b(float scale)
		{
			this.scale = scale;
			return this;
		}

		/** temperature */
		public Builder func_205414_c(float temperature)
		{
			this.temperature = temperature;
			return this;
		}

		/** downfall */
		public Builder func_205417_d(float downfall)
		{
			this.downfall = downfall;
			return this;
		}

		/** setEffects */
		public Builder func_235097_a_(BiomeAmbience ambience)
		{
			this.ambience = ambience;
			return this;
		}

		/** withGenerationSettings */
		public Builder func_242457_a(BiomeGenerationSettings settings)
		{
			this.generationSettings = settings;
			return this;
		}

		/** withMobSpawnSettings */
		public Builder func_242458_a(MobSpawnInfo info)
		{
			this.mobSpawnInfo = info;
			return this;
		}

		/** build */
		public Biome func_242455_a()
		{
			// Unset fields stay null or zero in this stub, unlike Minecraft, whose builder throws
			// IllegalStateException when a required setting is missing.
			return new Biome(this);
		}
	}
}
