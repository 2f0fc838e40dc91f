/*
 * Keeps one shared static list of TrackedTarget records: getTarget finds a record by the same
 * entity object or an equal UUID, points it at the given entity, and otherwise appends a new one;
 * getPlayer does this only for a PlayerEntity, and clear empties the list.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public final class TargetTracker
{
	public static final List<TrackedTarget> TRACKED = new ArrayList<TrackedTarget>();
	
	public static final int TIMEOUT = 600;

	public static TrackedTarget getPlayer(Entity entity)
	{
		if (entity instanceof PlayerEntity) return getTarget(entity);
		return null;
	}

	public static TrackedTarget getTarget(Entity entity)
	{
		UUID entityId = entity.func_110124_au();
		// With a null UUID nothing is looked up or added, and null is returned.
		if (entityId != null)
		{
			TrackedTarget tracked;
			for (int i = TRACKED.size() - 1; i >= 0; i--)
			{
				tracked = TRACKED.get(i);
				if (tracked.entity == entity || entityId.equals(tracked.entity.func_110124_au()))
				{
					tracked.entity = entity;
					return tracked;
				}
			}
			tracked = new TrackedTarget(entity);
			TRACKED.add(tracked);
			return tracked;
		}
		return null;
	}

	public static void clear()
	{
		TRACKED.clear();
	}

	public static class TrackedTarget
	{
		public Entity entity;
		public int age = 0;
		public int seenCount = 0;
		public int missCount = 0;

		public TrackedTarget(Entity entityIn)
		{
			entity = entityIn;
		}

		public void tick(int refreshVal)
		{
		}
	}
}
