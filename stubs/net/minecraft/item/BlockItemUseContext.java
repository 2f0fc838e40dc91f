/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

/** A use that places a block: its position is the one beside the face that was hit. */
public class BlockItemUseContext extends ItemUseContext
{
	public BlockItemUseContext(ItemUseContext context)
	{
		super(context.player, context.hand, context.hit);
	}

	@Override
	public BlockPos func_195995_a()
	{
		return hit.func_216350_a().func_177972_a(hit.func_216354_b());
	}
}
