/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CreeperEntity extends MonsterEntity
{
	public CreeperEntity(EntityType<? extends CreeperEntity> type, World world)
	{
		super(type, world);
	}
}
