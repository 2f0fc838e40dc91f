/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

public class DamageSource
{
	/** lightningBolt */
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	/** inFire */
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	/** onFire */
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
	/** hotFloor */
	public static final DamageSource field_191291_g = new DamageSource("hotFloor").func_76361_j();
	/** inWall */
	public static final DamageSource field_76368_d = new DamageSource("inWall");
	/** drown */
	public static final DamageSource field_76369_e = new DamageSource("drown");
	/** fall */
	public static final DamageSource field_76379_h = new DamageSource("fall");
	/** outOfWorld */
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	/** anvil */
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	/** fallingBlock */
	public static final DamageSource field_82729_p = new DamageSource("fallingBlock");
	/** sweetBerryBush */
	public static final DamageSource field_220302_v = new DamageSource("sweetBerryBush");

	/** damageType */
	public final String field_76373_n;
	private boolean fire;

	public DamageSource(String damageType)
	{
		this.field_76373_n = damageType;
	}

	/** causeMobDamage */
	public static DamageSource func_76358_a(LivingEntity mob)
	{
		return new EntityDamageSource("mob", mob);
	}

	/** causePlayerDamage */
	public static DamageSource func_76365_a(PlayerEntity player)
	{
		return new EntityDamageSource("player", player);
	}

	/** setFireDamage */
	public DamageSource func_76361_j()
	{
		fire = true;
		return this;
	}

	/** isFireDamage */
	public boolean func_76347_k()
	{
		return fire;
	}

	/** isProjectile */
	public boolean func_76352_a()
	{
		// Always false in this stub, while in Minecraft a source marked as a projectile, such as
		// arrow damage, returns true.
		return false;
	}

	/** getImmediateSource */
	public Entity func_76364_f()
	{
		return func_76346_g();
	}

	/** getTrueSource */
	public Entity func_76346_g()
	{
		return null;
	}

	/** getDamageLocation */
	public Vector3d func_188404_v()
	{
		return null;
	}
}
