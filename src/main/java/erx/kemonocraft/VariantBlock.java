/*
 * Builds one extra block and block item per Variant on first request, keyed by the variant's meta
 * index, and maps blocks and item stacks back to that index. getItem creates and names both
 * objects and caches them in static arrays. getBlock goes through getItem so the block exists
 * first. Burn time and drops are derived from the index.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;

public class VariantBlock extends Block implements VariantHolder, FuelBlock, PropertiesProvider
{
	/**
	 * Static, so every instance shares one cache; the first getItem call for an index fixes the
	 * objects and names seen by all instances.
	 */
	private static Block[] blocks = new Block[Variant.values().length];
	private static Item[] items = new Item[Variant.values().length];

	@Override
	public AbstractBlock.Properties getBlockProperties(int meta)
	{
		// An out-of-range meta falls back to BLUE here, but getItem would already fail on the
		// array index.
		final Variant variant = Variant.byMeta(meta);
		AbstractBlock.Properties p = ModBlocks.createProperties(variant.material, variant.color);
		p.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_200948_a(3f, 15f).func_235838_a_(prem -> 10);

		return p;
	}

	@Override
	public int getVariants() { return Variant.values().length; }

	@Override
	public Item getItem(int i)
	{
		if (items[i] == null) {

			Block block = new VariantBlock(getBlockProperties(i));
			BlockItem item = ModBlocks.createItem(block);

			// With a registry name ns:stone, RED yields ns:stone_red while BLUE's empty suffix
			// yields ns:stone again.
			String s = getRegistryName() + getVariantName(i);

			item.setRegistryName(s);
			block.setRegistryName(s);

			items[i] = item;
			blocks[i] = block;
		}

		return items[i];
	}

	@Override
	public int getMetadata(Block b)
	{
		// Identity comparison; returns -1 for blocks not created through getItem.
		for (int i = 0; i < getVariants(); i++) if (b == blocks[i]) return i;

		return -1;
	}

	@Override
	public Block getBlock(int i) { getItem(i); return blocks[i]; }

	@Override
	public int getMetadata(ItemStack s)
	{
		Item item = s.func_77973_b();

		for (int i = 0; i < getVariants(); i++) if (item == items[i]) return i;

		return -1;
	}

	@Override
	public String getVariantName(int i)
	{
		return Variant.byMeta(i).suffix;
	}

	public VariantBlock() { super(ModBlocks.createProperties()); }
	public VariantBlock(AbstractBlock.Properties p) { super(p); }

	@Override
	public int getBurnTime(ItemStack stack)
	{
		// Only RED (meta 1) burns, for 32000; every other index, including -1 for foreign stacks,
		// returns -1.
		switch (getMetadata(stack)) {

		case 1:
			return 32000;

			default:
				return -1;
		}
	}

	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
	{
		List<ItemStack> list = new ArrayList();

		Item item = Item.func_150898_a(this);

		// The result holds at most one stack, of this block's own item.
		if (item != Items.field_190931_a) list.add(new ItemStack(item));

		return list;
	}

	public static enum Variant
	{	
		BLUE(0, "", Material.field_151576_e, MaterialColor.field_151649_A),
		RED(1, "_red", Material.field_151576_e, MaterialColor.field_151645_D);

		public final int meta;
		public final String suffix;
		public final Material material;
		public final MaterialColor color;

		/**
		 * Filled by meta, which only works while the meta values are exactly 0 to n-1 with no
		 * repeats.
		 */
		private static final Variant[] META_LOOKUP = new Variant[values().length];

		static { for (Variant e : values()) META_LOOKUP[e.meta] = e; }

		private Variant(int p_meta, String p_id, Material p_mat, MaterialColor p_mcolor)
		{
			meta = p_meta;
			suffix = p_id;
			material = p_mat;
			color = p_mcolor;
		}

		public static Variant byMeta(int i)
		{
			if (i < 0 || i >= META_LOOKUP.length) i = 0;
			return META_LOOKUP[i];
		}
	}
}
