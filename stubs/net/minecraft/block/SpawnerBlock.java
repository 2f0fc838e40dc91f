/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class SpawnerBlock extends ContainerBlock
{
	protected SpawnerBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader world)
	{
		return new MobSpawnerTileEntity();
	}
}
