/*
 * Base for KemonoMob targeting goals. It computes a squared range once from an attribute, then
 * applies the same chain of rejections when picking a candidate (isSuitableTarget) and each time
 * the goal is asked to continue. Continuation also counts how long the current target has gone
 * unseen, and startExecuting must reset that count before continue checks begin. resetTask passes
 * null to two mob methods.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

public abstract class EntityTargetGoal extends KemonoGoal {

	protected boolean checkSight;
	/**
	 * Consecutive failed sight checks while continuing; set to 0 on a successful check and in
	 * startExecuting.
	 */
	private int                    unseenTicks;
	protected int                  unseenMemoryTicks;
	protected KemonoMob entity;
	protected double               targetDistanceSq;

	public EntityTargetGoal(KemonoMob mob, boolean checkSight) {
		this.entity = mob;
		this.unseenMemoryTicks = 60;
		this.checkSight = checkSight;
		ModifiableAttributeInstance attr = this.entity.func_110148_a(Attributes.field_233819_b_);
		// Falls back to 16 when the attribute is absent; squaring lets squared distances be
		// compared directly, so 16 becomes 256.
		this.targetDistanceSq = attr == null ? 16.0D : attr.func_111126_e();
		this.targetDistanceSq *= this.targetDistanceSq;
	}

	@Override
	public boolean shouldContinueExecuting() {
		if (!this.entity.k5_2035()) {
			return false;
		}
		Entity target = this.getTarget();
		if (k2_4233.k1_4357(target)) {
			return false;
		}
		if (!k2_4233.k0_4318(this.entity, target)) {
			return false;
		}
		if (this.entity.func_70068_e(target) > this.targetDistanceSq) {
			return false;
		}
		// Friend mobs accept a target through their own k3_2291 test, other mobs through
		// k2_4233.k7_4289; k3_4288 passes either way.
		if (this.entity instanceof FriendEntity) {
			if (!((FriendEntity) this.entity).k3_2291(target) && !k2_4233.k3_4288(target)) {
				return false;
			}
		} else if (!k2_4233.k7_4289(target) && !k2_4233.k3_4288(target)) {
			return false;
		}
		if (this.entity.func_184191_r(target)) {
			return false;
		}
		if (this.checkSight) {
			if (this.entity.func_70635_at().func_75522_a(target)) {
				this.unseenTicks = 0;
			} else if (++this.unseenTicks > this.unseenMemoryTicks) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void startExecuting() {
		this.unseenTicks = 0;
	}

	@Override
	public void resetTask() {
		this.entity.k8_2049(null);
		this.entity.k6_1905(null);
	}

	/**
	 * Unlike continuation, a candidate must be visible right now when checkSight is set, with no
	 * grace period.
	 */
	protected boolean isSuitableTarget(MobEntity attacker, LivingEntity target, boolean checkSight) {
		// The null guard only skips the k5_2035 check; attacker is used without a guard below.
		if (this.entity != null) {
			if (!this.entity.k5_2035()) {
				return false;
			}
		}
		if (target == null || target == attacker) {
			return false;
		}
		if (attacker.func_70068_e(target) > this.targetDistanceSq) {
			return false;
		}
		if (this.entity instanceof FriendEntity) {
			if (!((FriendEntity) this.entity).k3_2291(target) && !k2_4233.k3_4288(target)) {
				return false;
			}
		} else if (!k2_4233.k7_4289(target) && !k2_4233.k3_4288(target)) {
			return false;
		}
		if (attacker.func_184191_r(target)) {
			return false;
		}
		if (checkSight) {
			if (!attacker.func_70635_at().func_75522_a(target)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Uses this goal's own mob as attacker and its checkSight flag.
	 */
	protected boolean isSuitableTarget(LivingEntity target) {
		return this.isSuitableTarget(entity, target, checkSight);
	}

	protected Entity getTarget() {
		return this.entity.k5_1906();
	}

}
