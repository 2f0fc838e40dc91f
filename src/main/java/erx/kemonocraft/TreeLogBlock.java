/*
 * A pillar-shaped wood block with an extra boolean BARK state, off by default, that drops one of
 * its own item. As a VariantHolder it builds one TreeLogBlock and BlockItem per Variant on first
 * request, naming both with this block's registry name plus the variant suffix. getBlock creates
 * the pair through getItem, and getMetadata maps an item or block back to its index by identity.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraftforge.common.ToolType;

/**
 * Palm and baobab logs; BARK marks the all-bark trunk state the tree generator places.
 */
public class TreeLogBlock extends RotatedPillarBlock implements VariantHolder
{
	public static final BooleanProperty BARK = BooleanProperty.create("bark");

	/**
	 * Static, so every TreeLogBlock shares one cache, and whichever instance first asks for index
	 * i fixes that variant's registry name.
	 */
	private static Block[] blocks = new Block[Variant.values().length];
	private static Item[] items = new Item[Variant.values().length];

	public TreeLogBlock()
	{
		this(ModBlocks.createProperties(Material.field_151575_d, MaterialColor.field_151658_d).harvestTool(ToolType.AXE).func_200948_a(2.0f, 2.0f));
	}

	public TreeLogBlock(AbstractBlock.Properties p)
	{
		super(p);
		// BARK must already be in the state container, added in func_206840_a, for this default to
		// be set.
		this.func_180632_j(this.func_176223_P().func_206870_a(BARK, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		super.func_206840_a(builder);
		builder.add(BARK);
	}

	@Override
	public boolean func_203417_a(ITag<Block> tag)
	{
		// This one tag is matched by identity, whatever the loaded tag data says; every other tag
		// falls through to the normal check.
		if (tag == BlockTags.field_200031_h) return true;
		return super.func_203417_a(tag);
	}

	/** Drops its own item, as VariantBlock does; each variant is its own block, so the variant is kept. */
	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		Item item = Item.func_150898_a(this);
		// When no item is registered for the block, the air item comes back and the list stays
		// empty.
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
		// Built on first call: a new block takes the default properties, and for a registry name
		// ending in "log", index 0 gives the suffix "_palm", so both get that name plus "_palm".
		if (items[i] == null)
		{
			Block block = new TreeLogBlock();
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
		// Called for its side effect, so blocks[i] is filled before it is read.
		getItem(i);
		return blocks[i];
	}

	@Override
	public int getMetadata(Item item)
	{
		// Compares by identity with the cache, so -1 comes back for a foreign item or a variant
		// whose item is not yet built.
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
		// An index outside 0 to 1 throws an ArrayIndexOutOfBoundsException.
		return Variant.values()[i].suffix;
	}

	public enum Variant
	{
		/**
		 * meta matches each constant's position in values(), which getItem and getVariantName
		 * index by.
		 */
		PALM(0, "_palm"),
		BAOBAB(1, "_baobab");

		public final int meta;
		public final String suffix;

		Variant(int meta, String suffix)
		{
			this.meta = meta;
			this.suffix = suffix;
		}
	}
}
