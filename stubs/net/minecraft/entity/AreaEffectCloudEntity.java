/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity;

import net.minecraft.world.World;

public class AreaEffectCloudEntity extends Entity
{
	public AreaEffectCloudEntity(EntityType<? extends AreaEffectCloudEntity> type, World world)
	{
		super(type, world);
	}
}
