/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity
{
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world)
	{
		super(type, world);
	}
}
