/*
 * Spawns, tames, kills and saves the mod's mobs in the shared host, then reads the friends file
 * back to check what was written. Mobs come through createEntity and the spawner's add call.
 * Taming feeds a caracal standing in front of the player, and a kill repeats heavy hits with ticks
 * between them. Saving is driven by posting Forge's world-save event, and the file is read as gzip
 * with a 16-byte prefix ahead of its NBT. Each test works at coordinates of its own.
 */
package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import host.HostExample;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Species, entity types, spawning and friend persistence, run in the host example. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SpeciesAndSpawningTest
{
	/**
	 * Lays one layer of field_150349_c at y 63 over a square of side 2 * radius + 1, so radius 8
	 * covers 17 x 17 = 289 columns; mobs and the player are set at y 64 on top of it.
	 */
	private static void ground(World world, int x0, int z0, int radius)
	{
		for (int x = x0 - radius; x <= x0 + radius; x++)
			for (int z = z0 - radius; z <= z0 + radius; z++)
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
	}

	/** A mob added the way the mod's spawn handler adds one. */
	@SuppressWarnings("unchecked")
	private static <T extends Entity> T spawn(HostExample host, String name, double x, double y, double z)
	{
		T e = (T)KemonoWorldData.createEntity(name, host.world);
		e.func_70012_b(x, y, z, 0F, 0F);
		// The spawner's add call must accept the mob, so a refusal fails the test here rather than
		// later through a missing mob.
		assertTrue(ModSpawner.k4_4616(e));
		return e;
	}

	/** The player faces +z at (x, 64, z) and feeds a caracal in front of it until it is tamed. */
	private static CaracalEntity tameCaracal(HostExample host, int x, int z)
	{
		ground(host.world, x, z, 8);
		// Yaw 0 faces +z, so the caracal placed 2 blocks further along z stands in front of the
		// player; the pitch of 5 tilts the view slightly down.
		host.player.func_70012_b(x + 0.5, 64, z + 0.5, 0F, 5F);
		CaracalEntity caracal = spawn(host, KemonoWorldData.CARACAL_NAME, x + 0.5, 64, z + 2.5);
		// A full stack of 64 lasts through all 30 tries even if every try uses one item.
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151082_bd, 64));
		host.tick(2);
		for (int i = 0; i < 30 && !caracal.isTamed(); i++)
		{
			// Yaw 180 faces -z, toward the player, and it is set again before each try because the
			// caracal may turn while ticking.
			caracal.field_70177_z = 180F;
			caracal.func_230254_b_(host.player, Hand.MAIN_HAND);
			host.tick(1);
		}
		assertTrue(caracal.isTamed());
		return caracal;
	}

	/** The player, standing next to the mob, hits it until it dies. */
	private static void kill(HostExample host, KemonoMob mob)
	{
		kill(host, mob, DamageSource.func_76365_a(host.player));
	}

	private static void kill(HostExample host, KemonoMob mob, DamageSource source)
	{
		// At most 30 hits of 1000, stopping once the mob is dead; the 12 ticks between hits give
		// any hurt cooldown from the last hit time to run out.
		for (int i = 0; i < 30 && mob.func_70089_S(); i++)
		{
			mob.func_70097_a(source, 1000F);
			host.tick(12);
		}
		assertFalse(mob.func_70089_S());
		// The 30 extra ticks let the death play out, so drops and removal are in place before the
		// test's checks.
		host.tick(30);
	}

	private static void worldSave(HostExample host)
	{
		// Only the event is posted, so just the handlers listening to it run and the world itself
		// is not saved here.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(host.world));
	}

	private static CompoundNBT friendsData() throws Exception
	{
		File file = KemonoState.friendsFile;
		try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(file))))
		{
			// The first 16 bytes after decompression come before the NBT compound and are skipped
			// before it is read.
			in.skipBytes(16);
			return CompressedStreamTools.func_74794_a(in);
		}
	}

	private static boolean savedFriend(CompoundNBT data, UUID uuid)
	{
		// Tag type 10 is the NBT compound, so FriendsCache is read as a list of compounds, each
		// matched on its KemoUUID string.
		for (int i = 0; i < data.func_150295_c("FriendsCache", 10).size(); i++)
			if (uuid.toString().equals(data.func_150295_c("FriendsCache", 10).func_150305_b(i).func_74779_i("KemoUUID")))
				return true;
		return false;
	}

	/**
	 * Order 1 runs this test before the unannotated ones, which JUnit places after any explicit
	 * order and which tame caracals of their own.
	 */
	@Test
	@Order(1)
	void theFriendFileIsRewrittenOnceTheLastFriendIsGone() throws Exception
	{
		HostExample host = HostStart.server();
		CaracalEntity caracal = tameCaracal(host, -100, -100);
		host.tick(5);
		worldSave(host);
		assertTrue(savedFriend(friendsData(), caracal.k3_1877()));

		// The caracal is killed by field_76368_d rather than by the player, so no player is the
		// killer; the hate test later expects the player's level to start at 0.
		kill(host, caracal, DamageSource.field_76368_d);
		worldSave(host);
		assertFalse(savedFriend(friendsData(), caracal.k3_1877()));
	}

	@Test
	void theSiteFileIsSavedEvenWhenTheFriendFileCannotBeWritten() throws Exception
	{
		HostExample host = HostStart.server();
		File friends = KemonoState.friendsFile;
		// The site file is deleted first, so exists() below can only be true if this save wrote
		// it.
		KemonoState.siteFile.delete();
		// Adds a site so that there is site data to write.
		KemonoWorldData.addSite("savetest", 5000, 5000, 8);
		// a folder in the friend file's place makes writing it fail
		KemonoState.friendsFile = KemonoState.siteFile.getParentFile();
		// The real friend file is put back even if the save throws, so later tests read and write
		// it as usual.
		try { worldSave(host); } finally { KemonoState.friendsFile = friends; }
		assertTrue(KemonoState.siteFile.exists());
	}

	@Test
	void everyEntityTypeIsRegisteredAndCreatedByName() throws Exception
	{
		HostExample host = HostStart.server();
		for (KemonoWorldData.EntityInfo info : KemonoWorldData.entityInfos)
		{
			// Each type is looked up under the kemonocraft namespace by its kName.
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kemonocraft", info.kName));
			assertNotNull(type, info.kName);
			// Both ways of making the entity must agree: the registered type builds an
			// info.entityClass, and createEntity gives exactly that class carrying that same type.
			assertInstanceOf(info.entityClass, type.func_200721_a(host.world), info.kName);
			Entity byName = KemonoWorldData.createEntity(info.kName, host.world);
			assertSame(info.entityClass, byName.getClass(), info.kName);
			assertSame(type, byName.func_200600_R(), info.kName);
		}
	}

	@Test
	void theSpawnPassPutsSpeciesIntoMatchingBiomesNearThePlayer() throws Exception
	{
		HostExample host = HostStart.server();
		// Lays 121 x 121 columns of ground around the origin, so spawns near the player find a
		// floor.
		ground(host.world, 0, 0, 60);
		host.player.func_70012_b(0.5, 64, 0.5, 0F, 0F);
		// Entities present before the loop are ignored, so only new spawns are checked.
		Set<Entity> before = new HashSet<>(host.world.getEntities());
		Set<FriendEntity> spawned = new HashSet<>();
		// a passive pass runs every 1210 ticks; three passes leave room for unlucky rolls
		for (int i = 0; i < 3700 && spawned.isEmpty(); i++)
		{
			host.tick(1);
			for (Entity e : host.world.getEntities())
				if (e instanceof FriendEntity && !before.contains(e) && spawned.add((FriendEntity)e))
				{
					// near: within the view distance, across the ground (a flier may spawn high up)
					double dx = e.func_226277_ct_() - host.player.func_226277_ct_(), dz = e.func_226281_cx_() - host.player.func_226281_cx_();
					// The server's view distance in chunks times 16 gives blocks, so a view
					// distance of 10 allows up to 160. That range is compared, squared, with the
					// horizontal distance only.
					int range = host.server.func_184103_al().func_72395_o() * 16;
					assertTrue(dx * dx + dz * dz < range * range, "spawned near the player");
				}
		}
		assertFalse(spawned.isEmpty());
		for (FriendEntity e : spawned)
		{
			Biome biome = host.world.func_226691_t_(e.func_233580_cy_());
			boolean matches = false;
			// An entry matches when its class is exactly the friend's and its biome list is either
			// empty or holds the biome at the friend's block position.
			for (List<ModSpawner.k1_4597> pass : Arrays.asList(ModSpawner.k0_4611, ModSpawner.k1_4610))
				for (ModSpawner.k1_4597 entry : pass)
					if (entry.entityClass == e.getClass() && (entry.biomes.isEmpty() || entry.biomes.contains(biome)))
						matches = true;
			assertTrue(matches, e.getClass().getSimpleName());
		}
	}

	/** The friend of this uuid in the host's world, once the server has ticked it in, or null. */
	private static FriendEntity findFriend(HostExample host, UUID uuid, int ticks)
	{
		// One tick runs before each search, so a friend brought back during that tick is found;
		// after the given number of ticks without it, the result is null.
		for (int i = 0; i < ticks; i++)
		{
			host.tick(1);
			for (Entity e : host.world.getEntities())
				if (e instanceof FriendEntity && !e.field_70128_L && uuid.equals(((FriendEntity)e).k3_1877()))
					return (FriendEntity)e;
		}
		return null;
	}

	@Test
	void aTamedFriendIsSavedLeavesWithItsChunkAndComesBackNearItsOwnerAfterAReload() throws Exception
	{
		HostExample host = HostStart.server();
		CaracalEntity caracal = tameCaracal(host, 100, 100);
		UUID uuid = caracal.k3_1877();
		host.tick(5);
		worldSave(host);
		assertTrue(savedFriend(friendsData(), uuid));

		// the owner walks home and the friend's chunk unloads: it leaves the world and is
		// brought to its owner
		ground(host.world, 0, 0, 8);
		host.player.func_70012_b(0.5, 64, 0.5, 0F, 0F);
		// Chunk coordinates are block coordinates shifted right by 4: 100 >> 4 and 102 >> 4 both
		// give 6, the chunk holding the caracal at 100.5, 102.5.
		host.world.unloadChunk(100 >> 4, 102 >> 4);
		assertFalse(host.world.getEntities().contains(caracal));
		// The friend has up to 1300 ticks to reappear, and it must then be within 8 blocks,
		// checked as a squared distance under 64.
		FriendEntity back = findFriend(host, uuid, 1300);
		assertNotNull(back);
		assertTrue(back.func_70068_e(host.player) < 8 * 8);

		// The save folder is kept so the restart below reopens the same world together with its
		// friends file.
		File save = host.server.saveFolder;
		host.stopServer();
		assertTrue(savedFriend(friendsData(), uuid));
		host.startServer(save);
		ground(host.world, 0, 0, 8);
		host.player.func_70012_b(0.5, 64, 0.5, 0F, 0F);
		back = findFriend(host, uuid, 1300);
		assertNotNull(back);
		assertTrue(back.isTamed());
		assertTrue(back.func_70068_e(host.player) < 8 * 8);
	}

	@Test
	void ownerLogoutAndLoginUnlinkAndLinkTheFriends() throws Exception
	{
		HostExample host = HostStart.server();
		CaracalEntity caracal = tameCaracal(host, 200, 200);
		host.tick(5);
		// k8_2208 must give the same player object while the owner is logged in, null after the
		// logout event, and the same object again after login.
		assertSame(host.player, caracal.k8_2208());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(host.player));
		assertNull(caracal.k8_2208());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(host.player));
		assertSame(host.player, caracal.k8_2208());
	}

	@Test
	void killingAFriendRaisesTheKillersHateWhichIsSavedAndTheFriendLeavesTheFile() throws Exception
	{
		HostExample host = HostStart.server();
		CaracalEntity caracal = tameCaracal(host, 300, 300);
		host.tick(5);
		worldSave(host);
		assertTrue(savedFriend(friendsData(), caracal.k3_1877()));
		// Hate must start at 0, so an earlier kill of a friend by this player in the same run
		// would break this check.
		assertEquals(0, KemonoWorldData.getHateLevel(host.player));

		// the owner turns the friend's PVP on from its screen, then kills it
		MessageSender.sendPvp(caracal.func_145782_y());
		host.tick(1);
		kill(host, caracal);
		// Any value above 0 passes; the amount the kill adds is not fixed here.
		assertTrue(KemonoWorldData.getHateLevel(host.player) > 0);
		worldSave(host);
		CompoundNBT data = friendsData();
		assertFalse(savedFriend(data, caracal.k3_1877()));
		// The first PlayerCache compound is taken as this player's, since the host has a single
		// player.
		assertTrue(data.func_150295_c("PlayerCache", 10).func_150305_b(0).func_74762_e("Hate") > 0);
	}

	@Test
	void eachSpeciesBehaviourRunsOnASpawnedMob() throws Exception
	{
		HostExample host = HostStart.server();
		ground(host.world, 400, 400, 10);
		// a cellien killed by a player drops its cellien item
		CellienEntity cellien = spawn(host, KemonoWorldData.CELLIEN_NAME, 400.5, 64, 400.5);
		host.player.func_70012_b(399.5, 64, 400.5, 0F, 0F);
		kill(host, cellien);
		Item cellienItem = ModItems.k5_2714(ModItems.k3_2661, 0).func_77973_b();
		boolean dropped = false;
		for (Entity e : host.world.getEntities())
			if (e instanceof ItemEntity && ((ItemEntity)e).func_92059_d().func_77973_b() == cellienItem)
				dropped = true;
		assertTrue(dropped);
		// the toki takes to the air where a caracal cannot, and glides down unhurt
		TokiEntity toki = spawn(host, KemonoWorldData.TOKI_NAME, 406.5, 84, 400.5);
		CaracalEntity caracal = spawn(host, KemonoWorldData.CARACAL_NAME, 408.5, 84, 400.5);
		host.tick(20);
		// After 20 ticks from y 84, twenty blocks above the ground, k9_1903 must be positive for
		// the toki and 0 for the caracal; the toki must also have come down and kept full health.
		assertTrue(toki.k9_1903() > 0);
		assertEquals(0, caracal.k9_1903());
		assertTrue(toki.posY < 84);
		assertEquals(toki.func_110138_aP(), toki.func_110143_aJ());
		// a friend strikes the cellien it goes for, and the komodo's bite poisons another
		CellienEntity struck = spawn(host, KemonoWorldData.CELLIEN_NAME, 402.5, 64, 406.5);
		spawn(host, KemonoWorldData.EZOREDFOX_NAME, 400.5, 64, 406.5);
		CellienEntity bitten = spawn(host, KemonoWorldData.CELLIEN_NAME, 402.5, 64, 394.5);
		spawn(host, KemonoWorldData.KOMODO_NAME, 400.5, 64, 394.5);
		// Ticks up to 300 times until both effects are seen, so the two checks below can name
		// which one failed.
		for (int i = 0; i < 300 && !(struck.func_110143_aJ() < struck.func_110138_aP() && bitten.func_70644_a(Effects.field_76436_u)); i++)
			host.tick(1);
		assertTrue(struck.func_110143_aJ() < struck.func_110138_aP(), "the friend never struck");
		assertTrue(bitten.func_70644_a(Effects.field_76436_u), "the komodo's bite did not poison");
	}

	@Test
	void celliensTakeTheirSizeAndABigCellienHasOneGoalSet() throws Exception
	{
		HostExample host = HostStart.server();
		Entity cellien = KemonoWorldData.createEntity(KemonoWorldData.CELLIEN_NAME, host.world);
		BigCellienEntity big = (BigCellienEntity)KemonoWorldData.createEntity(KemonoWorldData.BIGCELLIEN_NAME, host.world);
		// The two species must get different sizes at creation, 0.9 and 2.6, compared with a small
		// tolerance for float rounding.
		assertEquals(0.9F, cellien.func_213311_cf(), 1e-4);
		assertEquals(2.6F, big.func_213311_cf(), 1e-4);
		Set<String> seen = new HashSet<>();
		// Priority and goal class name are joined into one string key, so a second goal of the
		// same class at the same priority makes the add fail.
		for (KemonoGoalSelector.PrioritizedGoal g : big.k7_1727.goals)
			assertTrue(seen.add(g.priority + g.goal.getClass().getName()), g.goal.getClass().getName());
	}
}
