/*
 * Builds ground in the shared server world, runs the game's biome decoration or the mod's
 * generators directly on it, and counts blocks in the area to check what was placed. ground,
 * decorate and count work over the 3 x 3 chunks around the chunk under test, since features may
 * spread past it. Some tests and site publish a WorldGenRegion in ChunkGrid.k4_4555, and unpublish
 * removes it after each test. The world's random is reseeded before each test, and each test uses
 * chunk coordinates of its own so their blocks do not mix.
 */
package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.HostExample;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Direction;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.ForgeRegistries;

class WorldGenerationTest
{
	private static final Block WOLFRAMITE = ((BlockTungstenOre)ModBlocks.ORE_BLOCK).getBlock(BlockTungstenOre.Variant.WOLFRAMITE.meta);
	private static final Block SCHEELITE = ((BlockTungstenOre)ModBlocks.ORE_BLOCK).getBlock(BlockTungstenOre.Variant.SCHELITE.meta);

	private HostExample host;
	private ServerWorld world;

	@BeforeEach
	void start() throws Exception
	{
		host = HostStart.server();
		world = host.world;
		// Reseeded before each test, so generation that draws from the world's random repeats from
		// run to run.
		world.field_73012_v.setSeed(8);
	}

	@AfterEach
	void unpublish()
	{
		// Removed after each test, so a region set by one test is not seen by the next test on the
		// same thread.
		ChunkGrid.k4_4555.remove();
	}

	/**
	 * Over the chunks cx-1..cx+1, cz-1..cz+1: stone, three layers of dirt and grass at y 63; with
	 * shore, east of the chunk's middle the grass is at y 55 under water up to y 62.
	 */
	private void ground(int cx, int cz, boolean shore)
	{
		// For cx 7 the area spans x 96 to 143, and with shore the columns from x 120 take top 55.
		BlockPos.Mutable p = new BlockPos.Mutable();
		for (int x = cx * 16 - 16; x < cx * 16 + 32; x++)
		{
			int top = shore && x >= cx * 16 + 8 ? 55 : 63;
			for (int z = cz * 16 - 16; z < cz * 16 + 32; z++)
			{
				// With top 63 the loop gives stone at y 1 to 59 and dirt at 60 to 62; with top 55
				// it gives stone up to 51, dirt at 52 to 54, grass at 55 and water at 56 to 62.
				for (int y = 1; y <= 62; y++)
				{
					BlockState s = y < top - 3 ? Blocks.field_150348_b.func_176223_P() : y < top ? Blocks.field_150346_d.func_176223_P()
							: y == top ? Blocks.field_196658_i.func_176223_P() : Blocks.field_150355_j.func_176223_P();
					world.func_180501_a(p.func_181079_c(x, y, z), s, 2);
				}
				// The loop stops at y 62, so for top 63 this line alone places the grass; for top
				// 55 it sets grass again where the loop already did.
				world.func_180501_a(p.func_181079_c(x, top, z), Blocks.field_196658_i.func_176223_P(), 2);
			}
		}
	}

	/** The game's decoration step for the chunk at cx, cz of the given biome. */
	private Map<Block, Integer> decorate(Biome biome, int cx, int cz, boolean shore, long seed)
	{
		ground(cx, cz, shore);
		// The decoration gets a fresh WorldGenRegion, the seed both as a number and as a
		// SharedSeedRandom, and the chunk's corner; the two nulls are passed through as they are.
		biome.func_242427_a(null, null, new WorldGenRegion(world), seed, new SharedSeedRandom(seed), new BlockPos(cx * 16, 0, cz * 16));
		// Counting covers the same 48 x 48 columns that ground builds, from y 0 to 255, so blocks
		// spilled into neighbouring chunks count too.
		return count(cx * 16 - 16, 0, cz * 16 - 16, cx * 16 + 31, 255, cz * 16 + 31);
	}

	private Map<Block, Integer> count(int x0, int y0, int z0, int x1, int y1, int z1)
	{
		Map<Block, Integer> counts = new HashMap<>();
		BlockPos.Mutable p = new BlockPos.Mutable();
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					counts.merge(world.func_180495_p(p.func_181079_c(x, y, z)).func_177230_c(), 1, Integer::sum);
		return counts;
	}

