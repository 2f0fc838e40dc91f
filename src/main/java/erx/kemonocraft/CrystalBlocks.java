/*
 * Same lazy scheme per CrystalType: getItem builds a CrystalBlocks and its BlockItem on first
 * request and caches both in static arrays. Names are the base registry name plus a suffix such as
 * _a. The default properties give every state the value 15 through the lambda.
 */
package erx.kemonocraft;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

/**
 * Sandstar crystals of the jungle caves, one block per CrystalType.
 */
public class CrystalBlocks extends Block implements VariantHolder
{
	private static Block[] blocks = new Block[CrystalType.values().length];
	private static Item[] items = new Item[CrystalType.values().length];

	public CrystalBlocks()
	{
		this(ModBlocks.createProperties().func_226896_b_().func_235838_a_(state -> 15));
	}

	public CrystalBlocks(AbstractBlock.Properties p)
	{
		super(p);
	}

	@Override
	public int getVariants()
	{
		return CrystalType.values().length;
	}

	@Override
	public Item getItem(int i)
	{
		// An index outside the CrystalType range throws rather than falling back.
		if (items[i] == null)
		{
			Block block = new CrystalBlocks();
			BlockItem item = ModBlocks.createItem(block);
			String s = getRegistryName() + getVariantName(i);
			item.setRegistryName(s);
			block.setRegistryName(s);
			items[i] = item;
			blocks[i] = block;
		}
		return items[i];
	}

	@Override
	public Block getBlock(int i)
	{
		// getItem creates the pair first, so this works on a first call.
		getItem(i);
		return blocks[i];
	}

	@Override
	public int getMetadata(Block b)
	{
		// Returns -1 for any block this holder has not created.
		for (int i = 0; i < getVariants(); i++) if (b == blocks[i]) return i;
		return -1;
	}

	@Override
	public String getVariantName(int i)
	{
		return CrystalType.values()[i].suffix;
	}

	public enum CrystalType
	{
		A(0, "_a"),
		B(1, "_b"),
		C(2, "_c");

		public final int key;
		public final String suffix;

		CrystalType(int key, String suffix)
		{
			this.key = key;
			this.suffix = suffix;
		}
	}
}
