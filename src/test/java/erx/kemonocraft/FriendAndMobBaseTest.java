/*
 * Drives the friend and mob base behaviour on the host server through real ticks and player
 * clicks. The behaviour covers taming and its odds, clearing a copy of the same friend, a sneaking
 * owner's sit and inventory clicks, feeding and petting, saving, falling, goals and navigation, AI
 * pausing far from players, species foods and their effects, and the plasm HP boost. A stone floor
 * at y 69 spans x and z from -40 to 40, and the player's creative flag is cleared. Each click
 * stands the player two blocks in front of the fox, looking at a set height of its box. Tests use
 * separate spots because they share one world and player.
 */
package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.HostExample;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

/** The friend (FriendEntity) and mob base (KemonoMob) jobs, driven through the host. */
class FriendAndMobBaseTest
{
	private static HostExample host;

	@BeforeAll
	static void start() throws Exception
	{
		host = HostStart.server();
		for (int x = -40; x <= 40; x++)
			for (int z = -40; z <= 40; z++)
				host.world.func_175656_a(new BlockPos(x, 69, z), Blocks.field_150348_b.func_176223_P());
		// Creative is off by default. Only the begging test turns it on, inside try/finally.
		host.player.field_71075_bZ.field_75098_d = false;
	}

	private static FriendEntity spawnFox(double x, double y, double z)
	{
		FriendEntity fox = (FriendEntity)KemonoWorldData.createEntity("ezoredfox", host.world);
		fox.func_70107_b(x, y, z);
		// k6_1911 is called before the fox is added to the world, as in every spawn in these
		// tests.
		fox.k6_1911();
		host.world.func_217376_c(fox);
		return fox;
	}

	private static void faceHead(FriendEntity fox)
	{
		face(fox, 4D);
	}

	/** Turns the fox to +Z and puts the player two blocks in front of it, looking at the height u/24 from its top. */
	private static void face(FriendEntity fox, double u)
	{
		// Yaw 0 faces +z, so the player placed at z + 2 is straight in front.
		fox.field_70177_z = 0F;
		fox.field_70759_as = 0F;
		fox.field_70761_aq = 0F;
		AxisAlignedBB box = fox.func_174813_aQ();
		host.player.func_70107_b(fox.posX, fox.posY, fox.posZ + 2D);
		// The aim height is the box top minus u twenty-fourths of the box height, relative to the
		// player's eye. Example: u 4 aims one sixth of the way down from the top, and u 9 aims
		// lower.
		double dy = box.field_72337_e - (box.field_72337_e - box.field_72338_b) * u / 24D - (host.player.func_226278_cu_() + host.player.func_70047_e());
		host.player.field_70177_z = 180F;
		// Pitch is the negated angle of that height over the distance from the player to the box's
		// +z face, with the player at yaw 180 facing -z toward the fox.
		host.player.field_70125_A = (float)-Math.toDegrees(Math.atan2(dy, host.player.func_226281_cx_() - box.field_72334_f));
	}

	private static void click(FriendEntity fox, ItemStack held)
	{
		host.player.func_184611_a(Hand.MAIN_HAND, held);
		faceHead(fox);
		fox.func_230254_b_(host.player, Hand.MAIN_HAND);
	}

	private static void sneak(boolean on) throws Exception
	{
		// Sets entity flag 1 by reflection, the flag these tests use as sneaking.
		Method setFlag = Entity.class.getDeclaredMethod("func_70052_a", int.class, boolean.class);
		setFlag.setAccessible(true);
		setFlag.invoke(host.player, 1, on);
	}

	private static FriendEntity tamedFox(double x, double z)
	{
		FriendEntity fox = spawnFox(x, 70, z);
		host.tick(5);
		ItemStack chocolate = new ItemStack(ModItems.k2_2688, 64);
		// Up to 40 clicks, reusing one stack of 64.
		for (int i = 0; i < 40 && !fox.isTamed(); i++)
			click(fox, chocolate);
		assertTrue(fox.isTamed());
		return fox;
	}

	@Test
	void wildFriendIsTamedWithItsFoodAndEveryTryUsesOneItem()
	{
		FriendEntity fox = spawnFox(0.5, 70, 0.5);
		host.tick(5);
		ItemStack chocolate = new ItemStack(ModItems.k2_2688, 64);
		int tries = 0;
		while (tries < 40 && !fox.isTamed())
		{
			click(fox, chocolate);
			tries++;
		}
		assertTrue(fox.isTamed());
		assertEquals(host.player.func_110124_au(), fox.getOwnerId());
		// Each try uses exactly one item, whether or not it tames.
		assertEquals(64 - tries, chocolate.func_190916_E());
	}

