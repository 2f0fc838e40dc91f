/*
 * Defines a tungsten ore block with two variants, whose per-variant Block and BlockItem pairs are
 * built lazily by getItem and kept in static arrays shared by every instance. Variant-dependent
 * behaviour (sound, material) finds the instance's own meta by searching those arrays for it.
 * Drops are computed from the harvesting tool's levels of two enchantments: a negative fortune
 * yields the block's own item, otherwise each roll may yield the variant item from
 * ModBlocks.ORE_BLOCK or Items.field_151128_bU.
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
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

public class BlockTungstenOre extends Block implements PropertiesProvider, VariantHolder
{
    /**
     * Indexed by variant meta and shared by every instance. getItem fills a block and its
     * item together at the same index.
     */
    private static Block[] blocks = new Block[Variant.values().length];
    private static Item[] items = new Item[Variant.values().length];
    
    @Override
    public Properties getBlockProperties(int meta)
    {
        // byMeta maps any out-of-range meta to 0, so an invalid meta gets the WOLFRAMITE
        // properties instead of failing.
        Variant variant = Variant.byMeta(meta);
        Properties props = ModBlocks.createProperties(variant.material, variant.color);
        props.harvestLevel(2).harvestTool(ToolType.PICKAXE).func_200948_a(20.0f, 20.0f);
        return props;
    }
    
    @Override
    public int getVariants()
    {
        return Variant.values().length;
    }
    
    @Override
    public Item getItem(int meta)
    {
        // meta must lie in 0..getVariants()-1, since the arrays are indexed directly without the
        // clamping byMeta does. The new block and item share one name: this block's registry name
        // with the variant suffix appended, so meta 1 appends "_scheelite".
        if (items[meta] == null)
        {
            Block block = new BlockTungstenOre(getBlockProperties(meta));
            BlockItem item = ModBlocks.createItem(block);
            String name = this.getRegistryName() + getVariantName(meta);
            item.setRegistryName(name);
            block.setRegistryName(name);
            items[meta] = item;
            blocks[meta] = block;
        }
        return items[meta];
    }
    
    @Override
    public Block getBlock(int meta)
    {
        // Called only to make sure the block/item pair for this meta exists; getItem fills both
        // arrays together.
        getItem(meta);
        return blocks[meta];
    }
    
    @Override
    public int getMetadata(ItemStack stack)
    {
        Item item = stack.func_77973_b();
        // Linear search over created items; returns -1 for an item that is not a variant or whose
        // variant has not been created yet.
        for (int i=0; i<getVariants(); i++)
        {
            if (item == items[i])
            {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public int getMetadata(Block b)
    {
        // The instance that acts as the factory is not stored in blocks, so it gets -1 here.
        for (int i=0; i<getVariants(); i++)
        {
            if (b == blocks[i])
            {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public String getVariantName(int meta)
    {
        return Variant.byMeta(meta).suffix;
    }
    
    public BlockTungstenOre()
    {
        super(ModBlocks.createProperties());
    }
    
    public BlockTungstenOre(AbstractBlock.Properties properties)
    {
        super(properties);
    }
    
    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity)
    {
        // When getMetadata returns -1, byMeta turns it into 0, so an unregistered instance falls
        // back to the first variant's sound.
        Variant variant = Variant.byMeta(getMetadata(this));
        return variant.sound;
    }
    
    public Material getMaterial()
    {
        Variant variant = Variant.byMeta(getMetadata(this));
        return variant.material;
    }
    
    public enum Variant
    {
        WOLFRAMITE(0, "_wolframite", SoundType.field_185852_e, Material.field_151576_e, MaterialColor.field_151677_p),
        SCHELITE(1, "_scheelite", SoundType.field_185852_e, Material.field_151576_e, MaterialColor.field_151650_B);
        
        public final int meta;
        public final String suffix;
        public final SoundType sound;
        public final Material material;
        public final MaterialColor color;
        
        private static final Variant[] META_LOOKUP;
        static
        {
            // Each variant's meta must be a distinct value in 0..values().length-1; a larger meta
            // would throw here, and a duplicate would leave a null slot.
            META_LOOKUP = new Variant[values().length];
            for (Variant v : values())
            {
                META_LOOKUP[v.meta] = v;
            }
        }
        
        private Variant(int meta, String suffix, SoundType sound, Material material, MaterialColor color)
        {
            this.meta = meta;
            this.suffix = suffix;
            this.sound = sound;
            this.material = material;
            this.color = color;
        }
        
        public static Variant byMeta(int meta)
        {
            if (meta < 0 || meta >= META_LOOKUP.length)
            {
                meta = 0;
            }
            return META_LOOKUP[meta];
        }
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
    {
        List<ItemStack> list = new ArrayList<>();
        // Without a stack under this parameter, the result is an empty list.
        ItemStack stack = loot.func_216019_b(LootParameters.field_216289_i);
        if (stack != null)
        {
            int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
            // The first enchantment takes precedence; only when it is absent does the second one
            // push fortune to -1, the value getDrop reads as "drop the block itself".
            if (fortune <= 0)
            {
                fortune = (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0) ? -1 : 0;
            }
            int count = 1;
            // nextInt(fortune) yields 0..fortune-1, so fortune 3 gives 1 to 3 rolls; fortune 0 or
            // -1 gives exactly one roll.
            if (fortune > 0)
                count += k6_3329.rand.nextInt(fortune);
            for (int i=count; i>0; i--)
            {
                Item item = getDrop(state, fortune);
                // Rolls that return Items.field_190931_a add nothing, so the list can be shorter
                // than count.
                if (item != Items.field_190931_a)
                {
                    ItemStack drop = new ItemStack(item);
                    list.add(drop);
                }
            }
        }
        return list;
    }

    public Item getDrop(BlockState state, int fortune)
    {
        // Only the sign of fortune matters here; positive levels change the number of rolls, not
        // the odds per roll.
        if (fortune < 0)
        {
            return Item.func_150898_a(this);
        }
        // One chance in three of the variant item from ModBlocks.ORE_BLOCK, otherwise
        // Items.field_151128_bU.
        return (k6_3329.rand.nextInt(3) == 0) ? ((VariantHolder)ModBlocks.ORE_BLOCK).getItem(getMetadata(this)) : Items.field_151128_bU;
    }
    
    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silkTouch)
    {
        // Yields 5 to 14 experience, or none when silkTouch is nonzero.
        return silkTouch != 0 ? 0 : k6_3329.rand.nextInt(10) + 5;
    }
}
