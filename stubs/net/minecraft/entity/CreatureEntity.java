/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity
{
	protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world)
	{
		super(type, world);
	}
}
