/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

/** A chunk of air that keeps nothing written to it. */
public class EmptyChunk extends Chunk
{
	public EmptyChunk(World world, ChunkPos pos)
	{
		super(world, pos);
	}

	@Override
	public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving)
	{
		return null;
	}

	@Override
	public void func_76612_a(Entity entity)
	{
	}
}
