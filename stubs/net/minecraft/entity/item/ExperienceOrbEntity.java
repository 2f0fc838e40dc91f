/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity
{
	/** xpValue */
	public int field_70530_e;

	public ExperienceOrbEntity(World world, double x, double y, double z, int value)
	{
		super(null, world);
		func_70107_b(x, y, z);
		this.field_70530_e = value;
	}
}
