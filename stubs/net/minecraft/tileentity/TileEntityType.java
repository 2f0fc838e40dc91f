/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.tileentity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>>
{
	private final Supplier<? extends T> factory;
	private final Set<Block> validBlocks;

	/**
	 * The dataFixerType argument is ignored in this stub; Minecraft's TileEntityType stores it as
	 * the type's data-fixer type.
	 */
	public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, Object dataFixerType)
	{
		this.factory = factory;
		this.validBlocks = validBlocks;
	}

	/** create */
	public T func_200968_a()
	{
		return factory.get();
	}

	/** isValidBlock */
	public boolean func_223045_a(Block block)
	{
		return validBlocks.contains(block);
	}

	public static final class Builder<T extends TileEntity>
	{
		private final Supplier<? extends T> factory;
		private final Set<Block> blocks;

		private Builder(Supplier<? extends T> factory, Set<Block> blocks)
		{
			this.factory = factory;
			this.blocks = blocks;
		}

		/** create */
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks)
		{
			return new Builder<>(factory, new HashSet<>(Arrays.asList(blocks)));
		}

		/** build */
		public TileEntityType<T> func_206865_a(Object dataFixerType)
		{
			return new TileEntityType<>(factory, blocks, dataFixerType);
		}
	}
}