	@Test
	void tamingSucceedsAboutOneTryInThree()
	{
		ItemStack chocolate = new ItemStack(ModItems.k2_2688, 64);
		int tamed = 0;
		// 150 fresh foxes get one click each from a refilled stack. Bounds of 26 to 79 tame leave
		// wide room around one in three, which is 50.
		for (int i = 0; i < 150; i++)
		{
			FriendEntity fox = spawnFox(-30.5, 70, 30.5);
			host.tick(1);
			chocolate.func_190920_e(64);
			click(fox, chocolate);
			if (fox.isTamed())
				tamed++;
			// Removed so that the next fox spawns alone at the same spot.
			fox.func_70106_y();
		}
		assertTrue(tamed > 25 && tamed < 80, "tamed " + tamed);
	}

	@Test
	void onlyACopyOfTheSameFriendIsClearedWhenOneAppearsNearby()
	{
		FriendEntity fox = spawnFox(-30.5, 70, -10.5);
		FriendEntity other = spawnFox(-27.5, 70, -10.5);
		host.tick(5);
		click(fox, new ItemStack(ModItems.k2_2688, 64));
		host.tick(5);
		assertTrue(other.func_70089_S());

		FriendEntity copy = (FriendEntity)KemonoWorldData.createEntity("ezoredfox", host.world);
		// The copy takes the fox's data from k0_2041 and stands three blocks away. After five
		// ticks the original is gone, while the other fox, never copied, lives.
		copy.func_70020_e(fox.k0_2041());
		copy.func_70107_b(-30.5, 70, -13.5);
		copy.k6_1911();
		host.world.func_217376_c(copy);
		host.tick(5);
		assertTrue(copy.func_70089_S());
		assertFalse(fox.func_70089_S());
		assertTrue(other.func_70089_S());
	}

	@Test
	void tamingRefusesOtherItemsAndClicksFromBehind()
	{
		FriendEntity fox = spawnFox(6.5, 70, 0.5);
		host.tick(5);
		ItemStack apple = new ItemStack(Items.field_151034_e, 64);
		// Thirty apple clicks from in front, then thirty chocolate clicks with the fox turned to
		// yaw 180, away from the player. Neither tames it and neither stack shrinks.
		for (int i = 0; i < 30; i++)
			click(fox, apple);
		ItemStack chocolate = new ItemStack(ModItems.k2_2688, 64);
		host.player.func_184611_a(Hand.MAIN_HAND, chocolate);
		for (int i = 0; i < 30; i++)
		{
			faceHead(fox);
			fox.field_70177_z = 180F;
			fox.func_230254_b_(host.player, Hand.MAIN_HAND);
		}
		assertFalse(fox.isTamed());
		assertEquals(64, apple.func_190916_E());
		assertEquals(64, chocolate.func_190916_E());
	}

	@Test
	void ownersSneakingEmptyHandClickTogglesSitting() throws Exception
	{
		FriendEntity fox = tamedFox(12.5, 0.5);
		sneak(true);
		try
		{
			click(fox, ItemStack.field_190927_a);
			assertTrue(fox.isSitting());
			click(fox, ItemStack.field_190927_a);
			assertFalse(fox.isSitting());
		}
		finally
		{
			// Sneaking is turned off in finally so that a failed assertion does not leave the
			// shared player sneaking.
			sneak(false);
		}
		// A plain click with an apple leaves the fox sitting.
		click(fox, new ItemStack(Items.field_151034_e));
		assertTrue(fox.isSitting());
	}

	@Test
	void ownersSneakingClickWithAnItemOpensTheFriendsInventory() throws Exception
	{
		FriendEntity fox = tamedFox(12.5, 8.5);
		sneak(true);
		try
		{
			click(fox, new ItemStack(Items.field_151034_e));
		}
		finally
		{
			sneak(false);
		}
		assertTrue(host.player.field_71070_bA instanceof FriendContainer);
		// The open container must belong to this fox.
		assertEquals(fox, ((FriendContainer)host.player.field_71070_bA).friends);
	}

	@Test
	void feedingTamedFriendRaisesFoodAndExp()
	{
		FriendEntity fox = tamedFox(18.5, 0.5);
		// After k9_2234 with 5, one chocolate must read food 15 and use one of the four.
		fox.k9_2234((byte)5);
		int exp = fox.getExp(), level = fox.getLevel();
		ItemStack chocolate = new ItemStack(ModItems.k2_2688, 4);
		click(fox, chocolate);
		assertEquals(15, fox.getFood());
		assertTrue(fox.getLevel() > level || fox.getExp() > exp);
		assertEquals(3, chocolate.func_190916_E());
	}

