/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraftforge.common.ToolType;

/** A tool digs at its tier's speed the blocks it is made for and those whose harvest tool it is. */
public class ToolItem extends TieredItem
{
	private final Set<Block> effectiveBlocks;
	protected final float field_77864_a;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties properties)
	{
		super(tier, properties);
		this.effectiveBlocks = effectiveBlocks;
		this.field_77864_a = tier.func_200928_b();
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state)
	{
		ToolType tool = state.func_177230_c().getHarvestTool(state);
		if (this.effectiveBlocks.contains(state.func_177230_c()) || (tool != null && getHarvestLevel(stack, tool, null, state) >= 0))
		{
			return this.field_77864_a;
		}
		return 1.0F;
	}
}
