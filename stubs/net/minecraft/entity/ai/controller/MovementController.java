/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

/** Walks the mob toward a point: turns it, sets its speed, and jumps for a higher target close by. */
public class MovementController
{
	protected final MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected boolean moving;

	public MovementController(MobEntity mob)
	{
		this.field_75648_a = mob;
	}

	/** getSpeed */
	public double func_75638_b()
	{
		return field_75645_e;
	}

	/** setMoveTo */
	public void func_75642_a(double x, double y, double z, double speed)
	{
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		moving = true;
	}

	/** tick */
	public void func_75641_c()
	{
		if (!moving)
		{
			field_75648_a.func_191989_p(0.0F);
			return;
		}
		moving = false;
		double dx = field_75646_b - field_75648_a.func_226277_ct_();
		double dy = field_75647_c - field_75648_a.func_226278_cu_();
		double dz = field_75644_d - field_75648_a.func_226281_cx_();
		if (dx * dx + dy * dy + dz * dz < 2.5E-7D)
		{
			field_75648_a.func_191989_p(0.0F);
			return;
		}
		float yaw = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
		float d = MathHelper.func_76142_g(yaw - field_75648_a.field_70177_z);
		field_75648_a.field_70177_z += Math.max(-90.0F, Math.min(90.0F, d));
		float speed = (float)(field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233821_d_));
		field_75648_a.func_70659_e(speed);
		field_75648_a.func_191989_p(1.0F);
		if (dy > 0.5D && dx * dx + dz * dz < Math.max(1.0F, field_75648_a.func_213311_cf()))
			field_75648_a.func_70683_ar().func_75660_a();
	}

	/** getX */
	public double func_179917_d()
	{
		return field_75646_b;
	}

	/** getY */
	public double func_179919_e()
	{
		return field_75647_c;
	}

	/** getZ */
	public double func_179918_f()
	{
		return field_75644_d;
	}
}
