/*
 * A bush-type block built by default from ModBlocks.createProperties, whose drop list always comes
 * from code rather than a loot table.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;

/**
 * The mod's sapling; the tree generator treats it as replaceable by its own tree.
 */
public class TreeSaplingBlock extends BushBlock
{
	public TreeSaplingBlock()
	{
		this(ModBlocks.createProperties(Material.field_151585_k, MaterialColor.field_151669_i).func_200942_a().func_200944_c().func_200946_b().func_200947_a(SoundType.field_185850_c));
	}

	public TreeSaplingBlock(AbstractBlock.Properties p)
	{
		super(p);
	}

	/** Drops its own item, as VariantBlock does. */
	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
	{
		// The loot context is never read, so the drop is the same whatever tool, player or
		// position broke the block.
		List<ItemStack> list = new ArrayList<ItemStack>();
		Item item = Item.func_150898_a(this);
		// A block with no item form maps to the empty item, so the list stays empty instead of
		// holding an empty stack.
		if (item != Items.field_190931_a) list.add(new ItemStack(item));
		return list;
	}
}
