/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.stats;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Stats
{
	/** ITEM_USED */
	public static final StatType<Item> field_75929_E = new StatType<>();
	/** ENTITY_KILLED */
	public static final StatType<EntityType<?>> field_199090_h = new StatType<>();
	/** CUSTOM */
	public static final StatType<ResourceLocation> field_199092_j = new StatType<>();
	/** DEATHS */
	public static final ResourceLocation field_188069_A = new ResourceLocation("minecraft", "deaths");
	/** TIME_SINCE_DEATH */
	public static final ResourceLocation field_188098_h = new ResourceLocation("minecraft", "time_since_death");
}
