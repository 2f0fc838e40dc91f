/*
 * Runs the mod's mob AI inside a shared server host and checks the behaviour that results, one
 * scenario per test. The helpers spawn mobs through the mod's spawner, tame them to the host
 * player, and fill boxes of blocks. Most tests build their own stone floor at a separate x range
 * so that arenas never overlap. They then tick the host one or more steps at a time and assert on
 * positions, the running flags of goals, block states, health or saturation. After each test,
 * clear() removes every mob and resets the player, so later tests start from the same world.
 */
package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import host.HostExample;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;

/** The AI jobs, each run in the host from a spawned mob. */
class AiGoalsTest
{
	/**
	 * Serves as both floor and wall, and is compared against block states to catch a mob walking
	 * into a wall.
	 */
	private static final BlockState STONE = Blocks.field_150348_b.func_176223_P();
	/** A door of the game, registered before the mod starts as the game's own blocks are. */
	private static final Block DOOR = new DoorBlock(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151670_w)).setRegistryName(new ResourceLocation("minecraft", "oak_door"));

	/**
	 * Runs once when the class loads, so the registry holds DOOR before any test places it.
	 */
	static
	{
		ForgeRegistries.BLOCKS.register(DOOR);
	}

	/**
	 * Every helper and test reaches the world, player and server through this, calling
	 * HostStart.server() on each use.
	 */
	private static HostExample host() throws Exception
	{
		return HostStart.server();
	}

	/** Spawns through the mod's own spawn helper, which marks the mob as spawned. */
	private static KemonoMob spawn(String name, double x, double y, double z) throws Exception
	{
		// The cast throws ClassCastException if the name maps to an entity that is not a
		// KemonoMob.
		KemonoMob e = (KemonoMob)KemonoWorldData.createEntity(name, host().world);
		e.func_70107_b(x, y, z);
		// A spawn the helper refuses fails the test here, instead of leaving a mob in an unknown
		// state.
		assertTrue(ModSpawner.k4_4616(e));
		return e;
	}

	/**
	 * All three ranges are inclusive, so fill(5, 64, -2, 5, 66, 2) sets 1×3×5 = 15 blocks; a
	 * reversed range sets none.
	 */
	private static void fill(int x0, int y0, int z0, int x1, int y1, int z1, BlockState state) throws Exception
	{
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					host().world.func_175656_a(new BlockPos(x, y, z), state);
	}

	/** What a successful taming does on the server. */
	private static FriendEntity tamedFriend(String name, double x, double y, double z) throws Exception
	{
		// Both the owner's id and the owner entity are set, along with the tamed flags.
		FriendEntity f = (FriendEntity)spawn(name, x, y, z);
		f.setTamed(true);
		f.k0_1778 = true;
		f.setOwnerId(host().player.func_110124_au());
		f.k8_2278(host().player);
		return f;
	}

	/**
	 * Moves the host player, which tamedFriend makes the owner.
	 */
	private static void owner(double x, double y, double z) throws Exception
	{
		host().player.func_70107_b(x, y, z);
	}

	/**
	 * Callers compare this square root with thresholds such as 2.5 and 1.8, so those are in
	 * blocks.
	 */
	private static double dist(Entity a, Entity b)
	{
		return Math.sqrt(a.func_70068_e(b));
	}

	@AfterEach
	void clear() throws Exception
	{
		// Keeps players because host().player is reused by every test, while any mob left alive
		// would keep acting in the next one.
		for (Entity e : host().world.getEntities())
			if (!(e instanceof PlayerEntity))
				e.func_70106_y();
		// Empties the hand so that a held food or block cannot tempt a mob or be placed in a later
		// test.
		host().player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		host().player.func_70604_c(null);
		host().player.func_70606_j(host().player.func_110138_aP());
		// One tick lets the world process the removals and resets before the next test builds its
		// arena.
		host().tick(1);
	}

	@Test
	void tamedFriendFollowsItsOwnerAroundAWall() throws Exception
	{
		// The wall at x=5 spans z -2 to 2 and is three blocks high, so a friend starting at x=0.5
		// must walk round one of its ends to reach the owner at x=10.5.
		fill(-20, 63, -20, 40, 63, 20, STONE);
		fill(5, 64, -2, 5, 66, 2, STONE);
		owner(10.5, 64, 0.5);
		FriendEntity f = tamedFriend(KemonoWorldData.EZOREDFOX_NAME, 0.5, 64, 0.5);
		for (int i = 0; i < 400 && dist(f, host().player) > 2.5; i++)
		{
			host().tick(1);
			// The extra 0.5 samples the block the body occupies, not the floor under the feet.
			BlockPos at = new BlockPos(f.func_226277_ct_(), f.func_226278_cu_() + 0.5, f.func_226281_cx_());
			assertNotEquals(STONE, host().world.func_180495_p(at), "walked into the wall at " + at);
		}
		assertTrue(dist(f, host().player) <= 2.5, "friend at " + f.func_213303_ch());
	}

	@Test
	void sittingFriendStaysWhenItsOwnerWalksOff() throws Exception
	{
		fill(100, 63, -10, 130, 63, 10, STONE);
		owner(101.5, 64, 0.5);
		FriendEntity f = tamedFriend(KemonoWorldData.EZOREDFOX_NAME, 100.5, 64, 0.5);
		// A few ticks let the newly spawned friend settle before it is interacted with.
		host().tick(5);
		// The interaction happens between the two func_226284_e_ calls, and the test expects that
		// state to make the friend sit.
		host().player.func_226284_e_(true);
		f.func_230254_b_(host().player, Hand.MAIN_HAND);
		host().player.func_226284_e_(false);
		assertTrue(f.isSitting());
		// The owner moves three blocks away, and after 100 ticks x must still be within 0.3 of the
		// spawn x.
		owner(104.5, 64, 0.5);
		host().tick(100);
		assertTrue(f.isSitting());
		assertEquals(100.5, f.func_226277_ct_(), 0.3);
	}

	@Test
	void friendSwimsUpInWater() throws Exception
	{
		// A 7×7 pool of water from y=56 to y=62 on a stone bed, beside a stone block as tall as
		// the pool where the owner stands at y=63.
		fill(200, 55, -3, 206, 55, 3, STONE);
		fill(200, 56, -3, 206, 62, 3, Blocks.field_150355_j.func_176223_P());
		fill(207, 55, -3, 212, 62, 3, STONE);
		owner(209.5, 63, 0.5);
		FriendEntity f = tamedFriend(KemonoWorldData.EZOREDFOX_NAME, 201.5, 56, 0.5);
		// the owner switches the mode from 2 to 0, in which SwimGoal rises without a path
		MessageSender.sendUseItemMode(f.func_145782_y());
		// Passing requires rising above y=60, four blocks above the starting y=56.
		host().tick(200);
		assertTrue(f.func_226278_cu_() > 60, "friend at y " + f.func_226278_cu_());
	}

	@Test
	void friendBegsAndIsTemptedByAPlayerHoldingItsFood() throws Exception
	{
		fill(300, 63, -10, 330, 63, 10, STONE);
		// the owner stands where the friend is, so following does not move it; the tempter is another player
		ServerPlayerEntity owner = new ServerPlayerEntity(host().server, host().world);
		owner.field_71135_a = new ServerPlayNetHandler(host().server, new NetworkManager(), owner);
		owner.func_70107_b(300.5, 64, 0.5);
		FriendEntity f = (FriendEntity)spawn(KemonoWorldData.OTTER_NAME, 300.5, 64, 0.5);
		f.setTamed(true);
		f.k0_1778 = true;
		f.setOwnerId(owner.func_110124_au());
		f.k8_2278(owner);
		f.k9_2234((byte)5);
		f.k8_2248(20);
		// The host player stands 2.8 blocks east, holding the item that should tempt the otter.
		owner(303.3, 64, 0.5);
		host().player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.k6_2674));
		boolean begged = false;
		double closest = dist(f, host().player);
		// The loop stops only when begging has been seen on some tick and the closest approach is
		// under 1.8. closest keeps the minimum, so stepping back later does not undo a reached
		// distance.
		for (int i = 0; i < 800 && !(begged && closest < 1.8); i++)
		{
			host().tick(1);
			begged |= f.isBegging();
			closest = Math.min(closest, dist(f, host().player));
		}
		assertTrue(closest < 1.8, "closest " + closest);
		assertTrue(begged);
	}

	@Test
	void temptedFriendKeepsFollowingAfterItsFirstTick() throws Exception
	{
		fill(1700, 63, -10, 1720, 63, 10, STONE);
		owner(1702.5, 64, 0.5);
		FriendEntity f = tamedFriend(KemonoWorldData.OTTER_NAME, 1700.5, 64, 0.5);
		f.k9_2234((byte)5);
		f.k8_2248(20);
		host().player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.k6_2674));
		host().tick(1);
		// get() throws if the friend has no TemptGoal, which fails the test before the loop
		// starts.
		KemonoGoalSelector.PrioritizedGoal tempt = f.k7_1727.goals.stream().filter(g -> g.goal instanceof TemptGoal).findFirst().get();
		for (int i = 0; i < 80 && !tempt.running; i++)
			host().tick(1);
		assertTrue(tempt.running, "tempting did not start");
		// Two more ticks check that the goal is still running, not just started and dropped.
		host().tick(2);
		assertTrue(tempt.running, "tempting stopped after its first tick");
	}

	@Test
	void friendPicksUpADroppedItem() throws Exception
	{
		fill(400, 63, -10, 430, 63, 10, STONE);
		owner(400.5, 64, 6.5);
		FriendEntity f = tamedFriend(KemonoWorldData.EZOREDFOX_NAME, 400.5, 64, 0.5);
		f.k8_2239((byte)20);
		f.k9_2234((byte)20);
		// The apple is dropped six blocks east of the friend.
		ItemEntity item = new ItemEntity(host().world, 406.5, 64, 0.5, new ItemStack(Items.field_151034_e));
		host().world.func_217376_c(item);
		// Polls every 10 ticks, for at most 600 ticks.
		for (int i = 0; i < 60 && !item.field_70128_L; i++)
			host().tick(10);
		assertTrue(item.field_70128_L);
		boolean held = false;
		// Any slot holding an apple counts, so the test does not depend on where the pickup stored
		// it.
		for (int i = 0; i < f.k3_2299().func_70302_i_(); i++)
			held |= f.k3_2299().func_70301_a(i).func_77973_b() == Items.field_151034_e;
		assertTrue(held, "the apple is not in the friend's inventory");
	}

	@Test
	void friendTargetsWhatHurtItsOwner() throws Exception
	{
		fill(500, 63, -10, 530, 63, 10, STONE);
		owner(500.5, 64, 0.5);
		FriendEntity f = tamedFriend(KemonoWorldData.EZOREDFOX_NAME, 501.5, 64, 0.5);
		KemonoMob attacker = spawn(KemonoWorldData.CELLIEN_NAME, 508.5, 64, 0.5);
		host().tick(25);
		// A null result after 25 ticks shows the friend does not choose the Cellien only because
		// it is near.
		assertNull(f.k5_1906());
		// Only the owner is damaged, with a source naming the attacker, so any targeting
		// afterwards comes from the harm to its owner.
		host().player.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
		host().tick(25);
		assertSame(attacker, f.k5_1906());
	}

	@Test
	void cellienChasesAndAttacksAFriend() throws Exception
	{
		fill(600, 63, -10, 630, 63, 10, STONE);
		owner(600.5, 64, 9.5);
		// Made with spawn, not tamedFriend, so this friend has no owner.
		FriendEntity f = (FriendEntity)spawn(KemonoWorldData.EZOREDFOX_NAME, 600.5, 64, 0.5);
		spawn(KemonoWorldData.CELLIEN_NAME, 608.5, 64, 0.5);
		float hp = f.func_110143_aJ();
		// Stops as soon as health drops below its starting value, checking every 10 ticks for at
		// most 300 ticks.
		for (int i = 0; i < 30 && f.func_110143_aJ() >= hp; i++)
			host().tick(10);
		assertTrue(f.func_110143_aJ() < hp);
	}

	@Test
	void friendPanicsWhenHurt() throws Exception
	{
		fill(700, 63, -10, 730, 63, 10, STONE);
		owner(700.5, 64, 9.5);
		FriendEntity f = (FriendEntity)spawn(KemonoWorldData.EZOREDFOX_NAME, 715.5, 64, 0.5);
		// the panic flag lasts until the friend's next whole second: hurt it early in one, and again
		// in the next while its random flight spot was not found
		boolean panicked = false;
		for (int s = 0; s < 5 && !panicked; s++)
		{
			// Ticks until k7_1729 % 20 == 2, so the hurt always lands two ticks into a 20-tick
			// cycle.
			do
				host().tick(1);
			while (f.k7_1729 % 20 != 2);
			f.k8_1935().func_75499_g();
			f.func_70097_a(DamageSource.func_76358_a(host().player), 2.0F);
			// Watching 17 ticks after a hurt at cycle tick 2 covers cycle ticks 3 to 19, the rest
			// of that second.
			for (int i = 0; i < 17 && !panicked; i++)
			{
				host().tick(1);
				for (KemonoGoalSelector.PrioritizedGoal g : f.k7_1727.goals)
					panicked |= g.running && g.goal instanceof k8_1619 && !f.k8_1935().func_75500_f();
			}
		}
		assertTrue(panicked, "the panic goal runs on a path after a hurt");
	}

	@Test
	void friendMinesABlockWithAToolWhenTold() throws Exception
	{
		fill(800, 63, -10, 830, 63, 10, STONE);
		owner(811.5, 64, 2.5);
		FriendEntity f = tamedFriend(KemonoWorldData.EZOREDFOX_NAME, 810.5, 64, 0.5);
		f.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.UNCOMMON_PICKAXE));
		f.k8_2239((byte)20);
		f.k9_2234((byte)20);
		// The ore sits two blocks east of the friend and one block from the owner.
		BlockPos ore = new BlockPos(813, 64, 0);
		host().world.func_175656_a(ore, Blocks.field_150365_q.func_176223_P());
		MessageSender.sendUseItemMode(f.func_145782_y());
		MessageSender.sendUseItemMode(f.func_145782_y());
		// told twice: use-item mode 2 -> 0 -> 1
		for (int i = 0; i < 40 && host().world.func_180495_p(ore).func_177230_c() != Blocks.field_150350_a; i++)
			host().tick(10);
		// Passes only once the ore's block is Blocks.field_150350_a, the block the loop waits for,
		// within 400 ticks.
		assertSame(Blocks.field_150350_a, host().world.func_180495_p(ore).func_177230_c());
	}

	@Test
	void friendHandsAPickedUpFoodToItsHurtOwner() throws Exception
	{
		fill(1000, 63, -10, 1030, 63, 10, STONE);
		owner(1000.5, 64, 6.5);
		FriendEntity f = tamedFriend(KemonoWorldData.CARACAL_NAME, 1000.5, 64, 0.5);
		f.k8_2239((byte)20);
		f.k9_2234((byte)20);
		// the friend's screen learns the feed skill twice: mode 2 feeds a hurt owner
		f.k6_2260(30);
		// The index of the feed skill in the friend's skill list is what the messages carry.
		int feed = f.MOVES.SKILL.indexOf(f.k5_1889(Skills.FEED));
		MessageSender.sendFriendsAdvSkill(f.func_145782_y(), feed);
		MessageSender.sendFriendsAdvSkill(f.func_145782_y(), feed);
		// Health is set six points below the maximum, so the owner counts as hurt, and the later
		// check needs healing above this value.
		float hurt = host().player.func_110138_aP() - 6.0F;
		host().player.func_70606_j(hurt);
		// Saturation is recorded before the food appears, and the loop waits for it to rise, at
		// most 1000 ticks.
		float saturation = host().player.func_71024_bL().func_75115_e();
		ItemEntity item = new ItemEntity(host().world, 1006.5, 64, 0.5, new ItemStack(ModItems.k6_2674));
		host().world.func_217376_c(item);
		for (int i = 0; i < 100 && host().player.func_71024_bL().func_75115_e() <= saturation; i++)
			host().tick(10);
		assertTrue(item.field_70128_L, "the food was not picked up");
		assertTrue(host().player.func_71024_bL().func_75115_e() > saturation, "the owner was not fed");
		assertTrue(host().player.func_110143_aJ() > hurt);
	}

	@Test
	void friendOpensADoorOnItsPathToItsOwner() throws Exception
	{
		// a wall across the whole floor, with a closed door in it; beyond the floor is the void
		fill(1100, 63, -10, 1120, 63, 10, STONE);
		// The wall covers z -10 to 10, the whole floor width, so the door at z=0 is the only way
		// through on foot.
		fill(1110, 64, -10, 1110, 66, 10, STONE);
		BlockPos door = new BlockPos(1110, 64, 0);
		// Both halves get the same facing; the lower and upper halves are placed as separate block
		// states.
		BlockState closed = DOOR.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.EAST);
		host().world.func_175656_a(door, closed.func_206870_a(DoorBlock.field_176523_O, DoubleBlockHalf.LOWER));
		host().world.func_175656_a(door.func_177984_a(), closed.func_206870_a(DoorBlock.field_176523_O, DoubleBlockHalf.UPPER));
		owner(1116.5, 64, 0.5);
		FriendEntity f = tamedFriend(KemonoWorldData.EZOREDFOX_NAME, 1103.5, 64, 0.5);
		boolean opened = false;
		for (int i = 0; i < 400 && f.func_226277_ct_() < 1111.5; i++)
		{
			double x = f.func_226277_ct_();
			host().tick(1);
			// Any step of a whole block or more in one tick counts as being moved rather than
			// walking.
			assertTrue(Math.abs(f.func_226277_ct_() - x) < 1, "the friend was moved, not walking");
			// Records whether the door was open on any tick, since it may close again before the
			// loop ends.
			opened |= host().world.func_180495_p(door).func_177229_b(DoorBlock.field_176519_b);
		}
		assertTrue(opened, "the door was never opened");
		assertTrue(f.func_226277_ct_() > 1111.5, "friend at " + f.func_213303_ch());
		// Twenty more ticks after the friend is through, the door must be closed again.
		host().tick(20);
		assertFalse(host().world.func_180495_p(door).func_177229_b(DoorBlock.field_176519_b), "the door was left open");
	}

	@Test
	void tamedFriendClimbsALadderAfterItsOwnerAndDownAgainButNotABareWall() throws Exception
	{
		// a platform five blocks high with a column of ladders on its west face
		fill(1400, 63, -10, 1440, 63, 10, STONE);
		// The platform is x 1410 to 1430, y 64 to 68, z -3 to 3; the ladder column at x=1409, z=0
		// faces west.
		fill(1410, 64, -3, 1430, 68, 3, STONE);
		fill(1409, 64, 0, 1409, 68, 0, Blocks.field_150468_ap.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.WEST));
		owner(1422.5, 69, 0.5);
		FriendEntity f = tamedFriend(KemonoWorldData.EZOREDFOX_NAME, 1405.5, 64, 0.5);
		boolean climbed = false;
		for (int i = 0; i < 400 && !(f.func_226278_cu_() > 68.9 && f.func_226277_ct_() > 1410.5); i++)
		{
			double x = f.func_226277_ct_(), y = f.func_226278_cu_();
			host().tick(1);
			assertTrue(Math.abs(f.func_226277_ct_() - x) < 1 && Math.abs(f.func_226278_cu_() - y) < 1, "the friend was moved, not walking");
			// Counts climbing only while on a ladder at a height between 65.5 and 67.5, partway up
			// and away from both ends.
			climbed |= f.func_70617_f_() && f.func_226278_cu_() > 65.5 && f.func_226278_cu_() < 67.5;
		}
		assertTrue(climbed, "the friend never climbed the ladder");
		assertTrue(f.func_226278_cu_() > 68.9 && f.func_226277_ct_() > 1410.5, "friend at " + f.func_226277_ct_() + " " + f.func_226278_cu_());
		// The owner moves back to the ground west of the platform, and the friend must come down
		// to y < 64.1 and x < 1409.
		owner(1403.5, 64, 0.5);
		for (int i = 0; i < 400 && !(f.func_226278_cu_() < 64.1 && f.func_226277_ct_() < 1409); i++)
		{
			double x = f.func_226277_ct_(), y = f.func_226278_cu_();
			host().tick(1);
			assertTrue(Math.abs(f.func_226277_ct_() - x) < 1 && Math.abs(f.func_226278_cu_() - y) < 1, "the friend was moved, not walking");
		}
		assertTrue(f.func_226278_cu_() < 64.1 && f.func_226277_ct_() < 1409, "friend at " + f.func_226277_ct_() + " " + f.func_226278_cu_());
		// without the ladders the friend waits below
		fill(1409, 64, 0, 1409, 68, 0, Blocks.field_150350_a.func_176223_P());
		owner(1422.5, 69, 0.5);
		// For all 400 ticks the friend must stay below y=66, so no height gained against the bare
		// wall goes unnoticed.
		for (int i = 0; i < 400; i++)
		{
			host().tick(1);
			assertTrue(f.func_226278_cu_() < 66, "the friend climbed the wall to y " + f.func_226278_cu_());
		}
	}

	@Test
	void aFriendThatChangesItsMovementModeRestartsItsPathAtTheSameTarget() throws Exception
	{
		fill(1300, 63, -10, 1330, 63, 10, STONE);
		FriendEntity f = (FriendEntity)spawn(KemonoWorldData.TOKI_NAME, 1300.5, 64, 0.5);
		host().tick(2);
		// A path to x=1320.5 is set first so each mode switch can be checked for keeping that
		// target.
		assertTrue(f.k8_1935().func_75492_a(1320.5, 64, 0.5, 1.0D));
		// flying (isFly), swimming (k1_1759), then walking again
		for (int mode : new int[] {2, 1, 0})
		{
			// Mode 2 sets isFly=1 and k1_1759=0, mode 1 sets 0 and 1, and mode 0 sets both to 0.
			f.isFly = (byte)(mode / 2);
			f.k1_1759 = (byte)(mode % 2);
			// No tick runs between the writes and these checks, so the restart and the value of
			// k4_1772 must follow from the writes alone.
			assertFalse(f.k8_1935().func_75500_f(), "no path after the switch to mode " + mode);
			assertEquals(mode, f.k4_1772);
			assertEquals(1320.5, f.k3_1936().v3D.field_72450_a);
		}
	}

	@Test
	void aFriendsSwingSpendsItsMp() throws Exception
	{
		fill(1200, 63, -5, 1210, 63, 5, STONE);
		owner(1200.5, 64, 4.5);
		FriendEntity f = (FriendEntity)spawn(KemonoWorldData.EZOREDFOX_NAME, 1203.5, 64, 0.5);
		// The friend is untamed and three blocks from a Cellien, so a fight starts without any
		// order.
		spawn(KemonoWorldData.CELLIEN_NAME, 1206.5, 64, 0.5);
		// The test expects the 5 set here to read 4 once the first move has been made.
		f.k4_1989(5F);
		for (int i = 0; i < 300 && f.MOVES.k5_2782 == null; i++)
			host().tick(1);
		assertEquals(Skills.ATTACK, f.MOVES.k5_2782.k2_2829.type);
		assertEquals(4, f.k2_1988());
	}

	/** A player places a block on the floor's top face, as the server hands on a right-click on a block. */
	private static void place(PlayerEntity player, Block block, BlockPos floor)
	{
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(block));
		// The click is on the floor's top face, so the block lands one above the given floor
		// position.
		player.func_184586_b(Hand.MAIN_HAND).func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, floor, false)));
	}

	@Test
	void friendStepsAsideWhereItsOwnerPlacesABlockButNotForAnotherPlayer() throws Exception
	{
		fill(1500, 63, -10, 1520, 63, 10, STONE);
		owner(1505.5, 64, 2.5);
		FriendEntity f = tamedFriend(KemonoWorldData.EZOREDFOX_NAME, 1503.5, 64, 0.5);
		host().tick(20);
		// back to its spot, and no wandering off on its own: where it idled and its random walk
		// follow the seed its Random got, which depends on how many entities came before it
		f.k7_1727.goals.removeIf(g -> g.goal instanceof k4_1578);
		f.func_70107_b(1503.5, 64, 0.5);
		// A player who is not the owner places a block at (1504, 64, -1), diagonally beside the
		// friend, and the return goal must stay idle.
		place(new ServerPlayerEntity(host().server, host().world), ModBlocks.SANDSTAR_BLOCK, new BlockPos(1504, 63, -1));
		host().tick(20);
		assertTrue(f.k7_1727.goals.stream().noneMatch(g -> g.running && g.goal instanceof FriendReturnGoal));
		// The owner places a block at (1502, 64, 0), right beside the friend's block at x=1503.
		place(host().player, ModBlocks.SANDSTAR_BLOCK, new BlockPos(1502, 63, 0));
		for (int i = 0; i < 10 && f.k7_1727.goals.stream().noneMatch(g -> g.running && g.goal instanceof FriendReturnGoal); i++)
			host().tick(1);
		assertFalse(f.k8_1935().func_75500_f(), "the return goal did not start");
		// the nearest free spot on the floor to the placed block lies west of it
		for (int i = 0; i < 100 && !f.k8_1935().func_75500_f(); i++)
			host().tick(1);
		// Positions are compared as whole blocks, so any point inside (1501, 64, 0) passes.
		assertEquals(new BlockPos(1501, 64, 0), new BlockPos(f.func_226277_ct_(), f.func_226278_cu_(), f.func_226281_cx_()));
	}

	@Test
	void spawnChunkInfoAddressesNegativeCoordinatesByTheirOwnChunk() throws Exception
	{
		// x=-5 lies in the chunk running from -16 to -1, not in the one holding x=5.
		ChunkInfoCache.ChunkData west = ChunkInfoCache.getInfo(host().world, -5, 3);
		assertNotSame(ChunkInfoCache.getInfo(host().world, 5, 3), west);
		assertEquals(-16, west.x);
		// (-16, 15) lies in the same chunk as (-5, 3): x from -16 to -1 and the second coordinate
		// from 0 to 15, so the same entry must be returned.
		assertSame(west, ChunkInfoCache.getInfo(host().world, -16, 15));
	}
}
