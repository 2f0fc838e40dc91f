/*
 * Holds the mod's server and world state in static fields, with helpers that refresh them. init
 * records the server, fills the world list and overworld through getWorlds, and creates the save
 * data, file paths and a creative fake player once. tick drives a counter: Initializer.init runs
 * at its fifth step, and the SoundTracker list is ticked on every twentieth. onServerStop saves,
 * and reset clears the server, worlds, data and handlers. Client helpers find the local player and
 * cache per-world maps.
 */
package erx.kemonocraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.profiler.IProfiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.fml.ModList;

/**
 * サーバーとワールドの状態を管理
 */
@SuppressWarnings("deprecation")
public final class KemonoState
{
	static
	{
		k2_4233.k1_4327(KemonoState.class);
	}
	
	/**
	 * 現在動作中の{@link MinecraftServer}
	 */
	public static MinecraftServer server = null;
	
	/**
	 * setServerが呼ばれた事を示す
	 */
	public static boolean isServer = false;
	
	
	/**
	 * クライアントが使われている場合はtrueになる
	 */
	public static boolean isClient = false;
	/**
	 * サーバー停止時にtrueになる
	 */
	public static boolean stopping = false;
	
	
	/**
	 * 現在動作中のオーバーワールド
	 */
	public static World overworld;
	
	/**
	 * 現在動作中の{@link DimensionSavedDataManager}
	 */
	public static DimensionSavedDataManager storage;
	
	/**
	 * セーブデータ本体
	 */
	public static KemonoWorldData data;
	/**
	 * フレンドリストが書き込まれるファイル
	 */
	public static File friendsFile;
	/**
	 * site.dataのファイル
	 */
	public static File siteFile;
	/**
	 * Filled once at class load through PrivateMembers.k0_3041 with a null target, and never
	 * reassigned in this class.
	 */
	public static DimensionType dimensionType = PrivateMembers.k0_3041(PrivateMembers.DIMENSION_TYPE, null, DimensionType.class);
	
	/**
	 * Every method is empty, so callers needing an IProfiler record nothing.
	 */
	public static IProfiler profiler = new IProfiler()
	{
		
		public void func_219897_b(){}
		@Override
		public void func_76320_a(String q){}
		@Override
		public void func_76319_b(){}
		public void func_230035_c_(String p_230035_1_) {}
		public void func_194340_a(Supplier<String> p_194340_1_) {}
		public void func_230036_c_(Supplier<String> p_230036_1_) {}
		public void func_194339_b(Supplier<String> p_194339_1_) {}
		@Override
		public void func_219895_b(String p_219895_1_) {}
		public void func_219894_a() {}
	};
	
	public static boolean slashBladeLoaded = false;
	
	public static boolean ready = false;
	public static boolean slashBladeCompat = false;
	/**
	 * ダミーのプレーヤーエンティティ
	 */
	public static PlayerEntity fakePlayer;
	/**
	 * Set by the fake player's func_70097_a, which stores the amount and returns true without
	 * further effect.
	 */
	public static float lastDamage = 0f;
	
	/**
	 * World毎のWorldHandlerのリスト
	 */
	public static final List<SoundTracker> worldHandlers = new ArrayList<>();
	
	public static void checkMods()
	{
		slashBladeLoaded = ModList.get().isLoaded("slashblade");
		slashBladeCompat = ModList.get().isLoaded("slashblade");
	}
	
	/**
	 * True only between a successful init and reset, since reset nulls all four fields.
	 */
	public static boolean isReady()
	{
		return server != null && overworld != null && storage != null && data != null;
	}
	
	/**
	 * A null argument is ignored, so this never clears a stored server.
	 */
	public static void setServer(MinecraftServer s)
	{
		if(s != null)
		{
			server = s;
			isServer = true;
		}
	}
	
	/** サーバーティックのカウンタ */
	public static int kTick = -1;
	
	/**
	 * Work runs only on the start phase with a server set. advanceTick goes first, so the modulo
	 * sees the new count: from -1 the first call gives 0 and ticks handlers, then again at 20, 40
	 * and so on.
	 */
	public static void tick(boolean start)
	{
		if(server != null && start)
		{
			KemonoState.advanceTick();

			ClientTicks.tick();
			ServerTicks.tick();
			KemonoWorldData.tick();
			// ワールドハンドラのティック処理
			if(kTick % 20 == 0)
			{
				// Walking from the end keeps unvisited indices valid if an entry is removed during
				// the loop.
				for(int i = worldHandlers.size() - 1; i >= 0; i--)
				{
					SoundTracker lten = worldHandlers.get(i);
					lten.tick();
				}
			}
		}
	}

