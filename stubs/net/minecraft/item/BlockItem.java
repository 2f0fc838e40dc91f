/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import net.minecraft.block.Block;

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
}