	private static int n(Map<Block, Integer> counts, Block block)
	{
		// Blocks never seen count as 0 instead of null.
		return counts.getOrDefault(block, 0);
	}

	@Test
	void modBiomesAreRegisteredAndListedInTheBiomeManager()
	{
		Set<ResourceLocation> listed = new HashSet<>();
		// Every biome type's list is gathered, since the test does not fix which type each mod
		// biome is listed under.
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type))
				listed.add(entry.getKey().func_240901_a_());
		for (String name : new String[] {"sandstar_field", "komodo_island", "original_savanna"})
		{
			ResourceLocation key = new ResourceLocation("kemonocraft", name);
			assertTrue(ForgeRegistries.BIOMES.containsKey(key), name);
			assertTrue(listed.contains(key), name);
		}
	}

	@Test
	void sandstarFieldChunkGetsJungleTreesPlantsAndSandstarOre()
	{
		Map<Block, Integer> c = decorate(ModBiomes.SANDSTAR_FIELD_BIOME, 7, 7, false, 1L);
		assertTrue(n(c, Blocks.field_196620_N) > 0, "jungle logs");
		assertTrue(n(c, Blocks.field_150395_bd) > 0, "vines");
		assertTrue(n(c, Blocks.field_196608_cF) > 0, "ground plants");
		assertTrue(n(c, WOLFRAMITE) > 0 && n(c, SCHEELITE) > 0, "tungsten ores");
		assertTrue(n(c, ModBlocks.SANDSTAR_ORE) > 0, "sandstar ore");
	}

	@Test
	void sandstarFieldGridChunkMayGetASandstarCave()
	{
		int cx = 66, cz = 204;
		// the chunks around carry the field's biome, as the game's biome source would give them
		ChunkGrid.k4_4555.set(new WorldGenRegion(world));
		// Loads the 17 x 17 chunks from cx - 8 to cx + 8, the same area the ChunkCache below
		// spans.
		for (int x = cx - 8; x <= cx + 8; x++)
			for (int z = cz - 8; z <= cz + 8; z++)
				world.func_212866_a_(x, z);
		ChunkCache area = new ChunkCache(world, new BlockPos(cx * 16 - 128, 0, cz * 16 - 128), new BlockPos(cx * 16 + 143, 0, cz * 16 + 143), 0, true);
		// Each 4 x 4 cell is filled using i & 3 as the x offset and i >> 2 as the z offset, so
		// every column of the 272 x 272 area gets the field's biome; for example, i = 6 gives
		// offset 2, 1.
		for (int x = cx * 16 - 128; x < cx * 16 + 144; x += 4)
			for (int z = cz * 16 - 128; z < cz * 16 + 144; z += 4)
				for (int i = 0; i < 16; i++)
					area.k2_4569(ModBiomes.SANDSTAR_FIELD_BIOME, new BlockPos(x + (i & 3), 0, z + (i >> 2)));
		// the cave's site search steps over even heights only
		for (int x = cx * 16 - 16; x < cx * 16 + 32; x++)
			for (int z = cz * 16 - 16; z < cz * 16 + 32; z++)
				world.func_180501_a(new BlockPos(x, 64, z), Blocks.field_196658_i.func_176223_P(), 2);
		// the cave is tried in one grid chunk of 36 on a roll of 1 in 10 of the chunk's random
		long seed = 0;
		// Searches up from 0 for the first seed whose Random gives 0 from nextInt(10), the passing
		// roll named above; decorate then uses that seed.
		while (new Random(seed).nextInt(10) != 0)
			seed++;
		Map<Block, Integer> c = decorate(ModBiomes.SANDSTAR_FIELD_BIOME, cx, cz, false, seed);
		Block crystal = ((CrystalBlocks)ModBlocks.SANDSTAR_CRYSTAL).getBlock(CrystalBlocks.CrystalType.A.key);
		assertTrue(n(c, Blocks.field_196654_e) > 0, "diorite walls " + c);
		assertTrue(n(c, ModBlocks.SANDSTAR_BLOCK) > 0 && n(c, crystal) > 0, "sandstar and its crystals " + c);
		// field_196620_N, the block counted as jungle logs in the field test above, must be
		// absent.
		assertEquals(0, n(c, Blocks.field_196620_N), "no jungle trees on a cave chunk");
	}

	@Test
	void theWorldsOwnCopyOfTheSandstarFieldCountsAsTheField()
	{
		BlockPos pos = new BlockPos(90 * 16, 0, 90 * 16);
		world.func_212866_a_(90, 90);
		// A separate Biome object that only shares the field's registry name; k2_4233.k6_4272 must
		// still accept it, so the match cannot rest on object identity.
		Biome copy = new Biome.Builder().func_242455_a().setRegistryName(ModBiomes.SANDSTAR_FIELD_BIOME.getRegistryName());
		new ChunkCache(world, pos).k2_4569(copy, pos);
		assertTrue(k2_4233.k6_4272(world, pos));
	}

	@Test
	void theDarkForestIsSortedAsASpookyForest()
	{
		// Only the category, empty generation settings and the dark_forest name are set, and
		// classifyBiome must add SPOOKY on top of FOREST.
		Biome dark = new Biome.Builder().func_205419_a(Biome.Category.FOREST).func_242457_a(new BiomeGenerationSettings.Builder().func_242508_a())
				.func_242455_a().setRegistryName(new ResourceLocation("minecraft", "dark_forest"));
		ModBiomes.classifyBiome(dark);
		assertTrue(ModBiomes.hasKind(dark, ModBiomes.BiomeKind.FOREST) && ModBiomes.hasKind(dark, ModBiomes.BiomeKind.SPOOKY));
	}

	@Test
	void komodoIslandChunkGetsPalmsBaobabsCoralAndTungstenOres()
	{
		// shore is on for this chunk, which supplies the water east of its middle for the coral
		// check.
		Map<Block, Integer> c = decorate(ModBiomes.KOMODO_ISLAND_BIOME, 20, 7, true, 1L);
		assertTrue(n(c, ModBiomes.PALM_TREE_BLOCK.func_177230_c()) > 0, "palms");
		assertTrue(n(c, ModBiomes.BAOBAB_TREE_BLOCK.func_177230_c()) > 0, "baobabs");
		assertTrue(n(c, ((CoralVariantBlock)ModBlocks.SEA_PLANT).getBlock(CoralVariantBlock.Variant.CORAL_BLOCK.meta)) > 0, "coral blocks");
		assertTrue(n(c, WOLFRAMITE) > 0 && n(c, SCHEELITE) > 0, "tungsten ores");
		assertEquals(0, n(c, ModBlocks.SANDSTAR_ORE), "sandstar ore belongs to the field");
	}

	@Test
	void originalSavannaChunkGetsOresOnly()
	{
		Map<Block, Integer> c = decorate(ModBiomes.ORIGINAL_SAVANNA_BIOME, 30, 7, false, 1L);
		assertTrue(n(c, WOLFRAMITE) > 0 && n(c, SCHEELITE) > 0, "tungsten ores");
		assertEquals(0, n(c, ModBlocks.SANDSTAR_ORE));
		// Exactly six distinct blocks are allowed, so anything else placed, even a single block,
		// fails the count.
		assertEquals(6, c.size(), "air, stone, dirt, grass and the two ores: " + c);
	}

	@Test
	void oreHookRunsInAVanillaBiomesChunk()
	{
		// Tungsten ores must appear in a biome the mod does not define, while sandstar ore stays
		// out.
		Map<Block, Integer> c = decorate(BiomeRegistry.field_244200_a, 40, 7, false, 1L);
		assertTrue(n(c, WOLFRAMITE) > 0 && n(c, SCHEELITE) > 0, "tungsten ores");
		assertEquals(0, n(c, ModBlocks.SANDSTAR_ORE));
	}

	@Test
	void aChunkDecoratedOnAnotherThreadLeavesTheRegionOfThisThreadsChunk() throws Exception
	{
		WorldGenRegion mine = new WorldGenRegion(world);
		ChunkGrid.k4_4555.set(mine);
		// The worker decorates on its own thread, so whatever it sets in ChunkGrid.k4_4555 must
		// not replace this thread's value.
		Thread worker = new Thread(() -> decorate(ModBiomes.ORIGINAL_SAVANNA_BIOME, 32, 7, false, 1L));
		worker.start();
		worker.join();
		// join ensures the worker has finished before this thread's value is checked.
		assertSame(mine, ChunkGrid.k4_4555.get());
	}

	/** Publishes the world as the generation region, as the decoration hooks do, and makes ground. */
	private BlockPos site(int cx, int cz)
	{
		// Leaves the region published; unpublish clears it after the test.
		ChunkGrid.k4_4555.set(new WorldGenRegion(world));
		ground(cx, cz, false);
		// The centre of chunk cx, cz at y 64, just above the grass that ground lays at 63.
		return new BlockPos(cx * 16 + 8, 64, cz * 16 + 8);
	}

	@Test
	void treeGeneratorBuildsEachTreeKindItsCallersAskFor()
	{
		Object[][] kinds = {
			// the sandstar field's jungle trees, bushes and vine trees
			{new TreeGenerator(3, 5, ModBiomes.JUNGLE_LOG, ModBiomes.TREE_BLOCK_A, false, null), ModBiomes.JUNGLE_LOG, ModBiomes.TREE_BLOCK_A},
			{new TreeGenerator(-2, 5, ModBiomes.TREE_BLOCK_B, ModBiomes.TREE_BLOCK_C, false, null), ModBiomes.TREE_BLOCK_B, ModBiomes.TREE_BLOCK_C},
			{new TreeGenerator(-2, 12, ModBiomes.JUNGLE_LOG, ModBiomes.TREE_BLOCK_F, true, null), ModBiomes.JUNGLE_LOG, ModBiomes.TREE_BLOCK_F},
			// the island's palms and baobabs
			{new TreeGenerator(7, 3, ModBiomes.PALM_TREE_BLOCK, ModBiomes.PALM_FRUIT_BLOCK, false, ModBiomes.PALM_PLANT_BLOCK, 2), ModBiomes.PALM_TREE_BLOCK, ModBiomes.PALM_FRUIT_BLOCK},
			{new TreeGenerator(3, 8, ModBiomes.BAOBAB_TREE_BLOCK, ModBiomes.BAOBAB_FRUIT_BLOCK, false, null, 99), ModBiomes.BAOBAB_TREE_BLOCK, ModBiomes.BAOBAB_FRUIT_BLOCK},
		};
		((TreeGenerator)kinds[0][0]).wide = true;
		int cx = 50;
		for (Object[] kind : kinds)
		{
			BlockPos pos = site(cx, 50);
			TreeGenerator tree = (TreeGenerator)kind[0];
			// Four trees per kind are generated at x offsets -12, -4, 4 and 12 from the chunk
			// centre, 8 apart, and each generate call must succeed.
			for (int x = -12; x <= 12; x += 8)
				assertTrue(tree.generate(world, pos.func_177982_a(x, 0, 0)));
			Map<Block, Integer> c = count(pos.func_177958_n() - 20, 40, pos.func_177952_p() - 8, pos.func_177958_n() + 20, 100, pos.func_177952_p() + 8);
			// a bush (trunk height -2) shows its stump only on its tallest rolls
			assertTrue(tree.treeH < 0 || n(c, ((BlockState)kind[1]).func_177230_c()) > 0, "trunk " + c);
			assertTrue(n(c, ((BlockState)kind[2]).func_177230_c()) > 0, "leaves " + c);
			// Moving three chunks keeps each kind's ground, chunks cx - 1 to cx + 1, apart from
			// the next kind's.
			cx += 3;
		}
	}

	@Test
	void baobabBranchesGrowFromItsOwnTrunkHighUp()
	{
		ChunkGrid.k4_4555.set(new WorldGenRegion(world));
		// y 150 is far above the test ground, and one grass block is set under pos as the tree's
		// footing.
		BlockPos pos = new BlockPos(70 * 16 + 8, 150, 50 * 16 + 8);
		world.func_180501_a(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P(), 2);
		TreeGenerator baobab = new TreeGenerator(3, 8, ModBiomes.BAOBAB_TREE_BLOCK, ModBiomes.BAOBAB_FRUIT_BLOCK, false, null, 99);
		assertTrue(baobab.generate(world, pos));
		// The box ends at y 147, three below the tree's base, so any wood or leaves found in it
		// grew far down from the tree.
		Map<Block, Integer> below = count(pos.func_177958_n() - 10, 1, pos.func_177952_p() - 10, pos.func_177958_n() + 10, 147, pos.func_177952_p() + 10);
		assertEquals(0, n(below, ModBiomes.BAOBAB_TREE_BLOCK.func_177230_c()) + n(below, ModBiomes.BAOBAB_FRUIT_BLOCK.func_177230_c()), "no wood or leaves far under the tree");
	}

	@Test
	void aBlockTwoStepsAsideDoesNotStopAPalm()
	{
		BlockPos pos = site(70, 60);
		// Stone is set one block up and two aside, along x and along z; the palm must still grow
		// and put wood right above pos.
		world.func_180501_a(pos.func_177982_a(2, 1, 0), Blocks.field_150348_b.func_176223_P(), 2);
		world.func_180501_a(pos.func_177982_a(0, 1, 2), Blocks.field_150348_b.func_176223_P(), 2);
		TreeGenerator palm = new TreeGenerator(7, 3, ModBiomes.PALM_TREE_BLOCK, ModBiomes.PALM_FRUIT_BLOCK, false, ModBiomes.PALM_PLANT_BLOCK, 2);
		assertTrue(palm.generate(world, pos));
		assertEquals(ModBiomes.PALM_TREE_BLOCK.func_177230_c(), world.func_180495_p(pos.func_177984_a()).func_177230_c());
	}

	@Test
	void cocoaPodsHangOnTheTrunkOfVineTrees()
	{
		int pods = 0;
		// 120 trees are placed on a grid of chunks 3 apart, 8 across; i = 9 gives cx 83 and cz 63.
		for (int i = 0; i < 120; i++)
		{
			BlockPos pos = site(80 + 3 * (i % 8), 60 + 3 * (i / 8));
			new TreeGenerator(-2, 12, ModBiomes.JUNGLE_LOG, ModBiomes.TREE_BLOCK_F, true, null).generate(world, pos);
			BlockPos.Mutable p = new BlockPos.Mutable();
			// Scans 5 x 25 x 5 blocks around pos for pods.
			for (int x = -2; x <= 2; x++)
				for (int y = -12; y <= 12; y++)
					for (int z = -2; z <= 2; z++)
					{
						BlockState s = world.func_180495_p(p.func_181079_c(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z));
						if (s.func_177230_c() != Blocks.field_150375_by)
							continue;
						pods++;
						Direction facing = s.func_177229_b(HorizontalBlock.field_185512_D);
						// The block one step along the pod's facing, in x and z, must be
						// field_196620_N, the trunk.
						assertEquals(Blocks.field_196620_N, world.func_180495_p(p.func_177982_a(facing.func_82601_c(), 0, facing.func_82599_e())).func_177230_c(), "pod at " + p + " faces the trunk");
					}
		}
		assertTrue(pods > 0);
	}

	@Test
	void surfacePoolsOfTheSandstarFieldMoveAroundTheChunkCentre()
	{
		Set<Integer> offsets = new HashSet<>();
		// Twelve chunks, 3 apart along x starting from 110, each get a pool from the field's
		// surface feature.
		for (int i = 0; i < 12; i++)
		{
			int cx = 110 + 3 * i;
			site(cx, 60);
			ModBiomes.SANDSTAR_FIELD.generateSurfaceFeature(world, new BlockPos(cx * 16, 0, 60 * 16), 3);
			// Water at y 62 within 3 of the chunk centre is recorded as x * 10 + z; with z from -3
			// to 3 each offset gets its own key, so -1, 2 gives -8.
			for (int x = -3; x <= 3; x++)
				for (int z = -3; z <= 3; z++)
					if (world.func_180495_p(new BlockPos(cx * 16 + 8 + x, 62, 60 * 16 + 8 + z)).func_177230_c() == Blocks.field_150355_j)
						offsets.add(x * 10 + z);
		}
		// More than one distinct key shows that the pools did not all land in the same place.
		assertTrue(offsets.size() > 1, "pool centres " + offsets);
	}
}
