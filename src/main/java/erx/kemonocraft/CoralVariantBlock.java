/*
 * One base block hands out a separate block and item for each Variant. Both are created on the
 * first getItem(i) and cached in static arrays that every instance shares. Their registry names
 * are this block's registry name plus the variant suffix, and getMetadata maps an item or block
 * back to its index by scanning those arrays.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * Reef blocks of the coral reef biome, one block per Variant.
 */
public class CoralVariantBlock extends Block implements VariantHolder
{
	/**
	 * Index i follows Variant.values() order, not the meta field, and the arrays are shared by
	 * every instance.
	 */
	private static Block[] blocks = new Block[Variant.values().length];
	private static Item[] items = new Item[Variant.values().length];

	public CoralVariantBlock()
	{
		this(ModBlocks.createProperties().func_200948_a(1.0f, 1.0f));
	}

	public CoralVariantBlock(AbstractBlock.Properties p)
	{
		super(p);
	}

	/** The reef places its sea plants waterlogged. */
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// The waterlogged flag is the only state property these blocks carry.
		builder.add(BlockStateProperties.field_208198_y);
	}

	/** Drops its own item, as VariantBlock does; each variant is its own block, so the variant is kept. */
	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		Item item = Item.func_150898_a(this);
		// A block with no item (the air item) drops nothing rather than an empty stack.
		if (item != Items.field_190931_a) list.add(new ItemStack(item));
		return list;
	}

	@Override
	public int getVariants()
	{
		return Variant.values().length;
	}

	@Override
	public Item getItem(int i)
	{
		// An i outside 0..getVariants()-1 throws ArrayIndexOutOfBoundsException.
		if (items[i] == null)
		{
			// Each variant is a fresh CoralVariantBlock, so it shares the same static arrays.
			Block block = new CoralVariantBlock();
			BlockItem item = ModBlocks.createItem(block);
			// A base name of modid:reef gives modid:reef_coral for index 0.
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
		// getItem fills both arrays, so calling it first keeps this from returning null on a first
		// request.
		getItem(i);
		return blocks[i];
	}

	@Override
	public int getMetadata(Item item)
	{
		// Returns -1 for an item that was not created here or has not been created yet.
		for (int i = 0; i < getVariants(); i++) if (item == items[i]) return i;
		return -1;
	}

	@Override
	public int getMetadata(Block b)
	{
		for (int i = 0; i < getVariants(); i++) if (b == blocks[i]) return i;
		return -1;
	}

	@Override
	public String getVariantName(int i)
	{
		return Variant.values()[i].suffix;
	}

	public enum Variant
	{
		CORAL(0, "_coral"),
		DEMOSPONGE(1, "_demosponge"),
		SEAWEED(2, "_seaweed"),
		CORAL_BLOCK(3, "_coral_block");

		public final int meta;
		public final String suffix;

		Variant(int meta, String suffix)
		{
			this.meta = meta;
			this.suffix = suffix;
		}
	}
}
