/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import java.util.Collections;

public class HoeItem extends ToolItem
{
	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(attackDamage, attackSpeed, tier, Collections.emptySet(), properties);
	}
}
