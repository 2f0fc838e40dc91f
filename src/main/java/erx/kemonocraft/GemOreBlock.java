/*
 * Ore block that builds its own drop list in func_220076_a from the tool in the loot context. With
 * no tool nothing drops. Silk touch gives one of the block's own item, and otherwise there are
 * between 1 and the fortune level drops of ModItems.k1_2690. getExpDrop gives 10 to 14 experience
 * unless silktouch is nonzero.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

public class GemOreBlock extends Block
{
    public GemOreBlock()
    {
        // Default properties: harvest level 2 with a pickaxe, 5 and 0 passed to func_200948_a, and
        // func_235838_a_ returning 15 for every state.
        super(ModBlocks.createProperties(Material.field_151576_e, MaterialColor.field_151673_t).harvestLevel(2)
                .harvestTool(ToolType.PICKAXE).func_200948_a(5f, 0.0f).func_235838_a_(state -> 15));
    }

	public GemOreBlock(AbstractBlock.Properties p) 
	{
		super(p);
	}

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
    {
    	List<ItemStack> stacks = new ArrayList<>();
        ItemStack stackTool = loot.func_216019_b(LootParameters.field_216289_i);

        // With no tool the method returns the empty list.
        if (stackTool != null)
        {
	        int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stackTool);
	        if (fortune <= 0) 
	        {
	        	// シルクタッチなら -1
	        	fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stackTool) > 0 ? -1 : 0;
	        }
	        int ft = 1;
	        if (fortune > 0)
	        {
	        	// nextInt(fortune) gives 0 to fortune-1, so fortune 3 gives 1 to 3 rolls, while
	        	// fortune 0 or -1 skips this and gives one roll.
	        	ft += k6_3329.rand.nextInt(fortune);
	        }
	        
	        for (int i = ft; i > 0; --i)
	        {
	            Item item = this.getDropItem(state, fortune);
	            // Each roll that does not give Items.field_190931_a adds a stack of one.
	            if (item != Items.field_190931_a)
	            {
	            	ItemStack stackDrop = new ItemStack(item);
	                stacks.add(stackDrop);
	            }
	        }
        }
        return stacks;
    }

    public Item getDropItem(BlockState state, int fortune)
    {
    	// A negative fortune (silk touch) drops the block's own item. Otherwise each roll gives
    	// ModItems.k1_2690.
    	if (fortune < 0) return Item.func_150898_a(this);
        return ModItems.k1_2690;
    }

    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch)
    {
        // nextInt(5) adds 0 to 4, so the result is 10 to 14, and any nonzero silktouch gives 0.
        return silktouch != 0 ? 0 : 10 + k6_3329.rand.nextInt(5);
    }

}
