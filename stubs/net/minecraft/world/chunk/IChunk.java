/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.BiomeContainer;

public interface IChunk extends IBlockReader
{
	/** setBlockState: returns the previous state */
	BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving);

	/** getSections */
	ChunkSection[] func_76587_i();

	/** getBiomes */
	BiomeContainer func_225549_i_();
}