	@Test
	void feedingThatLevelsUpSometimesRaisesFriendship()
	{
		FriendEntity fox = tamedFox(24.5, 0.5);
		int friendship = fox.k9_2247();
		ItemStack chocolate = new ItemStack(ModItems.k2_2688, 64);
		// Capped at 200 feedings, each from k9_2234 with 5 and a refilled stack, until friendship
		// rises.
		for (int i = 0; i < 200 && fox.k9_2247() == friendship; i++)
		{
			fox.k9_2234((byte)5);
			chocolate.func_190920_e(64);
			click(fox, chocolate);
		}
		assertTrue(fox.k9_2247() > friendship);
	}

	@Test
	void pettingTheHeadRaisesMoodOrFriendship()
	{
		FriendEntity fox = tamedFox(30.5, 0.5);
		int mood = fox.k2_2238(), friendship = fox.k9_2247();
		// Capped at 300 head pats, stopping once mood or friendship has risen.
		for (int i = 0; i < 300 && fox.k2_2238() <= mood && fox.k9_2247() <= friendship; i++)
			click(fox, ItemStack.field_190927_a);
		assertTrue(fox.k2_2238() > mood || fox.k9_2247() > friendship);
	}

	@Test
	void pettingTheChestIsRefusedUntilFriendshipIsHighEnough()
	{
		FriendEntity fox = tamedFox(36.5, 0.5);
		int mood = fox.k2_2238(), friendship = fox.k9_2247();
		host.player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		for (int i = 0; i < 100; i++)
		{
			// Aims at 9/24 down the box. After 100 such clicks k2_2246 must read 99, with mood and
			// friendship unchanged.
			face(fox, 9D);
			fox.func_230254_b_(host.player, Hand.MAIN_HAND);
		}
		assertEquals(99, fox.k2_2246());
		assertEquals(mood, fox.k2_2238());
		assertEquals(friendship, fox.k9_2247());
	}

	@Test
	void friendStateSurvivesSaveAndLoad() throws Exception
	{
		FriendEntity fox = tamedFox(0.5, 8.5);
		fox.k9_2234((byte)5);
		click(fox, new ItemStack(ModItems.k2_2688, 4));
		sneak(true);
		click(fox, ItemStack.field_190927_a);
		sneak(false);
		// The fox's data from k0_2041 after feeding and a sneaking click, loaded into a fresh
		// entity that is never added to the world.
		CompoundNBT nbt = fox.k0_2041();

		FriendEntity loaded = (FriendEntity)KemonoWorldData.createEntity("ezoredfox", host.world);
		loaded.func_70020_e(nbt);
		assertTrue(loaded.isTamed());
		assertEquals(fox.getOwnerId(), loaded.getOwnerId());
		assertEquals(fox.getLevel(), loaded.getLevel());
		assertEquals(fox.getExp(), loaded.getExp());
		assertEquals(fox.getFood(), loaded.getFood());
		assertEquals(fox.k9_2247(), loaded.k9_2247());
		assertTrue(loaded.isSitting());
	}

	@Test
	void mobFallsOntoTheGroundWithItsOwnPhysics()
	{
		// Spawned six blocks above the stone, whose top is at y 70. After 60 ticks it must rest at
		// 70 and be on the ground.
		FriendEntity fox = spawnFox(8.5, 76, 8.5);
		host.tick(60);
		assertEquals(70D, fox.posY, 1e-3);
		assertTrue(fox.field_70122_E);
	}

