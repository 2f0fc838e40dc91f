package erx.kemonocraft;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Per-world fixed pool of recent sound positions. An entry stays live for three tick() calls,
 * after which its slot is reused.
 */
public final class SoundTracker{

	private static final class Entry{
		public Entity entity        = null;
		public SoundEvent soundEvent       = null;
		public SoundCategory category = null;
		public int ticksLeft  = 0;
		public int eventX     = 0;
		public int eventY     = 0;
		public int eventZ     = 0;

		public void set(final Entity ety, final SoundEvent se, final SoundCategory sc,
				final int i1, final int i2, final int i3)
		{
			ticksLeft		= 3;
			entity		= ety;
			soundEvent	= se;
			category	= sc;
			eventX		= i1;
			eventY		= i2;
			eventZ		= i3;
		}

		public boolean isExpired(){
			return ticksLeft <= 0;
		}
	}

	public static boolean disabled = false;

	private static final int RANGE = 8;
	private static final SoundEvent[] SUPPRESSED_SOUNDS = new SoundEvent[]{
			SoundEvents.field_187918_gr,
			SoundEvents.field_187919_gs,

			SoundEvents.field_187674_a,
			SoundEvents.field_187662_cZ,
			SoundEvents.field_187656_cX,
			SoundEvents.field_187659_cY,

			SoundEvents.field_187810_eg,
			SoundEvents.field_187812_eh,
			SoundEvents.field_187814_ei
	};

	public final World world;
	/**
	 * When all 100 entries are live, new events are dropped rather than replacing old ones.
	 */
	public final Entry[] entries = new Entry[100];

	public SoundTracker(final World w){
		world = w;

		for(int i = entries.length - 1; i >= 0; --i){
			entries[i] = new Entry();
		}
	}

	public void tick(){
		for(int i = entries.length - 1; i >= 0; --i){
			entries[i].ticksLeft -= 1;
		}
	}

