/*
 * Lazily creates one FoodBlock and one block item per Variant, all nineteen using a pickaxe
 * harvest tool and a hardness and resistance of 1. It keeps them in static caches that getBlock
 * and both getMetadata overloads search. Each created block finds its own index in blockCache to
 * pick its sound and material, so per-variant behaviour depends on the block having been made by
 * getItem. Registry names join the holder's name with the variant suffix.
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
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

public class FoodBlock extends Block implements VariantHolder, PropertiesProvider
{
    /**
     * Belong to this class alone and are shared across its instances, separate from CokeBlock's
     * caches; entries stay null until getItem fills them.
     */
    private static Block[] blockCache = new Block[Variant.values().length];
    private static Item[] itemCache = new Item[Variant.values().length];
    
    @Override
    public AbstractBlock.Properties getBlockProperties(int meta)
    {
        Variant variant = Variant.fromMeta(meta);
        AbstractBlock.Properties p = ModBlocks.createProperties(
                variant.material, variant.color);
        
        p
            .harvestLevel(0)
            .harvestTool(ToolType.PICKAXE)
            .func_200948_a(1, 1); // Hardness, resistance
        
        return p;
    }

    @Override
    public int getVariants()
    {
        return Variant.values().length;
    }
    
    @Override
    public Item getItem(int i)
    {
        // i must lie in 0 to 18: it indexes the arrays directly with no clamping, unlike
        // getVariantName.
        if (itemCache[i] == null)
        {
            Block block = new FoodBlock(getBlockProperties(i));

            // Create the associated item block
            BlockItem item = ModBlocks.createItem(block);
            // For meta 4 this is the holder's registry name plus "_chocolate_dark", so the holder
            // must be named before the first call.
            String s = getRegistryName() + getVariantName(i);
            item.setRegistryName(s);
            block.setRegistryName(s);
            
            itemCache[i] = (Item) item;
            blockCache[i] = block;
        }
        
        return (Item) itemCache[i];
    }
    
    @Override
    public Block getBlock(int i)
    {
        // Run only to make sure blockCache[i] is filled.
        getItem(i);
        return blockCache[i];
    }
    
    @Override
    public int getMetadata(ItemStack s)
    {
        // Identity match against cached items; any item not made by getItem gives -1.
        Item item = s.func_77973_b();
        for (int i = 0; i < getVariants(); i++)
        {
            if (item == itemCache[i]) return i;
        }
        return -1;
    }
    
    @Override
    public int getMetadata(Block b)
    {
        for (int i = 0; i < getVariants(); i++)
        {
            if (b == blockCache[i]) return i;
        }
        return -1;
    }
    
    @Override
    public String getVariantName(int i)
    {
        return Variant.fromMeta(i).idSuffix;
    }
    
    public FoodBlock()
    {
        super(ModBlocks.createProperties());
    }

    public FoodBlock(AbstractBlock.Properties p)
    {
        super(p);
    }
    

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world,
            BlockPos pos, Entity ety)
    {
        // getMetadata(this) finds this block's cache slot; a block not created through getItem,
        // such as the holder, gets -1, which fromMeta turns into FLOUR's sound.
        Variant variant = Variant.fromMeta(getMetadata(this));
        return variant.sound;
    }

    public Material getMaterial()
    {
        // Same lookup as getSoundType, but every Variant lists the same material, so any index
        // returns it.
        Variant variant = Variant.fromMeta(getMetadata(this));
        return variant.material;
    }
    
    public enum Variant
    {
        FLOUR(0, "_flour", SoundType.field_185855_h, Material.field_151578_c, MaterialColor.field_151658_d),
        COOKIE(1, "_cookie", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151676_q),
        MUSCOVADO(2, "_muscovado", SoundType.field_185855_h, Material.field_151578_c, MaterialColor.field_151650_B),
        SUGAR(3, "_sugar", SoundType.field_185855_h, Material.field_151578_c, MaterialColor.field_151677_p),
        DARKCHOCOLATE(4, "_chocolate_dark", SoundType.field_185852_e, Material.field_151578_c, MaterialColor.field_151650_B),
        WHITECHOCOLATE(5, "_chocolate_white", SoundType.field_185852_e, Material.field_151578_c, MaterialColor.field_151677_p),
        CHOCOLATE(6, "_chocolate", SoundType.field_185852_e, Material.field_151578_c, MaterialColor.field_151650_B),
        SEEDSSPICE(7, "_seeds_spice", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151669_i),
        RICE(8, "_rice", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151658_d),
        ONION(9, "_onion", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151658_d),
        TURMERIC(10, "_turmeric", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151658_d),
        POTATO(11, "_potato", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151658_d),
        CARROT(12, "_carrot", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151676_q),
        REEDS(13, "_reeds", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151669_i),
        APPLE(14, "_apple", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151645_D), 
        MANGO(15, "_mango", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151645_D),
        WHEAT(16, "_wheat", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151658_d),
        PALM(17, "_palm", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151675_r),
        BAOBAB(18, "_baobab", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151676_q);
                
        public final int meta;
        public final String idSuffix;
        public final SoundType sound;
        public final Material material;
        public final MaterialColor color;
        
        Variant(int p_meta, String p_id, SoundType p_snd, Material p_mat, MaterialColor p_color)
        {
            this.meta = p_meta;
            this.idSuffix = p_id;
            this.sound = p_snd;
            this.material = p_mat;
            this.color = p_color;
        }

        /**
         * Indexed by meta, so metas must be unique and run from 0 to 18 without gaps; a gap would
         * leave a null that fromMeta could return.
         */
        private static final Variant[] META_LOOKUP = new Variant[Variant.values().length];
        
        static
        {
            for (Variant e : Variant.values())
            {
                META_LOOKUP[e.meta] = e;
            }
        }
        
        public static Variant fromMeta(int i)
        {
            // Clamps only out-of-range input to 0, so fromMeta(19) gives FLOUR.
            if (i < 0 || i >= META_LOOKUP.length) i = 0;
            return META_LOOKUP[i];
        }
    }
    
    
    /*--------------------------Drops--------------------------*/
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
    {
        List<ItemStack> list = new ArrayList<ItemStack>();
        
        Item item = Item.func_150898_a(this);
        
        // Returns an empty list when the item lookup gives Items.field_190931_a, otherwise a
        // single stack of one.
        if (item != Items.field_190931_a)
        {
            list.add(new ItemStack(item));
        }
        
        return list;
    }
}
