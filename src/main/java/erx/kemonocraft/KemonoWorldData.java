/*
 * Keeps the mod's bookkeeping in static lists: one cache per tamed friend and one per player,
 * queues of pending friends and NBT snapshots, and named sites. tick drives these each game tick,
 * handling pending friends, then pending NBT, then tracked targets, then a periodic player online
 * check, and last tickCaches, which respawns waiting friends and updates player timers, hate and
 * the health boost. On save, func_189551_b writes the caches and the sites into two gzip files of
 * their own and returns an empty compound; func_76184_a reads them back. The class also holds the
 * entity table, factory, drop rolls, GUI panel layouts, hit markers and a part tree for one model.
 */
package erx.kemonocraft;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.util.Constants;

public final class KemonoWorldData extends WorldSavedData {
    static { k2_4233.k1_4327(KemonoWorldData.class); }
	
    /**
     * Static, so shared by every instance of this class; clear empties it along with the other
     * lists.
     */
    private static final List<FriendCache> friendCaches = new ArrayList<FriendCache>();
    private static final List<PlayerCache> playerCaches = new ArrayList<PlayerCache>();
    /**
     * Lookups scan this list in order and return the first match, so each name and class should
     * appear once. Only the serval entry gets a model layout, and only the four cellien entries
     * have drops enabled.
     */
    public static final List<EntityInfo> entityInfos = new ArrayList<EntityInfo>() {{
        add(new EntityInfo(SERVAL_NAME, ServalEntity.class).setModel(new ModelLayout().build()));
        add(new EntityInfo(CARACAL_NAME, CaracalEntity.class));
        add(new EntityInfo(FENNEC_NAME, FennecEntity.class));
        add(new EntityInfo(RACCOON_NAME, RaccoonEntity.class));
        add(new EntityInfo(OTTER_NAME, OtterEntity.class));
        add(new EntityInfo(EZOREDFOX_NAME, EzoRedFoxEntity.class));
        add(new EntityInfo(SILVERFOX_NAME, SilverFoxEntity.class));
        add(new EntityInfo(REDFOX_NAME, RedFoxEntity.class));
        add(new EntityInfo(TOKI_NAME, TokiEntity.class));
        add(new EntityInfo(KOMODO_NAME, TameableCellien.class));
        // Both drops have chance 100, so getDrops always passes their roll. The second drop has
        // min 0 and max 1, so it yields a stack only when the count roll lands on 1.
        add(new EntityInfo(CELLIEN_NAME, CellienEntity.class).enableDrops()
                .addDrop(ModItems.k5_2714(ModItems.k3_2661, 0), 1, 2, 100, false)
                .addDrop(ModItems.k5_2714(Items.field_196128_bn, 0), 0, 1, 100, false));
        add(new EntityInfo(REDCELLIEN_NAME, RedCellienEntity.class).enableDrops()
                .addDrop(ModItems.k5_2714(ModItems.k3_2661, 1), 1, 2, 100, false)
                .addDrop(ModItems.k5_2714(Items.field_151137_ax, 0), 0, 1, 100, false));
        // The big variants roll 2 to 12 of the first item instead of 1 to 2.
        add(new EntityInfo(BIGCELLIEN_NAME, BigCellienEntity.class).enableDrops()
                .addDrop(ModItems.k5_2714(ModItems.k3_2661, 0), 2, 12, 100, false)
                .addDrop(ModItems.k5_2714(Items.field_221654_ao, 0), 0, 1, 100, false));
        add(new EntityInfo(BIGREDCELLIEN_NAME, BigRedCellienEntity.class).enableDrops()
                .addDrop(ModItems.k5_2714(ModItems.k3_2661, 1), 2, 12, 100, false)
                .addDrop(ModItems.k5_2714(Items.field_221858_em, 0), 0, 1, 100, false));
    }};
    public static boolean enabled = true;
    
    public static final EntityType<?> KEMO_TYPE = new UnknownEntityType<>();
    
    public KemonoWorldData() {
        super("kemonocraft");
    }
    
    public KemonoWorldData(String name) {
        super(name);
    }


	/**
	 * Left empty on purpose for this path: the data is kept in the separate files handled by
	 * func_189551_b and func_76184_a, not in this compound.
	 */
	@Override
	public void deserializeNBT(CompoundNBT nbt) {
	}
	
	@Override
	public CompoundNBT serializeNBT() {
		return new CompoundNBT();
	}
	
    /**
     * Resolves the class to its table name, then builds through createEntity; a class not in the
     * table gives a null name and so a null entity.
     */
    public static Entity getEntity(Class cls, World world) {
    	return createEntity(getEntityName(cls), world);
    }
    
    public static Entity getEntity(String name, World world) {
        return createEntity(name, world);
    }
    
    /**
     * Returns null for a null name or a name missing from entityInfos. Each of the 14 table names
     * has a branch, and the komodo name builds a TameableCellien. Every branch passes the entry's
     * entityType to the constructor.
     */
    public static Entity createEntity(String name, World world) {
    	Entity ety = null;
    	if (name == null) {
    		return ety;
    	}
    	EntityInfo info = getInfo(name);
    	if (info == null) {
    		return null;
    	}
        if (info.kName.equals(SERVAL_NAME)) {
            ety = new ServalEntity(info.entityType, world);
        } else if (info.kName.equals(CARACAL_NAME)) {
            ety = new CaracalEntity(info.entityType, world);
        } else if (info.kName.equals(FENNEC_NAME)) {
            ety = new FennecEntity(info.entityType, world);
        } else if (info.kName.equals(RACCOON_NAME)) {
            ety = new RaccoonEntity(info.entityType, world);
        } else if (info.kName.equals(OTTER_NAME)) {
            ety = new OtterEntity(info.entityType, world);
        } else if (info.kName.equals(EZOREDFOX_NAME)) {
            ety = new EzoRedFoxEntity(info.entityType, world);
        } else if (info.kName.equals(SILVERFOX_NAME)) {
            ety = new SilverFoxEntity(info.entityType, world);
        } else if (info.kName.equals(REDFOX_NAME)) {
            ety = new RedFoxEntity(info.entityType, world);
        } else if (info.kName.equals(TOKI_NAME)) {
            ety = new TokiEntity(info.entityType, world);
        } else if (info.kName.equals(KOMODO_NAME)) {
            ety = new TameableCellien(info.entityType, world);
        } else if (info.kName.equals(CELLIEN_NAME)) {
            ety = new CellienEntity(info.entityType, world);
        } else if (info.kName.equals(REDCELLIEN_NAME)) {
            ety = new RedCellienEntity(info.entityType, world);
        } else if (info.kName.equals(BIGCELLIEN_NAME)) {
            ety = new BigCellienEntity(info.entityType, world);
        } else if (info.kName.equals(BIGREDCELLIEN_NAME)) {
            ety = new BigRedCellienEntity(info.entityType, world);
        }
        return ety;
    }
    
    /**
     * Linear scan by name; returns null when no entry matches.
     */
    public static Class<? extends Entity> getClass(String name) {
        final int size = entityInfos.size();
        for (int i = 0; i < size; ++i) {
        	EntityInfo info = entityInfos.get(i);
            if (info.kName.equals(name)) {
                return info.entityClass;
            }
        }
        return null;
    }
    
    public static EntityInfo getInfo(String name) {
        final int size = entityInfos.size();
        for (int i = 0; i < size; ++i) {
        	EntityInfo info = entityInfos.get(i);
            if (info.kName.equals(name)) {
                return info;
            }
        }
        return null;
    }
    
    /**
     * Matches the exact class with equals, so a subclass of a listed class is not found.
     */
    public static EntityInfo getInfo(Class cls) {
        final int size = entityInfos.size();
        for (int i = 0; i < size; ++i) {
        	EntityInfo info = entityInfos.get(i);
            if (info.entityClass.equals(cls)) {
                return info;
            }
        }
        return null;
    }
    
    /**
     * Returns null for an unlisted class, which createEntity and sendFriendsInfo then carry along
     * as a null name.
     */
    public static String getEntityName(Class<? extends Entity> cls) {
        final int size = entityInfos.size();
        for (int i = 0; i < size; ++i) {
        	EntityInfo info = entityInfos.get(i);
            if (info.entityClass.equals(cls)) {
                return info.kName;
            }
        }
        return null;
    }
    
    /**
     * Walks from the end so that removals do not shift entries still to be visited. Dead caches
     * are removed. When two live caches share a uuid, the one met first from the end (the
     * later-added one) is marked dead, its entity gets k2_2016 and has field_70128_L set, and it
     * is removed. The earlier cache then has no twin left and stays. With three copies, the last
     * two go.
     */
    public static void removeDuplicates() {
    	for (int i = friendCaches.size() - 1; i >= 0; --i) {
    		FriendCache cache1 = friendCaches.get(i);
    		if (!cache1.dead) {
    			if (cache1.uuid != null) {
    	    		for (int i2 = friendCaches.size() - 1; i2 >= 0; --i2) {
    	        		FriendCache cache2 = friendCaches.get(i2);
    	        		if (cache1 != cache2 && !cache2.dead && cache1.uuid.equals(cache2.uuid)) {
    	        			cache1.dead = true;
    	        			if (cache1.friends != null) {
    	        				cache1.friends.k2_2016();
    	        				cache1.friends.field_70128_L = true;
    	        			}
    	        			friendCaches.remove(i);
    	        			break;
    	        		}
    	    		}
    			}
    		} else {
    			friendCaches.remove(i);
    		}
    	}
    }
    
