/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class MonsterEntity extends CreatureEntity implements IMob
{
	protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world)
	{
		super(type, world);
	}
}