	/**
	 * @return {@code true} if the specified entity is close to any tracked
	 * sound event, otherwise {@code false}
	 */
	public static boolean isNearEvent(final Entity ety){
		for(int i = KemonoState.worldHandlers.size() - 1; i >= 0; --i){
			final SoundTracker tracker = KemonoState.worldHandlers.get(i);

			if(tracker.world == ety.field_70170_p){
				for(int i2 = tracker.entries.length - 1; i2 >= 0; --i2){
					final Entry entry = tracker.entries[i2];

					// Distance comes from k2_4233.k7_4264 and must be below RANGE, 8.
					if(!entry.isExpired()
							&& k2_4233.k7_4264(ety, entry.eventX, entry.eventY, entry.eventZ) < RANGE){
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Attempt to find the event associated with the first entity that is
	 * nearest to it, provided it is also close to the second entity.
	 */
	public static BlockPos findNearestEvent(final Entity ety, final Entity ety2){

		if(ety == null || ety2 == null) return null;

		for(int i = KemonoState.worldHandlers.size() - 1; i >= 0; --i){
			final SoundTracker tracker = KemonoState.worldHandlers.get(i);

			if(tracker.world == ety.field_70170_p){
				Entry target = null;
				double best  = Double.MAX_VALUE;

				for(int i2 = tracker.entries.length - 1; i2 >= 0; --i2){
					final Entry entry = tracker.entries[i2];

					// Require that the event is:
					// - Associated with the specified entity
					// - In the block category and accepted by ModBlocks.containsSoundEvent
					if(!entry.isExpired() && entry.entity == ety
							&& entry.category == SoundCategory.BLOCKS
							&& ModBlocks.containsSoundEvent(entry.soundEvent)){

						final double dist = k2_4233.k7_4264(ety, entry.eventX, entry.eventY, entry.eventZ);

						if(dist < best){
							best   = dist;
							target = entry;
						}
					}
				}

				// The second entity may be slightly farther away, below RANGE + 1 = 9. If it is
				// not, later trackers for the same world are still tried.
				if(target != null
						&& k2_4233.k7_4264(ety2, target.eventX, target.eventY, target.eventZ) < RANGE + 1){
					return new BlockPos(target.eventX, target.eventY, target.eventZ);
				}
			}
		}

		return null;
	}

	public static BlockPos findNearestEvent(final Entity ety){

		if(ety == null){
			return null;
		}

		for(int i = KemonoState.worldHandlers.size() - 1; i >= 0; --i){
			final SoundTracker tracker = KemonoState.worldHandlers.get(i);

			if(tracker.world == ety.field_70170_p){
				Entry target = null;
				double best  = Double.MAX_VALUE;

				for(int i2 = tracker.entries.length - 1; i2 >= 0; --i2){
					final Entry entry = tracker.entries[i2];

					// Require that the event is:
					// - Associated with the specified entity
					// - In the block category and accepted by ModBlocks.containsSoundEvent
					if( !entry.isExpired() &&
						entry.entity == ety &&
						entry.category == SoundCategory.BLOCKS &&
						ModBlocks.containsSoundEvent(entry.soundEvent))
					{
						final double dist = k2_4233.k7_4264(ety, entry.eventX, entry.eventY, entry.eventZ);

						if(dist < best){
							best   = dist;
							target = entry;
						}
					}
				}

				if(target != null){
					return new BlockPos(target.eventX, target.eventY, target.eventZ);
				}
			}
		}

		return null;
	}

	/**
	 * Record a sound event at the specified position associated with a
	 * player.
	 */
	private static void addEvent(final PlayerEntity ply, final World w, final SoundEvent se, final SoundCategory sc,
			final int i1, final int i2, final int i3){

		// Counts as a player event only with a player and the BLOCKS category.
		final boolean playerEvent = ply != null && sc == SoundCategory.BLOCKS;

		// Only these sounds record events:
		// - All hostile events
		// - Any player block event
		// - 1 in 4 of the remaining sound events
		if(sc != SoundCategory.HOSTILE && !playerEvent
				&& k6_3329.rand.nextInt(4) != 0){
			return;
		}

		// Suppressed sounds are checked after sampling, so they are never stored, whatever their
		// category.
		for(int i = SUPPRESSED_SOUNDS.length - 1; i >= 0; --i){
			if(se == SUPPRESSED_SOUNDS[i]){
				return;
			}
		}

		for(int i = KemonoState.worldHandlers.size() - 1; i >= 0; --i){
			final SoundTracker tracker = KemonoState.worldHandlers.get(i);

			if(tracker.world == w){
				// The scan runs from the end, so the highest-index expired slot is taken.
				int freeSlot = -1;

				// Find a vacant entry
				for(int k = tracker.entries.length - 1; k >= 0; --k){
					final Entry entry = tracker.entries[k];

					if(entry.isExpired()){
						freeSlot = k;
						break;
					}
				}

				// No vacant entry
				if(freeSlot < 0){
					return;
				}

				// Pass the event position to the player's data
				if(playerEvent && ModBlocks.containsSoundEvent(se)){
					// The player's data gets the position even if the near-duplicate check below
					// then drops the event, but not when no slot was free.
					final KemonoWorldData.PlayerCache data = KemonoWorldData.getPlayerCache(ply);

					if(data != null){
						data.setLastPos(i1, i2, i3);
					}
				}

				// Don't put an event too close to an existing one
				for(int g = tracker.entries.length - 1; g >= 0; --g){
					final Entry entry = tracker.entries[g];

					if(!entry.isExpired() && entry.soundEvent == se && entry.category == sc){
						final int dx = entry.eventX - i1;
						final int dy = entry.eventY - i2;
						final int dz = entry.eventZ - i3;

						// Squared distance is compared with RANGE itself: dx 2, dy 2, dz 0 gives
						// 8, which is not below 8, so that event is still stored.
						if(dx * dx + dy * dy + dz * dz < RANGE){
							return;
						}
					}
				}

				tracker.entries[freeSlot].set(ply, se, sc, i1, i2, i3);
				return;
			}
		}
	}

	/**
	 * Records a played sound; only handled on the server side.
	 */
	public static void playSound(final World w, final PlayerEntity ply, final double x, final double y, final double z,
			final SoundEvent se, final SoundCategory sc,
			final float volume, final float pitch){

		if(w.field_72995_K) return;
		if(disabled) return;

		// The cast truncates toward zero, so x = -0.5 records 0, not -1.
		addEvent(ply, w, se, sc, (int)x, (int)y, (int)z);
	}

	public static void onBlockEvent(final World w, final PlayerEntity ply, final int eventId, final BlockPos pos, final int itemId){

		if(w.field_72995_K) return;

		// With a null sound and category this is never a player event, so only 1 in 4 are kept.
		// Null entries also match each other in the duplicate check.
		addEvent(ply, w, null, null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public static void onRightClick(){
		final PlayerEntity ply = KemonoState.getClientPlayer();
		if(ply == null) return;

		// The packet goes out only when field_72995_K is set; RightClickHandler.k2_2353 runs in either case.
		if(ply.field_70170_p.field_72995_K){
			MessageSender.netChannel.sendToServer(
					new k7_3968.k4_3965(
							k7_3968.k4_3965.k9_3964.CLIENT_RCLICK, ply.func_145782_y()));
		}

		RightClickHandler.k2_2353(ply);
	}

	public static void refreshWorld(){
		if(KemonoState.server == null) return;

		KemonoState.tick(true);
	}

	public static void clearState(){
		ClientHelper.k3_3084();
	}

	public static void updateIfUnpaused(){
		final Minecraft mc = Minecraft.func_71410_x();

		// Skipped while mc.field_71454_w is set.
		if(!mc.field_71454_w){
			ClientHelper.k7_4079();
		}
	}
}
