/*
 * Builds the mod's three custom biomes while the class initializes, tags every registered biome
 * with BiomeKind labels, and wires spawns, structures and an ore feature into vanilla and mod
 * biomes. createBiome assembles each biome with the vanilla builders, attaches a per-biome hook
 * that runs the type's decoration and OreGenerator, and collects the result in BIOMES.
 * registerBiomes and addBiomesToBiomeManager then hand BIOMES to the registry and to BiomeManager,
 * and the second needs the registry ids. registerSpawnsAndStructures classifies all other biomes,
 * adds the shared ore feature, and sorts biomes into kind lists for ModBiomeType.k4_2477 and
 * ModSpawner.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.AbstractFeatureSizeType;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.NoOpFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public final class ModBiomes
{
	static {
		// Static initializers run in textual order, so this runs before any field below gets its
		// value. It is skipped when KemonoState.isClient is true.
		if(!KemonoState.isClient) {
			k2_4233.k1_4327(ModBiomes.class);
		}
	}

	/**
	 * Declared before the biome constants because createBiome appends to it while those constants
	 * initialize; declared lower, it would still be null then. It gets one entry per createBiome
	 * call, the rebuilt biome, in creation order.
	 */
	public static final List<Biome> BIOMES = new ArrayList<Biome>();
	
	/**
	 * Each type field is assigned before its createBiome call. For SANDSTAR_FIELD this matters:
	 * createBiome compares its argument with ModBiomes.SANDSTAR_FIELD, and that test is true only
	 * because the field is already set.
	 */
	public static final JungleBiome SANDSTAR_FIELD = new JungleBiome("sandstar_field");
	public static final Biome SANDSTAR_FIELD_BIOME = createBiome(SANDSTAR_FIELD, 1.0F, 1.0F, Biome.RainType.RAIN, 0.0125F, -0.03F, 0xFFFFFF, 0xA070, 0xA070, 0x30D0B0, 0x50E000, 0xE030 );
	/**
	 * No createBiome call is made for this type here, so it adds nothing to BIOMES and
	 * getBiomeType never returns it.
	 */
	public static final SandstarVolcanoBiomeType SANDSTAR_VOLCANO = new SandstarVolcanoBiomeType("sandstar_volcano");

	public static final CoralReefBiome KOMODO_ISLAND = new CoralReefBiome("komodo_island");
	public static final Biome KOMODO_ISLAND_BIOME = createBiome(KOMODO_ISLAND, 1.2F, 0.8F, Biome.RainType.RAIN, -0.4F, 0.05F, 0xFFFFFF,0xA0F050, 0xA0F050, 0x209000, 0x90D000, 0x90D000);
	
	public static final OriginalSavannaBiomeType ORIGINAL_SAVANNA = new OriginalSavannaBiomeType("original_savanna");
	/**
	 * Uses the long overload to put Blocks.field_196660_k on top; the under and underwater states
	 * match the short overload's defaults.
	 */
	public static final Biome ORIGINAL_SAVANNA_BIOME = createBiome(ORIGINAL_SAVANNA, 1.6F, 0.1F, Biome.RainType.RAIN, 0.002F, -0.0125F, 0xFFFFFF,0xC09090, 0xC09090, 0xA06060, 0x54E050, 0xFFD000 , Blocks.field_196660_k.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P());

	/**
	 * Short overload: the surface states default to Blocks.field_196658_i, field_150346_d and
	 * field_150351_n, in top, under, underwater order.
	 */
	public static Biome createBiome(ModBiomeType biomeType, float temperature, float rain, Biome.RainType rainType, float baseHeight, float heightVariation, int fogColor, int waterColor, int waterFogColor, int skyColor, int leavesColor, int grassColor)
	{
		return createBiome(biomeType, temperature, rain, rainType, baseHeight, heightVariation, fogColor, waterColor, waterFogColor, skyColor, leavesColor, grassColor, Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P());
	}
	/**
	 * Builds the biome twice. A provisional build gives getKinds a real Biome to classify, those
	 * kinds choose the structure starts, and a second build yields the biome that is stored and
	 * returned. Each call also stores the spawn builder on biomeType, registers one hook feature
	 * and appends to BIOMES.
	 */
	public static Biome createBiome(ModBiomeType biomeType, float temperature, float rain, Biome.RainType rainType, float baseHeight, float heightVariation, int fogColor, int waterColor, int waterFogColor, int skyColor, int leavesColor, int grassColor, BlockState blockTop, BlockState blockUnder, BlockState blockUnderWater)
	{
		Biome.Builder biomeBuilder = new Biome.Builder();
		BiomeAmbience.Builder ambienceBuilder = new BiomeAmbience.Builder();
		ambienceBuilder.func_235239_a_(fogColor);// setFogColor
		ambienceBuilder.func_235246_b_(waterColor);// setWaterColor
		ambienceBuilder.func_235248_c_(waterFogColor);// setWaterFogColor
		ambienceBuilder.func_242539_d(skyColor);// setSkyColor
		ambienceBuilder.func_242540_e(leavesColor);// setFoliageColor
		ambienceBuilder.func_242541_f(grassColor);// setGrassColor setGrassColorOverride
		BiomeAmbience ambience = ambienceBuilder.func_235238_a_();// build()
		biomeBuilder.func_235097_a_(ambience);// biomeBuilder.setAmbience(ambience)
		biomeBuilder.func_205414_c(temperature);// setTemperature
		biomeBuilder.func_205417_d(rain);// setDownfall
		biomeBuilder.func_205415_a(rainType);// setRainType
		biomeBuilder.func_205421_a(baseHeight);// setBaseHeight
		biomeBuilder.func_205420_b(heightVariation);// setHeightVariation
		biomeBuilder.func_205420_b(heightVariation);// setHeightVariation
		// The category comes from the type's k1_4528; classifyBiome's first test chain keys on
		// this category.
		biomeBuilder.func_205419_a(biomeType.k1_4528());


		MobSpawnInfo.Builder mobSpawn = new MobSpawnInfo.Builder();
		// The type keeps this same builder object, and spawns added to it after the provisional
		// build still reach the final biome through the second spawn-settings call.
		biomeType.k2_4550 = mobSpawn;
		
		BiomeGenerationSettings.Builder generationBuilder = new BiomeGenerationSettings.Builder();
		// Captured by the hook below so that OreGenerator learns whether this biome belongs to
		// SANDSTAR_FIELD; it is false for the other two types.
		final boolean isSandstarField = (biomeType == ModBiomes.SANDSTAR_FIELD);
		{
			// A no-op feature whose placement method is overridden. It is added only to this
			// biome's TOP_LAYER_MODIFICATION stage, so the decoration and ores it runs apply to
			// chunks of this biome alone.
			NoOpFeature feature = new NoOpFeature(NoFeatureConfig.field_236558_a_) {
				public boolean func_241855_a(ISeedReader seedReader, ChunkGenerator chunkGenerator, Random rand, BlockPos blockPos, NoFeatureConfig noFeatureConfig) {
					// Any other ISeedReader is ignored, but the method still reports success by
					// returning true.
					if(seedReader instanceof WorldGenRegion) {
						WorldGenRegion worldGenRegion = (WorldGenRegion)seedReader;
						// Publishes the region in a per-thread field while the hook runs. The counter
						// lets nested calls share it, and the field is cleared only when the count
						// falls back to zero. For example, two nested calls go 1, 2, 1, 0 and
						// clear the field once.
						ChunkGrid.k4_4555.set(worldGenRegion);
						ChunkGrid.k3_4556.set(ChunkGrid.k3_4556.get() + 1);
						// Decoration runs before ores, and both draw on the same Random, so ore
						// positions depend on how many values decorate has already consumed.
						biomeType.decorate(worldGenRegion.func_201672_e(), rand, blockPos);
						OreGenerator.generateOres(isSandstarField, rand, blockPos, worldGenRegion.func_201672_e());
						ChunkGrid.k3_4556.set(ChunkGrid.k3_4556.get() - 1);
						if(ChunkGrid.k3_4556.get() <= 0) {
							ChunkGrid.k4_4555.remove();
						}
					}
					return true;
				}
			};
			// The registry name is the type's k6_4548 plus "_feature", the same base string that
			// names the biome itself further down.
			registerFeature(biomeType.k6_4548, feature);
			generationBuilder.func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION,
					new ConfiguredFeature(feature, NoFeatureConfig.field_236559_b_));
		}
		
		// The surface builder is SurfaceBuilder.field_215396_G, fed with the three states chosen
		// by the overload.
		SurfaceBuilderConfig groundConfig = new SurfaceBuilderConfig(blockTop, blockUnder, blockUnderWater);
		ConfiguredSurfaceBuilder<SurfaceBuilderConfig> groundBuilder = new ConfiguredSurfaceBuilder<SurfaceBuilderConfig>(SurfaceBuilder.field_215396_G, groundConfig);
		generationBuilder.func_242517_a(groundBuilder);// setSurfaceBuilder
		// Appends a fixed series of vanilla default feature groups. The builder adds to its stage
		// lists in call order, so reordering these calls reorders the features within a stage.
		DefaultBiomeFeatures.func_243738_d(generationBuilder);
		DefaultBiomeFeatures.func_243742_f(generationBuilder);
		DefaultBiomeFeatures.func_243746_h(generationBuilder);
		DefaultBiomeFeatures.func_243733_b(generationBuilder);
		DefaultBiomeFeatures.func_243748_i(generationBuilder);
		DefaultBiomeFeatures.func_243750_j(generationBuilder);
		DefaultBiomeFeatures.func_243759_s(generationBuilder);
		DefaultBiomeFeatures.func_243723_ag(generationBuilder);
		
		// Provisional build. Spawn settings are set here too so that the builder has every part it
		// needs, even though the spawn builder is still empty at this point.
		BiomeGenerationSettings generationSettings = generationBuilder.func_242508_a();//build
		biomeBuilder.func_242457_a(generationSettings);// setGenerationSettings
		biomeBuilder.func_242458_a(mobSpawn.func_242577_b());// setMobSpawnSettings
		
		Biome biome = biomeBuilder.func_242455_a();//build
		// The name must be set before getKinds. classifyBiome reads the registry path for any
		// category past its first few matches and would throw on a null name.
		biome.setRegistryName(k2_4233.getResourceLocation(biomeType.k6_4548));
		// kindsInitialized is still false during static initialization, so this call classifies
		// the provisional biome, and the resulting kinds are stored in the BiomeKind sets under
		// that provisional object.
		Set<BiomeKind> kinds = getKinds(biome);
		
		// Vanilla default spawn groups, one CREATURE spawner of EntityType.field_220351_aK with
		// weight 50 and group size 1 to 1, and then the type's own addSpawns, all added to the
		// shared builder.
		DefaultBiomeFeatures.func_243735_b(mobSpawn, 95, 5, 20);
		DefaultBiomeFeatures.func_243716_a(mobSpawn, 3, 6, 30);
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(
				EntityType.field_220351_aK, 50, 1, 1));
		biomeType.addSpawns(mobSpawn);
		// Rebuilds the spawn settings from the now-filled builder. The earlier call only served
		// the provisional build.
		biomeBuilder.func_242458_a(mobSpawn.func_242577_b());// setMobSpawnSettings
		
		// The first matching kind wins, in the order SANDY, SAVANNA, SNOWY, TAIGA, and anything
		// else falls back to plains. For example, a kind set with both SANDY and SAVANNA gets only
		// the desert structure start.
		if(kinds.contains(BiomeKind.SANDY)) {
			generationBuilder.func_242516_a(StructureFeatures.field_244155_u);// addStructureStart(desert_structures)
		} else if(kinds.contains(BiomeKind.SAVANNA)) {
			generationBuilder.func_242516_a(StructureFeatures.field_244156_v);// addStructureStart(savanna_structures)
		} else if(kinds.contains(BiomeKind.SNOWY)) {
			generationBuilder.func_242516_a(StructureFeatures.field_244157_w);// addStructureStart(snowy_structures)
		} else if(kinds.contains(BiomeKind.TAIGA)) {
			generationBuilder.func_242516_a(StructureFeatures.field_244158_x);// addStructureStart(taiga_structures)
		} else {
			generationBuilder.func_242516_a(StructureFeatures.field_244154_t);// addStructureStart(plains_structures)
		}
		// Added to every biome, whichever branch above ran.
		generationBuilder.func_242516_a(StructureFeatures.field_244135_a);
		
		generationSettings = generationBuilder.func_242508_a();//build
		biomeBuilder.func_242457_a(generationSettings);// setGenerationSettings
		
		// Final build from the same builders. It is a new Biome object, and this object, not the
		// provisional one, is what BIOMES holds, getBiomeType matches and callers get back.
		biome = biomeBuilder.func_242455_a();//build
		biome.setRegistryName(k2_4233.getResourceLocation(biomeType.k6_4548));

		BIOMES.add(biome);
		
		return biome;
	}
	/**
	 * Returns without registering when FEATURES is not a ForgeRegistry. A locked registry is
	 * unfrozen for just this one register call and then frozen again, so its lock state is
	 * unchanged. The name is fName plus "_feature", so "ore_" becomes "ore__feature".
	 */
	public static void registerFeature(String fName, NoOpFeature feature) {
		if(!(ForgeRegistries.FEATURES instanceof ForgeRegistry)) return;
		ForgeRegistry<Feature<?>> fReg = (ForgeRegistry<Feature<?>>)ForgeRegistries.FEATURES;
		feature.setRegistryName(fName + "_feature");
		if(fReg.isLocked()) {
			fReg.unfreeze();
			fReg.register(feature);
			fReg.freeze();
		} else {
			fReg.register(feature);
		}
	}
	/**
	 * Created on the first addOreFeature call and shared by every biome it is added to. Each
	 * biome's supplier reads this field each time it is asked.
	 */
	public static ConfiguredFeature ORE_FEATURE;
	/**
	 * Inserts the shared ore hook into one stage of an existing biome by rewriting its private
	 * per-stage feature list. The first call also creates and registers that hook. Nothing checks
	 * for an earlier entry, so calling it twice for one biome appends the supplier twice.
	 */
	public static void addOreFeature(Biome biome, GenerationStage.Decoration decoration) {
		if(ORE_FEATURE == null) {
			NoOpFeature feature = new NoOpFeature(NoFeatureConfig.field_236558_a_) {
				public boolean func_241855_a(ISeedReader seedReader, ChunkGenerator chunkGenerator, Random rand, BlockPos blockPos, NoFeatureConfig noFeatureConfig) {
					if(seedReader instanceof WorldGenRegion) {
						WorldGenRegion worldGenRegion = (WorldGenRegion)seedReader;
						// Same ChunkGrid publish-and-count steps as the per-biome hook in
						// createBiome, so the two hooks can nest on one thread and the region is
						// cleared only by the outermost call.
						ChunkGrid.k4_4555.set(worldGenRegion);
						ChunkGrid.k3_4556.set(ChunkGrid.k3_4556.get() + 1);
						// Passes false where the per-biome hook passes isSandstarField, and no
						// decorate call is made here.
						OreGenerator.generateOres(false, rand, blockPos, worldGenRegion.func_201672_e());
						ChunkGrid.k3_4556.set(ChunkGrid.k3_4556.get() - 1);
						if(ChunkGrid.k3_4556.get() <= 0) {
							ChunkGrid.k4_4555.remove();
						}
					}
					return true;
				}
			};
			registerFeature("ore_", feature);
			ORE_FEATURE = new ConfiguredFeature(feature, NoFeatureConfig.field_236559_b_);
		}
		if(ORE_FEATURE != null) {
			BiomeGenerationSettings cfg = getGenerationSettings(biome);
			if(cfg != null) {
				// Reads the private per-stage list through PrivateMembers with the handle k3_3013.
				// A null settings object or a null list leaves the biome unchanged.
				List featureLists = (List) PrivateMembers.k0_3041(PrivateMembers.k3_3013, cfg, List.class);
				if(featureLists != null) {
					// copy the per-stage feature lists into mutable lists, pad to all stages and append the ore feature
					List<List<Supplier<ConfiguredFeature<?, ?>>>> reordered = new ArrayList<>();
					List<List<Supplier<ConfiguredFeature<?, ?>>>> stageLists = featureLists;
					// Every stage list is copied into a new ArrayList, so the list that receives
					// the supplier is one this code created and can grow.
					for(List<Supplier<ConfiguredFeature<?, ?>>> featureList : stageLists) {
						List<Supplier<ConfiguredFeature<?, ?>>> copy = new ArrayList<>();
						for(Supplier<ConfiguredFeature<?, ?>> existing : featureList) {
							copy.add(existing);
						}
						reordered.add(copy);
					}
					// Pads so that index decoration.ordinal() exists. For example, a settings
					// object holding three stage lists gets empty lists appended until there is
					// one per GenerationStage.Decoration constant.
					while(reordered.size() < GenerationStage.Decoration.values().length) {
						reordered.add(new ArrayList<>());
					}
					Supplier sup = new Supplier<ConfiguredFeature<?, ?>>() {
						@Override
						public ConfiguredFeature<?, ?> get() {
							return ORE_FEATURE;
						}
					};
					reordered.get(decoration.ordinal()).add(sup);
					// Replaces the old outer list as a whole. The original inner lists are not
					// modified.
					PrivateMembers.setPrivateValue(PrivateMembers.k3_3013, cfg, reordered);
				}
			}
		}
	}
	/**
	 * Registers BIOMES in creation order. The biomes already exist because class initialization
	 * creates them before this method can run.
	 */
	public static void registerBiomes(IForgeRegistry<Biome> registry)
	{
		for (Biome biome : BIOMES) {
			registry.register(biome);
		}
	}

	/**
	 * The biomes must already be registered, since each key comes from its registry id.
	 * Temperature picks the manager type: above 0.7 gives DESERT, below 0.0 gives ICY, below 0.15
	 * gives COOL, and anything else gives WARM. For example, ORIGINAL_SAVANNA at 1.6 goes to DESERT.
	 */
	public static void addBiomesToBiomeManager()
	{
		if(!(ForgeRegistries.BIOMES instanceof ForgeRegistry)) return;
		ForgeRegistry<Biome> biomeReg = (ForgeRegistry<Biome>)ForgeRegistries.BIOMES;
		for (Biome biome : BIOMES) {
			// The key is taken from the numeric id, which the registry assigns only once the biome
			// is registered.
			int id = biomeReg.getID(biome);
			RegistryKey<Biome> biomeKey = biomeReg.getKey(id);
			BiomeManager.BiomeType type = BiomeManager.BiomeType.WARM;
			float temp = getTemperature(biome);
			// The bounds are strict at 0.7, so 0.7 itself stays WARM, while 0.0 gives COOL and
			// -0.1 gives ICY.
			if(temp > 0.7F) {
				type = BiomeManager.BiomeType.DESERT;
			} else if(temp < 0.15F && temp >= 0.0F) {
				type = BiomeManager.BiomeType.COOL;
			} else if(temp < 0.0F) {
				type = BiomeManager.BiomeType.ICY;
			}
			// The weight is k9_4549 of the ModBiomeType that getBiomeType matches to this biome by
			// identity.
			int weight = getBiomeType(biome).k9_4549;
			BiomeManager.addBiome(type, new BiomeManager.BiomeEntry(biomeKey, weight));
		}
	}
	/**
	 * Matches by object identity against the three final biomes, so the provisional builds and any
	 * other biome give null.
	 */
	public static ModBiomeType getBiomeType(Biome b) {
		if(b == SANDSTAR_FIELD_BIOME) return SANDSTAR_FIELD;
		else if(b == KOMODO_ISLAND_BIOME) return KOMODO_ISLAND;
		else if(b == ORIGINAL_SAVANNA_BIOME) return ORIGINAL_SAVANNA;
		return null;
	}
	
	/**
	 * Linear scan of the biome registry that compares the ResourceLocation's two parts with
	 * namespace and then path. It skips unnamed biomes and returns null when nothing matches.
	 */
	public static Biome findBiome(String namespace, String path) {
		for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
			ResourceLocation loc = biome.getRegistryName();
			if(loc == null) continue;
			if(!loc.func_110624_b().equals(namespace)) continue;
			if(!loc.func_110623_a().equals(path)) continue;
			return biome;
		}
		return null;
	}
	
	/**
	 * Classifies only the biomes present in ForgeRegistries.BIOMES when it runs, then sets
	 * kindsInitialized, after which getKinds no longer classifies anything. Each list built below
	 * is handed to ModBiomeType.k4_2477 for four spawn classifications and to ModSpawner entries.
	 */
	public static void registerSpawnsAndStructures()
	{
		List<Biome> notNetherOrEndBiomes = new ArrayList<Biome>();
		
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            // Biomes in the kemonocraft namespace are skipped and keep only the kinds computed in
            // createBiome. Calling getRegistryName() directly means a biome without a name throws
            // here.
            if(biome.getRegistryName().func_110624_b().equals("kemonocraft")) continue;
            Set<BiomeKind> kinds = getKinds(biome);
            // This call comes before the NETHER and END filter, so every non-kemonocraft biome
            // gets the ore feature, including nether and end ones.
            addOreFeature(biome, GenerationStage.Decoration.TOP_LAYER_MODIFICATION);
            if (!kinds.contains(BiomeKind.NETHER) && !kinds.contains(BiomeKind.END)) {
                notNetherOrEndBiomes.add(biome);
            }
        }
        // From here on, getKinds only reads the kind sets.
        kindsInitialized = true;
		
		List<Biome> snow = new ArrayList<Biome>();
		List<Biome> snowPlain = new ArrayList<Biome>();
		List<Biome> snowForest = new ArrayList<Biome>();
		List<Biome> plain = new ArrayList<Biome>();
		List<Biome> forest = new ArrayList<Biome>();
		List<Biome> taigaForest = new ArrayList<Biome>();
		List<Biome> darkForest = new ArrayList<Biome>();
		List<Biome> desert = new ArrayList<Biome>();
		List<Biome> sandy = new ArrayList<Biome>();
		List<Biome> jungle = new ArrayList<Biome>();
		List<Biome> savanna = new ArrayList<Biome>();
		List<Biome> savanna_or_bush = new ArrayList<Biome>();
		List<Biome> swamp = new ArrayList<Biome>();
		List<Biome> water = new ArrayList<Biome>();
		List<Biome> mesa = new ArrayList<Biome>();
		
		for(Biome biome : notNetherOrEndBiomes) {
			Set<BiomeKind> kinds = getKinds(biome);
			
			// Water membership is tested apart from the land lists. The next block excludes OCEAN,
			// RIVER and BEACH from every list it fills.
			if(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER)) { water.add(biome); }
			if(!kinds.contains(BiomeKind.OCEAN) && !kinds.contains(BiomeKind.RIVER) && !kinds.contains(BiomeKind.BEACH)) {
				// A biome can join several lists. For example, a SNOWY FOREST biome without SANDY
				// or MOUNTAIN joins both snow and snowForest, while a SNOWY biome with none of
				// FOREST, HILLS or MOUNTAIN joins snow and snowPlain.
				if(kinds.contains(BiomeKind.SNOWY) && !kinds.contains(BiomeKind.SANDY) && !kinds.contains(BiomeKind.MOUNTAIN)) { snow.add(biome); }
				if(kinds.contains(BiomeKind.SNOWY) && !kinds.contains(BiomeKind.SANDY) && !kinds.contains(BiomeKind.FOREST) && !kinds.contains(BiomeKind.HILLS) && !kinds.contains(BiomeKind.MOUNTAIN)) { snowPlain.add(biome); }
				if(kinds.contains(BiomeKind.SNOWY) && !kinds.contains(BiomeKind.SANDY) && kinds.contains(BiomeKind.FOREST) && !kinds.contains(BiomeKind.MOUNTAIN)) { snowForest.add(biome); }
				if(kinds.contains(BiomeKind.PLAINS) && !kinds.contains(BiomeKind.SAVANNA) && !kinds.contains(BiomeKind.SNOWY) && !kinds.contains(BiomeKind.SANDY)) { plain.add(biome); }
				if(kinds.contains(BiomeKind.FOREST) && !kinds.contains(BiomeKind.CONIFEROUS) && !kinds.contains(BiomeKind.SNOWY) && !kinds.contains(BiomeKind.SANDY) && !kinds.contains(BiomeKind.SPOOKY) && !kinds.contains(BiomeKind.MOUNTAIN)) { forest.add(biome); }
				if(kinds.contains(BiomeKind.FOREST) && kinds.contains(BiomeKind.CONIFEROUS) && !kinds.contains(BiomeKind.SNOWY) && !kinds.contains(BiomeKind.SANDY) && !kinds.contains(BiomeKind.SPOOKY) && !kinds.contains(BiomeKind.MOUNTAIN)) { taigaForest.add(biome); }
				if(kinds.contains(BiomeKind.FOREST) && !kinds.contains(BiomeKind.SNOWY) && !kinds.contains(BiomeKind.SANDY) && kinds.contains(BiomeKind.SPOOKY) && !kinds.contains(BiomeKind.MOUNTAIN)) { darkForest.add(biome); }
				// desert needs both SANDY and DRY, and every desert biome also passes the sandy
				// test on the next line.
				if(!kinds.contains(BiomeKind.FOREST) && !kinds.contains(BiomeKind.SNOWY) && kinds.contains(BiomeKind.SANDY) && kinds.contains(BiomeKind.DRY) && !kinds.contains(BiomeKind.HILLS) && !kinds.contains(BiomeKind.MOUNTAIN)) { desert.add(biome); }
				if(!kinds.contains(BiomeKind.SNOWY) && kinds.contains(BiomeKind.SANDY) && !kinds.contains(BiomeKind.MOUNTAIN)) { sandy.add(biome); }
				// jungle also needs HOT and WET, both derived from climate thresholds in
				// classifyBiome.
				if(kinds.contains(BiomeKind.JUNGLE) && kinds.contains(BiomeKind.HOT) && kinds.contains(BiomeKind.WET) && !kinds.contains(BiomeKind.SNOWY) && !kinds.contains(BiomeKind.SANDY) && !kinds.contains(BiomeKind.MOUNTAIN)) { jungle.add(biome); }
				if(!kinds.contains(BiomeKind.SNOWY) && !kinds.contains(BiomeKind.SANDY) && !kinds.contains(BiomeKind.MOUNTAIN) && kinds.contains(BiomeKind.SAVANNA)) { savanna.add(biome); }
			}
			// Because && binds tighter than ||, the long conjunction is one alternative and SPARSE
			// alone is the other. A biome with SPARSE joins savanna_or_bush even if it is an ocean
			// or snowy biome.
			if(!kinds.contains(BiomeKind.OCEAN) && !kinds.contains(BiomeKind.RIVER) && !kinds.contains(BiomeKind.BEACH) && !kinds.contains(BiomeKind.SNOWY) && !kinds.contains(BiomeKind.FOREST) && !kinds.contains(BiomeKind.HILLS) && !kinds.contains(BiomeKind.MOUNTAIN) && kinds.contains(BiomeKind.SAVANNA) || kinds.contains(BiomeKind.SPARSE)) { savanna_or_bush.add(biome); }
			if(!kinds.contains(BiomeKind.OCEAN) && !kinds.contains(BiomeKind.RIVER) && !kinds.contains(BiomeKind.BEACH)) {
				if(!kinds.contains(BiomeKind.SNOWY) && !kinds.contains(BiomeKind.HOT) && !kinds.contains(BiomeKind.COLD) && !kinds.contains(BiomeKind.DRY) && kinds.contains(BiomeKind.SWAMP)) { swamp.add(biome); }
				if(!kinds.contains(BiomeKind.SNOWY) && kinds.contains(BiomeKind.MESA)) { mesa.add(biome); }
			}
			// Runs on every iteration over the mesa biomes found so far. The contains check keeps
			// each mesa biome in savanna_or_bush only once.
			for(Biome bio : mesa) { if(!savanna_or_bush.contains(bio)) savanna_or_bush.add(bio); }
		}
		
		// Each biome in a list gets four calls, one per classification. jungle and plain pair with
		// SANDSTAR_FIELD, swamp, forest and water pair with KOMODO_ISLAND, and desert,
		// savanna_or_bush and mesa pair with ORIGINAL_SAVANNA. A biome in several lists gets calls
		// for each of them.
		for(Biome biome : jungle) {
			ModBiomeType.k4_2477(SANDSTAR_FIELD, SANDSTAR_FIELD_BIOME, biome, EntityClassification.MONSTER);
			ModBiomeType.k4_2477(SANDSTAR_FIELD, SANDSTAR_FIELD_BIOME, biome, EntityClassification.CREATURE);
			ModBiomeType.k4_2477(SANDSTAR_FIELD, SANDSTAR_FIELD_BIOME, biome, EntityClassification.WATER_CREATURE);
			ModBiomeType.k4_2477(SANDSTAR_FIELD, SANDSTAR_FIELD_BIOME, biome, EntityClassification.WATER_AMBIENT);
		}
		
		for(Biome biome : plain) {
			ModBiomeType.k4_2477(SANDSTAR_FIELD, SANDSTAR_FIELD_BIOME, biome, EntityClassification.MONSTER);
			ModBiomeType.k4_2477(SANDSTAR_FIELD, SANDSTAR_FIELD_BIOME, biome, EntityClassification.CREATURE);
			ModBiomeType.k4_2477(SANDSTAR_FIELD, SANDSTAR_FIELD_BIOME, biome, EntityClassification.WATER_CREATURE);
			ModBiomeType.k4_2477(SANDSTAR_FIELD, SANDSTAR_FIELD_BIOME, biome, EntityClassification.WATER_AMBIENT);
		}
		
		for(Biome biome : swamp) {
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.MONSTER);
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.CREATURE);
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.WATER_CREATURE);
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.WATER_AMBIENT);
		}
		
		for(Biome biome : forest) {
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.MONSTER);
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.CREATURE);
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.WATER_CREATURE);
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.WATER_AMBIENT);
		}
		
		for(Biome biome : water) {
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.MONSTER);
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.CREATURE);
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.WATER_CREATURE);
			ModBiomeType.k4_2477(KOMODO_ISLAND, KOMODO_ISLAND_BIOME, biome, EntityClassification.WATER_AMBIENT);
		}
		
		for(Biome biome : desert) {
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.MONSTER);
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.CREATURE);
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.WATER_CREATURE);
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.WATER_AMBIENT);
		}
		
		for(Biome biome : savanna_or_bush) {
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.MONSTER);
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.CREATURE);
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.WATER_CREATURE);
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.WATER_AMBIENT);
		}
		
		for(Biome biome : mesa) {
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.MONSTER);
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.CREATURE);
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.WATER_CREATURE);
			ModBiomeType.k4_2477(ORIGINAL_SAVANNA, ORIGINAL_SAVANNA_BIOME, biome, EntityClassification.WATER_AMBIENT);
		}
		
		/***** Additional spawn entries *****/
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(savanna, ServalEntity.class, 40, 6, 10,
				1.0F, 1.0F, true, true, 99, 99, true, false, false, true, false, false));
		
		// Each entry binds one entity class to one list built above, with positional numbers and
		// flags passed to ModSpawner.k1_4597. One entity can appear in several entries;
		// ServalEntity, for instance, also has entries for the SANDSTAR_FIELD_BIOME and
		// ORIGINAL_SAVANNA_BIOME lists further down.
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(savanna_or_bush, CaracalEntity.class, 24, 6, 12,
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, false, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(desert, FennecEntity.class, 20, 6, 10,
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, false, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(plain, RaccoonEntity.class, 30, 6, 15,
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, false, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(jungle, OtterEntity.class, 40, 6, 20,
		    	1.0F, 1.0F, true, true, 99, 99, true, true, false, true, false, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(snow, EzoRedFoxEntity.class, 20, 6, 10,
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, false, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(snow, SilverFoxEntity.class, 20, 6, 10,
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, false, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(forest, RedFoxEntity.class, 30, 6, 15,
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, false, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(swamp, TokiEntity.class, 5, 1, 2, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, true, true, false, false));
		
		// These entries go to ModSpawner.k1_4610 instead of k0_4611, pass null for the biome list,
		// and are each followed by k1_4607(false).
		ModSpawner.k9_4617(ModSpawner.k1_4610,
				new ModSpawner.k1_4597(null, CellienEntity.class, 67, 120, 20, 
		    	0.9F, 0.9F, true, true, 8, -8, true, false, false, false, true, true).k1_4607(false));
		
		ModSpawner.k9_4617(ModSpawner.k1_4610,
				new ModSpawner.k1_4597(null, BigCellienEntity.class, 15, 40, 8, 
		     	2.6F, 2.6F, true, true, 8, -8, true, false, false, false, true, true).k1_4607(false));
		
		ModSpawner.k9_4617(ModSpawner.k1_4610,
				new ModSpawner.k1_4597(null, RedCellienEntity.class, 67, 120, 20, 
		    	0.9F, 0.9F, true, true, -8, -8, true, false, false, false, true, true).k1_4607(false));
		
		ModSpawner.k9_4617(ModSpawner.k1_4610,
				new ModSpawner.k1_4597(null, BigRedCellienEntity.class, 15, 40, 8, 
		       	2.6F, 2.6F, true, true, -8, -8, true, false, false, false, true, true).k1_4607(false));
		
		{List<Biome> spawnBiomes = new ArrayList();
		// Each braced block makes a single-biome list whose name is scoped to that block, so the
		// next block can reuse spawnBiomes. The lists hold the final biome objects.
		spawnBiomes.add(SANDSTAR_FIELD_BIOME);
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, ServalEntity.class, 40, 10, 20, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, true, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, CaracalEntity.class, 30, 10, 15, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, true, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, FennecEntity.class, 12, 10, 6, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, true, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, RaccoonEntity.class, 40, 10, 20, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, true, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, OtterEntity.class, 16, 10, 8, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, true, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, EzoRedFoxEntity.class, 10, 10, 5, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, true, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, SilverFoxEntity.class, 10, 10, 5, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, true, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, RedFoxEntity.class, 40, 10, 20, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, true, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, TokiEntity.class, 8, 1, 1, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, true, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, TameableCellien.class, 20, 10, 10, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, true, false));}
		
		{List<Biome> spawnBiomes = new ArrayList();
		// KOMODO_ISLAND_BIOME gets only one extra entry, TameableCellien.
		spawnBiomes.add(KOMODO_ISLAND_BIOME);
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, TameableCellien.class, 25, 10, 5, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, false, false));}
		
		{List<Biome> spawnBiomes = new ArrayList();
		// ORIGINAL_SAVANNA_BIOME gets ServalEntity and CaracalEntity with the same weights as
		// their savanna and savanna_or_bush entries but a different group-size pair.
		spawnBiomes.add(ORIGINAL_SAVANNA_BIOME);
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, ServalEntity.class, 40, 10, 10, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, false, false));
		
		ModSpawner.k9_4617(ModSpawner.k0_4611,
				new ModSpawner.k1_4597(spawnBiomes, CaracalEntity.class, 24, 10, 12, 
		    	1.0F, 1.0F, true, true, 99, 99, true, false, false, true, false, false));}
		
	}
	
	
	private static int idA = -1, idB = -1, idC = -1, idD = -1;
	/**
	 * Set only by registerSpawnsAndStructures. While false, getKinds classifies any biome that has
	 * no kind yet; once true, a biome never classified reports an empty set.
	 */
	public static boolean kindsInitialized = false;
	
	
	/**
	 * These states are computed after the biome constants above because of textual order. Each
	 * cast to a ModBlocks class fails with ClassCastException during class initialization if the
	 * field holds another block class.
	 */
	public static final BlockState APPLE_BLOCK = ((FruitLeavesBlock)ModBlocks.LEAVES).getBlock(
			FruitLeavesBlock.FruitType.APPLE.meta).func_176223_P();
	public static final BlockState MANGO_BLOCK = ((FruitLeavesBlock)ModBlocks.LEAVES).getBlock(
			FruitLeavesBlock.FruitType.MANGO.meta).func_176223_P();
	
	public static final BlockState JUNGLE_LOG= Blocks.field_196620_N.func_176223_P();
	public static final BlockState TREE_BLOCK_A = Blocks.field_196648_Z.func_176223_P();
	public static final BlockState TREE_BLOCK_B = Blocks.field_196621_O.func_176223_P();
	public static final BlockState TREE_BLOCK_C = Blocks.field_196572_aa.func_176223_P();
	public static final BlockState TREE_BLOCK_D = Blocks.field_150391_bh.func_176223_P();
	public static final BlockState AGARIC_BLOCK = ((FruitPlantBlock)ModBlocks.PLANT).getBlock(
			FruitPlantBlock.PlantType.AGARIC.meta).func_176223_P();
	
	public static final BlockState PALM_TREE_BLOCK = ((TreeLogBlock)ModBlocks.LOG).getBlock(
			TreeLogBlock.Variant.PALM.meta).func_176223_P();
	public static final BlockState PALM_FRUIT_BLOCK = ((FruitLeavesBlock)ModBlocks.LEAVES).getBlock(
			FruitLeavesBlock.FruitType.PALM.meta).func_176223_P();
	public static final BlockState PALM_PLANT_BLOCK = ((FruitPlantBlock)ModBlocks.PLANT).getBlock(
			FruitPlantBlock.PlantType.PALM.meta).func_176223_P();
	
	public static final BlockState TREE_BLOCK_E = Blocks.field_196617_K.func_176223_P();
	public static final BlockState TREE_BLOCK_F = Blocks.field_196642_W.func_176223_P();
	
	public static final BlockState BAOBAB_TREE_BLOCK = ((TreeLogBlock)ModBlocks.LOG).getBlock(
			TreeLogBlock.Variant.BAOBAB.meta).func_176223_P();
	public static final BlockState BAOBAB_FRUIT_BLOCK = ((FruitLeavesBlock)ModBlocks.LEAVES).getBlock(
			FruitLeavesBlock.FruitType.BAOBAB.meta).func_176223_P();
	public static final BlockState BAOBAB_PLANT_BLOCK = ((FruitPlantBlock)ModBlocks.PLANT).getBlock(
			FruitPlantBlock.PlantType.BAOBAB.meta).func_176223_P();
	
	/**
	 * The same state that the short createBiome overload uses as its top block.
	 */
	public static final BlockState DEFAULT_TOP_BLOCK = Blocks.field_196658_i.func_176223_P();
	
	
	/**
	 * A named biome label. Membership is stored on the label: each kind holds the set of biomes
	 * that carry it.
	 */
	public final static class BiomeKind {
		/**
		 * Declared before the constants because each constructor call adds to ALL_KINDS and
		 * byName; declared after them, both would still be null at that point.
		 */
		public static List<BiomeKind> ALL_KINDS = new ArrayList<BiomeKind>();
		
		public final static Map<String, BiomeKind> byName = new HashMap<String, BiomeKind>(); 
		
		public final static BiomeKind HOT = new BiomeKind("HOT");
		public final static BiomeKind COLD = new BiomeKind("COLD");
		public final static BiomeKind SPARSE = new BiomeKind("SPARSE");
		public final static BiomeKind DENSE = new BiomeKind("DENSE");
		public final static BiomeKind WET = new BiomeKind("WET");
		public final static BiomeKind DRY = new BiomeKind("DRY");
		
		public final static BiomeKind SAVANNA = new BiomeKind("SAVANNA");
		public final static BiomeKind CONIFEROUS = new BiomeKind("CONIFEROUS");
		public final static BiomeKind JUNGLE = new BiomeKind("JUNGLE");
		public final static BiomeKind SPOOKY = new BiomeKind("SPOOKY");
		public final static BiomeKind NETHER = new BiomeKind("NETHER");
		public final static BiomeKind END = new BiomeKind("END");
		public final static BiomeKind MUSHROOM = new BiomeKind("MUSHROOM");
		
		public final static BiomeKind OCEAN = new BiomeKind("OCEAN");
		public final static BiomeKind RIVER = new BiomeKind("RIVER");
		/**
		 * subKinds are recorded but getKinds does not expand them, so a biome tagged OCEAN does
		 * not report WATER unless WATER is added to it explicitly.
		 */
		public final static BiomeKind WATER = new BiomeKind("WATER", OCEAN, RIVER);
		public final static BiomeKind TAIGA = new BiomeKind("TAIGA");
		public final static BiomeKind MESA = new BiomeKind("MESA");
		public final static BiomeKind FOREST = new BiomeKind("FOREST");
		public final static BiomeKind PLAINS = new BiomeKind("PLAINS");
		public final static BiomeKind MOUNTAIN = new BiomeKind("MOUNTAIN");
		public final static BiomeKind HILLS = new BiomeKind("HILLS");
		public final static BiomeKind SWAMP = new BiomeKind("SWAMP");
		
		public final static BiomeKind SANDY = new BiomeKind("SANDY");
		public final static BiomeKind SNOWY = new BiomeKind("SNOWY");
		public final static BiomeKind BEACH = new BiomeKind("BEACH");
		public final static BiomeKind VOID = new BiomeKind("VOID");
		
		public final String name;
		public final List<BiomeKind> subKinds;
		/**
		 * Identity and equality follow Biome, so the provisional and final objects of one mod
		 * biome are separate members.
		 */
		public final Set<Biome> biomes = new HashSet<Biome>();
		/**
		 * Registers itself on construction. A repeated name would replace the byName entry but add
		 * a second ALL_KINDS element.
		 */
		public BiomeKind(String name, BiomeKind... kinds) {
			super();
			this.name = name;
			this.subKinds = Arrays.asList(kinds);
			byName.put(this.name, this);
			ALL_KINDS.add(this);
		}

		public String getName() {
			return name;
		}
		@Override
		public String toString() {
			return name;
		}
		
	}
	
	
	/**
	 * Adding a kind the biome already has changes nothing, since each kind's set ignores
	 * duplicates.
	 */
	public static void addKinds(Biome biome, BiomeKind...kinds) {
		List<BiomeKind> list = Arrays.asList(kinds);
		for(BiomeKind k : list) {
			k.biomes.add(biome);			
		}
	}
	/**
	 * Returns the kind's live set, so changes made through it change what getKinds reports.
	 */
	public static Set<Biome> getBiomes(BiomeKind k) {
		return k.biomes;
	}
	
	/**
	 * Builds a fresh set on each call by testing every kind in ALL_KINDS, so editing the result
	 * does not change the stored kinds.
	 */
	public static Set<BiomeKind> getKinds(Biome biome) {
		if(!kindsInitialized) {
			ensureKinds(biome);
		}
		Set<BiomeKind> set = new HashSet();
		for(BiomeKind k : BiomeKind.ALL_KINDS) {
			if(k.biomes.contains(biome)) set.add(k);
		}
		return set; 
	}
	public static boolean hasKind(Biome biome, BiomeKind kind) {
		Set<BiomeKind> set = getKinds(biome);
		return set.contains(kind);
	}
	/**
	 * Reads the sets only and never triggers classification.
	 */
	public static boolean hasAnyKind(Biome biome) {
		for(BiomeKind k : BiomeKind.ALL_KINDS) {
			if(k.biomes.contains(biome)) return true;
		}
		return false;
	}
	/**
	 * Classifies only a biome with no kinds at all. A biome given any kind through addKinds
	 * beforehand skips classifyBiome entirely.
	 */
	public static void ensureKinds(Biome biome) {
		if(!hasAnyKind(biome)) classifyBiome(biome);
	}
	
	
	public static float getTemperature(Biome biome) { return biome.func_242445_k(); }
	public static float getDownfall(Biome biome) { return biome.func_76727_i(); }
	public static float getDepth(Biome biome) { return biome.func_185355_j(); }
	public static float getScale(Biome biome) { return biome.func_185360_m(); }
	/**
	 * Sum of the values from getDepth and getScale, which classifyBiome compares with 0.3 and 1.5.
	 */
	public static float getHeightSum(Biome biome) { return biome.func_185355_j() + biome.func_185360_m(); }
	public static boolean isSnowy(Biome biome) { return biome.func_201851_b() == Biome.RainType.SNOW; }
	public static BiomeGenerationSettings getGenerationSettings(Biome biome) { return biome.func_242440_e(); }

	/**
	 * Flattens every stage's suppliers into one list and skips suppliers that yield null. Each
	 * supplier is called twice.
	 */
	public static List<ConfiguredFeature<?, ?>> getAllFeatures(Biome biome) {
		List<ConfiguredFeature<?, ?>> list = new ArrayList<ConfiguredFeature<?, ?>>();
		for(List<Supplier<ConfiguredFeature<?, ?>>> sups : biome.func_242440_e().func_242498_c()) {
			for(Supplier<ConfiguredFeature<?, ?>> sup : sups) {
				if(sup.get() != null) list.add(sup.get());
			}
		}
		return list;
	}
	public static List<ConfiguredFeature<?, ?>> getTreeFeatures(Biome biome) {
		List<ConfiguredFeature<?, ?>> list = new ArrayList<ConfiguredFeature<?, ?>>();
		for(ConfiguredFeature<?, ?> fea : getAllFeatures(biome)) {
			// Keeps only features whose feature object is identical to Feature.field_236291_c_.
			if(fea.field_222737_a == Feature.field_236291_c_) list.add(fea);
		}
		return list;
	}
	/**
	 * Averages the positive heights that tree configs report through func_236710_c_; empty results
	 * and non-positive heights are ignored.
	 */
	public static int getAverageTreeHeight(Biome biome) {
		int i = 0;
		int size = 0;
		for(ConfiguredFeature<?, ?> fea : getTreeFeatures(biome)) {
			if(fea.field_222738_b instanceof BaseTreeFeatureConfig) {
				BaseTreeFeatureConfig treeCfg = (BaseTreeFeatureConfig)fea.field_222738_b;
				if(treeCfg.field_236679_h_ == null) continue;
				AbstractFeatureSizeType afSize = treeCfg.field_236679_h_;
				OptionalInt oI = afSize.func_236710_c_();
				if(oI.isPresent()) {
					int height = oI.getAsInt();
					if(height <= 0) continue;
					i += height;
					size ++;
				}
			}
		}
		// Integer mean plus one, or 0 when nothing counted. For example, heights 5 and 8 give 13 /
		// 2 = 6, and 6 + 1 = 7.
		if(size > 0) i = i / size + 1;
		return i;
	}
	
	public static ConfiguredSurfaceBuilder<?> getSurfaceBuilder(Biome biome) {
		return getGenerationSettings(biome).func_242500_d().get();
	}
	/**
	 * Asks for the settings three times. It returns null when the supplier yields no builder.
	 */
	public static ISurfaceBuilderConfig getSurfaceConfig(Biome biome) {
		if(getGenerationSettings(biome).func_242500_d().get() != null) {
			return getGenerationSettings(biome).func_242500_d().get().field_215454_b;
		} else return null;
	}
	/**
	 * Falls back to the block of Blocks.field_150350_a when the config is missing or not a
	 * SurfaceBuilderConfig, and getUnderBlock does the same.
	 */
	public static Block getTopBlock(Biome biome) {
		ISurfaceBuilderConfig cfg = getSurfaceConfig(biome);
		if(cfg instanceof SurfaceBuilderConfig) {
			Block block = (((SurfaceBuilderConfig)cfg).func_204108_a()).func_177230_c();
			if(block != null) return block;
		}
		return Blocks.field_150350_a.func_176223_P().func_177230_c();
	}
	public static Block getUnderBlock(Biome biome) {
		ISurfaceBuilderConfig cfg = getSurfaceConfig(biome);
		if(cfg instanceof SurfaceBuilderConfig) {
			Block block = ((SurfaceBuilderConfig)cfg).func_204109_b().func_177230_c();
			if(block != null) return block;
		}
		return Blocks.field_150350_a.func_176223_P().func_177230_c();
	}
	
	
	
	/**
	 * Adds kinds from category, climate, terrain height and surface blocks. Only the first
	 * matching test in this chain adds a kind. A FOREST biome named dark_forest gets FOREST and
	 * SPOOKY.
	 */
	public static void classifyBiome(Biome biome) {
		// The category chain is exclusive, while the climate, height, snow, savanna and block
		// tests below all run independently, so one biome can gather many kinds.
		Biome.Category category = biome.func_201856_r();
		
		if(category == Biome.Category.NETHER) addKinds(biome, BiomeKind.NETHER);
		else if(category == Biome.Category.THEEND) addKinds(biome, BiomeKind.END);
		else if(category == Biome.Category.RIVER) addKinds(biome, BiomeKind.RIVER);
		else if(category == Biome.Category.OCEAN) addKinds(biome, BiomeKind.OCEAN);
		else if(category == Biome.Category.BEACH) addKinds(biome, BiomeKind.BEACH);
		else if(category == Biome.Category.TAIGA) addKinds(biome, BiomeKind.TAIGA);
		else if(category == Biome.Category.FOREST && biome.getRegistryName().func_110623_a().equals("dark_forest")) addKinds(biome, BiomeKind.FOREST, BiomeKind.SPOOKY);
		else if(category == Biome.Category.FOREST) addKinds(biome, BiomeKind.FOREST);
		else if(category == Biome.Category.JUNGLE) addKinds(biome, BiomeKind.JUNGLE);
		else if(biome.getRegistryName().func_110623_a().equals("dark_forest")) addKinds(biome, BiomeKind.SPOOKY);
		else if(category == Biome.Category.PLAINS) addKinds(biome, BiomeKind.PLAINS);
		
		// The bounds are strict, so downfall 0.9 gives WET, 0.1 gives DRY, and 0.15 or 0.85 gives
		// neither. Temperature uses the same 0.85 and 0.15 cutoffs for HOT and COLD.
		if(getDownfall(biome) > 0.85F) addKinds(biome, BiomeKind.WET); 
		if(getDownfall(biome) < 0.15F) addKinds(biome, BiomeKind.DRY);
		
		if(getTemperature(biome) > 0.85F) addKinds(biome, BiomeKind.HOT);
		if(getTemperature(biome) < 0.15F) addKinds(biome, BiomeKind.COLD);
		
		// SWAMP also needs func_76736_e() to be true, a negative depth, and a scale between 0.0
		// and 0.3 inclusive.
		if(biome.func_76736_e() && 
		   getDepth(biome) < 0.0F && 
		   getScale(biome) <= 0.3F && getScale(biome) >= 0.0F) addKinds(biome, BiomeKind.SWAMP);
		// HILLS and MOUNTAIN split at 1.5. For example, depth 0.2 and scale 0.4 sum to 0.6 and
		// give HILLS, while depth 1.0 and scale 0.5 sum to 1.5 and give MOUNTAIN only. The
		// EXTREME_HILLS category gives MOUNTAIN at any height.
		if(getHeightSum(biome) > 0.3F && getHeightSum(biome) < 1.5F) addKinds(biome, BiomeKind.HILLS);
		if(category == Biome.Category.EXTREME_HILLS || getHeightSum(biome) >= 1.5F) addKinds(biome, BiomeKind.MOUNTAIN);
		
		if((category == Biome.Category.ICY) ||
		   isSnowy(biome)) addKinds(biome, BiomeKind.SNOWY);
		// Besides the SAVANNA category, a biome qualifies when its top block passes the ModBlocks.isSoil
		// test, its temperature is at least 1.0 and its downfall is below 0.2.
		if(category == Biome.Category.SAVANNA || 
				(ModBlocks.isSoil(getTopBlock(biome)) &&
		                         getTemperature(biome) >= 1.0F && getDownfall(biome) < 0.2F)) {
			addKinds(biome, BiomeKind.SAVANNA);
		}
		
		Block topBlock = getTopBlock(biome);
		Block underBlock = getUnderBlock(biome);
		// These returns skip only the block-based tests below; kinds added above are kept.
		if(topBlock == null || underBlock == null) return;
		if(topBlock.getRegistryName() == null || underBlock.getRegistryName() == null) return;
		
		// SANDY comes from either of two top blocks, with no climate condition.
		if(topBlock == Blocks.field_150354_m || topBlock == Blocks.field_196611_F) {
			addKinds(biome, BiomeKind.SANDY);
		}
		if(topBlock == Blocks.field_150391_bh) {
			addKinds(biome, BiomeKind.MUSHROOM);
		}
		// MESA is matched by the under block's registry path containing "terracotta", so any block
		// whose path includes that word qualifies.
		if(underBlock.getRegistryName().func_110623_a().indexOf("terracotta") != -1) {
			addKinds(biome, BiomeKind.MESA);
		}
		
	}
}
