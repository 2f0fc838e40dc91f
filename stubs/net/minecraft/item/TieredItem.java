/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

public class TieredItem extends Item
{
	public TieredItem(IItemTier tier, Item.Properties properties)
	{
		super(properties.defaultMaxDamage(tier.func_200926_a()));
	}
}
