package erx.kemonocraft;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BushBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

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
}
