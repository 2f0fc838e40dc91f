/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import java.util.Collections;

public class ShovelItem extends ToolItem
{
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(attackDamage, attackSpeed, tier, Collections.emptySet(), properties);
	}
}
