/*
 * Target-selection goal for a FriendEntity: shouldExecute scans the entity list from
 * friends.k8_1904() for the closest acceptable candidate and hands it to friends.k6_1905. The
 * constructors set the filter: the plain one allows any class, while the class and list forms keep
 * only LivingEntity subtypes, and if none survive, useClassFilter stays false and the goal never
 * starts. A first pass respects targetDistanceSq; when it finds nothing and friends.k3_2295()
 * holds, a second pass without that limit runs.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public final class FriendTargetGoal extends EntityTargetGoal
{
	private FriendEntity friends;
	private List<Class> targetClasses;
	private boolean useClassFilter = false;

	public FriendTargetGoal(FriendEntity entity, boolean checkSightIn)
	{
		super(entity, checkSightIn);
		friends = entity;
		checkSight = checkSightIn;
		setMutexFlags(1);
		useClassFilter = true;
	}

	public FriendTargetGoal(FriendEntity entity, Class targetClass, boolean checkSightIn)
	{
		super(entity, checkSightIn);
		friends = entity;
		checkSight = checkSightIn;
		setMutexFlags(1);
		if (LivingEntity.class.isAssignableFrom(targetClass))
		{
			this.targetClasses = new ArrayList<Class>();
			targetClasses.add(targetClass);
			useClassFilter = true;
		}
	}

	public FriendTargetGoal(FriendEntity entity, List<? extends Class> targetClassList, boolean checkSightIn)
	{
		super(entity, checkSightIn);
		friends = entity;
		checkSight = checkSightIn;
		setMutexFlags(1);
		if (targetClassList != null && !targetClassList.isEmpty())
		{
			for (Class cls : targetClassList)
			if (LivingEntity.class.isAssignableFrom(cls))
			{
				if (this.targetClasses == null)
				{
					this.targetClasses = new ArrayList<Class>();
					useClassFilter = true;
				}
				targetClasses.add(cls);
			}
		}
	}

	@Override
	public boolean shouldExecute()
	{
		// False here means a class-based constructor received no LivingEntity subtype.
		if (!useClassFilter) return false;
		if (friends.k9_2306() && !friends.k8_1904().isEmpty())
		{
			// f decides whether a new search runs at all, based on the current target from
			// friends.k5_1906().
			boolean f = false;
			Entity target = friends.k5_1906();
			if (k2_4233.k1_4357(target))
			{
				f = true;
			}
			else if (friends.k3_2291(target))
			{
				if (k2_4233.k1_4357(target)) f = true;
			}
			else if (!k2_4233.k7_4289(target)) f = true;

			if (f)
			{
				boolean allowHelp = friends.k3_2295();
				List<Entity> list = friends.k8_1904(); target = null;
				Entity candidate;
				double distance, closestDistance = Double.MAX_VALUE;

				if (targetClasses == null)
				{
					// Scanning runs from the last index down, and equal distances are skipped by
					// the >= check, so the highest-index candidate wins ties; for example,
					// accepted distances 9, 4, 4 at indices 0 to 2 select index 2.
					for (int i = list.size() - 1; i >= 0; i--)
					{
						candidate = list.get(i);
						if (candidate == null) continue;

						distance = k2_4233.k7_4264(friends, candidate);

						if (distance > targetDistanceSq || distance >= closestDistance) continue;

						if (friends.k3_2291(candidate) || k2_4233.k7_4289(candidate))
						{
							// A candidate passes either on a 1-in-100 roll while distance is below
							// 16, or when func_70685_l accepts it.
							if ((friends.field_70170_p.field_73012_v.nextInt(100) == 0 && distance < 16D) || friends.func_70685_l(candidate))
							{
								closestDistance = distance;
								target = candidate;
							}
						}
					}
					if (target == null && allowHelp)
					{
						// The helper pass restarts the distance comparison and ignores
						// targetDistanceSq; 24D * 24D is 576, the bound for candidates checked
						// with k0_1962.
						closestDistance = Double.MAX_VALUE;
						for (int i = list.size() - 1; i >= 0; i--)
						{
							candidate = list.get(i);
							if (candidate == null) continue;

							distance = k2_4233.k7_4264(friends, candidate);

							if (distance < closestDistance && ((k2_4233.k7_4289(candidate) && !checkSight) || (distance <= 24D * 24D && friends.k0_1962(candidate))))
							{
								closestDistance = distance;
								target = candidate;
							}
						}
					}
				}
				else
				{
					for (int i = list.size() - 1; i >= 0; i--)
					{
						candidate = list.get(i);
						if (candidate == null) continue;

						distance = k2_4233.k7_4264(friends, candidate);

						if (distance > targetDistanceSq || distance >= closestDistance) continue;

						if (k2_4233.k7_4289(candidate))
						{
							if (friends.k3_2291(candidate))
							{
								if ((friends.field_70170_p.field_73012_v.nextInt(100) == 0 && distance < 16D) || friends.func_70685_l(candidate))
								{
									closestDistance = distance;
									target = candidate;
								}
							}
							else
							{
								// Any matching class in targetClasses is enough; a fresh random
								// roll is made for each class tested.
								for (int k = targetClasses.size() - 1; k >= 0; k--)
								if (targetClasses.get(k).isInstance(candidate) && ((friends.field_70170_p.field_73012_v.nextInt(100) == 0 && distance < 16D) || friends.func_70685_l(candidate)))
								{
									closestDistance = distance;
									target = candidate;
								}
							}
						}
					}
					if (target == null && allowHelp)
					{
						closestDistance = Double.MAX_VALUE;
						for (int i = list.size() - 1; i >= 0; i--)
						{
							candidate = list.get(i);
							if (candidate == null) continue;

							distance = k2_4233.k7_4264(friends, candidate);

							if (distance >= closestDistance) continue;

							boolean isFriend = friends.k3_2291(candidate);
							if (isFriend || k2_4233.k7_4289(candidate))
							{
								if (isFriend)
								{
									// Friend candidates skip the class check and need k0_1962
									// within 576 only when checkSight is set.
									if (!checkSight || (distance <= 24D * 24D && friends.k0_1962(candidate)))
									{
										closestDistance = distance;
										target = candidate;
									}
								}
								else
								{
									for (int k = targetClasses.size() - 1; k >= 0; k--)
									if (targetClasses.get(k).isInstance(candidate) && (!checkSight || (distance <= 24D * 24D && friends.k0_1962(candidate))))
									{
										closestDistance = distance;
										target = candidate;
									}
								}
							}
						}
					}
				}

				if (target != null)
				{
					friends.k6_1905(target);
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean shouldContinueExecuting()
	{
		// Stops as soon as func_70643_av() returns an entity; otherwise the inherited rule
		// decides.
		if (friends.func_70643_av() != null) return false;
		return super.shouldContinueExecuting();
	}
}
