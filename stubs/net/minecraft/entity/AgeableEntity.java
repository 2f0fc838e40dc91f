/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity
{
	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world)
	{
		super(type, world);
	}
}