	/** A tamed, sitting, hungry friend with the player 1.5 blocks in front holding its chocolate. */
	private static FriendEntity hungryFriendFacingChocolate(double x, double z) throws Exception
	{
		FriendEntity fox = tamedFox(x, z);
		sneak(true);
		// The friend is made to sit so that it stays in place while the player stands 1.5 blocks
		// in front with chocolate.
		click(fox, ItemStack.field_190927_a);
		sneak(false);
		assertTrue(fox.isSitting());
		fox.k9_2234((byte)5);
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.k2_2688, 4));
		host.player.func_70107_b(fox.posX, fox.posY, fox.posZ + 1.5D);
		return fox;
	}

	@Test
	void aiLoopTicksGoalsAndNavigatorWalksTheMob() throws Exception
	{
		FriendEntity fox = hungryFriendFacingChocolate(-20.5, -20.5);
		host.tick(40);
		assertTrue(fox.isBegging());

		FriendEntity walker = spawnFox(-10.5, 70, -36.5);
		host.tick(5);
		// The navigator must accept a path ten blocks along +z. After 100 ticks the walker must
		// have moved more than four blocks.
		assertTrue(walker.k8_1935().func_75492_a(-10.5, 70, -26.5, 1.0D));
		host.tick(100);
		assertTrue(walker.posZ > -32.5, "z " + walker.posZ);
	}

	@Test
	void friendsDoNotBegAtACreativePlayer() throws Exception
	{
		FriendEntity fox = hungryFriendFacingChocolate(-20.5, 20.5);
		host.player.field_71075_bZ.field_75098_d = true;
		try
		{
			host.tick(40);
			assertFalse(fox.isBegging());
		}
		finally
		{
			host.player.field_71075_bZ.field_75098_d = false;
		}
	}

	@Test
	void aiPausesFarFromPlayersAndResumesWhenOneComesNear()
	{
		// The player is put in the far corner, over 100 blocks from the fox. After 300 ticks the
		// counter k7_1729 must stay put for 40 more ticks, and must rise once the player stands
		// three blocks away.
		host.player.func_70107_b(-38.5, 70, -38.5);
		FriendEntity fox = spawnFox(36.5, 70, 36.5);
		host.tick(300);
		int aiTicks = fox.k7_1729;
		host.tick(40);
		assertEquals(aiTicks, fox.k7_1729);
		host.player.func_70107_b(fox.posX, 70, fox.posZ + 3D);
		host.tick(200);
		assertTrue(fox.k7_1729 > aiTicks);
	}

	/** The item registered under this name, as a player has it. */
	private static Item item(String name)
	{
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("kemonocraft", name));
	}

	@Test
	void eachSpeciesIsTamedWithTheBunAndThenFed()
	{
		String[] names = {KemonoWorldData.SERVAL_NAME, KemonoWorldData.CARACAL_NAME, KemonoWorldData.FENNEC_NAME, KemonoWorldData.RACCOON_NAME, KemonoWorldData.OTTER_NAME,
				KemonoWorldData.EZOREDFOX_NAME, KemonoWorldData.SILVERFOX_NAME, KemonoWorldData.REDFOX_NAME, KemonoWorldData.TOKI_NAME, KemonoWorldData.KOMODO_NAME};
		ItemStack buns = new ItemStack(item("bun"), 64);
		for (int n = 0; n < names.length; n++)
		{
			FriendEntity friend = (FriendEntity)KemonoWorldData.createEntity(names[n], host.world);
			// Each species stands 8 blocks further along x, so no two share a spot.
			friend.func_70107_b(-36.5 + 8 * n, 70, -32.5);
			friend.k6_1911();
			host.world.func_217376_c(friend);
			host.tick(5);
			for (int i = 0; i < 60 && !friend.isTamed(); i++)
			{
				friend.k9_2234((byte)5);
				click(friend, buns);
			}
			assertTrue(friend.isTamed(), names[n]);
			friend.k9_2234((byte)5);
			int exp = friend.getExp(), level = friend.getLevel();
			click(friend, buns);
			assertEquals(15, friend.getFood(), names[n]);
			assertTrue(friend.getLevel() > level || friend.getExp() > exp, names[n]);
		}
	}

	@Test
	void strongAndSandstarBunsAndTheSpecialFoodGiveTheirEffects()
	{
		FriendEntity fox = tamedFox(-36.5, -24.5);
		fox.k9_2234((byte)5);
		// bun_6 gives amplifier 3 of one effect and bun_7 amplifier 4 of another. The special food
		// raises the second to 16 and k4_1743 by 5.
		click(fox, new ItemStack(item("bun_6")));
		assertEquals(3, fox.func_193076_bZ().get(Effects.field_76428_l).func_76458_c());
		fox.k9_2234((byte)5);
		click(fox, new ItemStack(item("bun_7")));
		assertEquals(4, fox.func_193076_bZ().get(Effects.field_76420_g).func_76458_c());
		int strength = fox.k4_1743;
		click(fox, new ItemStack(item("special_food")));
		assertEquals(16, fox.func_193076_bZ().get(Effects.field_76420_g).func_76458_c());
		assertEquals(strength + 5, fox.k4_1743);
	}

	@Test
	void aPlayerCarryingThePlasmMobsDropGetsTheHpBoost()
	{
		tamedFox(-28.5, -24.5);
		float max = host.player.func_110138_aP();
		// The plasm in slot 20 must raise the player's max health by 20 within 100 ticks.
		host.player.field_71071_by.func_70299_a(20, new ItemStack(item("plasm")));
		host.tick(100);
		assertEquals(max + 20F, host.player.func_110138_aP());
		// Taken out again and the host ticked, so later tests do not have the plasm in the shared
		// player's inventory.
		host.player.field_71071_by.func_70299_a(20, ItemStack.field_190927_a);
		host.tick(40);
	}

	@Test
	void mobsStepProgressKeepsGrowingPastOne()
	{
		KemonoMob cellien = (KemonoMob)KemonoWorldData.createEntity(KemonoWorldData.CELLIEN_NAME, host.world);
		cellien.func_70107_b(30.5, 70, -30.5);
		cellien.k6_1911();
		host.world.func_217376_c(cellien);
		// k2_1746 is set to 1.5. After 60 ticks k2_1988 must read 2, so the value keeps growing
		// past 1.
		cellien.k2_1746 = 1.5F;
		host.tick(60);
		assertEquals(2, cellien.k2_1988());
		cellien.func_70106_y();
	}
}
