/*
 * Builds and caches one block and one block item per Variant, and maps stacks or blocks back to
 * their variant index. Each block is a fresh CokeBlock whose properties come from its variant's
 * material and colour. getItem does the lazy creation and fills both static caches. getBlock and
 * both getMetadata overloads only read those caches, so they recognise only objects that getItem
 * has made. getBurnTime uses that lookup to give the COKE variant its burn time.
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

public class CokeBlock extends Block implements VariantHolder, FuelBlock, PropertiesProvider
{
    /**
     * Shared by every CokeBlock instance and indexed by variant meta; an entry stays null until
     * getItem creates it.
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
            .func_200948_a(14, 5); // Hardness, resistance
        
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
        // i is used as a raw array index, so it must lie in 0 to getVariants()-1; out-of-range
        // values throw here even though getVariantName would clamp them.
        if (itemCache[i] == null)
        {
            Block block = new CokeBlock(getBlockProperties(i));

            // Create the associated item block
            BlockItem item = ModBlocks.createItem(block);
            // Joins this holder's own registry name with the suffix, for example the holder's name
            // plus "_coke", so the holder must be named before the first call.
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
        // Called only for its side effect of filling blockCache[i] when it is empty.
        getItem(i);
        return blockCache[i];
    }
    
    @Override
    public int getMetadata(ItemStack s)
    {
        Item item = (Item) s.func_77973_b();
        // Compares by identity against cached items, so a stack whose item was never made by
        // getItem yields -1.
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
    
    public CokeBlock()
    {
        super(ModBlocks.createProperties());
    }

    public CokeBlock(AbstractBlock.Properties p)
    {
        super(p);
    }
    
    /*---------------------- FUEL ------------------------------*/
    @Override
    public int getBurnTime(ItemStack stack)
    {
        // Meta 0 (COKE) burns for 80000; every other result, including the -1 for stacks this
        // class did not create, returns -1.
        switch (getMetadata(stack))
        {
        case 0:
            return 80000;
        default:
            return -1;
        }
    }
    
    public enum Variant
    {
        COKE(0, "_coke", Material.field_151576_e, MaterialColor.field_151670_w);
                
        public final int meta;
        public final String idSuffix;
        public final Material material;
        public final MaterialColor color;
        
        Variant(int p_meta, String p_id, Material p_mat, MaterialColor p_mcolor)
        {
            this.meta = p_meta;
            this.idSuffix = p_id;
            this.material = p_mat;
            this.color = p_mcolor;
        }

        private static final Variant[] META_LOOKUP = new Variant[Variant.values().length];
        
        static
        {
            for (Variant e : Variant.values())
            {
                // Metas index this array directly, so each must be unique and lie in 0 to
                // values().length-1.
                META_LOOKUP[e.meta] = e;
            }
        }
        
        public static Variant fromMeta(int i)
        {
            // Out-of-range input falls back to index 0, so fromMeta(-1) returns COKE.
            if (i < 0 || i >= META_LOOKUP.length) i = 0;
            return META_LOOKUP[i];
        }
    }
    
    
    /*--------------------------Drops--------------------------*/
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
    {
        List<ItemStack> list = new ArrayList<ItemStack>();
        
        Item item = Item.func_150898_a(this);
        
        // Drops one stack of the item linked to this block, or an empty list when the lookup gives
        // Items.field_190931_a.
        if (item != Items.field_190931_a)
        {
            list.add(new ItemStack(item));
        }
        
        return list;
    }
}
