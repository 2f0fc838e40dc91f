/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EnderDragonEntity extends MobEntity implements IMob
{
	private final EnderDragonPartEntity[] parts;

	public EnderDragonEntity(EntityType<? extends EnderDragonEntity> type, World world)
	{
		super(type, world);
		this.parts = new EnderDragonPartEntity[] { new EnderDragonPartEntity(this, "head"), new EnderDragonPartEntity(this, "body") };
	}

	/** getDragonParts */
	public EnderDragonPartEntity[] func_213404_dT()
	{
		return parts;
	}

	/** attackEntityPartFrom: a hit on a part hurts the dragon */
	public boolean func_213403_a(EnderDragonPartEntity part, DamageSource source, float damage)
	{
		return super.func_70097_a(source, damage);
	}
}
