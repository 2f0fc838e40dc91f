/*
 * Drives the friend screen, the device screen and the mod's messages through the shared host,
 * where client and server run in one process and see the same entities. Friends are spawned tamed
 * at separate x positions, opened with openScreen and clicked at coordinates relative to the
 * panel's corner. Each test then checks the friend, the player's cache, the open container or the
 * client's particle count. The host and its single player are shared by all tests, so each test
 * keeps its entities apart from the others'.
 */
package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import host.HostExample;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

class ScreensAndNetworkTest
{
	/** The friends panel's top left corner in the 427x240 window the screen is shown in. */
	private static final int X0 = (427 - 248) / 2, Y0 = (240 - 208) / 2;

	private static HostExample host;

	@BeforeAll
	static void start() throws Exception
	{
		host = HostStart.server();
	}

	/** A serval at x on the player's z, tamed by the player. */
	private static FriendEntity friendAt(double x)
	{
		FriendEntity f = (FriendEntity)KemonoWorldData.createEntity(KemonoWorldData.SERVAL_NAME, host.world);
		f.func_70107_b(x, host.player.func_226278_cu_(), host.player.func_226281_cx_());
		host.world.func_217376_c(f);
		f.setTamed(true);
		f.k5_2205(host.player);
		return f;
	}

	/** The owner sneak-right-clicks the friend with an empty hand; the client shows the screen. */
	private static FriendScreen openScreen(FriendEntity f)
	{
		// The sneak flag is turned off again right after the interaction, since the same player is
		// used by every test and by the clicks that follow.
		host.player.func_226284_e_(true);
		f.func_230254_b_(host.player, Hand.MAIN_HAND);
		host.player.func_226284_e_(false);
		// The screen is read straight from the client's Minecraft instance, which the interaction
		// above must have opened within the same call.
		return (FriendScreen)Minecraft.func_71410_x().field_71462_r;
	}

	private static void click(FriendScreen screen, int x, int y)
	{
		// Panel coordinates are shifted by X0 = 89 and Y0 = 16, the integer results of (427 - 248)
		// / 2 and (240 - 208) / 2, so 21, 105 becomes 110, 121. Mouse button 0 is pressed, and the
		// screen must report the click as handled.
		assertTrue(screen.func_231044_a_(X0 + x, Y0 + y, 0), "nothing to click at " + x + "," + y);
	}

	@Test
	void ownerOpensTheFriendScreenWithItsInventoryAndEquipment()
	{
		FriendEntity f = friendAt(10);
		f.k3_2299().func_70299_a(0, new ItemStack(Items.field_151034_e, 3));
		f.k4_2315().func_70299_a(0, new ItemStack(Items.field_151034_e, 1));

		FriendScreen screen = openScreen(f);

		assertInstanceOf(FriendContainer.class, host.player.field_71070_bA);
		int windowId = host.player.field_71070_bA.field_75152_c;
		// Window id 0 belongs to the player's own inventory container, so a nonzero id shows that
		// a new container was opened.
		assertNotEquals(0, windowId);
		FriendContainer shown = screen.func_212873_a_();
		assertEquals(windowId, shown.field_75152_c);
		assertSame(f, shown.friends);
		assertEquals(3, shown.func_75139_a(0).func_75211_c().func_190916_E());
		// The container lists k3_2299's slots first, in whole rows of nine, so k4_2315's slot 0
		// sits at index rows * 9; with 18 slots that is index 18.
		int rows = f.k3_2299().func_70302_i_() / 9;
		assertEquals(1, shown.func_75139_a(rows * 9).func_75211_c().func_190916_E());
		assertSame(Items.field_151034_e, shown.func_75139_a(rows * 9).func_75211_c().func_77973_b());
	}

