/*
 * Turns a mob's head toward a target point with a capped step per update. func_75651_a and
 * func_75650_a store the target and step limits and set isLooking; func_75649_a, run each update,
 * consumes isLooking, turns field_70125_A and field_70759_as toward the target, and otherwise
 * eases field_70759_as back toward field_70761_aq. The target must be set again every update to
 * keep looking.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class SmoothLookController extends LookController
{
	private final KemonoMob entity;
	private boolean isLooking = false;
	private float deltaLookYaw;
	private float deltaLookPitch;
	private double x;
	private double y;
	private double z;
	private final static double RAD_TO_DEG = 180D / Math.PI;

	public SmoothLookController(KemonoMob entity) {
		super(entity);
		this.entity = entity;
	}
	
	public void func_220674_a(Vector3d target) {
		// Both step limits are zero, so with k8_1730 false clampRotation leaves pitch and head yaw
		// where they are; only the k8_1730 branch turns.
		func_75650_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, 0F, 0F);
	}

	@Override
	public void func_75651_a(Entity entityIn, float yawSpeed, float pitchSpeed) {
		x = entityIn.func_226277_ct_();
		// Adds func_70047_e to aim at that entity's eye height rather than its feet.
		y = entityIn.func_226278_cu_() + entityIn.func_70047_e();
		z = entityIn.func_226281_cx_();
		deltaLookYaw = yawSpeed;
		deltaLookPitch = pitchSpeed;
		isLooking = true;
	}

	@Override
	public void func_75650_a(double x, double y, double z, float yawSpeed, float pitchSpeed) {
		this.x = x;
		this.y = y;
		this.z = z;
		deltaLookYaw = yawSpeed;
		deltaLookPitch = pitchSpeed;
		isLooking = true;
	}

	@Override
	@SuppressWarnings("all")
	public void func_75649_a() {
		if (this.isLooking) {
			this.isLooking = false;
			double dX = this.x - this.entity.posX;
			double dY = this.y - (this.entity.posY + (double)this.entity.func_70047_e());
			double dZ = this.z - this.entity.posZ;
			double hDist = (double)MathHelper.func_76133_a(dX * dX + dZ * dZ);
			// Example: a target 1 block up and 1 block away gives atan2 of 45 degrees, so f is
			// -45.
			float f = (float)-(MathHelper.func_181159_b(dY, hDist) * RAD_TO_DEG);
			// When k8_1730 is set, pitch and all three yaw fields snap straight to the target and
			// the 70-degree limit below is skipped.
			if (entity.k8_1730) {
				entity.field_70125_A = f;
				entity.field_70759_as = (float)(MathHelper.func_181159_b(dZ, dX) * RAD_TO_DEG) - 90F;
				entity.field_70177_z = entity.field_70759_as;
				entity.field_70761_aq = entity.field_70177_z;
				return;
			} else if (f > 60) {
				f = 60;
			} else if (f < -60) {
				f = -60;
			}
			float s = entity.k8_1730 ? 160F : this.deltaLookYaw;
			this.entity.field_70125_A = this.clampRotation(this.entity.field_70125_A, f, s);
			// Head yaw follows only when k8_1913() is false or the head is already within 70
			// degrees of field_70177_z.
			if (!entity.k8_1913() || Math.abs(entity.field_70759_as - entity.field_70177_z) < 70) {
				// Example: dX 0, dZ 1 gives atan2 90, so the yaw is 0.
				f = (float)(MathHelper.func_181159_b(dZ, dX) * RAD_TO_DEG) - 90F;
				s = entity.k8_1730 ? 160F : this.deltaLookYaw;
				this.entity.field_70759_as = this.clampRotation(this.entity.field_70759_as, f, s);
			}
		} else {
			this.entity.field_70759_as = this.clampRotation(this.entity.field_70759_as, this.entity.field_70761_aq, 10);
			this.entity.field_70125_A = 0;
		}
		// While func_75500_f() is true the head may turn freely relative to field_70177_z.
		if (this.entity.k8_1935().func_75500_f()) return;
		// Example: a wrapped difference of 100 sets the head to field_70177_z + 70.
		float f1 = MathHelper.func_76142_g(this.entity.field_70759_as - this.entity.field_70177_z);
		if (f1 < -70) {
			this.entity.field_70759_as = this.entity.field_70177_z - 70;
		} else if (f1 > 70) {
			this.entity.field_70759_as = this.entity.field_70177_z + 70;
		}
	}

	/**
	 * Moves srcLook toward angle by the wrapped shortest difference, capped at deltaLook. Example:
	 * src 10, angle 50, deltaLook 15 returns 25.
	 */
	private float clampRotation(float srcLook, float angle, float deltaLook) {
		float f = MathHelper.func_76142_g(angle - srcLook);
		if (f > deltaLook) {
			f = deltaLook;
		}
		if (f < -deltaLook) {
			f = -deltaLook;
		}
		return srcLook + f;
	}
	
	@Override
	public boolean func_180424_b() {
		return isLooking;
	}

	public double func_180423_e(){
		return x;
	}

	public double func_180422_f(){
		return y;
	}

	public double func_180421_g(){
		return z;
	}
}
