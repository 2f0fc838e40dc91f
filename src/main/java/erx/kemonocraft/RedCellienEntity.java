/*
 * The red Cellien variant: construction sets particleType to 1, and the loot-table query always
 * answers one location, built once from "entity/redcellien" when the class loads.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RedCellienEntity extends CellienEntity
{
	public static final ResourceLocation LOOT_TABLE = k2_4233.getResourceLocation("entity/redcellien");

	public RedCellienEntity(EntityType<? extends MobEntity> type, World world)
	{
		super(type, world);
		particleType = 1;
	}

	@Override
	protected ResourceLocation func_184647_J()
	{
		return LOOT_TABLE;
	}
}
