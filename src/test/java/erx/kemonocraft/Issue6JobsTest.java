package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.junit.jupiter.api.Test;

import host.HostExample;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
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

class Issue6JobsTest
{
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
		T e = (T)k4_4744.createEntity(name, host.world);
		e.func_70012_b(x, y, z, 0F, 0F);
		assertTrue(k8_4608.k4_4616(e));
		return e;
	}

	/** The player faces +z at (x, 64, z) and feeds a caracal in front of it until it is tamed. */
	private static k6_2073 tameCaracal(HostExample host, int x, int z)
	{
		ground(host.world, x, z, 8);
		host.player.func_70012_b(x + 0.5, 64, z + 0.5, 0F, 5F);
		k6_2073 caracal = spawn(host, k4_4744.CARACAL_NAME, x + 0.5, 64, z + 2.5);
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151082_bd, 64));
		host.tick(2);
		for (int i = 0; i < 30 && !caracal.isTamed(); i++)
		{
			caracal.field_70177_z = 180F;
			caracal.func_230254_b_(host.player, Hand.MAIN_HAND);
			host.tick(1);
		}
		assertTrue(caracal.isTamed());
		return caracal;
	}

	/** The player, standing next to the mob, hits it until it dies. */
	private static void kill(HostExample host, k2_1684 mob)
	{
		for (int i = 0; i < 30 && mob.func_70089_S(); i++)
		{
			mob.func_70097_a(DamageSource.func_76365_a(host.player), 1000F);
			host.tick(12);
		}
		assertFalse(mob.func_70089_S());
		host.tick(30);
	}

	private static void worldSave(HostExample host)
	{
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(host.world));
	}

	private static CompoundNBT friendsData() throws Exception
	{
		File file = KemonoState.friendsFile;
		try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(file))))
		{
			in.skipBytes(16);
			return CompressedStreamTools.func_74794_a(in);
		}
	}

	private static boolean savedFriend(CompoundNBT data, Entity friend)
	{
		String uuid = ((k3_2099)friend).k3_1877().toString();
		for (int i = 0; i < data.func_150295_c("FriendsCache", 10).size(); i++)
			if (uuid.equals(data.func_150295_c("FriendsCache", 10).func_150305_b(i).func_74779_i("KemoUUID")))
				return true;
		return false;
	}

	@Test
	void everyEntityTypeIsRegisteredAndCreatedByName() throws Exception
	{
		HostExample host = HostStart.server();
		for (k4_4744.EntityInfo info : k4_4744.entityInfos)
		{
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kemonocraft", info.kName));
			assertNotNull(type, info.kName);
			assertInstanceOf(info.entityClass, type.func_200721_a(host.world), info.kName);
			Entity byName = k4_4744.createEntity(info.kName, host.world);
			assertSame(info.entityClass, byName.getClass(), info.kName);
			assertSame(type, byName.func_200600_R(), info.kName);
		}
	}

	@Test
	void theSpawnPassPutsSpeciesIntoMatchingBiomesNearThePlayer() throws Exception
	{
		HostExample host = HostStart.server();
		ground(host.world, 0, 0, 60);
		host.player.func_70012_b(0.5, 64, 0.5, 0F, 0F);
		Set<String> spawned = new HashSet<>();
		for (int i = 0; i < 1300 && spawned.isEmpty(); i++)
		{
			host.tick(1);
			for (Entity e : host.world.getEntities())
				if (e instanceof k3_2099)
					spawned.add(e.getClass().getSimpleName());
		}
		assertFalse(spawned.isEmpty());
		for (Entity e : host.world.getEntities())
			if (e instanceof k3_2099)
			{
				Biome biome = host.world.func_226691_t_(e.func_233580_cy_());
				boolean matches = false;
				for (k8_4608.k1_4597 entry : k8_4608.k0_4611)
					if (entry.entityClass == e.getClass() && (entry.biomes.isEmpty() || entry.biomes.contains(biome)))
						matches = true;
				assertTrue(matches, e.getClass().getSimpleName());
				assertTrue(e.func_70068_e(host.player) < 80 * 80);
			}
	}

	@Test
	void aTamedFriendIsSavedAndComesBackNearItsOwnerAfterAReload() throws Exception
	{
		HostExample host = HostStart.server();
		k6_2073 caracal = tameCaracal(host, 100, 100);
		host.tick(5);
		worldSave(host);
		assertTrue(savedFriend(friendsData(), caracal));

		File save = host.server.saveFolder;
		host.stopServer();
		host.startServer(save);
		ground(host.world, 0, 0, 20);
		host.player.func_70012_b(0.5, 64, 0.5, 0F, 0F);
		k3_2099 back = null;
		for (int i = 0; i < 400 && back == null; i++)
		{
			host.tick(1);
			for (Entity e : host.world.getEntities())
				if (e instanceof k6_2073 && caracal.k3_1877().equals(((k6_2073)e).k3_1877()))
					back = (k3_2099)e;
		}
		System.out.println("BACK " + back + " tick " + KemonoState.kTick);
		assertNotNull(back);
		assertTrue(back.func_70068_e(host.player) < 16 * 16);
		assertTrue(back.isTamed());
	}

	@Test
	void ownerLogoutAndLoginUnlinkAndLinkTheFriends() throws Exception
	{
		HostExample host = HostStart.server();
		k6_2073 caracal = tameCaracal(host, 200, 200);
		host.tick(5);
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
		k6_2073 caracal = tameCaracal(host, 300, 300);
		host.tick(5);
		worldSave(host);
		assertTrue(savedFriend(friendsData(), caracal));
		assertEquals(0, k4_4744.getHateLevel(host.player));

		// the owner turns the friend's PVP on from its screen, then kills it
		k1_3947.sendPvp(caracal.func_145782_y());
		host.tick(1);
		kill(host, caracal);
		assertTrue(k4_4744.getHateLevel(host.player) > 0);
		worldSave(host);
		CompoundNBT data = friendsData();
		assertFalse(savedFriend(data, caracal));
		assertTrue(data.func_150295_c("PlayerCache", 10).func_150305_b(0).func_74762_e("Hate") > 0);
	}

	@Test
	void eachSpeciesBehaviourRunsOnASpawnedMob() throws Exception
	{
		HostExample host = HostStart.server();
		ground(host.world, 400, 400, 10);
		// a cellien killed by a player drops its cellien item
		CellienEntity cellien = spawn(host, k4_4744.CELLIEN_NAME, 400.5, 64, 400.5);
		host.player.func_70012_b(399.5, 64, 400.5, 0F, 0F);
		kill(host, cellien);
		System.out.println("DROPS " + k4_4744.getInfo(CellienEntity.class).drops.get(0).stack + " ents " + host.world.getEntities() + " dead " + cellien.field_70729_aU);
		boolean dropped = false;
		for (Entity e : host.world.getEntities())
			if (e instanceof ItemEntity && ((ItemEntity)e).func_92059_d().func_77973_b() == k0_2630.k3_2661)
				dropped = true;
		assertTrue(dropped);
		// the komodo's bite poisons
		TameableCellien komodo = spawn(host, k4_4744.KOMODO_NAME, 403.5, 64, 400.5);
		CellienEntity target = spawn(host, k4_4744.CELLIEN_NAME, 404.5, 64, 400.5);
		komodo.func_70652_k(target);
		assertTrue(target.func_70644_a(Effects.field_76436_u));
		// the toki flies: a fall that hurts a caracal does not hurt it
		k9_2326 toki = spawn(host, k4_4744.TOKI_NAME, 406.5, 84, 400.5);
		k6_2073 caracal = spawn(host, k4_4744.CARACAL_NAME, 408.5, 84, 400.5);
		host.tick(100);
		assertEquals(toki.func_110138_aP(), toki.func_110143_aJ());
		assertTrue(caracal.func_110143_aJ() < caracal.func_110138_aP());
	}

	@Test
	void celliensTakeTheirSizeAndABigCellienHasOneGoalSet() throws Exception
	{
		HostExample host = HostStart.server();
		Entity cellien = k4_4744.createEntity(k4_4744.CELLIEN_NAME, host.world);
		k7_2070 big = (k7_2070)k4_4744.createEntity(k4_4744.BIGCELLIEN_NAME, host.world);
		assertEquals(0.9F, cellien.func_213311_cf(), 1e-4);
		assertEquals(2.6F, big.func_213311_cf(), 1e-4);
		Set<String> seen = new HashSet<>();
		for (k8_1674.PrioritizedGoal g : big.k7_1727.goals)
			assertTrue(seen.add(g.priority + g.goal.getClass().getName()), g.goal.getClass().getName());
	}
}