	@Test
	void eachModeButtonChangesTheFriendOnTheServer()
	{
		FriendEntity f = friendAt(20);
		FriendScreen screen = openScreen(f);
		// The values are read before clicking, so the checks below hold whatever the friend
		// started with.
		boolean pvp = f.k0_2252(), follow = f.k4_1978();
		byte useItem = f.k1_2254(), pickup = f.k8_2256(), attack = f.k2_1980();

		click(screen, 21, 105);
		click(screen, 35, 105);
		click(screen, 14, 119);
		click(screen, 42, 119);
		click(screen, 28, 119);

		assertEquals(!pvp, f.k0_2252());
		assertEquals(!follow, f.k4_1978());
		// Three-way settings wrap around, so 2 goes to 0, while k2_1980 flips between 0 and 1.
		assertEquals((useItem + 1) % 3, f.k1_2254());
		assertEquals((pickup + 1) % 3, f.k8_2256());
		assertEquals(1 - attack, f.k2_1980());

		f.k3_2299().func_70299_a(0, new ItemStack(Items.field_151034_e, 5));
		click(screen, 225, -12);
		assertTrue(f.k3_2299().func_191420_l());
		// Client and server share the friend here, so the screen's own clearing hides the
		// server's drop; the message it sends is sent again over a refilled inventory.
		f.k3_2299().func_70299_a(0, new ItemStack(Items.field_151034_e, 5));
		MessageSender.sendClearInv(f.func_145782_y());
		assertTrue(f.k3_2299().func_191420_l());
		// The dropped stack is found among the world's entities as an item entity of count 5, the
		// amount put in before the message was sent again.
		assertTrue(host.world.getEntities().stream().anyMatch(e -> e instanceof ItemEntity && ((ItemEntity)e).func_92059_d().func_190916_E() == 5));
	}

	@Test
	void spendingAbilityPointsRaisesTheFriendsStats()
	{
		FriendEntity f = friendAt(30);
		f.k6_2260(25);
		FriendScreen screen = openScreen(f);
		int str = f.k1_1982(), dex = f.k9_1984();

		// Clicking 27, 193 switches the page, as the skill test's leave-and-re-enter by two clicks
		// there shows; the screen is ticked once before the page's buttons are clicked.
		click(screen, 27, 193);
		screen.func_231023_e_();
		click(screen, 103, 20);
		click(screen, 141, 32);

		assertEquals(str + 1, f.k1_1982());
		assertEquals(dex + 10, f.k9_1984());
		// k6_2260 gave 25 points, and raising k1_1982 by 1 and k9_1984 by 10 leaves 25 - 1 - 10 =
		// 14.
		assertEquals(14, f.k5_2259());
	}

