/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity
{
	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world)
	{
		super(type, world);
	}
}
