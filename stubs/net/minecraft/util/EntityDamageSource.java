/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class EntityDamageSource extends DamageSource
{
	protected final Entity field_76386_o;

	public EntityDamageSource(String damageType, Entity source)
	{
		super(damageType);
		this.field_76386_o = source;
	}

	/** getIsThornsDamage */
	public boolean func_180139_w()
	{
		return false;
	}

	@Override
	public Entity func_76346_g()
	{
		return field_76386_o;
	}

	@Override
	public Vector3d func_188404_v()
	{
		return field_76386_o != null ? field_76386_o.func_213303_ch() : null;
	}
}
