/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.advancements;

import net.minecraft.advancements.criterion.ConsumeItemTrigger;

public class CriteriaTriggers
{
	/** CONSUME_ITEM */
	public static final ConsumeItemTrigger field_193138_y = new ConsumeItemTrigger();
}
