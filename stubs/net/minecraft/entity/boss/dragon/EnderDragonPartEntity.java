/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

/** One hit box of the dragon; damage to it goes to the dragon. */
public class EnderDragonPartEntity extends Entity
{
	/** dragon */
	public final EnderDragonEntity field_213852_b;
	/** name */
	public final String field_213853_c;

	public EnderDragonPartEntity(EnderDragonEntity dragon, String name)
	{
		super(dragon.func_200600_R(), dragon.field_70170_p);
		this.field_213852_b = dragon;
		this.field_213853_c = name;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return field_213852_b.func_213403_a(this, source, amount);
	}
}
