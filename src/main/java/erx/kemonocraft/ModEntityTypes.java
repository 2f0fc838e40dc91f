package erx.kemonocraft;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod's entity types, one per k4_4744.entityInfos entry, built on the host's entity type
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
		for (k4_4744.EntityInfo info : k4_4744.entityInfos)
		{
			EntityClassification classification = k9_2084.class.isAssignableFrom(info.entityClass) ? EntityClassification.MONSTER : EntityClassification.CREATURE;
			info.entityType = new CustomEntityType(info.entityClass, classification, true, 8, 3, 2, true);
			info.entityType.setRegistryName(new ResourceLocation("kemonocraft", info.kName));
			registry.register(info.entityType);
		}
		registry.register(k4_4744.KEMO_TYPE);
		k9_2602 = k4_4744.getInfo(k4_4744.CELLIEN_NAME).entityType;
		k4_2603 = k4_4744.getInfo(k4_4744.REDCELLIEN_NAME).entityType;
		k8_2604 = k4_4744.getInfo(k4_4744.BIGCELLIEN_NAME).entityType;
		k9_2605 = k4_4744.getInfo(k4_4744.BIGREDCELLIEN_NAME).entityType;
	}
}
