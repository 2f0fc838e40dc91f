/*
 * Target goal for a HostileMob that, while the mob has no target from k5_1906(), picks the nearest
 * acceptable entity from k8_1904(), optionally limited to targetClass, and stores it through
 * func_70624_b and k6_1905. The search radius comes from an attribute read once in the
 * constructor.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;

public final class SeekTargetGoal extends EntityTargetGoal
{
	private HostileMob mob;
	/**
	 * Hides the inherited checkSight; shouldExecute reads this copy.
	 */
	private boolean checkSight;

	private Class targetClass;

	public SeekTargetGoal(HostileMob entity, boolean checkSightIn)
	{
		this(entity, null, checkSightIn);
	}

	public SeekTargetGoal(HostileMob entity, Class targetClassIn, boolean checkSightIn)
	{
		super(entity, checkSightIn);
		mob = entity;
		targetClass = targetClassIn;
		checkSight = checkSightIn;
		ModifiableAttributeInstance iattributeinstance = mob.func_110148_a(Attributes.field_233819_b_);
		if (iattributeinstance != null)
		{
			targetDistanceSq = iattributeinstance.func_111126_e();
			// Stored squared, e.g. an attribute value of 24 becomes 576; with no attribute
			// instance the inherited targetDistanceSq stays.
			targetDistanceSq *= targetDistanceSq;
		}
		setMutexFlags(1);
	}

	@Override
	public boolean shouldExecute()
	{
		if (mob.k5_1906() == null && !mob.k8_1904().isEmpty())
		{
			List<Entity> list = mob.k8_1904();
			Entity target = null; Entity candidate;
			double distance, closestDistance = Double.MAX_VALUE;
			int i = list.size() - 1;
			for (; i >= 0; i--)
			{
				candidate = list.get(i);
				if (candidate.field_70128_L) continue;

				distance = k2_4233.k7_4264(mob, candidate);

				// Candidates passing k7_4289 skip both the range and the closer-than check, so one
				// later in the scan can replace a nearer choice.
				if (((distance <= targetDistanceSq && distance < closestDistance && k2_4233.k3_4288(candidate)) || k2_4233.k7_4289(candidate)) && (targetClass == null || targetClass.isInstance(candidate)))
				{
					if ((mob.field_70170_p.field_73012_v.nextInt(200) == 0 && distance < 64D) || (!(candidate instanceof PlayerEntity) && !checkSight) || mob.func_70685_l(candidate))
					{
						closestDistance = distance;
						target = candidate;
					}
				}
			}

			if (target != null)
			{
				// A non-living target clears func_70624_b with null yet is still stored through
				// k6_1905.
				if (target instanceof LivingEntity)
					mob.func_70624_b((LivingEntity)target);
				else
					mob.func_70624_b(null);
				mob.k6_1905(target);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean shouldContinueExecuting()
	{
		if (this.entity.func_70643_av() != null) return false;
		return super.shouldContinueExecuting();
	}
}
