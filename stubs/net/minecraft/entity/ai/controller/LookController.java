/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

/** Turns the head toward a point, at most the given degrees a tick. */
public class LookController
{
	protected final MobEntity field_75659_a;
	protected float field_75657_b;
	protected float field_75658_c;
	protected boolean field_75655_d;
	protected double field_75656_e;
	protected double field_75653_f;
	protected double field_75654_g;

	public LookController(MobEntity mob)
	{
		this.field_75659_a = mob;
	}

	/** setLookPosition(vector) */
	public void func_220674_a(Vector3d target)
	{
		// The speeds are fixed at 10 and 40 here, while Minecraft takes them from the mob's face
		// rotation speeds, which a mob may override.
		func_75650_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, 10.0F, 40.0F);
	}

	/** setLookPositionWithEntity */
	public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch)
	{
		func_75650_a(entity.func_226277_ct_(), entity.func_226278_cu_() + entity.func_70047_e(), entity.func_226281_cx_(), deltaYaw, deltaPitch);
	}

	/** setLookPosition */
	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch)
	{
		field_75656_e = x;
		field_75653_f = y;
		field_75654_g = z;
		field_75657_b = deltaYaw;
		field_75658_c = deltaPitch;
		field_75655_d = true;
	}

	/** tick */
	public void func_75649_a()
	{
		if (field_75655_d)
		{
			field_75655_d = false;
			double dx = field_75656_e - field_75659_a.func_226277_ct_();
			double dy = field_75653_f - (field_75659_a.func_226278_cu_() + field_75659_a.func_70047_e());
			double dz = field_75654_g - field_75659_a.func_226281_cx_();
			double h = MathHelper.func_76133_a(dx * dx + dz * dz);
			float yaw = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
			float pitch = (float)-(MathHelper.func_181159_b(dy, h) * (180D / Math.PI));
			field_75659_a.field_70759_as = turn(field_75659_a.field_70759_as, yaw, field_75657_b);
			field_75659_a.field_70125_A = turn(field_75659_a.field_70125_A, pitch, field_75658_c);
		}
		else
		{
			// Minecraft also keeps the head within the mob's maximum head turn from the body while
			// it has a path; this stub does not.
			field_75659_a.field_70759_as = turn(field_75659_a.field_70759_as, field_75659_a.field_70761_aq, 10.0F);
		}
	}

	private static float turn(float from, float to, float max)
	{
		float d = MathHelper.func_76142_g(to - from);
		return from + Math.max(-max, Math.min(max, d));
	}

	/** getIsLooking */
	public boolean func_180424_b()
	{
		return field_75655_d;
	}

	/** getLookPosX */
	public double func_180423_e()
	{
		return field_75656_e;
	}

	/** getLookPosY */
	public double func_180422_f()
	{
		return field_75653_f;
	}

	/** getLookPosZ */
	public double func_180421_g()
	{
		return field_75654_g;
	}
}