	public static void advanceTick()
	{
		if(server != null)
		{
			kTick++;
			// From the initial -1 this is the sixth call; after reset sets 0 it is the fifth.
			// Later calls pass 5 and skip it.
			if (kTick == 5) Initializer.init();
		}
	}
	
	/**
	 * ワールドテーブルの初期化
	 */
	public static void init(World world)
	{
		// Worlds without a server are ignored; otherwise the world's server replaces the stored
		// one, while isServer is left unchanged.
		MinecraftServer ms = world.func_73046_m();
		if(ms == null)
		{
			return;
		}
		else
		{
			KemonoState.server = ms;
		}
		
		
		ready = false;
		
		// A tracker is added on each call, so calling init twice for one world adds two.
		worldHandlers.add(new SoundTracker(world));
		// The world list and overworld are built only on the first init after a reset.
		if (WORLD.isEmpty())
		{
			getWorlds();
		}
		
		// Save data, file paths and the fake player are built once per reset, and only when the
		// overworld is a ServerWorld and its save folder resolves.
		if(data == null && overworld != null && overworld instanceof ServerWorld)
		{
			//保存用フォルダの検索
			storage = ((ServerWorld)KemonoState.overworld).func_217481_x();
			if(storage != null)
			{
				File f1 = PrivateMembers.k0_3041(PrivateMembers.SAVE_FOLDER, storage, File.class);
				if(f1 != null)
				{
					friendsFile = new File(f1, "friends.data");
					siteFile = new File(f1, "site.data");

					if(storage != null)
					{
						data = new KemonoWorldData();
						data.func_76184_a(null);
						storage.func_215757_a(data);
					}
					try
					{
						CompoundNBT tag = new CompoundNBT();
						// A fixed UUID gives the fake player the same profile every session. Any
						// exception stops setup at that point without propagating.
						tag.func_186854_a("Id", UUID.fromString("41C82C87-7AfB-4024-BA57-13D2C99CAE77"));
						fakePlayer = new ServerPlayerEntity(server, (ServerWorld)overworld, NBTUtil.func_152459_a(tag), new PlayerInteractionManager((ServerWorld)overworld))
						{
							@Override
							public boolean func_70097_a(DamageSource src, float dmg)
							{
								lastDamage = dmg;
								return true;
							}
						};
						if(fakePlayer != null && fakePlayer.field_71075_bZ != null)
						{
							CreativeHelper.enable();
							fakePlayer.field_71075_bZ.field_75098_d = true;
						}
					}
					catch(Exception ex)
					{
						;
					}
				}
			}
		}
	}
	
