/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

/** A biome's surface builder, structures and features by decoration stage, as built. */
public class BiomeGenerationSettings
{
	private final Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
	private final List<Supplier<StructureFeature>> structures;
	private List<List<Supplier<ConfiguredFeature<?, ?>>>> field_242484_f;

	private BiomeGenerationSettings(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, List<Supplier<StructureFeature>> structures, List<List<Supplier<ConfiguredFeature<?, ?>>>> features)
	{
		this.surfaceBuilder = surfaceBuilder;
		this.structures = structures;
		this.field_242484_f = features;
	}

	/** getFeatures: one list per decoration stage, by ordinal */
	public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c()
	{
		return field_242484_f;
	}

	/** getSurfaceBuilder */
	public Supplier<ConfiguredSurfaceBuilder<?>> func_242500_d()
	{
		return surfaceBuilder;
	}

	public static class Builder
	{
		/**
		 * With no surface builder set, build here gives a supplier of null, unlike Minecraft,
		 * which throws IllegalStateException.
		 */
		private Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder = () -> null;
		private final List<Supplier<StructureFeature>> structures = new ArrayList<>();
		private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features = new ArrayList<>();

		/** withFeature */
		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature)
		{
			while (features.size() <= stage.ordinal())
				features.add(new ArrayList<>());
			features.get(stage.ordinal()).add(() -> feature);
			return this;
		}

		/** withSurfaceBuilder */
		public Builder func_242517_a(ConfiguredSurfaceBuilder<?> builder)
		{
			this.surfaceBuilder = () -> builder;
			return this;
		}

		/** withStructure */
		public Builder func_242516_a(StructureFeature structure)
		{
			structures.add(() -> structure);
			return this;
		}

		/** build */
		public BiomeGenerationSettings func_242508_a()
		{
			// These copies are mutable ArrayLists in this stub, unlike Minecraft, which builds
			// immutable lists.
			List<List<Supplier<ConfiguredFeature<?, ?>>>> copy = new ArrayList<>();
			for (List<Supplier<ConfiguredFeature<?, ?>>> stage : features)
				copy.add(new ArrayList<>(stage));
			return new BiomeGenerationSettings(surfaceBuilder, new ArrayList<>(structures), copy);
		}
	}
}
