package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;

/**
 * Damage dealt by a mod entity. The callers' attack kind is kept in the type name, "kemo.<kind>".
 */
public class ModDamageSource
{
	public static DamageSource create(int kind, Entity source, Entity target)
	{
		return new EntityDamageSource("kemo." + kind, source);
	}
}
