/*
 * Builds and registers one entity type for each entry in KemonoWorldData.entityInfos and stores it
 * back on that entry. The entries are read afterwards both for the four static fields and by other
 * code. Entity classes assignable to HostileMob are classed as monsters, and every other class as
 * creatures. The four static fields stay null until register has run.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod's entity types, one per KemonoWorldData.entityInfos entry, built on the host's entity type
 * registry event.
 */
public final class ModEntityTypes
{
	public static EntityType<?> k9_2602;
	public static EntityType<?> k4_2603;
	public static EntityType<?> k8_2604;
	public static EntityType<?> k9_2605;

	public static void register(IForgeRegistry<EntityType<?>> registry)
	{
		for (KemonoWorldData.EntityInfo info : KemonoWorldData.entityInfos)
		{
			EntityClassification classification = HostileMob.class.isAssignableFrom(info.entityClass) ? EntityClassification.MONSTER : EntityClassification.CREATURE;
			info.entityType = new CustomEntityType(info.entityClass, classification, true, 8, 3, 2, true);
			info.entityType.setRegistryName(new ResourceLocation("kemonocraft", info.kName));
			registry.register(info.entityType);
		}
		registry.register(KemonoWorldData.KEMO_TYPE);
		// These lookups have to come after the loop, because entityType is only set on each info
		// inside it.
		k9_2602 = KemonoWorldData.getInfo(KemonoWorldData.CELLIEN_NAME).entityType;
		k4_2603 = KemonoWorldData.getInfo(KemonoWorldData.REDCELLIEN_NAME).entityType;
		k8_2604 = KemonoWorldData.getInfo(KemonoWorldData.BIGCELLIEN_NAME).entityType;
		k9_2605 = KemonoWorldData.getInfo(KemonoWorldData.BIGREDCELLIEN_NAME).entityType;
	}
}
