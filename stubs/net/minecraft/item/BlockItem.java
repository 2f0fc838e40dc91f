/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The item of a block; making one makes it the block's item. */
public class BlockItem extends Item
{
	private final Block block;

	public BlockItem(Block block, Item.Properties properties)
	{
		super(properties);
		this.block = block;
		synchronized (BY_BLOCK)
		{
			BY_BLOCK.put(block, this);
		}
	}

	public Block func_179223_d()
	{
		return this.block;
	}

	/** onItemUse: places the block's state for placement beside the face that was hit, where that is air. */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		BlockItemUseContext place = new BlockItemUseContext(context);
		BlockPos pos = place.func_195995_a();
		World world = context.func_195991_k();
		if (!world.func_175623_d(pos))
		{
			return ActionResultType.FAIL;
		}
		world.func_175656_a(pos, this.block.func_196258_a(place));
		return ActionResultType.SUCCESS;
	}
}