	/**
	 * Returns the shared fake player moved to the entity's position, with its field_70170_p
	 * copied. A null entity leaves it unmoved, and it is null if init never built it.
	 * field_70128_L ends false.
	 */
	public static PlayerEntity moveFakePlayerTo(Entity entity)
	{
		if (entity == null || fakePlayer == null) return fakePlayer;
		fakePlayer.field_70128_L = true;
		fakePlayer.func_226286_f_(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
		fakePlayer.field_70170_p = entity.field_70170_p;
		fakePlayer.field_70128_L = false;
		return fakePlayer;
	}
	
	public static int getPlayerCount()
	{
		return server != null ? server.func_184103_al().func_72395_o() : 0;
	}
	
	public static final List <World> WORLD = new ArrayList<>();
	
	/**
	 * Rebuilds the shared list in place, so references returned earlier see the new contents.
	 * Without a server, the old contents come back unchanged.
	 */
	public static List<World> getWorlds()
	{
		if (server != null)
		{
			WORLD.clear();
			for (World world : server.func_212370_w())
			{
				if (k2_4233.getDimension(world).equals(DimensionType.field_242710_a))
				{
					overworld = world;
				}
				WORLD.add(world);
			}
		}
		return WORLD;
	}
	
	public static boolean hasDimension(String dimId)
	{
		for (World world : getWorlds())
		{
			if (dimId.equals(k2_4233.k7_4261(world)))
			{
				return true;
			}
		}
		return false;
	}
	public static final List<ServerPlayerEntity> serverPlayers = new ArrayList<>();
	
	/**
	 * The list is cleared first, so without a server it comes back empty.
	 */
	public static List<ServerPlayerEntity> getServerPlayers()
	{
		serverPlayers.clear();
		if(server != null)
		{
			serverPlayers.addAll(server.func_184103_al().func_181057_v());
		}
		return serverPlayers;
	}
	
	public static final List<PlayerEntity> players = new ArrayList<>();
	public static List<PlayerEntity> getPlayers()
	{
		KemonoState.players.clear();
		List list;
		for (World world : getWorlds())
		{
			list = world.func_217369_A();
			// A world's list is added whole when its first element is a PlayerEntity.
			if (!list.isEmpty())
			{
				if (list.get(0) instanceof PlayerEntity)
				{
					players.addAll(list);
				}
			}
		}
		return KemonoState.players;
	}
	
	public static void onServerStop()
	{
		stopping = true;
		saveData();
	}
	
	public static void onServerStarted()
	{
	}
	
	public static void reset()
	{
		// After this, isServer, stopping, fakePlayer, clientPlayerUuid and the map caches keep
		// their values.
		kTick = 0;
		/** 現在動作中のオーバーワールド */
		overworld = null;
		/** 現在動作中のDimensionSavedDataManager */
		storage = null;
		/** セーブデータ本体 */
		data = null;
		server = null;
		WORLD.clear();
		CacheHolder.cache = null;
		RecipeRegistry.ALL_RECIPES = null;
		worldHandlers.clear();
	}
	
	/**
	 * 手動でセーブを行う
	 */
	public static void saveData()
	{
		// Runs only between init and reset, when both data and storage exist.
		if(data != null && storage != null)
		{
			data.func_76185_a();
			storage.func_212775_b();
		}
	}
	
	public static UUID clientPlayerUuid = null;
	public static PlayerEntity clientPlayer = null;
	

	/**
	 * クライアントのプレーヤーのUUIDを取得するメソッド
	 */
	public static UUID getClientPlayerUuid()
	{
		// The UUID is read from field_71439_g once and cached; reset does not clear it.
		if(isClient)
		{
			if(clientPlayerUuid == null)
			{
				Object obj = Minecraft.func_71410_x().field_71439_g;
				
				if(obj instanceof PlayerEntity)
					clientPlayerUuid = ((PlayerEntity)obj).func_110124_au();
			}
			return clientPlayerUuid;
		}
		return null;
	}
	
	public static PlayerEntity getClientPlayer()
	{
		if(isClient)
		{
			UUID pUUID = getClientPlayerUuid();
			if(pUUID != null)
			{
				//キャッシュ
				if(clientPlayer instanceof PlayerEntity)
				{
					return clientPlayer;
				}
				else
				{
					Object obj = Minecraft.func_71410_x().field_71441_e;
					if(obj instanceof ClientWorld)
					{
						ClientWorld world = (ClientWorld)obj;

						List<AbstractClientPlayerEntity> list = world.func_217369_A();

						// The match is returned but not stored, so each call searches again.
						for (int i = list.size() - 1; i >= 0; i--)
						{
							obj = list.get(i);
							if (obj instanceof PlayerEntity)
							{
								if (pUUID.equals(((PlayerEntity)obj).func_110124_au()))
								{
									return (PlayerEntity)obj;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	public static final List<World> cachedWorlds = new ArrayList();
	public static final List<Int2ObjectMap> cachedMaps = new ArrayList();
	
	public static Int2ObjectMap getCachedMap(World world)
	{
		// Worlds are matched by identity; the two lists share indices because they are appended
		// together.
		for (int i = cachedWorlds.size() -1; i >= 0; i--)
		{
			World world2 = cachedWorlds.get(i);
			if (world == world2)
			{
				return cachedMaps.get(i);
			}
		}
		Int2ObjectMap map = null;
		// A null map is not cached, so the lookup is retried on the next call.
		if(KemonoState.isServer && world instanceof ServerWorld)
		{
			map = PrivateMembers.k0_3041(PrivateMembers.SERVER_MAP, (ServerWorld)world, Int2ObjectMap.class);
		}
		else if(KemonoState.isClient)
		{
			map = PrivateMembers.k0_3041(PrivateMembers.CLIENT_MAP, (ClientWorld)world, Int2ObjectMap.class);
		}
		if(map != null)
		{
			cachedWorlds.add(world);
			cachedMaps.add(map);
		}
		return map;
	}
	
	public static World fakeWorld;
	public static World getFakeWorld()
	{
		// Created lazily on first use and then shared.
		if (fakeWorld == null)
		{
			fakeWorld = new EmptyWorld(new EmptyWorld.EmptyWorldInfo());
		}
		return fakeWorld;
	}
}
