/*
 * Defines a rare-rarity tungsten block that never shows an item glint and renders in the same
 * layer as the kitchen blocks. It hides faces shared with neighbouring tungsten blocks. It also
 * answers yes to one extra block tag and drops a single copy of its own item.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.loot.LootContext;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

public class TungstenBlock extends Block implements ItemVisuals, IClientRegistrable
{
    @Override
    public void registerClient()
    {
        // Render layer registration happens only when KemonoState reports the client.
        if (KemonoState.isClient) RenderTypeLookup.setRenderLayer(this, RenderType.func_228645_f_());
    }

    @Override
    public boolean hasEffect(ItemStack s)
    {
        return false;
    }

    @Override
    public Rarity getRarity(ItemStack s)
    {
        return Rarity.RARE;
    }

    // Constructors

    public TungstenBlock()
    {
        // The default properties give hardness 4, blast resistance 20 and a level 1 pickaxe
        // requirement.
        super(ModBlocks.createProperties(Material.field_151576_e, MaterialColor.field_151668_h).func_226896_b_().func_200947_a(SoundType.field_185852_e)
        .harvestLevel(1).harvestTool(ToolType.PICKAXE).func_200948_a(4.0f, 20.0f).func_235838_a_((state) -> 15).func_235842_b_((sta, iba, pos) -> true));
    }
    
    public TungstenBlock(AbstractBlock.Properties p)
    {
        super(p);
    }
    
    @OnlyIn(Dist.CLIENT)
    public boolean func_200122_a(BlockState state, BlockState state2, Direction side)
    {
        // hide faces between adjacent tungsten blocks
        return state2.func_177230_c() instanceof TungstenBlock;
    }
    
    @Override
    public boolean func_203417_a(ITag<Block> tg)
    {
        // The tag is matched by identity. Any other tag falls back to the normal lookup.
        if (tg == BlockTags.field_232875_ap_) return true;
        return super.func_203417_a(tg);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
    {
        List<ItemStack> list = new ArrayList<>();
        Item item = Item.func_150898_a(this);
        // A block with no item form yields an empty list instead of an empty stack.
        if (item != Items.field_190931_a)
        {
            list.add(new ItemStack(item));
        }
        return list;
    }
}