	@Test
	void levellingAndTogglingASkillChangeTheFriend()
	{
		FriendEntity f = friendAt(40);
		f.k6_2260(200);
		FriendScreen screen = openScreen(f);
		click(screen, 27, 193);
		Skills.k7_2828 skill = null;
		int visible = 0;
		// Walks the skills in order, counting the active ones that come before the first skill
		// that is active, has k9_2806 set and passes k0_2262. That count is the chosen skill's
		// place in the button grid.
		for (Skills.k7_2828 s : f.MOVES.SKILL)
		{
			if (s.k2_2829.active && s.k2_2829.k9_2806 && f.k0_2262(s))
			{
				skill = s;
				break;
			}
			if (s.k2_2829.active) ++visible;
		}
		// Buttons sit three to a row, 54 apart across and 25 apart down from 80, 51. For example,
		// visible 6 is column 0, row 2, clicked at 103, 106.
		int x = 80 + 54 * (visible % 3) + 23, y = 51 + 25 * (visible / 3) + 5;
		int level = skill.level;

		screen.func_230430_a_(new MatrixStack(), 0, 0, 0F);
		click(screen, x, y);
		assertEquals(level + 1, skill.level);

		// The level-up reaches the screen's entity at once here (client and server share it), so
		// the screen's tick sees no synced change; leaving and re-entering the page shows the
		// toggle.
		click(screen, 27, 193);
		click(screen, 27, 193);
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0F);
		boolean on = skill.k2_2829.k7_2810();
		click(screen, x, y + (skill.k3_2831() != null ? 6 : 0));
		assertEquals(!on, skill.k2_2829.k7_2810());
	}

	@Test
	void targetCommandsChangeThePlayersLists()
	{
		Entity cellien = KemonoWorldData.createEntity(KemonoWorldData.CELLIEN_NAME, host.world);
		cellien.func_70107_b(50, host.player.func_226278_cu_(), host.player.func_226281_cx_());
		host.world.func_217376_c(cellien);
		// No tick runs between the sends and the checks, so each message must take effect within
		// its send call.
		KemonoWorldData.PlayerCache pc = KemonoWorldData.getPlayerCache(host.player);

		// Each message names the cellien by its network id and must put it on a different one of
		// pc's three lists.
		MessageSender.sendAtkTg(cellien.func_145782_y());
		MessageSender.sendLockTg(cellien.func_145782_y());
		MessageSender.sendExcTg(cellien.func_145782_y());

		assertTrue(pc.isTargetClass(cellien));
		assertTrue(pc.isAttackEntity(cellien));
		assertTrue(pc.isExcludeEntity(cellien));
	}

	@Test
	void aDeviceOpensItsScreenWithItsSlots()
	{
		BlockPos pos = new BlockPos(60, 64, 0);
		BlockState state = ModBlocks.DEVICE.func_176223_P();
		host.world.func_175656_a(pos, state);
		KitchenTileEntity tile = (KitchenTileEntity)host.world.func_175625_s(pos);
		tile.getInventory().func_70299_a(0, new ItemStack(Items.field_151034_e, 2));

		ModBlocks.DEVICE.func_225533_a_(state, host.world, pos, host.player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(60.5, 65, 0.5), Direction.UP, pos, false));

		DeviceScreen screen = assertInstanceOf(DeviceScreen.class, Minecraft.func_71410_x().field_71462_r);
		// The screen's container must be the player's open one, matched by window id, and must
		// show the count of 2 put into the tile's slot 0.
		assertEquals(host.player.field_71070_bA.field_75152_c, screen.func_212873_a_().field_75152_c);
		assertEquals(2, screen.func_212873_a_().func_75139_a(0).func_75211_c().func_190916_E());
	}

	@Test
	void aFriendsLevelUpShowsSandstarParticlesToThePlayerNearby()
	{
		// The friend is placed two blocks from the player along x, so the player counts as nearby
		// for the particles.
		FriendEntity f = friendAt(host.player.func_226277_ct_() + 2);
		int before = Integer.parseInt(Minecraft.func_71410_x().field_71452_i.func_78869_b());

		// A single call must add exactly 20 to the count, so a second level-up, or any other
		// particles in between, would break the equality.
		f.k8_1977(100000, false, false);

		assertEquals(before + 20, Integer.parseInt(Minecraft.func_71410_x().field_71452_i.func_78869_b()));
	}

	@Test
	void eachOpeningGetsAFreshWindowOfItsOwn()
	{
		// x 70 keeps this friend apart from the friends of the other tests.
		FriendEntity f = friendAt(70);
		openScreen(f);
		FriendContainer first = (FriendContainer)host.player.field_71070_bA;
		openScreen(f);
		FriendContainer second = (FriendContainer)host.player.field_71070_bA;

		assertNotSame(first, second);
		assertNotEquals(0, first.field_75152_c);
		// The window ids must differ, so the second opening cannot be the first container still
		// open.
		assertNotEquals(first.field_75152_c, second.field_75152_c);
	}

	@Test
	void messagesAboutAFriendOfNoOneChangeNothing()
	{
		// Created without setTamed or k5_2205, so this serval has no owner, and the player's
		// messages about it must change nothing.
		FriendEntity f = (FriendEntity)KemonoWorldData.createEntity(KemonoWorldData.SERVAL_NAME, host.world);
		f.func_70107_b(80, host.player.func_226278_cu_(), host.player.func_226281_cx_());
		host.world.func_217376_c(f);
		// It is given points so that an obeyed ability message could change k1_1982.
		f.k6_2260(5);
		boolean pvp = f.k0_2252();
		int str = f.k1_1982();

		MessageSender.sendPvp(f.func_145782_y());
		MessageSender.sendFriendsApUse(f.func_145782_y(), 0);

		assertEquals(pvp, f.k0_2252());
		assertEquals(str, f.k1_1982());
	}
}