    /**
     * Returns an empty compound, so the game's own save for this data holds nothing. Nothing is
     * written until KemonoState.isReady().
     */
    @Override
    public CompoundNBT func_189551_b(CompoundNBT compound) {
    	if (KemonoState.isReady()) {
    		// Each file has its own try block, so an exception while writing the friend file does
    		// not skip the site file. Exceptions are printed.
    		try {
	    		compound = writeCaches(new CompoundNBT());
	    		// An empty result is still written over a file from an earlier save, so friends
	    		// that are gone are not read back on the next load.
	    		if (!compound.isEmpty() || KemonoState.friendsFile.exists()) {
				    try (FileOutputStream stream = new FileOutputStream(KemonoState.friendsFile);
				    		DataOutputStream dataOut = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(stream)))) {
				    // HEADER_LENGTH random bytes come before the NBT, and func_76184_a skips the
				    // same count before reading, so both sides rely on the one constant.
				    for (int i = HEADER_LENGTH; i > 0; --i) {
				    	dataOut.write(k6_3329.rand.nextInt(256));
				    }
				    CompressedStreamTools.func_74800_a(compound, dataOut);
				    }
	    		}
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    		try {
	    		// Unlike the friend file, an empty site compound is not written, so a site file
	    		// from an earlier save is left in place.
	    		compound = writeSites(new CompoundNBT());
	    		if (!compound.isEmpty()) {
				    try (FileOutputStream stream = new FileOutputStream(KemonoState.siteFile);
				    		DataOutputStream dataOut = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(stream)))) {
				    for (int i = HEADER_LENGTH; i > 0; --i) {
				    	dataOut.write(k6_3329.rand.nextInt(256));
				    }
				    CompressedStreamTools.func_74800_a(compound, dataOut);
				    }
	    		}
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    	return new CompoundNBT();
    }
	
	/**
	 * Friend entries are inserted at index 0 while friendCaches is walked forward, so the file
	 * lists them in reverse order. The player loop runs backward and also inserts at 0, so it
	 * keeps playerCaches order. Only caches whose shouldSave is true go in, and each one's own nbt
	 * compound is the entry.
	 */
	private CompoundNBT writeCaches(CompoundNBT compoundBase) {
		ListNBT list = null;
		CompoundNBT compound;
		String s;
		FriendCache cache;
		int i;
		// 使魔
		for (i = 0; i < friendCaches.size(); ++i) {
			cache = friendCaches.get(i);
			if (cache.shouldSave()) {
				if (list == null) {
					list = new ListNBT();
				}
				list.func_218660_b(0, cache.nbt);
			}
		}
	    if (list != null) {
	    	compoundBase.func_218657_a(FRIENDS_CACHE_TAG, list);
	    }
	    // 玩家
	    list = null;
	    PlayerCache cache0;
		ListNBT list2;
	    for (i = playerCaches.size() - 1; i >= 0; --i) {
	    	cache0 = playerCaches.get(i);
	    	if (cache0.isValid()) {
	    		// A player entry is built only if the player has hate, a boost, or at least one
	    		// attack or exclude name. A player with none of these is left out of the file.
	    		compound = null;
	    		if (cache0.hate > 0) {
	    			if (compound == null) {
	    				compound = new CompoundNBT();
	    			}
	    			compound.func_74768_a(HATE_TAG, cache0.hate);
	    		}
	    		if (cache0.hpBoosted) {
	    			if (compound == null) {
	    				compound = new CompoundNBT();
	    			}
	    			compound.func_74757_a(PLM_BUF_TAG, cache0.hpBoosted);
	    		}
	    		// 记录攻击和排除对象
	    		if (!cache0.attackNames.isEmpty()) {
	    			if (compound == null) {
	    				compound = new CompoundNBT();
	    			}
	    			list2 = new ListNBT();
	    			// The backward walk combined with insertion at 0 keeps the names in list
	    			// order.
	    			for (int i2 = cache0.attackNames.size() - 1; i2 >= 0; --i2) {
	    				s = cache0.attackNames.get(i2);
	    				list2.func_218660_b(0, StringNBT.func_229705_a_(s));
	    			}
	    			compound.func_218657_a(ATTACK_TAG, list2);
				}
	    		if (!cache0.excludeNames.isEmpty()) {
	    			if (compound == null) {
	    				compound = new CompoundNBT();
	    			}
	    			list2 = new ListNBT();
	    			for (int i2 = cache0.excludeNames.size() - 1; i2 >= 0; --i2) {
	    				s = cache0.excludeNames.get(i2);
	    				list2.func_218660_b(0, StringNBT.func_229705_a_(s));
	    			}
	    			compound.func_218657_a(EXCLUDE_TAG, list2);
	    		}
	    		// The UUID is added last and only when some other field was written, so readCaches
	    		// never sees a UUID-only entry from this writer.
	    		if (compound != null) {
		    		compound.func_186854_a(UUID_TAG, cache0.uuid);
		    		if (list == null) {
		    			list = new ListNBT();
		    		}
		    		list.func_218660_b(0, compound);
	    		}
	    	}
	    }
	    if (list != null) {
	    	compoundBase.func_218657_a(PLAYER_CACHE_TAG, list);
	    }
	    return compoundBase;
	}
    
	/**
	 * Ignores the compound it is given and reads the two files instead. Any exception, such as a
	 * bad gzip stream, bad NBT or a malformed UUID string, ends the load silently. Because both
	 * files share one try block, a failure in the friend file also skips the site file.
	 */
	@Override
	public void func_76184_a(CompoundNBT compound) {
		if (KemonoState.friendsFile == null) {
			return;
		}
		try {
    		if (KemonoState.friendsFile.exists()) {
			    try (FileInputStream stream = new FileInputStream(KemonoState.friendsFile);
			    		DataInputStream dataIn = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream)))) {
			    dataIn.skip(HEADER_LENGTH);
			    compound = CompressedStreamTools.func_74794_a(dataIn);
			    }
			    readCaches(compound);
    		}
    		if (KemonoState.siteFile.exists()) {
			    try (FileInputStream stream = new FileInputStream(KemonoState.siteFile);
			    		DataInputStream dataIn = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream)))) {
			    dataIn.skip(HEADER_LENGTH);
			    compound = CompressedStreamTools.func_74794_a(dataIn);
			    }
			    readSites(compound);
    		}
		} catch (Exception e) {
		}
	}
	
	/**
	 * A friend entry is taken only if its KemoUUID string parses and no live cache has that uuid
	 * yet, so for duplicate uuids in the file the first one wins. new FriendCache(nbt) adds itself
	 * to friendCaches only if it turns out valid. For a player that already has a cache, load
	 * appends the stored attack and exclude names to the existing lists.
	 */
	public void readCaches(CompoundNBT compound) {
		boolean done = false;
		String s;
		UUID uid;
		// Tag type 10 is the NBT compound type.
		ListNBT list = compound.func_150295_c(FRIENDS_CACHE_TAG, 10);
	    if (list != null) {
	    	for (int i = 0; i < list.size(); ++i) {
	    		CompoundNBT nbt = list.func_150305_b(i);
	    		if (nbt.func_150297_b("KemoUUID", Constants.NBT.TAG_STRING)) {
	    			uid = null;
	    			s = nbt.func_74779_i("KemoUUID");
	    			// UUID.fromString throws on a malformed string, and the catch in func_76184_a
	    			// then stops the whole load.
	    			uid = UUID.fromString(s);
	    			if (uid != null) {
	    				if (findCache(uid) == null) {
	    					new FriendCache(nbt);
	    					done = true;
	    				}
	    			}
	    		}
	    	}
	    	markDataDirty();
	    }
		list = compound.func_150295_c(PLAYER_CACHE_TAG, 10);
	    if (list != null) {
    		PlayerCache pc;
    		UUID uid2;
	    	for (int i = 0; i < list.size(); ++i) {
	    		CompoundNBT nbt = list.func_150305_b(i);
	    		if (nbt.func_186855_b(UUID_TAG)) {
	    			uid2 = nbt.func_186857_a(UUID_TAG);
	    			if (uid2 != null) {
	    				// create is false here, so a player seen for the first time is built from
	    				// the compound itself and registers only if load succeeds.
	    				pc = getPlayerCache(uid2, false);
	    				if (pc == null) {
	    					new PlayerCache(nbt);
	    				} else {
	    					pc.load(nbt);
	    				}
	    				done = true;
	    			}
	    		}
	    	}
	    }
	    if (done) {
	    	markDataDirty();
	    }
	}
	
	/**
	 * Sites are saved only when the overworld is a server world. The world seed is stored beside
	 * them, and readSites drops the whole list when the seed differs, so sites are never applied
	 * to a world with another seed.
	 */
	private CompoundNBT writeSites(CompoundNBT compoundBase) {
		if (!(KemonoState.overworld instanceof ServerWorld)) {
			return compoundBase;
		}
		ListNBT list = null;
		CompoundNBT compound;
		int i;
		Site site;
		for (i = 0; i < sites.size(); ++i) {
			site = sites.get(i);
			if (list == null) {
				list = new ListNBT();
			}
			compound = new CompoundNBT();
			compound.func_74778_a(NAME_TAG, site.kName);
			compound.func_74768_a(X_TAG, site.x);
			compound.func_74768_a(Z_TAG, site.z);
			compound.func_74768_a(DIS_TAG, site.distance);
			list.func_218660_b(0, compound);
		}
	    if (list != null) {
		    compoundBase.func_74772_a(SEED_TAG, ((ServerWorld) KemonoState.overworld).func_72905_C());
	    	compoundBase.func_218657_a(SITE_TAG, list);
	    }
	    return compoundBase;
	}
	
	/**
	 * Entries go through addSite, which refuses a site with the same name too close to an existing
	 * one, so reading the same file twice adds nothing new.
	 */
	public void readSites(CompoundNBT compound) {
		if (!(KemonoState.overworld instanceof ServerWorld)) {
			return;
		}
		if (!compound.func_74764_b(SEED_TAG) || compound.func_74763_f(SEED_TAG) != ((ServerWorld) KemonoState.overworld).func_72905_C()) {
			return;
		}
		ListNBT list = compound.func_150295_c(SITE_TAG, 10);
	    if (list != null) {
	    	String s;
	    	for (int i = 0; i < list.size(); ++i) {
	    		CompoundNBT nbt = list.func_150305_b(i);
	    		s = nbt.func_74779_i(NAME_TAG);
	    		int x = nbt.func_74762_e(X_TAG);
	    		int z = nbt.func_74762_e(Z_TAG);
	    		int dis = nbt.func_74762_e(DIS_TAG);
	    		addSite(s, x, z, dis);
	    	}
	    	markDataDirty();
	    }
	}
	
    /**
     * Returns false, doing nothing, while KemonoState.data is null.
     */
    public static boolean markDataDirty() {
    	if (KemonoState.data != null) {
    		KemonoState.data.func_76185_a();
    		return true;
    	}
    	return false;
    }
    
	/**
	 * Sends one message for each cache the player owns, newest first. The status is ALIVE when an
	 * entity is bound, does not have field_70128_L set and passes k2_4233.k1_4293; INACTIVE when
	 * bound but failing either test; MISS when no entity is bound. The position comes from the
	 * live entity, or else from the stored Dim and Pos tags. The message ends with Y/N flags for
	 * friend uuid, owner uuid, full validity and spawn, with pieces separated by ';'.
	 */
	public static void sendFriendsInfo(PlayerEntity player) {
		UUID uid = player.func_110124_au();
		if (uid == null) {
			return;
		}
		if (!(player instanceof ServerPlayerEntity)) {
			return;
		}
		ServerPlayerEntity serverPlayer = (ServerPlayerEntity) player;
		FriendCache cache;
		String s;
		for (int i = friendCaches.size() - 1; i >= 0; --i) {
			cache = friendCaches.get(i);
			if (uid.equals(cache.getOwnerUuid())) {
				s = k2_4233.k6_4359(TextFormatting.GRAY, "") + ";";
				if (cache.friends != null) {
					if (cache.friends.field_70128_L || !k2_4233.k1_4293(cache.friends)) {
						s = s + k2_4233.k6_4359(TextFormatting.DARK_AQUA, k2_4233.k6_4359(TextFormatting.BOLD,
								"INACTIVE ;"));
					} else {
						s = s + k2_4233.k6_4359(TextFormatting.GREEN, k2_4233.k6_4359(TextFormatting.BOLD,
								"ALIVE ;"));
					}
				} else {
					s = s + k2_4233.k6_4359(TextFormatting.RED, k2_4233.k6_4359(TextFormatting.BOLD,
							"MISS ;"));
				}
				s = s + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD,
						"kemonocraft:" + getEntityName(cache.cls)));
				if (cache.friends != null) {
					s = s + " ;" + KEY_DIM;
					s = s + ";" + k2_4233.k6_4359(TextFormatting.AQUA, k2_4233.k6_4359(TextFormatting.BOLD, "" 
							+ k2_4233.k7_4261(cache.friends.field_70170_p)));
					s = s + " ;" + KEY_POS;
					s = s + ";" + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD, "" + (int) cache.friends.posX));
					s = s + ";, ";
					s = s + ";" + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD, "" + (int) cache.friends.posY));
					s = s + ";, ";
					s = s + ";" + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD, "" + (int) cache.friends.posZ));
				} else if (cache.nbt != null) {
					if (cache.nbt.func_74764_b("Dim")) {
						s = s + " ;" + KEY_DIM;
						s = s + ";" + k2_4233.k6_4359(TextFormatting.AQUA, k2_4233.k6_4359(TextFormatting.BOLD, "" 
								+ cache.nbt.func_74779_i("Dim")));
					} else {
						s = s + " ;" + KEY_DIM;
						s = s + ";" + k2_4233.k6_4359(TextFormatting.AQUA, "unknown");
					}
					if (cache.nbt.func_74764_b("Pos")) {
						// Pos is read as a list of doubles in x, y, z order and cut to int for
						// display.
						ListNBT tgL = cache.nbt.func_150295_c("Pos", Constants.NBT.TAG_DOUBLE);
						s = s + " ;" + KEY_POS;
						s = s + ";" + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD, "" + (int) tgL.func_150309_d(0)));
						s = s + ";, ";
						s = s + ";" + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD, "" + (int) tgL.func_150309_d(1)));
						s = s + ";, ";
						s = s + ";" + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD, "" + (int) tgL.func_150309_d(2)));
					} else {
						s = s + " ;" + KEY_POS;
						s = s + ";" + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD, "unknown"));
					}
				}
				s = s + " ;" + KEY_KID;
				s = s + ";" + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD, "" + (cache.uuid != null ? "Y" : "N")));
				s = s + " ;" + KEY_OID;
				s = s + ";" + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD, "" + (cache.ownerUuid != null ? "Y" : "N")));
				s = s + " ;" + KEY_INIT;
				s = s + ";" + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD, "" + (cache.isValid(true) ? "Y" : "N")));
				s = s + " ;" + KEY_SPAWN;
				s = s + ";" + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD, "" + (cache.spawn ? "Y" : "N")));
				MessageSender.sendTo(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SERVER_SEND_MSG, s), serverPlayer);	
			}
		}
	}
	
	public static void updateFriends(PlayerEntity player) {
		UUID uid1 = player.func_110124_au();
		if (uid1 == null) {
			return;
		}
		List<FriendEntity> list;
		FriendEntity friends;
		int i;
		// 把使魔跟随玩家
		int sq = KemonoState.getPlayerCount();
		if (sq < 2) {
			sq = 2;
		}
		sq *= 16;
		list = k2_4233.getEntitiesWithinAABB(FriendEntity.class, player.field_70170_p, player.func_174813_aQ().func_186662_g(sq), null);
		for (i = list.size() - 1; i >= 0; --i) {
			friends = list.get(i);
			if (uid1.equals(friends.getOwnerId())) {
				friends.k5_2204(player);
			}
		}
		// 超出视距的待机使魔就杀掉，之后根据nbt重新生成
		FriendCache cache;
		boolean flag = false;
		String plyDimId = k2_4233.k7_4261(player.field_70170_p);
		// A squared distance: 16 blocks per player counted, then squared. One player gives 256 and
		// two give 32*32 = 1024. With no players counted it falls back to 1024.
		int viewDistSq = KemonoState.getPlayerCount();
		if (viewDistSq <= 0) {
			viewDistSq = 1024;
		} else {
			viewDistSq *= 16;
			viewDistSq *= viewDistSq;
		}
		ListNBT tagList;
		for (i = friendCaches.size() - 1; i >= 0; --i) {
			cache = friendCaches.get(i);
			if (cache.dead || cache.player == null) {
				continue;
			}
			if (!cache.isValid(true)) {
				continue;
			}
			// isValid(true) above guarantees ownerUuid is set, so getOwnerUuid cannot return null
			// here.
			if (!cache.getOwnerUuid().equals(uid1)) {
				continue;
			}
			// A waiting friend with no bound entity, or one still within k2_4233.k0_4318 of the
			// player and within viewDistSq, is left alone. Otherwise its entity gets k2_2016, is
			// removed through func_70106_y and unbound, so tickCaches can later rebuild it from
			// nbt.
			if (cache.spawn) {
				if (cache.friends == null || k2_4233.k0_4318(player, cache.friends)
						&& cache.friends.func_70068_e(player) <= viewDistSq) { // 视距之内
					continue;
				}
				cache.friends.k2_2016();
				cache.friends.func_70106_y();
				cache.friends = null;
			} else {
				// For a friend whose entity is missing or has field_70128_L set, and whose stored
				// Dim matches the player's: it is marked to spawn only when the stored X and Z lie
				// within viewDistSq horizontally. Example: one player (256) and an offset of 10,
				// 12 gives 100 + 144 = 244, which is below 256, so it spawns.
				if (cache.friends == null || cache.friends.field_70128_L) {
					String dimId = cache.nbt.func_74779_i("Dim");
					if (plyDimId.equals(dimId)) { // 和玩家在同一维度
						tagList = cache.nbt.func_150295_c("Pos", 6);
						if (!tagList.isEmpty()) {
							double sqX = player.func_226277_ct_() - tagList.func_150309_d(0);
							double sqZ = player.func_226281_cx_() - tagList.func_150309_d(2);
							if (sqX * sqX + sqZ * sqZ < viewDistSq) { // 视距之内
								cache.friends = null;
								cache.spawn = true;
								cache.nbt.func_74757_a("KemoSpawn", cache.spawn);
								// The FriendCache(CompoundNBT) constructor sets spawn only when
								// KemoSpawn is present and kemonocraft.Follow is absent, so
								// removing Follow lets the stored flag take effect on the next
								// load.
								cache.nbt.func_82580_o("kemonocraft.Follow"); // 让我些重刷
								flag = true;
							}
						}
						continue;
					} else if (KemonoState.hasDimension(dimId)) {
						continue;
					}
					// Caches in other dimensions are marked for spawning unless KemonoState.hasDimension
					// accepts the stored dimension id.
					cache.friends = null;
					cache.spawn = true;
					cache.nbt.func_74757_a("KemoSpawn", cache.spawn);
					cache.nbt.func_82580_o("kemonocraft.Follow"); // 让我些重刷
					flag = true;
				}
			}
		}
		if (flag) {
	    	markDataDirty();
		}
	}

    /**
     * Only for tamed friends. findCache creates a cache if the entity has a k3_1877 id and none
     * exists yet. The tracked target is fetched once, then reused from the cache until
     * setCacheOnline clears or replaces it.
     */
    public static TargetTracker.TrackedTarget getFriendsPlayer(FriendEntity friends, Entity entity) {
    	if (friends.isTamed()) {
    		friends.cache = findCache(friends);
    		if (friends.cache != null) {
        		if (friends.cache.playerInfo == null) {
	    			friends.cache.playerInfo = TargetTracker.getPlayer(entity);
        		}
        		return friends.cache.playerInfo;
    		}
    	}
    	return null;
    }
    
    public static void setPlayerOnline(PlayerEntity player, boolean online) {
    	if (!(player instanceof PlayerEntity)) {
    		return;
    	}
    	// On the client this only records the local player, when it comes online with the matching
    	// uuid; caches are not touched there.
    	if (player.field_70170_p.field_72995_K) {
    		if (online && player.func_110124_au().equals(KemonoState.getClientPlayerUuid())) {
    			KemonoState.clientPlayer = player;
    		}
    		return;
    	}
    	// getPlayerCache(Entity) creates a cache for a player seen for the first time, so this
    	// goes on for any player. The new online state is then pushed to every friend cache that
    	// owner holds.
    	PlayerCache playerCache = getPlayerCache(player);
    	if (playerCache == null || !playerCache.isValid()) {
        	return;
    	}
	    playerCache.player = online ? player : null;
    	FriendCache cache;
    	int size = friendCaches.size();
    	for (int i = 0; i < size; ++i) {
    		cache = friendCaches.get(i);
    		if (playerCache.uuid.equals(cache.getOwnerUuid())) {
	    		setCacheOnline(cache, playerCache, online);
    		}
    	}
    }
    
    /**
     * Resets only the flag; the max health attribute and current health are not changed here. It
     * does nothing on the client, and creates a player cache if none exists.
     */
    public static void clearHpBoost(PlayerEntity ply) {
    	if (ply == null || ply.field_70170_p.field_72995_K) {
    		return;
    	}
    	PlayerCache pc = getPlayerCache(ply);
    	if (pc != null) {
    		pc.hpBoosted = false;
    	}
    }
    
    /**
     * Online means a player is given and does not have field_70128_L set.
     */
    public static void setFriendOnline(FriendEntity friends, PlayerEntity player) {
		friends.cache = findCache(friends);
		if (friends.cache != null) {
			setCacheOnline(friends.cache, player, player != null && !player.field_70128_L);
		}
    }
    
    public static void setFriendOnline(FriendEntity friends, PlayerEntity player, boolean online) {
		friends.cache = findCache(friends);
		if (friends.cache != null) {
			setCacheOnline(friends.cache, player, online);
		}
    }
    
    public static void setCacheOnline(FriendCache cache, PlayerEntity player, boolean online) {
    	PlayerCache playerCache = getPlayerCache(player);
    	setCacheOnline(cache, playerCache, online);
    }
    
    /**
     * Offline or no player cache: the bound entity's k5_2205 gets null, an untamed entity also
     * clears the cache's owner uuid, and the player links are dropped. Online: the links point at
     * the player cache, and spawnDelay resets to 0 so the next respawn try in tickCaches falls on
     * the next multiple of 20 ticks. Either way, updateSpawnFlag then recomputes spawn.
     */
    public static void setCacheOnline(FriendCache cache, PlayerCache playerCache, boolean online) {
    	if (playerCache == null || !online) {
    		if (cache.friends != null) {
    			cache.friends.k5_2205(null);
    			if (!cache.friends.isTamed()) {
    				cache.ownerUuid = null;
    			}
	    	}
			cache.player = null;
			cache.playerInfo = null;
			cache.playerCache = null;
    	} else {
	    	if (cache.friends != null) {
	    		cache.friends.k5_2205(playerCache.player);
	    		cache.playerInfo = TargetTracker.getPlayer(playerCache.player);
	    	}
	    	cache.spawnDelay = 0;
		    cache.player = playerCache.player;
			cache.ownerUuid = playerCache.uuid;
		    cache.playerCache = playerCache;
    	}
    	updateSpawnFlag(cache.friends, online);
    }

	/**
	 * spawn becomes true only for a live cache of a tamed entity for which k4_1978 holds, and the
	 * new value is returned. With no entity or no cache nothing changes and false is returned.
	 */
	public static boolean updateSpawnFlag(FriendEntity friends, boolean online) {
		boolean b = false;
		if (friends != null && friends.cache != null) {
			b = !friends.cache.dead && friends.isTamed() && friends.k4_1978();
			friends.cache.spawn = b;
		}
		return b;
	}

    public static FriendCache findCache(Entity ety) {
    	return findCache(ety, true);
    }
    /**
     * Matches the entity's k3_1877 id against live caches, newest first, and rebinds the matched
     * cache to this entity. With create, a missing cache is built from the entity, which registers
     * itself. Non-friend entities and a null id always give null.
     */
    public static FriendCache findCache(Entity ety, boolean create) {
    	if (!(ety instanceof FriendEntity)) {
    		return null;
    	}
    	FriendEntity friends = (FriendEntity) ety;
    	UUID uid = friends.k3_1877();
    	if (uid != null) {
    		FriendCache cache;
        	for (int i = friendCaches.size() - 1; i >= 0; --i) {
        		cache = friendCaches.get(i);
	    		if (!cache.dead && uid.equals(cache.uuid)) {
	    			cache.friends = friends;
	    			return cache;
	    		}
        	}
        	if (create) {
	    		return new FriendCache(friends);
        	}
    	}
    	return null;
    }
    
    /**
     * Unlike the entity overload, this neither rebinds nor creates.
     */
    public static FriendCache findCache(UUID uid) {
    	if (uid != null) {
    		FriendCache cache;
        	for (int i = friendCaches.size() - 1; i >= 0; --i) {
        		cache = friendCaches.get(i);
	    		if (!cache.dead && uid.equals(cache.uuid)) {
	    			return cache;
	    		}
        	}
    	}
    	return null;
    }
    
    /**
     * Non-players give 0; a player seen for the first time gets a new cache, whose hate is 0, so
     * level 0.
     */
    public static int getHateLevel(Entity entity) {
    	PlayerCache playerCache = getPlayerCache(entity);
    	if (playerCache != null) {
    		return playerCache.getHateLevel();
    	}
    	return 0;
    }
    
    /**
     * Creates and registers a cache the first time a player is seen, which also marks the data
     * dirty. A matched cache has its player field updated to this entity.
     */
    public static PlayerCache getPlayerCache(Entity entity) {
    	if (entity instanceof PlayerEntity) {
    		PlayerEntity player = (PlayerEntity) entity;
    		PlayerCache cache;
    		int size = playerCaches.size();
    		for (int i = 0; i < size; ++i) {
    			cache = playerCaches.get(i);
    			if (player.func_110124_au().equals(cache.uuid)) {
    				cache.player = player;
    				return cache;
    			}
    		}
    		return new PlayerCache(player);
    	}
    	return null;
    }
    
    public static PlayerCache getPlayerCache(UUID uid) {
    	return getPlayerCache(uid, true);
    }
    
    /**
     * A cache made from a uuid alone has a null player until getPlayerCache(Entity) or the
     * periodic check in tick fills it in.
     */
    public static PlayerCache getPlayerCache(UUID uid, boolean create) {
    	if (uid != null) {
    		PlayerCache cache;
    		int size = playerCaches.size();
    		for (int i = 0; i < size; ++i) {
    			cache = playerCaches.get(i);
    			if (uid.equals(cache.uuid)) {
    				return cache;
    			}
    		}
    		if (create) {
    			return new PlayerCache(uid);
    		}
    	}
    	return null;
    }
    
    /**
     * Does nothing for ticks of 0 or less. pcTick is true every 40 ticks, the hate step every
     * HATE_TICK_INTERVAL ticks, and the duplicate sweep every 72100 ticks.
     */
    public static void tickCaches(int ticks) {
    	FriendCache cache;
    	boolean flag2;
    	FriendEntity friends;
    	PlayerCache pc;
    	boolean pcTick, hateTick;
    	boolean is60m;
    	if (ticks > 0) {
    		pcTick = ticks % 40 == 0;
	    	is60m = ticks % 72100 == 0;
	    	hateTick = ticks % HATE_TICK_INTERVAL == 0;
	    	if (is60m) {
	        	removeDuplicates();
	    	}
	    	// 处理使魔数据，待机使魔生成逻辑
	    	if (!friendCaches.isEmpty()) {
		    	for (int i = friendCaches.size() - 1; i >= 0; --i) {
		    		cache = friendCaches.get(i);
		    		if (cache.dead) {
		    			friendCaches.remove(i);
		    			continue;
		    		}
		    		// A waiting friend whose owner is present and not flagged is tried on ticks
		    		// divisible by (spawnDelay + 1) * 20. Only an entity from loadFriends that has
		    		// field_70128_L set goes through k2_2207. Each failure grows the delay as
		    		// delay * 1.5 + 1, capped at 60: 0, 1, 2, 4, 7, 11, 17, 26, 40, then 61
		    		// becomes 60. The slowest step is then every 1220 ticks, and a success resets
		    		// it to 0.
		    		if (cache.spawn) {
		    			if (cache.player != null && !cache.player.field_70128_L &&
			    				ticks % ((cache.spawnDelay + 1) * 20) == 0) {
		    				flag2 = cache.isValid(true);
			    			if (flag2) {
			    				friends = cache.loadFriends();
				    			if (friends != null && friends.field_70128_L) {
				    				if (friends.k2_2207(2, 2, true, cache.player)) {
				    					cache.spawnDelay = 0;
				    				} else {
				    					cache.spawnDelay = (int) (cache.spawnDelay * 1.5F) + 1;
				    					if (cache.spawnDelay > 60) {
				    						cache.spawnDelay = 60;
				    					}
				    				}
				    			}
			    			}
			    		}
		    		}
		    		// Refreshes the owner's timers to 2 when both the entity and the owner fail
		    		// k2_4233.k1_4357. PlayerCache.tick lowers these timers every 40 ticks, so the
		    		// value lasts until it is refreshed or two checks pass. nearbyTimer is also
		    		// refreshed only when k7_4264 between them is below 1024.
		    		if (pcTick && cache.playerCache != null) {
		    			if (!k2_4233.k1_4357(cache.friends) && !k2_4233.k1_4357(cache.playerCache.player)) {
		    				cache.playerCache.alertTimer = 2;
							if (k2_4233.k7_4264(cache.friends, cache.player) < 1024.0D) {
								cache.playerCache.nearbyTimer = 2;
							}
		    			}
		    		}
		    	}
	    	}
	    	if (!playerCaches.isEmpty()) {
		    	for (int i = playerCaches.size() - 1; i >= 0; --i) {
		    		pc = playerCaches.get(i);
		    		pc.tick();
		    	}
	    	}
    	}
    }
	
	/**
	 * Record of one tamed friend: the entity class, its id and owner id, the last stored NBT
	 * snapshot and the waiting-to-spawn state. The entity reference may be null while the friend
	 * is not present, and a dead record is removed on the next tickCaches.
	 */
	public static class FriendCache {
	
		public Class<? extends Entity> cls;
		public FriendEntity friends;
		public PlayerEntity player;
		public TargetTracker.TrackedTarget playerInfo;
		public PlayerCache playerCache;
		public UUID uuid;
		public UUID ownerUuid;
		public CompoundNBT nbt;
		public boolean dead = false;
		public boolean spawn = false;
		public int spawnDelay = 0;
		
		/**
		 * Registers itself at once. A known owner id also creates that owner's player cache, and a
		 * null one leaves playerCache null. nbt stays null, so isValid(true) is false until a
		 * snapshot is set.
		 */
		public FriendCache(FriendEntity friends) {
			cls = friends.getClass();
			this.friends = friends;
			uuid = friends.k3_1877();
			ownerUuid = getOwnerUuid();
			player = getOwner();
			playerCache = KemonoWorldData.getPlayerCache(ownerUuid);
			friendCaches.add(this);
			markDataDirty();
		}
		
		/**
		 * Registered only when class, uuid and owner are all present, and only then does it keep a
		 * copy of the compound. A KemoID name not in entityInfos leaves cls null, so the record is
		 * dropped. The owner's player cache is still created before that check.
		 */
		public FriendCache(CompoundNBT compound) {
			if (compound.func_150297_b(ID, Constants.NBT.TAG_STRING)) {
				String s = compound.func_74779_i(ID);
				Class<? extends Entity> cls2 = KemonoWorldData.getClass(s);
				if (cls2 != null) {
					this.cls = cls2;
				}
			}
			if (compound.func_150297_b("KemoUUID", Constants.NBT.TAG_STRING)) {
				String s = compound.func_74779_i("KemoUUID");
				this.uuid = UUID.fromString(s);
			}
			if (compound.func_150297_b("OwnerUUID", Constants.NBT.TAG_STRING)) {
				String s = compound.func_74779_i("OwnerUUID");
				this.ownerUuid = UUID.fromString(s);
				this.playerCache = KemonoWorldData.getPlayerCache(ownerUuid);
			}
			// Only the presence of KemoSpawn counts here, not its stored value.
			if (compound.func_74764_b("KemoSpawn") && !compound.func_74764_b("kemonocraft.Follow")) {
				spawn = true;
			}
			if (isValid()) {
				this.nbt = compound.func_74737_b();
				friendCaches.add(this);
			}
		}
		
		public boolean isValid() {
			return isValid(false);
		}
		
		/**
		 * With full set, a non-empty NBT snapshot is also needed; the respawn and view-distance
		 * paths require this.
		 */
		public boolean isValid(boolean full) {
			return uuid != null && ownerUuid != null && cls != null && (!full || nbt != null && !nbt.isEmpty());
		}
		
		/**
		 * Falls back first to the bound entity's owner, then to the stored OwnerUUID string. An
		 * empty string gives null, and a malformed string throws.
		 */
		public UUID getOwnerUuid() {
			if (ownerUuid != null) {
				return ownerUuid;
			}
			UUID result = null;
			if (friends != null) {
				result = friends.getOwnerId();
			}
			if (result == null && nbt != null) {
				String s = nbt.func_74779_i("OwnerUUID");
				if (!s.isEmpty()) {
					result = UUID.fromString(s);
				}
			}
			return result;
		}
		
		public PlayerEntity getOwner() {
			return k2_4233.k8_4403(getOwnerUuid());
		}
		
		/**
		 * Builds an entity only when none is bound, always in the overworld. The entity gets
		 * field_70128_L set and the cache uuid through k3_1912, and is placed at the stored Pos
		 * when the snapshot is full. An existing binding is returned unchanged.
		 */
		public FriendEntity loadFriends() {
			if (friends == null && cls != null && KemonoState.overworld != null) {
				Entity entity = getEntity(getEntityName(cls), KemonoState.overworld);
				if (entity instanceof FriendEntity) {
					friends = (FriendEntity) entity;
					friends.field_70128_L = true;
					friends.k3_1912(uuid);
					if (isValid(true) && nbt.func_74764_b("Pos")) {
						ListNBT tgL = nbt.func_150295_c("Pos", Constants.NBT.TAG_DOUBLE);
						friends.posX = tgL.func_150309_d(0);
						friends.posY = tgL.func_150309_d(1);
						friends.posZ = tgL.func_150309_d(2);
					}
				}
			}
			return friends;
		}
		
		/**
		 * True for a live record whose snapshot is non-empty and holds an OwnerUUID string while
		 * ownerUuid is set. Otherwise, a bound entity with a known owner has k0_2041 called when
		 * the snapshot is missing or empty, and the result then depends on whether the snapshot is
		 * non-empty afterward.
		 */
		public boolean shouldSave() {
			if (!dead) {
				if (ownerUuid != null && nbt != null && !nbt.isEmpty()) {
					if (nbt.func_150297_b("OwnerUUID", Constants.NBT.TAG_STRING)) {
						return true;
					}
				}
				if (friends != null && getOwnerUuid() != null) {
					if (nbt == null || nbt.isEmpty()) {
						friends.k0_2041();
					}
					return nbt != null && !nbt.isEmpty();
				}
			}
			return false;
		}
	
		/**
		 * Keeps uuid, cls and the bound entity. With ownerUuid and nbt cleared, isValid becomes
		 * false and shouldSave no longer passes its first test.
		 */
		public void clear() {
			player = null;
			playerInfo = null;
			playerCache = null;
			ownerUuid = null;
			nbt = null;
			spawn = false;
		}
		
	}

	/**
	 * Per-player state keyed by uuid: hate, the health boost, timers refreshed by tickCaches and
	 * lowered here every 40 ticks, a remembered target class, and the attack and exclude lists.
	 * Each of those lists is a pair of parallel lists, where the same index holds a name and its
	 * class.
	 */
	public static class PlayerCache {

		public static final int CHECK_INTERVAL = 40;

		public final List<String> attackNames = new ArrayList<String>();
		public final List<Class> attackClasses = new ArrayList<Class>();
		public final List<String> excludeNames = new ArrayList<String>();
		public final List<Class> excludeClasses = new ArrayList<Class>();

		public PlayerEntity player;
		public UUID uuid;
		public int hate = 0; // 仇恨值
		public int alertTimer = 0;
		public int nearbyTimer = 0;
		public boolean friendsAway = false;
		public Class targetClass = null;
		public int targetTimer = 0;
		public int lastPosTimer = 0;
		public BlockPos.Mutable lastPos = new BlockPos.Mutable(0, -1, 0);

		public int cooldown = 0;
		public boolean hpBoosted = false;
		public ModifiableAttributeInstance maxHealthAttr = null;

		public PlayerCache(PlayerEntity player) {
			this.player = player;
			uuid = player.func_110124_au();
			playerCaches.add(this);
			markDataDirty();
		}

		/**
		 * With a null uuid nothing is set or registered, and the object stays invalid.
		 */
		public PlayerCache(UUID uuid) {
			if (uuid != null) {
				this.uuid = uuid;
				playerCaches.add(this);
				markDataDirty();
			}
		}

		/**
		 * Registered only when load succeeds, which needs the UUID tag.
		 */
		public PlayerCache(CompoundNBT nbt) {
			if (nbt.func_186855_b(UUID_TAG)) {
				uuid = nbt.func_186857_a(UUID_TAG);
			}
			if (load(nbt)) {
				playerCaches.add(this);
			}
		}

		/**
		 * Called each tick through tickCaches. targetTimer is lowered every tick, and targetClass
		 * is cleared on the call that takes it from 1 to 0, so setTarget's 200 clears on the 200th
		 * call.
		 */
		public void tick() {
			if (!isValid() || k2_4233.k1_4357(player)) {
				return;
			}
			if (targetTimer > 0 && targetTimer-- <= 1) {
				targetClass = null;
			}
			// Every HATE_TICK_INTERVAL ticks with hate above 0, hate drops by 1 only when
			// updateFriendsAway reports true, and then the effect is applied again.
			if (hate > 0 && KemonoState.kTick % KemonoWorldData.HATE_TICK_INTERVAL == 0) {
				if (updateFriendsAway()) {
					decreaseHate();
				}
				applyHateEffect();
			}
			if (cooldown > 0) {
				--cooldown;
			}
			if (KemonoState.kTick % PlayerCache.CHECK_INTERVAL == 0) {
				if (nearbyTimer > 0) {
					--nearbyTimer;
				}
				if (alertTimer > 0) {
					--alertTimer;
				}
				if (lastPosTimer > 0) {
					--lastPosTimer;
				}
				// The boost adds 20 to both the max health base value and the current health.
				// Removal subtracts 20 from each, but never below 2. The boost is kept only while
				// hate is 0, alertTimer is positive and k2_4233.k3_4270 holds. Example: a base of
				// 20 with health 15 becomes 40 and 35, and removal brings back 20 and 15. Removal
				// from a base of 20 would clamp to 2.
				if (getMaxHealthAttr() != null) {
					// hp boost
					if (hate > 0 || alertTimer <= 0) {
						if (hpBoosted) {
							hpBoosted = false;
							float hp = k2_4233.k7_4287(player) - 20F;
							if (hp <= 2F) {
								hp = 2F;
							}
							double xhp = maxHealthAttr.func_111125_b() - 20D;
							if (xhp <= 2D) {
								xhp = 2D;
							}
							maxHealthAttr.func_111128_a(xhp);
							k2_4233.k1_1875(player, hp);
						}
					} else {
						boolean b = alertTimer > 0 && k2_4233.k3_4270(player);
						if (hpBoosted != b) {
							if (!hpBoosted) {
								float hp = k2_4233.k7_4287(player) + 20F;
								double xhp = maxHealthAttr.func_111125_b() + 20D;
								maxHealthAttr.func_111128_a(xhp);
								k2_4233.k1_1875(player, hp);
							} else {
								float hp = k2_4233.k7_4287(player) - 20F;
								if (hp <= 2F) {
									hp = 2F;
								}
								double xhp = maxHealthAttr.func_111125_b() - 20D;
								if (xhp <= 2D) {
									xhp = 2D;
								}
								maxHealthAttr.func_111128_a(xhp);
								k2_4233.k1_1875(player, hp);
							}
							hpBoosted = b;
						}
					}
				}
			}
		}

		/**
		 * Re-read from the player on every call; with no player, the last value found is returned.
		 */
		public ModifiableAttributeInstance getMaxHealthAttr() {
			if (player != null) {
				maxHealthAttr = player.func_110148_a(Attributes.field_233818_a_);
			}
			return maxHealthAttr;
		}

		public boolean isNearby() {
			return nearbyTimer > 0;
		}

		/**
		 * lastPosTimer is lowered every 40 ticks, so a value of 2 keeps getLastPos non-null for 41
		 * to 80 ticks, depending on when the next check falls.
		 */
		public void setLastPos(int x, int y, int z) {
			lastPosTimer = 2;
			lastPos.func_181079_c(x, y, z);
		}

		public BlockPos getLastPos() {
			if (lastPosTimer > 0) {
				return lastPos;
			}
			return null;
		}

		/**
		 * Among the player's caches whose entity fails k1_4357 and is in the player's world, picks
		 * the one with the largest k9_2247. friendsAway is true when that entity's k7_4264 to the
		 * player is below 2304. With no such entity, it is true only when the player owns no cache
		 * at all.
		 */
		public boolean updateFriendsAway() {
			boolean flag = false;
			FriendEntity fs;
			FriendEntity fs2 = null;
			int i2, i3 = Integer.MIN_VALUE;
			FriendCache fc;
			for (int i = KemonoWorldData.friendCaches.size() - 1; i >= 0; --i) {
				fc = KemonoWorldData.friendCaches.get(i);
				if (uuid.equals(fc.getOwnerUuid())) {
					flag = true;
					fs = fc.friends;
					if (!k2_4233.k1_4357(fs) && player.field_70170_p == fs.field_70170_p) {
						i2 = fs.k9_2247();
						if (i2 > i3) {
							i3 = i2;
							fs2 = fs;
						}
					}
				}
			}
			if (fs2 == null) {
				friendsAway = !flag;
			} else {
				friendsAway = k2_4233.k7_4264(player, fs2) < 2304.0D;
			}
			return friendsAway;
		}

		/**
		 * Returns false without a uuid. Hate and the boost flag are set only when their tags
		 * exist. Stored names are appended through the String overloads, which drop names that
		 * resolve to no class.
		 */
		public boolean load(CompoundNBT nbt) {
			if (uuid == null && nbt.func_186855_b(UUID_TAG)) {
				uuid = nbt.func_186857_a(UUID_TAG);
			}
			if (isValid()) {
				if (nbt.func_74764_b(HATE_TAG)) {
					hate = nbt.func_74762_e(HATE_TAG);
				}
				if (nbt.func_74764_b(PLM_BUF_TAG)) {
					hpBoosted = nbt.func_74767_n(PLM_BUF_TAG);
				}
				String s;
				ListNBT list = nbt.func_150295_c(ATTACK_TAG, Constants.NBT.TAG_STRING);
				if (list != null) {
					for (int i = 0; i < list.size(); ++i) {
						s = list.func_150307_f(i);
						addAttack(s);
					}
				}
				list = nbt.func_150295_c(EXCLUDE_TAG, Constants.NBT.TAG_STRING);
				if (list != null) {
					for (int i = 0; i < list.size(); ++i) {
						s = list.func_150307_f(i);
						addExclude(s);
					}
				}
				return true;
			}
			return false;
		}

		public void decreaseHate() {
			--hate;
			if (hate < 0) {
				hate = 0;
			}
		}

		/**
		 * (hate + 15) * 2, capped at 720: 0 gives 30, then 90, 210, 450, and 930 clamps to 720.
		 */
		public void increaseHate() {
			hate += 15;
			hate *= 2;
			if (hate > 3 * 240) {
				hate = 3 * 240;
			}
		}

		/**
		 * One level for any positive hate, plus one for each full 180: 30 gives level 1, 180 gives
		 * 2, 360 gives 3 and 720 gives 5.
		 */
		public int getHateLevel() {
			int lv = 0;
			if (hate > 0) {
				++lv;
				lv += hate / (2 * 90);
			}
			return lv;
		}

		/**
		 * The duration is i minutes in ticks (i * 20 * 60): i is hate while friendsAway holds,
		 * otherwise a fixed 60. Example: hate 30 gives 36000 ticks. Both effects are removed
		 * first, so only the chosen one remains, at amplifier 0 with ambient and particles off.
		 */
		public void applyHateEffect() {
			if (player != null) {
				int lv = getHateLevel();
				if (lv > 0) {
					Effect pot;
					// Levels 1 and 2 use HATE; level 3 and up use ModEffects.k4_2907.
					if (lv < 3) {
						pot = ModEffects.HATE;
					} else {
						pot = ModEffects.k4_2907;
					}
					int i = this.hate;
					if (!friendsAway) {
						i = 60;
					}
					player.func_195063_d(ModEffects.HATE);
					player.func_195063_d(ModEffects.k4_2907);
					player.func_195064_c(new EffectInstance(pot,
							i * 20 * 60, 0,
							false, false));
				}
			}
		}

		public boolean isValid() {
			return uuid != null;
		}

		/**
		 * Friends and players are never taken as a target. The 200-tick lifetime runs down in
		 * tick.
		 */
		public boolean setTarget(Entity ety) {
			if (ety != null) {
				Class cls = ety.getClass();
				if (cls != null && !(ety instanceof FriendEntity) && !(ety instanceof PlayerEntity)) {
					targetClass = cls;
					targetTimer = 200;
					return true;
				}
			}
			return false;
		}

		public boolean isTargetClass(Entity ety) {
			return ety != null && ety.getClass() == targetClass;
		}

		/**
		 * Acts as a toggle. A class already listed has every entry of it removed, and true is
		 * returned; otherwise the k7_4355 name and the class are appended. Names that are empty or
		 * 32 characters or longer are refused, as are friends and players.
		 */
		public boolean addAttack(Entity ety) {
			if (ety != null) {
				Class cls = ety.getClass();
				if (cls != null && !(ety instanceof FriendEntity) && !(ety instanceof PlayerEntity)) {
					String s = k2_4233.k7_4355(ety);
					if (!s.isEmpty() && s.length() < 32) {
						boolean flag = false;
						Class cls2;
						for (int i = attackClasses.size() - 1; i >= 0; --i) {
							cls2 = attackClasses.get(i);
							if (cls2.equals(cls)) {
								flag = true;
								attackClasses.remove(i);
								attackNames.remove(i);
							}
						}
						if (!flag) {
							attackNames.add(s);
							attackClasses.add(cls);
						}
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * Expects a namespace:path name. Names in the kemonocraft namespace, and names that
		 * k0_4321 resolves to no class, are refused. Only the first class found is kept, and the
		 * entry is appended without the toggle of the Entity overload.
		 */
		public boolean addAttack(String s) {
			if (s != null && !s.isEmpty()) {
				String ss[] = s.split(":");
				if (ss.length >= 2 && !ss[0].equals("kemonocraft")) {
					List<Class> list = k2_4233.k0_4321(ss[0], ss[1]);
					if (!list.isEmpty()) {
						attackNames.add(s);
						attackClasses.add(list.get(0));
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * Same toggle and length rules as addAttack(Entity), on the exclude lists.
		 */
		public boolean addExclude(Entity ety) {
			if (ety != null) {
				Class cls = ety.getClass();
				if (cls != null && !(ety instanceof FriendEntity) && !(ety instanceof PlayerEntity)) {
					String s = k2_4233.k7_4355(ety);
					if (!s.isEmpty() && s.length() < 32) {
						boolean flag = false;
						Class cls2;
						for (int i = excludeClasses.size() - 1; i >= 0; --i) {
							cls2 = excludeClasses.get(i);
							if (cls2.equals(cls)) {
								flag = true;
								excludeClasses.remove(i);
								excludeNames.remove(i);
							}
						}
						if (!flag) {
							excludeNames.add(s);
							excludeClasses.add(cls);
						}
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * Same parsing and rules as addAttack(String), on the exclude lists.
		 */
		public boolean addExclude(String s) {
			if (s != null && !s.isEmpty()) {
				String ss[] = s.split(":");
				if (ss.length >= 2 && !ss[0].equals("kemonocraft")) {
					List<Class> list = k2_4233.k0_4321(ss[0], ss[1]);
					if (!list.isEmpty()) {
						excludeNames.add(s);
						excludeClasses.add(list.get(0));
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * Exact class match only; an unlisted class gives an empty string.
		 */
		public String getAttackName(Entity ety) {
			Class cls0 = ety.getClass();
			for (int i = attackClasses.size() - 1; i >= 0; --i) {
				Class cls = attackClasses.get(i);
				if (cls0.equals(cls)) {
					return attackNames.get(i);
				}
			}
			return "";
		}

		public String getExcludeName(Entity ety) {
			Class cls0 = ety.getClass();
			for (int i = excludeClasses.size() - 1; i >= 0; --i) {
				Class cls = excludeClasses.get(i);
				if (cls0.equals(cls)) {
					return excludeNames.get(i);
				}
			}
			return "";
		}

		public boolean isAttackEntity(Entity ety) {
			Class cls = ety.getClass();
			for (int i = attackClasses.size() - 1; i >= 0; --i) {
				if (attackClasses.get(i).equals(cls)) {
					return true;
				}
			}
			return false;
		}

		public boolean isExcludeEntity(Entity ety) {
			Class cls = ety.getClass();
			for (int i = excludeClasses.size() - 1; i >= 0; --i) {
				if (excludeClasses.get(i).equals(cls)) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Lists entries newest first, with the same ';' separators that sendFriendsInfo uses.
		 */
		public String describeAttack() {
			String s0 = k2_4233.k6_4359(TextFormatting.GRAY, "") + ";";
			s0 = s0 + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD,
					KEY_LIST_ATK + ";"));
			if (attackNames.isEmpty()) {
				s0 = s0 + "No Target";
			} else {
				for (int i = attackNames.size() - 1; i >= 0; --i) {
					String s = attackNames.get(i);
					s0 = s0 + k2_4233.k6_4359(TextFormatting.RED, s) + ";"
							+ " ;";
				}
			}
			return s0;
		}

		public String describeExclude() {
			String s0 = k2_4233.k6_4359(TextFormatting.GRAY, "") + ";";
			s0 = s0 + k2_4233.k6_4359(TextFormatting.WHITE, k2_4233.k6_4359(TextFormatting.BOLD,
					KEY_LIST_EXC + ";"));
			if (excludeNames.isEmpty()) {
				s0 = s0 + "No Target";
			} else {
				for (int i = excludeNames.size() - 1; i >= 0; --i) {
					String s = excludeNames.get(i);
					s0 = s0 + k2_4233.k6_4359(TextFormatting.GOLD, s) + ";"
							+ " ;";
				}
			}
			return s0;
		}
	}

	/**
	 * Queues the snapshot for PendingNbt's delayed check; null arguments are ignored.
	 */
	public static void add(FriendEntity friends, CompoundNBT nbt) {
		if (friends != null && nbt != null) {
			pendingNbts.add(new PendingNbt(friends, nbt));
		}
	}

	/**
	 * Queued only when k0_1910 holds and k2_1908 does not. The cache is looked up without creating
	 * one, so a friend without a cache skips the spawn-flag step in tick.
	 */
	public static void add(FriendEntity friends) {
		if (friends == null || !friends.k0_1910() || friends.k2_1908()) {
			return;
		}
		friends.cache = findCache(friends, false);
		pendingFriends.add(friends);
	}

	public static void tick() {
		int ticks = KemonoState.kTick;
		// 处理使魔登录
		if (!pendingFriends.isEmpty()) {
			// k8_2170 counts down once per tick through the post-decrement. While it was still
			// positive, a flagged friend retries k1_2017 and leaves the queue when that succeeds,
			// and an unflagged one gets k2_1952. Once it runs out, a friend that updateSpawnFlag
			// says should wait is released and dropped. Otherwise k5_4296 is fetched while k8_2170
			// is above -3, and a loaded chunk lets k1_2017 run when k1_4293 fails. An unknown or
			// unloaded chunk ends the wait with Integer.MIN_VALUE, which PendingNbt.tick reads.
			for (int i = pendingFriends.size() - 1; i >= 0; --i) {
				FriendEntity friends = pendingFriends.get(i);
				if (!friends.k2_1908()) {
					if (friends.k8_2170-- > 0) { // 延迟构造
						friends.k0_2171 = null;
						if (friends.field_70128_L) {
							if (friends.k1_2017(true, true)) {
								pendingFriends.remove(i);
							}
						} else {
							friends.k2_1952();
						}
					} else {
						boolean f1 = false; // 跳过某些判断
						if (friends.cache != null) {
							// 待机使魔管理
							if (updateSpawnFlag(friends, friends.k8_2208() != null)) {
								pendingFriends.remove(i);
								releaseFriend(friends);
								f1 = true;
							}
						}
						if (!f1) {
							if (friends.k8_2170 > -3 && friends.k0_2171 == null) {
								friends.k0_2171 = k2_4233.k5_4296(friends);
							}
							if (friends.k0_2171 != null && k2_4233.isChunkLoaded(friends.k0_2171)) {
								if (!k2_4233.k1_4293(friends)) {
									if (friends.k1_2017(true, true)) {
										pendingFriends.remove(i);
									}
								}
							} else {
								friends.k8_2170 = Integer.MIN_VALUE;
								pendingFriends.remove(i); //移除非生成数据
							}
						}
					}
				} else {
					pendingFriends.remove(i);
				}
			}
		}
		if (!pendingNbts.isEmpty()) {
			for (int i = pendingNbts.size() - 1; i >= 0; --i) {
				PendingNbt nbt = pendingNbts.get(i);
				if (nbt.tick()) {
					pendingNbts.remove(i);
				}
			}
		}
		
		if (!TargetTracker.TRACKED.isEmpty()) {
			for (int i = TargetTracker.TRACKED.size() - 1; i >= 0; --i) {
				TargetTracker.TrackedTarget kTarget = TargetTracker.TRACKED.get(i);
				kTarget.tick(ticks);
			}
		}
		PlayerCache playerCache;
		// 处理玩家登录，多人逻辑
		if (ticks % 1209 == 0 && !playerCaches.isEmpty()) {
			PlayerEntity player;
			boolean flag, online;
			FriendCache fc;
			for (int i = playerCaches.size() - 1; i >= 0; --i) {
				playerCache = playerCaches.get(i);
				if (playerCache.isValid()) {
					flag = false;
					player = k2_4233.k8_4403(playerCache.uuid);
					flag = flag || playerCache.player != player
							|| playerCache.player != null && player != null && playerCache.player.field_70128_L != player.field_70128_L;
					if (flag) {
						playerCache.player = player;
						online = player != null && !player.field_70128_L;
						for (int i2 = friendCaches.size() - 1; i2 >= 0; --i2) {
							fc = friendCaches.get(i2);
							if (playerCache.uuid.equals(fc.getOwnerUuid())) {
								setCacheOnline(fc, playerCache, online);
							}
						}
					}
				}
			}
		}
		// Runs after the queues, so caches bound or released above are already seen this tick.
		tickCaches(ticks);
	}

	/**
	 * Only for a tamed friend with a cache: k0_2041 is called, and when k4_1978 holds the entity
	 * also gets k2_2016 and has field_70128_L set.
	 */
	public static void releaseFriend(FriendEntity friends) {
		if (!friends.isTamed()) {
			return;
		}
		FriendCache cache = findCache(friends);
		if (cache != null) {
			friends.k0_2041();
			if (friends.k4_1978()) {
				friends.k2_2016();
				friends.field_70128_L = true;
			}
		}
	}

	/**
	 * Empties every per-world list; the entityInfos table is kept.
	 */
	public static void clear() {
		friendCaches.clear();
		playerCaches.clear();
		pendingFriends.clear();
		pendingNbts.clear();
		sites.clear();
	}

	private static final List<FriendEntity> pendingFriends = new ArrayList<FriendEntity>();
	private static final List<PendingNbt> pendingNbts = new ArrayList<PendingNbt>();

	/**
	 * Holds a compound for a short delay, then decides once and is dropped.
	 */
	private static class PendingNbt {
		private FriendEntity friends;
		private CompoundNBT nbt;
		private int timer = 1; // 会跳过多1次
		private int size;

		public PendingNbt(FriendEntity f, CompoundNBT n) {
			friends = f;
			nbt = n;
			size = nbt.func_186856_d();
		}

		/**
		 * timer starts at 1 and goes 1, 0, -1, so the check runs on the third call. k1_4295 is
		 * called when the friend has field_70128_L set without the Integer.MIN_VALUE mark, when
		 * k2_1908 holds, or when func_186856_d no longer equals the value taken at creation. The
		 * entry is dropped in every case.
		 */
		public boolean tick() {
			if (timer-- < 0) {
				if ((friends.k8_2170 != Integer.MIN_VALUE && friends.field_70128_L) ||
						friends.k2_1908() || size != nbt.func_186856_d()) {
					k2_4233.k1_4295(nbt);
				}
				friends = null;
				nbt = null;
				return true;
			}
			return false;
		}
	}

	/**
	 * Table entry linking a name to an entity class, with optional drops and model layout. The
	 * setters return this so entries can be chained as in entityInfos.
	 */
	public static class EntityInfo {

		public final String kName;
		public final Class<? extends Entity> entityClass;
		public final List<EntityDrop> drops = new ArrayList<EntityDrop>();
		public CustomEntityType entityType;
		public int minLevel = -1;
		public int maxLevel = -1;
		public boolean dropsEnabled = false;
		public ModelLayout model = null;

		public EntityInfo(String s, Class<? extends Entity> c) {
			kName = s;
			entityClass = c;
		}

		public EntityInfo enableDrops() {
			dropsEnabled = true;
			return this;
		}

		public EntityInfo addDrop(ItemStack stack, int minCount, int maxCount, int chance, boolean hitOnly) {
			drops.add(new EntityDrop(stack, minCount, maxCount, chance, hitOnly));
			return this;
		}

		public EntityInfo setModel(ModelLayout mibox) {
			model = mibox;
			return this;
		}

		/**
		 * build() leaves renderer null, so the serval entry reports false until a renderer is
		 * assigned.
		 */
		public boolean hasModel() {
			return model != null && model.renderer != null;
		}

	}

	private static class Site {

		public final String kName;
		public int x;
		public int z;
		public int distance;

		public Site(String s, int i1, int i2, int i3) {
			kName = s;
			x = i1;
			z = i2;
			distance = i3;
		}

		@Override
		public String toString() {
			return kName + ", ( " + x + " " + z + " ), dis: " + distance;
		}

	}

	private static final List<Site> sites = new ArrayList<Site>();

	/**
	 * Refuses a site whose squared distance to an existing site of the same name is below 150.
	 * Example: a new site at 100, 200 next to one at 105, 208 gives 25 + 64 = 89, so it is
	 * refused. Sites with different names never block each other.
	 */
	public static boolean addSite(String s, int i1, int i2, int i3) {
		Site site;
		for (int i = sites.size() - 1; i >= 0; --i) {
			site = sites.get(i);
			if (site.kName.equals(s)) {
				double dX = i1 - site.x;
				double dZ = i2 - site.z;
				double sq = dX * dX + dZ * dZ;
				if (sq < 150D) {
					return false;
				}
			}
		}
		sites.add(new Site(s, i1, i2, i3));
		return true;
	}

	/**
	 * Horizontal check only. A point is inside when its squared distance is below distance
	 * squared. Example: a site distance of 10 and an offset of 6, 8 gives 100, which is not below
	 * 100, so the edge counts as outside.
	 */
	public static boolean isInSite(String s, BlockPos pos) {
		Site site;
		for (int i = sites.size() - 1; i >= 0; --i) {
			site = sites.get(i);
			if (site.kName.equals(s)) {
				int i0 = pos.func_177958_n() - site.x;
				int i1 = pos.func_177952_p() - site.z;
				double sq = i0 * i0 + i1 * i1;
				if (sq < site.distance * site.distance) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Fixed panel sizes, some with an image region. region derives textX = 8 + i9, textY = -8 +
	 * i10 and textBottom = imgH + i11, so PANEL_SMALL gets 11, -13 and 22, and PANEL_MEDIUM gets
	 * 15, -13 and 67.
	 */
	public static class GuiPanel {

		public static final GuiPanel PANEL_SMALL = new GuiPanel(0, 0,
				176, 132).region(68, 26, 24, 15,
				k6_3329.k0_3341, 43, 25, 90, 18,
				3, -5, 4);
		public static final GuiPanel PANEL_MEDIUM = new GuiPanel(0, 0,
				176, 168).region(68, 48,
				40, 14,
				k6_3329.k9_3342, 0, 168, 66, 52,
				7, -5, 15);
		public static final GuiPanel PANEL_LARGE = new GuiPanel(0, 0,
				176, 222);
		public static final GuiPanel PANEL_DEFAULT = new GuiPanel(0, 0,
				176, 168);

		public final int kMinX, kMinY;
		public final int width, height;
		public int regionX = Integer.MAX_VALUE, regionY, regionW, regionH;
		public int textX, textY, textBottom;
		public ResourceLocation texture;
		public int u, v, imgW, imgH;

		private GuiPanel(int i1, int i2, int i3, int i4) {
			kMinX = i1;
			kMinY = i2;
			width = i3;
			height = i4;
		}

		private GuiPanel region(int i1, int i2, int i3, int i4, ResourceLocation rl, int i5,
								int i6, int i7, int i8, int i9, int i10, int i11) {
			regionX = i1;
			regionY = i2;
			regionW = i3;
			regionH = i4;
			texture = rl;
			u = i5;
			v = i6;
			imgW = i7;
			imgH = i8;
			textX = 8 + i9;
			textY = -8 + i10;
			textBottom = i8 + i11;
			return this;
		}

		/**
		 * regionX stays at Integer.MAX_VALUE unless region was called, so PANEL_LARGE and
		 * PANEL_DEFAULT report false.
		 */
		public boolean hasRegion() {
			return regionX != Integer.MAX_VALUE;
		}

		/**
		 * Only 0, 1 and 2 map to a panel; any other value, PANEL_DEFAULT included, gives null.
		 */
		public static GuiPanel getPanel(int i1) {
			switch (i1) {
				case 0:
					return PANEL_SMALL;
				case 1:
					return PANEL_MEDIUM;
				case 2:
					return PANEL_LARGE;
			}
			return null;
		}

	}

	public static class EntityDrop {

		public final ItemStack stack; // 数量为0或空则不掉落
		public final int minCount; // minCount大于maxCount只会固定掉落
		public final int maxCount;
		public final int chance;
		public final boolean hitOnly;

		public EntityDrop(ItemStack stack, int i2, int i3, int i4, boolean b1) {
			this.stack = stack;
			minCount = i2;
			maxCount = i3;
			chance = i4;
			hitOnly = b1;
		}

		/**
		 * Looting is read from the entity's main-hand item, and only when that item has a tag.
		 * Each drop, walked from the end, gets 1 + rand(0..looting) attempts. An attempt always
		 * passes with chance 100 or more, passes when rand(0..99) < chance + 2 * looting
		 * otherwise, and never passes with chance 0 or less. A passing attempt yields min when min
		 * >= max, else min + rand(0..max - min). A count of 0 adds nothing. Example: chance 100,
		 * min 1, max 2 and no looting give one stack of 1 or 2.
		 */
		public static List<ItemStack> getDrops(EntityInfo info, Entity ety, boolean hit) {
			List<ItemStack> list = new ArrayList<ItemStack>();
			if (info == null || info.drops == null) {
				return list;
			}
			if (info.drops.isEmpty()) {
				return list;
			}
			int looting = 0;
			if (ety instanceof LivingEntity) {
				LivingEntity etyB = (LivingEntity) ety;
				ItemStack held = etyB.func_184614_ca();
				if (held != null && !held.func_190926_b() && held.func_77942_o()) {
					looting = EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, held);
				}
			}
			int count;
			EntityDrop drop;
			for (int i = info.drops.size() - 1; i >= 0; --i) {
				count = 1;
				if (looting > 0) {
					count += k6_3329.rand.nextInt(looting + 1);
				}
				drop = info.drops.get(i);
				if (drop.stack.func_190926_b()) {
					continue;
				}
				for (int i2 = count; i2 > 0; --i2) {
					boolean flag = false;
					if (drop.chance > 0) {
						if (drop.chance >= 100) {
							flag = true;
						} else if (k6_3329.rand.nextInt(100) < (drop.chance + looting * 2)) {
							flag = true;
						}
					}
					if (flag) {
						count = 0;
						if (drop.minCount >= drop.maxCount) {
							count = drop.minCount;
						} else {
							int range = drop.maxCount - drop.minCount;
							if (range > 0) {
								count = drop.minCount + k6_3329.rand.nextInt(1 + range);
							}
						}
						if (count > 0) {
							ItemStack stack = drop.stack.func_77946_l();
							stack.func_190920_e(count);
							list.add(stack);
						}
					}
				}
			}
			return list;
		}

	}

	/**
	 * RESULT is one shared instance that reset() clears before each use. The other constants are
	 * markers compared by identity, with NULL meaning no hit.
	 */
	public static class HitInfo {

		public static final HitInfo RESULT = new HitInfo();
		public static final HitInfo NULL = new HitInfo();
		public static final HitInfo FACE_FRONT = new HitInfo() { @Override
		public String toString() { return "Face: front"; } };
		public static final HitInfo FACE_BACK = new HitInfo() { @Override
		public String toString() { return "Face: back"; } };
		public static final HitInfo BODY_TOP = new HitInfo() { @Override 
		public String toString() { return "Body: top"; } };
		public static final HitInfo BODY_HEAD = new HitInfo() { @Override 
		public String toString() { return "Body: head"; } };
		public static final HitInfo BODY_CHEST = new HitInfo() { @Override 
		public String toString() { return "Body: chest"; } };
		public static final HitInfo BODY_WAIST = new HitInfo() { @Override
		public String toString() { return "Body: waist"; } };
		public static final HitInfo BODY_BOTTOM = new HitInfo() { @Override
		public String toString() { return "Body: bottom"; } };
		public static final HitInfo BODY_LEG = new HitInfo() { @Override
		public String toString() { return "Body: leg"; } };
		public static final HitInfo BODY_EAR = new HitInfo() { @Override
		public String toString() { return "Body: ear"; } };
		public static final HitInfo BODY_ARM_R = new HitInfo() { @Override
		public String toString() { return "Body: arm R"; } };
		public static final HitInfo BODY_ARM_R2 = new HitInfo() { @Override
		public String toString() { return "Body: arm R2"; } };
		public static final HitInfo BODY_ARM_L = new HitInfo() { @Override
		public String toString() { return "Body: arm L"; } };
		public static final HitInfo BODY_ARM_L2 = new HitInfo() { @Override
		public String toString() { return "Body: arm L2"; } };
		public static final HitInfo BODY_LEG_R = new HitInfo() { @Override
		public String toString() { return "Body: leg R"; } };
		public static final HitInfo BODY_LEG_R2 = new HitInfo() { @Override
		public String toString() { return "Body: leg R2"; } };
		public static final HitInfo BODY_LEG_L = new HitInfo() { @Override
		public String toString() { return "Body: leg L"; } };
		public static final HitInfo BODY_LEG_L2 = new HitInfo() { @Override
		public String toString() { return "Body: leg L2"; } };

		public Entity entity = null;
		public double hitX = 0D, hitY = 0D, hitZ = 0D;
		public HitInfo faceHit = NULL, bodyHit = NULL, closest = NULL;
		public float minDistance = Float.MAX_VALUE;

		public static HitInfo reset() {
			RESULT.entity = null;
			RESULT.hitX = RESULT.hitY = RESULT.hitZ = 0D;
			RESULT.faceHit = NULL;
			RESULT.bodyHit = NULL;
			RESULT.closest = NULL;
			RESULT.minDistance = Float.MAX_VALUE;
			return RESULT;
		}

		/**
		 * Keeps the smallest distance; an equal distance keeps the part offered first.
		 */
		public void offer(HitInfo box, float len) {
			if (len < minDistance) {
				minDistance = len;
				closest = box;
			}
		}

		public boolean hasHit() {
			return closest != null && closest != NULL;
		}

	}

	public static class ModelLayout {

		public Object renderer = null;
		public ModelPart head;
		public ModelPart body1;
		public ModelPart body2;
		public ModelPart armL;
		public ModelPart armL2;
		public ModelPart armR;
		public ModelPart armR2;
		public ModelPart legL;
		public ModelPart legL2;
		public ModelPart legR;
		public ModelPart legR2;

		/**
		 * Builds the tree: body1 holds body2 and both legs, and body2 holds the head and both
		 * arms, each arm and leg with its lower part as a child. setBox takes sizes, so the head
		 * box spans -4 to 4, -8 to 0 and -4 to 4.
		 */
		public ModelLayout build() {
			head = new ModelPart();
			head.setPivot(0F, 0F, 0F);
			head.setBox(-4F, -8F, -4F, 8F, 8F, 8F, 0F);
			body1 = new ModelPart();
			body1.setPivot(0F, 8F, 0F);
			body1.setBox(-4F, 0F, -2F, 8F, 4F, 5F, 0F);
			body2 = new ModelPart();
			body2.setPivot(0F, 0F, 0F);
			body2.setBox(-3F, -6F, -2F, 6F, 6F, 4F, 0F);
			armL = new ModelPart();
			armL.setPivot(3F, -6F, 0F);
			armL.setBox(0F, 0F, -1.5F, 3F, 6F, 3F, 0F);
			armL2 = new ModelPart();
			armL2.setPivot(1.5F, 6F, 0F);
			armL2.setBox(-1.5F, 0F, -1.5F, 3F, 6F, 3F, 0F);
			armR = new ModelPart();
			armR.setPivot(-3F, -6F, 0F);
			armR.setBox(-3F, 0F, -1.5F, 3F, 6F, 3F, 0F);
			armR2 = new ModelPart();
			armR2.setPivot(-1.5F, 6F, 0F);
			armR2.setBox(-1.5F, 0F, -1.5F, 3F, 6F, 3F, 0F);
			legL = new ModelPart();
			legL.setPivot(2.5F, 4F, 0F);
			legL.setBox(-2F, 0F, -2F, 4F, 6F, 4F, 0F);
			legL2 = new ModelPart();
			legL2.setPivot(0F, 6F, 0F);
			legL2.setBox(-2F, 0F, -2F, 4F, 6F, 4F, 0F);
			legR = new ModelPart();
			legR.setPivot(-2.5F, 4F, 0F);
			legR.setBox(-2F, 0F, -2F, 4F, 6F, 4F, 0F);
			legR2 = new ModelPart();
			legR2.setPivot(0F, 6F, 0F);
			legR2.setBox(-2F, 0F, -2F, 4F, 6F, 4F, 0F);
			armL.addChild(armL2);
			armR.addChild(armR2);
			legL.addChild(legL2);
			legR.addChild(legR2);
			body2.addChild(head);
			body2.addChild(armR);
			body2.addChild(armL);
			body1.addChild(body2);
			body1.addChild(legL);
			body1.addChild(legR);
			return this;
		}

	}

	public static class ModelPart {
		
		public float rotationPointX = 0F, rotationPointY = 0F, rotationPointZ = 0F;
		public float rotateAngleX = 0F, rotateAngleY = 0F, rotateAngleZ = 0F;
		public float minX = 0F, minY = 0F, minZ = 0F;
		public float maxX = 0F, maxY = 0F, maxZ = 0F;
		public final List<ModelPart> children = new ArrayList<ModelPart>();
		
		public ModelPart() {}
		
		public void setPivot(float x, float y, float z) {
			rotationPointX = x;
			rotationPointY = y;
			rotationPointZ = z;
		}
	
		public void setBox(float minX, float minY, float minZ, float width, float height, float depth, float inflate) {
			setBox(minX, minY, minZ, width, height, depth);
		}
		
		public void setBox(float minX, float minY, float minZ, float width, float height, float depth) {
			this.minX = minX;
			this.minY = minY;
			this.minZ = minZ;
			this.maxX = this.minX + width;
			this.maxY = this.minY + height;
			this.maxZ = this.minZ + depth;
		}


		/**
		 * True when any extent is zero or negative, as for a part that setBox never touched.
		 */
		public boolean isEmpty() {
			return this.maxX - this.minX <= 0F
					|| this.maxY - this.minY <= 0F
					|| this.maxZ - this.minZ <= 0F;
		}

		public void addChild(ModelPart obj) {
			if (obj == null) { return; }
			children.add(obj);
		}
		
	}

	public static final String FRIENDS_DATA_FILE = "friends.data";
	public static final String SITE_DATA_FILE = "site.data";
	public static final String SEED_TAG = "Seed";
	public static final String SITE_TAG = "Site";
	public static final String NAME_TAG = "nm";
	public static final String X_TAG = "x";
	public static final String Z_TAG = "z";
	public static final String DIS_TAG = "dis";
	public static final String ID = "KemoID";
	public static final String UUID_TAG = "UUID"; // 玩家
	public static final String HATE_TAG = "Hate";
	public static final String PLM_BUF_TAG = "plmbuf";
	public static final String ATTACK_TAG = "ATG";
	public static final String EXCLUDE_TAG = "UTG";
	private static final String FRIENDS_CACHE_TAG = "FriendsCache";
	private static final String PLAYER_CACHE_TAG = "PlayerCache";
	public static final String SERVAL_NAME = "serval";
	public static final String CARACAL_NAME = "caracal";
	public static final String FENNEC_NAME = "fennec";
	public static final String RACCOON_NAME = "raccoon";
	public static final String OTTER_NAME = "otter";
	public static final String EZOREDFOX_NAME = "ezoredfox";
	public static final String SILVERFOX_NAME = "silverfox";
	public static final String REDFOX_NAME = "redfox";
	public static final String TOKI_NAME = "toki";
	public static final String KOMODO_NAME = "komodo";
	public static final String OBJ_NAME = "obj";
	public static final String CELLIEN_NAME = "cellien";
	public static final String REDCELLIEN_NAME = "redcellien";
	public static final String BIGCELLIEN_NAME = "bigcellien";
	public static final String BIGREDCELLIEN_NAME = "bigredcellien";
    public static final String KEY_ATK = "kemo.key.atk";
    public static final String KEY_LOCK = "kemo.key.lock";
    public static final String KEY_UNLOCK = "kemo.key.unlock";
    public static final String KEY_EXC = "kemo.key.exc";
    public static final String KEY_UNEXC = "kemo.key.unexc";
    public static final String KEY_DIM = "kemo.key.dim";
    public static final String KEY_POS = "kemo.key.pos";
    public static final String KEY_KID = "kemo.key.kid";
    public static final String KEY_OID = "kemo.key.oid";
    public static final String KEY_INIT = "kemo.key.init";
    public static final String KEY_SPAWN = "kemo.key.spawn";
    public static final String KEY_LIST_ATK = "kemo.key.list_atk";
    public static final String KEY_LIST_EXC = "kemo.key.list_exc";
    public static final String KEY_HOWWEAR = "kemo.howwear";
    public static final String KEY_NWEAR = "kemo.nwear";
	/**
	 * In ticks; both tickCaches and PlayerCache.tick test against it.
	 */
	private static final int HATE_TICK_INTERVAL = 1200;
	/**
	 * Count of random bytes written before the NBT in both data files and skipped when reading.
	 */
	private static final int HEADER_LENGTH = 16;

}
