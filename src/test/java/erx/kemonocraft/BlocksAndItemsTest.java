/*
 * Checks the mod's blocks and items by driving the same hooks the game calls, against one server
 * host that all tests share. The helpers do the common work: place sets a block and runs its
 * placement hook, breakBlock removes and harvests it, and takeDrops collects and clears the item
 * entities that result. The tests then count the drops with count and compare them with the
 * expected items and amounts. Because the world and player persist from test to test, each test
 * builds at its own coordinates, and any test that makes the player sneak resets it afterwards.
 */
package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.HostExample;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

/** Blocks, block items, items and the device, as the game uses them. */
class BlocksAndItemsTest
{
	/**
	 * Started once in start and used by every test; its world and player are never reset, so
	 * blocks, held items and player position carry over between tests.
	 */
	private static HostExample host;

	@BeforeAll
	static void start() throws Exception
	{
		host = HostStart.server();
	}

	/**
	 * Looks up a block under the kemonocraft namespace; an unregistered name fails the calling
	 * test here with the name as the message, instead of surfacing later as a null.
	 */
	private static Block block(String name)
	{
		Block b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("kemonocraft", name));
		assertNotNull(b, name);
		return b;
	}

	/**
	 * Item counterpart of block, with the same failure on an unregistered name.
	 */
	private static Item item(String name)
	{
		Item i = ForgeRegistries.ITEMS.getValue(new ResourceLocation("kemonocraft", name));
		assertNotNull(i, name);
		return i;
	}

	/**
	 * Builds a fresh UNCOMMON_PICKAXE as the breaking tool; a null enchantment gives a plain tool,
	 * otherwise the single enchantment is written onto the stack at the given level.
	 */
	private static ItemStack tool(Enchantment enchantment, int level)
	{
		ItemStack stack = new ItemStack(ModItems.UNCOMMON_PICKAXE);
		if (enchantment != null)
			EnchantmentHelper.func_82782_a(Map.of(enchantment, level), stack);
		return stack;
	}

	/**
	 * Flag 3 is passed through unchanged; the placement hook then gets the host player and a stack
	 * of the block itself, so tests can later call the same hook with a carried stack instead.
	 */
	private static void place(BlockPos pos, BlockState state)
	{
		host.world.func_180501_a(pos, state, 3);
		state.func_177230_c().func_180633_a(host.world, pos, state, host.player, new ItemStack(state.func_177230_c()));
	}

	/** What the game does when the player breaks a block: removedByPlayer, then harvestBlock. */
	private static List<ItemStack> breakBlock(BlockPos pos, ItemStack tool)
	{
		// State and tile entity are read before removal, because afterwards the position no longer
		// holds them; harvesting needs both, and the device test depends on the tile's contents
		// reaching the drop.
		BlockState state = host.world.func_180495_p(pos);
		TileEntity tile = host.world.func_175625_s(pos);
		state.func_177230_c().removedByPlayer(state, host.world, pos, host.player, true, host.world.func_204610_c(pos));
		state.func_177230_c().func_180657_a(host.world, host.player, pos, state, tile, tool);
		// Collects within 3 blocks of the centre, which is wide enough for items that scatter a
		// little when they spawn.
		return takeDrops(pos, 3);
	}

	/** The item entities within range of pos, taken out of the world. */
	private static List<ItemStack> takeDrops(BlockPos pos, double range)
	{
		// Each axis is tested separately against the block centre (pos + 0.5), so the catch area
		// is a cube of half-width range rather than a sphere.
		List<ItemStack> list = new ArrayList<>();
		List<Entity> taken = new ArrayList<>();
		for (Entity e : host.world.getEntities())
		{
			if (e instanceof ItemEntity && Math.abs(e.func_226277_ct_() - pos.func_177958_n() - 0.5D) < range && Math.abs(e.func_226278_cu_() - pos.func_177956_o() - 0.5D) < range && Math.abs(e.func_226281_cx_() - pos.func_177952_p() - 0.5D) < range)
			{
				list.add(((ItemEntity)e).func_92059_d());
				taken.add(e);
			}
		}
		// Matches are removed only after the loop, so the entity list is not changed while it is
		// being iterated.
		host.world.getEntities().removeAll(taken);
		return list;
	}

	private static int count(List<ItemStack> stacks, Item item)
	{
		// Sums stack sizes rather than counting stacks: two stacks of 2 and 1 of the item give 3.
		int n = 0;
		for (ItemStack s : stacks)
			if (s.func_77973_b() == item)
				n += s.func_190916_E();
		return n;
	}

	@Test
	void tungstenOreDropsOreOrTheOtherItemAndItselfWithSilkTouch()
	{
		Block ore = block("ore_wolframite");
		BlockPos pos = new BlockPos(10, 64, 10);
		Set<Item> seen = new HashSet<>();
		// Sixty breaks give the random choice enough chances to produce both outcomes, so the set
		// comparison below fails only if one outcome never occurs.
		for (int i = 0; i < 60; i++)
		{
			place(pos, ore.func_176223_P());
			List<ItemStack> drops = breakBlock(pos, tool(null, 0));
			assertEquals(1, drops.size());
			seen.add(drops.get(0).func_77973_b());
		}
		// Exactly these two items, so anything else dropped would also fail the test.
		assertEquals(Set.of(item("ore_wolframite"), Items.field_151128_bU), seen);
		assertTrue(host.world.func_180495_p(pos).func_196958_f());

		for (int i = 0; i < 20; i++)
		{
			place(pos, ore.func_176223_P());
			List<ItemStack> silk = breakBlock(pos, tool(Enchantments.field_185306_r, 1));
			assertEquals(1, silk.size());
			assertSame(Item.func_150898_a(ore), silk.get(0).func_77973_b());
		}
		// The last two arguments are passed as fortune and silk touch; with silk touch at 1 the
		// ore gives no experience, and without it the amount must lie between 5 and 14.
		assertEquals(0, ore.getExpDrop(ore.func_176223_P(), host.world, pos, 0, 1));
		int xp = ore.getExpDrop(ore.func_176223_P(), host.world, pos, 0, 0);
		assertTrue(xp >= 5 && xp <= 14, "xp " + xp);
	}

	@Test
	void sandstarOreDropsGemsByFortuneAndExperience()
	{
		Block ore = block("sandstar_ore");
		BlockPos pos = new BlockPos(14, 64, 10);
		place(pos, ore.func_176223_P());
		// Level 3 of the enchantment; the assertion below allows 1 to 3 gems.
		List<ItemStack> drops = breakBlock(pos, tool(Enchantments.field_185308_t, 3));
		int gems = count(drops, ModItems.k1_2690);
		// gems == drops.size() means every drop stack is a single ModItems.k1_2690 and nothing
		// else fell, e.g. three stacks of one give 3 == 3.
		assertTrue(gems >= 1 && gems <= 3 && gems == drops.size(), "gems " + gems + " of " + drops);
		int xp = ore.getExpDrop(ore.func_176223_P(), host.world, pos, 0, 0);
		assertTrue(xp >= 10 && xp <= 14, "xp " + xp);

		place(pos, ore.func_176223_P());
		List<ItemStack> silk = breakBlock(pos, tool(Enchantments.field_185306_r, 1));
		assertEquals(1, silk.size());
		assertSame(Item.func_150898_a(ore), silk.get(0).func_77973_b());
	}

	@Test
	void storageBlocksDropThemselves()
	{
		// x advances per block, so each storage block is tested at its own position along z 14.
		int x = 16;
		for (String name : new String[] { "cellien_block_red", "sandstar_block", "food_block_mango", "material_block_coke" })
		{
			BlockPos pos = new BlockPos(x++, 64, 14);
			place(pos, block(name).func_176223_P());
			List<ItemStack> drops = breakBlock(pos, tool(null, 0));
			assertEquals(1, drops.size(), name);
			assertSame(item(name), drops.get(0).func_77973_b(), name);
		}
	}

	@Test
	void logsSaplingsAndSeaPlantsDropThemselves()
	{
		// Same pattern as the storage blocks, on row z 60; the bark log below reuses the x that
		// follows the last name.
		int x = 16;
		for (String name : new String[] { "log_palm", "log_baobab", "sapling", "sea_plant_coral", "sea_plant_demosponge", "sea_plant_seaweed", "sea_plant_coral_block" })
		{
			BlockPos pos = new BlockPos(x++, 64, 60);
			place(pos, block(name).func_176223_P());
			List<ItemStack> drops = breakBlock(pos, tool(null, 0));
			assertEquals(1, drops.size(), name);
			assertSame(item(name), drops.get(0).func_77973_b(), name);
		}
		BlockPos pos = new BlockPos(x, 64, 60);
		// A log with BARK set must still drop the ordinary log item, not a separate bark variant.
		place(pos, block("log_baobab").func_176223_P().func_206870_a(TreeLogBlock.BARK, true));
		assertSame(item("log_baobab"), breakBlock(pos, tool(null, 0)).get(0).func_77973_b(), "bark log");

		// a log a player places is not the all-bark trunk of generated trees
		place(pos, Blocks.field_150348_b.func_176223_P());
		// Using the log item on the top face of the stone at pos places the new log one block up,
		// which is why the check reads pos above.
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item("log_palm")));
		host.player.func_184586_b(Hand.MAIN_HAND).func_196084_a(new ItemUseContext(host.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false)));
		assertFalse(host.world.func_180495_p(pos.func_177984_a()).func_177229_b(TreeLogBlock.BARK));
	}

	@Test
	void eachCropDropsItsOwnSeedByAge()
	{
		Set<Item> seeds = new HashSet<>();
		int x = 20;
		for (String name : new String[] { "rice", "onion", "turmeric", "wheat" })
		{
			// The cast requires each of these names to be registered as a CropsBlock.
			CropsBlock crop = (CropsBlock)block(name);
			Item seed = item(name);
			// The crop's own block item must be its seed, so planting the seed places this exact
			// block.
			assertSame(seed, Item.func_150898_a(crop), name);
			seeds.add(seed);
			BlockPos pos = new BlockPos(x++, 64, 20);
			for (int age = 0; age <= 7; age++)
			{
				place(pos, crop.func_185528_e(age));
				List<ItemStack> drops = breakBlock(pos, tool(null, 0));
				int n = count(drops, seed);
				// Total item count across all stacks equals the seed count, so a crop dropping
				// anything besides its seed fails here.
				assertEquals(n, drops.stream().mapToInt(ItemStack::func_190916_E).sum(), name + " drops only its seed");
				// Ages 0 to 6 give exactly one seed; only age 7 may give 1 to 3.
				if (age < 7)
					assertEquals(1, n, name + " age " + age);
				else
					assertTrue(n >= 1 && n <= 3, name + " ripe gives " + n);
			}
		}
		// Four distinct seeds, so no two crops share one.
		assertEquals(4, seeds.size());
	}

	@Test
	void cropsGrowOnRandomTicks()
	{
		CropsBlock onion = (CropsBlock)block("onion");
		BlockPos pos = new BlockPos(20, 64, 24);
		place(pos, onion.func_185528_e(0));
		// Random ticks use the world's own random and go through the block's tick hook, as the
		// game does.
		for (int i = 0; i < 10; i++)
		{
			BlockState state = host.world.func_180495_p(pos);
			state.func_177230_c().func_225542_b_(state, host.world, pos, host.world.field_73012_v);
		}
		BlockState grown = host.world.func_180495_p(pos);
		// The block must still be the onion after ten ticks, and the last check on the grown state
		// must hold.
		assertSame(onion, grown.func_177230_c());
		assertTrue(onion.func_185525_y(grown));
	}

	@Test
	void wildPlantsDropTheirCropSeedOneTimeInFour()
	{
		Block wild = block("wild_onion");
		Item seed = item("onion");
		BlockPos pos = new BlockPos(30, 64, 20);
		// The block below is set directly, without the placement hook, and stays for all 400
		// breaks.
		host.world.func_180501_a(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P(), 3);
		int got = 0;
		for (int i = 0; i < 400; i++)
		{
			place(pos, wild.func_176223_P());
			List<ItemStack> drops = breakBlock(pos, tool(null, 0));
			// Every drop must be the onion seed, so a wild plant never drops itself or anything
			// else.
			assertEquals(count(drops, seed), drops.size());
			got += drops.size();
		}
		// At one chance in four, 400 breaks average 100 seeds; the window 61 to 139 allows for
		// random spread.
		assertTrue(got > 60 && got < 140, "seeds " + got + " of 400");
	}

	@Test
	void fruitLeavesDropFruitAndShearToThemselves()
	{
		FruitLeavesBlock leaves = (FruitLeavesBlock)block("leaves_apple");
		BlockPos pos = new BlockPos(40, 70, 20);
		place(pos, leaves.func_176223_P());
		List<ItemStack> drops = breakBlock(pos, tool(null, 0));
		assertEquals(1, drops.size());
		// A plain break yields exactly one fruit of FruitType.APPLE and no leaf block.
		assertSame(FruitLeavesBlock.FruitType.APPLE.item, drops.get(0).func_77973_b());

		place(pos, leaves.func_176223_P());
		// Shearing with the multi-mode axe goes through onSheared directly and must return the
		// leaf block item alone.
		List<ItemStack> sheared = leaves.onSheared(host.player, new ItemStack(ModItems.MULTI_MODE_AXE), host.world, pos, 0);
		assertEquals(1, sheared.size());
		assertSame(item("leaves_apple"), sheared.get(0).func_77973_b());
	}

	@Test
	void naturalFruitLeavesGrowAFruitPlantBelowAndDropItNearAPlayer()
	{
		Block leaves = block("leaves_apple");
		BlockPos pos = new BlockPos(40, 70, 30);
		// Set directly with the two leaf properties at 1 and false, and without the placement
		// hook, so the leaves count as natural growth.
		host.world.func_180501_a(pos, leaves.func_176223_P().func_206870_a(LeavesBlock.field_208494_a, 1).func_206870_a(LeavesBlock.field_208495_b, false), 3);
		// Puts the player 3 blocks off in x and one block down, so a player is near the plant that
		// grows below.
		host.player.func_70012_b(pos.func_177958_n() + 3.5D, pos.func_177956_o() - 1.0D, pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
		// A fixed seed makes the tick sequence repeatable; 3000 ticks is only an upper bound for
		// each loop.
		Random random = new Random(3);
		boolean grew = false;
		for (int i = 0; i < 3000 && !grew; i++)
		{
			BlockState state = host.world.func_180495_p(pos);
			state.func_177230_c().func_225542_b_(state, host.world, pos, random);
			grew = host.world.func_180495_p(pos.func_177977_b()).func_177230_c() == block("plant_apple");
		}
		assertTrue(grew, "an apple plant hangs below");
		List<ItemStack> apples = new ArrayList<>();
		for (int i = 0; i < 3000 && apples.isEmpty(); i++)
		{
			BlockState state = host.world.func_180495_p(pos);
			state.func_177230_c().func_225542_b_(state, host.world, pos, random);
			// A range of 1 around the plant only catches items near it, so a drop must come from
			// the fruit plant.
			apples = takeDrops(pos.func_177977_b(), 1);
		}
		assertEquals(1, count(apples, Items.field_151034_e));
		// Dropping fruit must leave the leaves in place.
		assertSame(leaves, host.world.func_180495_p(pos).func_177230_c());
	}

	@Test
	void fruitPlantsCycleAndDropFruit()
	{
		Block palm0 = block("plant_palm_0");
		Block palm1 = block("plant_palm_1");
		Block palm2 = block("plant_palm_2");
		BlockPos pos = new BlockPos(44, 70, 20);
		// Palm leaves above are what the plant hangs from; removing them at the end must make it
		// pop off.
		host.world.func_180501_a(pos.func_177984_a(), block("leaves_palm").func_176223_P(), 3);
		place(pos, palm0.func_176223_P());
		Random random = new Random(7);
		List<Block> stages = new ArrayList<>();
		// Only ticks that change the block are recorded, so stages lists transitions: palm0 ->
		// palm1 -> palm2 -> palm0 -> palm1 is four entries, and the loop stops there.
		for (int i = 0; i < 2000 && stages.size() < 4; i++)
		{
			BlockState state = host.world.func_180495_p(pos);
			state.func_177230_c().func_225542_b_(state, host.world, pos, random);
			Block now = host.world.func_180495_p(pos).func_177230_c();
			if (now != state.func_177230_c())
				stages.add(now);
		}
		assertEquals(List.of(palm1, palm2, palm0, palm1), stages);
		// Drops of PlantType.PALM_2's item built up over every cycle, so the total may be anywhere
		// from 1 to 24.
		int fruit = count(takeDrops(pos, 3), FruitPlantBlock.PlantType.PALM_2.dropItem);
		assertTrue(fruit >= 1 && fruit <= 24, "fruit " + fruit);

		host.world.func_180501_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P(), 3);
		BlockState state = host.world.func_180495_p(pos);
		// Notifies the plant that the position above changed, as a neighbour update would, with
		// the air block as the source.
		state.func_177230_c().func_220069_a(state, host.world, pos, Blocks.field_150350_a, pos.func_177984_a(), false);
		assertTrue(host.world.func_180495_p(pos).func_196958_f(), "pops off without its leaves");
	}

	/** The axe in the main hand, switched to mode by the client's switch message to the server. */
	private static ItemStack axe(int mode)
	{
		// A new axe each call, so the mode never carries over from an earlier test.
		ItemStack stack = new ItemStack(ModItems.MULTI_MODE_AXE);
		host.player.func_184611_a(Hand.MAIN_HAND, stack);
		MessageSender.netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_SWITCH_SB, host.player.func_145782_y(), mode));
		// The mode is checked right after sending, so this host must handle the message before
		// sendToServer returns; the returned stack is whatever is in the main hand after the
		// switch.
		assertEquals(mode, MultiModeAxeItem.getMode(host.player.func_184614_ca()));
		return host.player.func_184614_ca();
	}

	/** A column of three logs, felled by a sneaking player with the axe in the mode; what it drops. */
	private static List<ItemStack> fell(String log, BlockPos base, int mode)
	{
		// Placed directly without the placement hook, as generated trunks would be.
		for (int y = 0; y < 3; y++)
			host.world.func_180501_a(base.func_177981_b(y), block(log).func_176223_P(), 3);
		ItemStack stack = axe(mode);
		host.player.func_226284_e_(true);
		// Sneaking is reset in finally so that a failed assertion does not leave the shared player
		// sneaking for later tests.
		try
		{
			// Breaking only the bottom log must remove all three, as checked just below.
			assertTrue(ModItems.MULTI_MODE_AXE.onBlockStartBreak(stack, base, host.player));
		}
		finally
		{
			host.player.func_226284_e_(false);
		}
		for (int y = 0; y < 3; y++)
			assertTrue(host.world.func_180495_p(base.func_177981_b(y)).func_196958_f(), "log " + y);
		return takeDrops(base, 3);
	}

	@Test
	void multiModeAxeFellsATreeWhenSneakingInSilkMode()
	{
		// Silk mode must give back all three logs as log items.
		assertEquals(3, count(fell("log_palm", new BlockPos(60, 64, 20), MultiModeAxeItem.ToolMode.SILK.meta), item("log_palm")));
	}

	@Test
	void multiModeAxeFellsATreeForItsLogsWhenSneakingInNormalMode()
	{
		// A different x from the silk test, so the two trunks never overlap in the shared world.
		List<ItemStack> drops = fell("log_baobab", new BlockPos(120, 64, 40), MultiModeAxeItem.ToolMode.NORMAL.meta);
		assertEquals(3, count(drops, item("log_baobab")), "" + drops);
		// Three stacks in total, so normal mode adds nothing beyond one log per block.
		assertEquals(3, drops.size(), "" + drops);
	}

	private static List<BlockPos> cube(BlockPos center)
	{
		// Offsets -1..1 on each axis give 3 x 3 x 3 = 27 positions, the centre included.
		List<BlockPos> list = new ArrayList<>();
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++)
					list.add(center.func_177982_a(dx, dy, dz));
		return list;
	}

	@Test
	void multiModeAxeMinesTheBlocksAroundInMineMode()
	{
		Block ore = block("ore_scheelite");
		BlockPos center = new BlockPos(70, 64, 20);
		// Every cube position is filled with ore, so breaking the centre must clear all 27.
		for (BlockPos p : cube(center))
			host.world.func_180501_a(p, ore.func_176223_P(), 3);
		ItemStack stack = axe(MultiModeAxeItem.ToolMode.SILK_MINE.meta);
		ModItems.MULTI_MODE_AXE.onBlockStartBreak(stack, center, host.player);
		for (BlockPos p : cube(center))
			assertTrue(host.world.func_180495_p(p).func_196958_f(), "mined " + p);
		// Range 4 reaches one block past the cube's faces, where scattered items from its outer
		// blocks land; all 27 must come back as the ore's own item.
		assertEquals(27, count(takeDrops(center, 4), Item.func_150898_a(ore)));
	}

	/** Right-click with the axe while looking down at the middle of a row of three leaves. */
	private static int shearRow(int x, int mode, boolean sneak)
	{
		Block leaves = block("leaves_mango");
		// Three leaves along x at y 70, centred on the given x so each call gets its own row.
		BlockPos center = new BlockPos(x, 70, 20);
		for (int dx = -1; dx <= 1; dx++)
			host.world.func_180501_a(center.func_177982_a(dx, 0, 0), leaves.func_176223_P(), 3);
		axe(mode);
		// Two blocks above the middle leaf with a pitch of 90 degrees, looking straight down at
		// it.
		host.player.func_70012_b(center.func_177958_n() + 0.5D, center.func_177956_o() + 2.0D, center.func_177952_p() + 0.5D, 0.0F, 90.0F);
		host.player.func_226284_e_(sneak);
		try
		{
			// doModeAction must report that it acted; the leaves it clears depend on the mode and
			// on sneaking.
			assertTrue(((MultiModeAxeItem)ModItems.MULTI_MODE_AXE).doModeAction(host.player));
		}
		finally
		{
			host.player.func_226284_e_(false);
		}
		for (int dx = -1; dx <= 1; dx++)
			assertTrue(host.world.func_180495_p(center.func_177982_a(dx, 0, 0)).func_196958_f(), "sheared " + dx);
		// Each cleared leaf must come back as one leaf item, so a full row gives 3.
		return count(takeDrops(center, 3), item("leaves_mango"));
	}

	@Test
	void multiModeAxeShearsEachLeafOfTheAreaOrOfTheCube()
	{
		// Sneaking in NORMAL mode and not sneaking in SILK_MINE mode must both clear the row of
		// three.
		assertEquals(3, shearRow(80, MultiModeAxeItem.ToolMode.NORMAL.meta, true));
		assertEquals(3, shearRow(84, MultiModeAxeItem.ToolMode.SILK_MINE.meta, false));
	}

	@Test
	void multiModeAxeFortuneShearGivesEachDropItsOwnStack()
	{
		BlockPos pos = new BlockPos(96, 70, 20);
		ItemStack stack = axe(MultiModeAxeItem.ToolMode.FORTUNE.meta);
		List<ItemStack> drops = new ArrayList<>();
		// Retries up to 20 times until one shear yields at least two stacks, since a single shear
		// may give only one.
		for (int i = 0; i < 20 && drops.size() < 2; i++)
		{
			host.world.func_180501_a(pos, block("leaves_mango").func_176223_P(), 3);
			((MultiModeAxeItem)ModItems.MULTI_MODE_AXE).shear(host.player, pos, false, stack, (byte)MultiModeAxeItem.ToolMode.FORTUNE.meta, false);
			drops = takeDrops(pos, 2);
		}
		assertTrue(drops.size() > 1, "" + drops);
		drops.get(0).func_190918_g(1); // the first one is picked up
		// If every stack holds one leaf, shrinking the first one empties it, so three stacks give
		// a count of 2; a merged stack of 2 or more would break the equality.
		assertEquals(drops.size() - 1, count(drops, item("leaves_mango")));
	}

	@Test
	void multiModeAxeRightClickOnTheClientShearsFruitLeavesOnTheServer()
	{
		Block leaves = block("leaves_mango");
		BlockPos pos = new BlockPos(88, 70, 20);
		host.world.func_180501_a(pos, leaves.func_176223_P(), 3);
		ItemStack stack = axe(MultiModeAxeItem.ToolMode.NORMAL.meta);
		// The host player, not the client player made below, is placed looking down at the leaf,
		// and the assertions read the host world.
		host.player.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 2.0D, pos.func_177952_p() + 0.5D, 0.0F, 90.0F);
		// The client player is created in the client world, added to it and made the game's
		// current player, so the right-click below starts from the client.
		ClientPlayerEntity me = new ClientPlayerEntity((ClientWorld)Minecraft.func_71410_x().field_71441_e);
		me.field_70170_p.func_217376_c(me);
		Minecraft.func_71410_x().field_71439_g = me;
		// The client holds a copy of the axe stack in the NORMAL mode set above.
		me.func_184611_a(Hand.MAIN_HAND, stack.func_77946_l());
		Minecraft.func_71410_x().func_147121_ag();
		assertTrue(host.world.func_180495_p(pos).func_196958_f(), "sheared");
		// A single mango leaf must arrive in the host world from the client's right-click.
		assertEquals(1, count(takeDrops(pos, 3), item("leaves_mango")));
	}

	@Test
	void multiModeAxeGetsMoreSandstarPerOreInFortuneModeThanInNormalMode()
	{
		Block ore = block("sandstar_ore");
		BlockPos pos = new BlockPos(92, 64, 20);
		// Same ore position for both modes, refilled before each of the 20 breaks.
		int[] modes = { MultiModeAxeItem.ToolMode.NORMAL.meta, MultiModeAxeItem.ToolMode.FORTUNE.meta };
		int[] gems = new int[2];
		for (int m = 0; m < 2; m++)
		{
			for (int i = 0; i < 20; i++)
			{
				host.world.func_180501_a(pos, ore.func_176223_P(), 3);
				// axe is called on every break, so each one gets a fresh stack in the requested
				// mode.
				ModItems.MULTI_MODE_AXE.onBlockStartBreak(axe(modes[m]), pos, host.player);
				gems[m] += count(takeDrops(pos, 2), ModItems.k1_2690);
			}
		}
		// Normal mode gives exactly one gem per ore, 20 in all; fortune mode must beat that.
		assertEquals(20, gems[0]);
		assertTrue(gems[1] > gems[0], "fortune " + gems[1]);
	}

	/** Right-click starts eating even when full; when the use time is over the game finishes it. */
	private static int eat(Item food, int count)
	{
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(food, count));
		// Using the item starts the use; the assertion checks it began even when the player is
		// already full.
		food.func_77659_a(host.world, host.player, Hand.MAIN_HAND);
		assertTrue(host.player.func_184587_cr(), "eating started");
		// Read while the use is still active, giving the full use time before any ticks run.
		int time = host.player.func_184605_cv();
		// Finishes the use at once instead of ticking through it; the stack it returns is what the
		// hand keeps.
		ItemStack left = food.func_77654_b(host.player.func_184607_cu(), host.world, host.player);
		host.player.func_184602_cy();
		// Puts the leftover back so callers can check the stack count and emptiness.
		host.player.func_184611_a(Hand.MAIN_HAND, left);
		return time;
	}

	@Test
	void chocolateIsEatenWithItsVariantsSaturationAndEffect()
	{
		Item dark = item("chocolate_dark");
		// Food level must already be 20, so these tests show eating works when full.
		assertEquals(20, host.player.func_71024_bL().func_75116_a());
		float before = host.player.func_71024_bL().func_75115_e();
		eat(dark, 2);
		assertEquals(1, host.player.func_184614_ca().func_190916_E());
		// Two stacks in hand, one eaten; saturation rises by 2 x 1.5 x 2.0 = 6 and is capped at
		// 20, e.g. 5 becomes 11.
		assertEquals(Math.min(before + 2 * 1.5F * 2.0F, 20.0F), host.player.func_71024_bL().func_75115_e(), 0.001F);
		assertTrue(host.player.func_70644_a(Effects.field_76428_l));
	}

	@Test
	void plasmFoodIsEatenWhenFullInTenTicks()
	{
		Item food = ModItems.k6_2674;
		assertEquals(20, host.player.func_71024_bL().func_75116_a());
		float before = host.player.func_71024_bL().func_75115_e();
		// The use time must be 10 ticks, and the single stack must be used up.
		assertEquals(10, eat(food, 1));
		assertTrue(host.player.func_184614_ca().func_190926_b());
		// Saturation rises by 4 x 0.8 x 2.0 = 6.4, again capped at 20.
		assertEquals(Math.min(before + 4 * 0.8F * 2.0F, 20.0F), host.player.func_71024_bL().func_75115_e(), 0.001F);
	}

	@Test
	void earArmorIsWornWithItsEarsAndTexture()
	{
		Item ear = item("plasm_ear_fennec");
		// Equipped straight into the head slot, and the worn stack is read back from there.
		host.player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ear));
		ItemStack worn = host.player.func_184582_a(EquipmentSlotType.HEAD);
		// The model must be the shared EarModels.FENNEC instance itself, and the texture path is
		// built from the item's name.
		assertSame(EarModels.FENNEC, worn.func_77973_b().getArmorModel(host.player, worn, EquipmentSlotType.HEAD, null));
		assertEquals("kemonocraft:textures/armor/plasm_ear_fennec.png", worn.func_77973_b().getArmorTexture(worn, host.player, EquipmentSlotType.HEAD, null));
	}

	@Test
	void earArmorTakesItsDurabilityFromItsMaterial()
	{
		ArmorItem ear = (ArmorItem)item("plasm_ear_fennec");
		// Durability 55 comes from the armour material, not from a value set on the item.
		assertEquals(55, new ItemStack(ear).func_77958_k());
	}

	@Test
	void deviceKeepsItsItemsWhenBrokenAndPlacedAgain()
	{
		Block mill = block("device_tungsten_furnace");
		BlockPos pos = new BlockPos(90, 64, 20);
		place(pos, mill.func_176223_P());
		KitchenTileEntity tile = (KitchenTileEntity)host.world.func_175625_s(pos);
		// Five apples in slot 3 are what the dropped block item must carry.
		tile.func_70299_a(3, new ItemStack(Items.field_151034_e, 5));

		List<ItemStack> drops = breakBlock(pos, tool(null, 0));
		assertTrue(host.world.func_180495_p(pos).func_196958_f());
		// Only the device item drops; the apples must not spill out as separate entities.
		assertEquals(1, drops.size(), "" + drops);
		ItemStack dropped = drops.get(0);
		assertSame(item("device_tungsten_furnace"), dropped.func_77973_b());

		BlockPos again = pos.func_177982_a(3, 0, 0);
		// A different position, so the new tile entity cannot be the old one.
		host.world.func_180501_a(again, mill.func_176223_P(), 3);
		// Placing with the dropped stack must restore the slot contents and the device's meta
		// value.
		mill.func_180633_a(host.world, again, mill.func_176223_P(), host.player, dropped);
		KitchenTileEntity placed = (KitchenTileEntity)host.world.func_175625_s(again);
		assertSame(Items.field_151034_e, placed.func_70301_a(3).func_77973_b());
		assertEquals(5, placed.func_70301_a(3).func_190916_E());
		assertEquals(KitchenBlock.KitchenType.FURNACE_TUNGSTEN.meta, placed.getMeta());

		// pick-block runs on the client world
		ClientWorld client = (ClientWorld)Minecraft.func_71410_x().field_71441_e;
		client.func_180501_a(pos, mill.func_176223_P(), 3);
		// Pick-block is called with a null target and player, so it must work from the state and
		// the client world alone.
		assertSame(item("device_tungsten_furnace"), mill.getPickBlock(mill.func_176223_P(), null, client, pos, null).func_77973_b());
	}

	@Test
	void deviceKeepsItsCustomNameWhenSavedAndLoaded()
	{
		// A fresh tile entity holding only the custom name.
		KitchenTileEntity tile = new KitchenTileEntity();
		tile.setCustomName(new StringTextComponent("Bakery"));
		KitchenTileEntity loaded = new KitchenTileEntity();
		// Writes into a new tag and reads it into a second new tile with a null state, so the name
		// must survive the tag on its own.
		loaded.func_230337_a_(null, tile.func_189515_b(new CompoundNBT()));
		assertNotNull(loaded.getCustomName());
		assertEquals("Bakery", loaded.getCustomName().getString());
	}

	@Test
	void spawnerMinedInSilkModeIsPlacedBackWithWhatItSpawns()
	{
		BlockPos pos = new BlockPos(100, 64, 20);
		// A vanilla spawner whose spawn data names the pig, set through the spawner's logic.
		host.world.func_180501_a(pos, Blocks.field_150474_ac.func_176223_P(), 3);
		CompoundNBT data = new CompoundNBT();
		CompoundNBT spawn = new CompoundNBT();
		spawn.func_74778_a("id", "minecraft:pig");
		data.func_218657_a("SpawnData", spawn);
		((MobSpawnerTileEntity)host.world.func_175625_s(pos)).func_145881_a().func_98270_a(data);

		ItemStack stack = axe(MultiModeAxeItem.ToolMode.SILK.meta);
		ModItems.MULTI_MODE_AXE.onBlockStartBreak(stack, pos, host.player);
		assertTrue(host.world.func_180495_p(pos).func_196958_f());
		List<ItemStack> drops = takeDrops(pos, 2);
		assertEquals(1, drops.size());
		ItemStack spawner = drops.get(0);
		// Silk mode must drop the mod's SPAWNER block item, not the vanilla one.
		assertSame(Item.func_150898_a(ModBlocks.SPAWNER), spawner.func_77973_b());

		BlockPos again = pos.func_177982_a(3, 0, 0);
		host.world.func_180501_a(again, ModBlocks.SPAWNER.func_176223_P(), 3);
		// Placing the mod's spawner with the carried stack must turn it back into a vanilla
		// spawner.
		ModBlocks.SPAWNER.func_180633_a(host.world, again, ModBlocks.SPAWNER.func_176223_P(), host.player, spawner);
		assertSame(Blocks.field_150474_ac, host.world.func_180495_p(again).func_177230_c());
		CompoundNBT written = ((MobSpawnerTileEntity)host.world.func_175625_s(again)).func_145881_a().func_189530_b(new CompoundNBT());
		// The spawn data written back must still name the pig, so it travelled in the item stack.
		assertEquals("minecraft:pig", written.func_74775_l("SpawnData").func_74779_i("id"));
	}

	@Test
	void fuelBlockItemsBurnInAFurnace()
	{
		// The red cellien block must give 32000 and the plain cellien block anything but that, so
		// the value is not shared between them.
		assertEquals(32000, item("cellien_block_red").getBurnTime(new ItemStack(item("cellien_block_red"))));
		assertNotEquals(32000, item("cellien_block").getBurnTime(new ItemStack(item("cellien_block"))));
		assertEquals(80000, item("material_block_coke").getBurnTime(new ItemStack(item("material_block_coke"))));
	}
}
