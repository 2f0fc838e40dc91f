/*
 * Fruit-bearing leaves in four variants: apple, mango, palm and baobab. Each variant is its own
 * FruitLeavesBlock instance, created together with its item on first request through getItem and
 * stored in static arrays that every instance shares; getMetadata finds a variant again by
 * comparing identities against those arrays. On each random tick of non-persistent leaves, the
 * parent's distance update runs first. Leaves still near a log may then grow a fruit plant below
 * or knock an existing one down, while leaves at distance 7 may drop a fruit and vanish. Broken
 * leaves drop fruit scaled by Fortune, or drop themselves with Silk Touch.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class FruitLeavesBlock extends LeavesBlock implements VariantHolder, IClientRegistrable
{
	@Override
	public void registerClient()
    {
		// Render layers are client-only. getBlock builds any variant that is still missing, so
		// this loop creates all four blocks.
		if (KemonoState.isClient)
		{
		    for (int i = 0; i < this.getVariants(); ++i)
		    {
		    	RenderTypeLookup.setRenderLayer(this.getBlock(i), RenderType.func_228645_f_());
		    }
		}
    }
	
    public enum FruitType
    {
        /**
         * The constants read items from ModItems.k6_2698 while the enum initialises, so that item
         * must already exist before FruitType is first touched.
         */
        APPLE(0, "_apple", true, ((FruitBlock)ModItems.k6_2698).getItem(FruitBlock.FruitType.APPLE.meta)),
        MANGO(1, "_mango", true, ((FruitBlock)ModItems.k6_2698).getItem(FruitBlock.FruitType.MANGO.meta)),
        PALM(2, "_palm", false, ((FruitBlock)ModItems.k6_2698).getItem(FruitBlock.FruitType.PALM.meta)),
        BAOBAB(3, "_baobab", false, ((FruitBlock)ModItems.k6_2698).getItem(FruitBlock.FruitType.BAOBAB.meta));

        /**
         * The table is indexed by meta rather than ordinal; the loop fills every slot because
         * metas 0 to 3 match the four constants.
         */
        private static final FruitType[] META_LOOKUP = new FruitType[values().length];
        
        static
        {
        	for (FruitType e : values())
            {
                META_LOOKUP[e.meta] = e;
            }
        }

        public final int meta;
        public final String suffix;
        public final boolean dropsFruit;
        public final Item item;
        FruitType(int p_meta, String p_id, boolean p_drop, Item p_item)
        {
            this.meta = p_meta;
            this.suffix = p_id;
            this.dropsFruit = p_drop;
            this.item = p_item;
        }
        /**
         * Out-of-range values fall back to APPLE, so fromMeta(-1), the value getMetadata returns
         * for an unknown block, yields APPLE.
         */
        public static FruitType fromMeta(final int i)
        {
            int r = i;
            if (r < 0 || r >= META_LOOKUP.length)
            {
            	r = 0;
            }
            return META_LOOKUP[r];
        }
    }
    /**
     * These arrays are shared by all instances and filled slot by slot in getItem, so a slot stays
     * null until its variant is first requested.
     */
    private static Block[] blocks = new Block[FruitType.values().length];
    private static Item[] items = new Item[FruitType.values().length];

    @Override
    public int getVariants() { return FruitType.values().length; }
    @Override
    public Item getItem(int i)
    {
        // The first request creates a new FruitLeavesBlock and its item. The registry name is this
        // block's name plus the suffix. Here i must be 0..3; unlike getVariantName, it is not clamped.
        if (items[i] == null)
        {
            Block block = new FruitLeavesBlock();
            BlockItem item = ModBlocks.createItem(block);
            // Because the arrays are static, the name comes from whichever instance first asks for
            // slot i.
            String s = this.getRegistryName()+this.getVariantName(i);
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
        // This call is made for its side effect of creating the variant, so blocks[i] is never
        // null on return.
        this.getItem(i);
        return blocks[i];
    }
    @Override
    public int getMetadata(ItemStack s)
    {
        // Items are compared by identity with the variant items only, so any other item yields -1.
        Item item = s.func_77973_b();
        for (int i = 0; i < this.getVariants(); ++i)
        {
            if (item == items[i]) return i;
        }
        return -1;
    }
    @Override
    public int getMetadata(Block b)
    {
        for (int i = 0; i < this.getVariants(); ++i)
        {
            if (b == blocks[i]) return i;
        }
        return -1;
    }
    @Override
    public String getVariantName(int i)
    {
        return FruitType.fromMeta(i).suffix;
    }
	
    /**
     * Sets hardness 0.2 and turns on random ticking through func_200944_c; the predicate given to
     * func_235842_b_ always answers false.
     */
    public FruitLeavesBlock()
    {
        super(
    	    ModBlocks.createProperties(Material.field_151584_j, MaterialColor.field_151669_i)
        	.func_200943_b(0.2f)
        	.func_200944_c()
        	.func_200947_a(SoundType.field_185850_c)
        	.func_226896_b_()
        	.func_235842_b_((sta, iba, pos) -> false)
        );
    }

    public FruitLeavesBlock(final AbstractBlock.Properties p)
    {
    	super(p);
    }

    @Override
    public boolean func_149653_t(final BlockState state)
    {
        // Only non-persistent leaves tick randomly. The placement state at the end of the class
        // marks placed leaves persistent, so leaves placed from an item never grow fruit or decay.
        return !(Boolean)state.func_177229_b(LeavesBlock.field_208495_b);
    }

    /**
     * The scheduled tick does nothing. The parent's version, which recomputes leaf distance, is
     * called instead at the start of each random tick.
     */
    @Override public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {}
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random)
    {
        super.func_225534_a_(state, world, pos, random);
        // The state is read again because the parent call may have just replaced it with a new
        // distance value.
        state = world.func_180495_p(pos);
        Block block1 = state.func_177230_c();
        if (!(block1 instanceof FruitLeavesBlock)) return;
        // A distance below 7 means the leaves still connect to a log; a distance of 7 means they
        // are cut off and decay through dropBlock.
        if ((Integer)state.func_177229_b(LeavesBlock.field_208494_a) < 7)
        {
            // Fruit activity happens on one random tick in 24.
            if (random.nextInt(24) == 0)
            {
                // For a block outside the variant arrays, getMetadata gives -1, which fromMeta
                // turns into APPLE.
                FruitType type = FruitType.fromMeta(this.getMetadata(block1));
                if (type.dropsFruit)
                {
                    BlockPos pos2 = pos.func_177977_b();
                    BlockState targetState = world.func_180495_p(pos2);
                    Block block = targetState.func_177230_c();
                    // Only empty air below receives a new plant. Apple and mango are the only
                    // types with dropsFruit set, so they are the only ones checked. Flag 2 sends
                    // the change to clients without neighbour updates.
                    if (block == Blocks.field_150350_a)
                    {
                        if(type == FruitType.APPLE)
                        {
                        	targetState = ((FruitPlantBlock)ModBlocks.PLANT).getBlock(FruitPlantBlock.PlantType.APPLE.meta).func_176223_P();
                        	world.func_180501_a(pos2, targetState, 2);
                        }
                        else if(type == FruitType.MANGO)
                        {
                        	targetState = ((FruitPlantBlock)ModBlocks.PLANT).getBlock(FruitPlantBlock.PlantType.MANGO.meta).func_176223_P();
                        	world.func_180501_a(pos2, targetState, 2);
                        }
                    }
                    else if (block instanceof FruitPlantBlock)
                    {
                        // An existing fruit plant below is dropped only when k2_4233 finds a
                        // player within 40 blocks.
                        PlayerEntity ply = k2_4233.getClosestPlayer(world, pos, 40.0);
                        if (ply != null)
                        {
                            ((FruitPlantBlock)block).dropAndRemove(world, pos2, targetState, 0);
                        }
                    }
                }
            }
        }
        else
        {
            this.dropBlock(world, pos, state, 0);
        }
    }

    private void dropBlock(World world, BlockPos pos, BlockState state, int fortune)
    {
        // The fortune argument is not passed on; 0 always selects the variant's fruit.
        Item item = this.getItemDrop(state, 0);
        if (item != null)
        {
            // The only caller passes fortune 0, so ft stays 1 and there is a single 1-in-24 roll;
            // with fortune 3 there would be 1 to 3 rolls. The leaves become air whether or not
            // anything dropped.
            int ft = 1;
            if (fortune > 0)
            {
                ft += k6_3329.rand.nextInt(fortune);
            }

            double x = pos.func_177958_n() + 0.5D;
            double y = pos.func_177956_o() + 0.5D;
            double z = pos.func_177952_p() + 0.5D;
            for (int i = ft; i > 0; --i)
            {
                if (k6_3329.rand.nextInt(24) != 0) continue;
                ItemStack dSk = new ItemStack(item);
                world.func_217376_c(new ItemEntity(world, x, y, z, dSk));
            }
        }
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
    }
    
    /**
     * A negative fortune means Silk Touch and returns this block's own item. Otherwise the method
     * returns the variant's fruit, or null for a block outside the variant arrays.
     */
    public Item getItemDrop(BlockState state, int fortune)
    {
        if (fortune < 0) return Item.func_150898_a(this); // can happen if used with silk touch
        int meta = getMetadata(state.func_177230_c());
        if (meta < 0) return null;
        FruitType type = FruitType.fromMeta(meta);
        Item item = type.item;
        return item;
    }
    
    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
    {
    	List<ItemStack> list = new ArrayList<ItemStack>();
        // This is the tool from the loot context; with no tool the returned list stays empty.
        ItemStack stack = loot.func_216019_b(LootParameters.field_216289_i);
        
        if (stack != null)
        {
            // Fortune level f yields 1 + nextInt(f) fruits, so Fortune III gives 1 to 3. Without
            // Fortune, Silk Touch turns fortune into -1 for one leaf item, and any other tool
            // gives one fruit.
            int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
            if (fortune <= 0)
            {
                fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0 ? -1 : 0;
            }
            
            int ft = 1;
            if (fortune > 0)
            {
                ft += k6_3329.rand.nextInt(fortune);
            }

            for (int i = ft; i > 0; --i)
            {
                Item item = this.getItemDrop(state, fortune);
                
                // A null result from getItemDrop adds nothing rather than an empty stack.
                if(item != null)
                {
	                ItemStack dSk = new ItemStack(item);
	                list.add(dSk);
                }
            }
        }
        return list;
    }
    @Override
    public List<ItemStack> onSheared(PlayerEntity ply, ItemStack stack, World w, BlockPos pos, int fortune)
    {
        // Shearing always gives exactly one stack, whatever the fortune. ModItems.k9_2713 builds
        // it from this block, its variant index and 1.
        return new ArrayList<ItemStack>()
        {{
            add(ModItems.k9_2713(FruitLeavesBlock.this, FruitLeavesBlock.this.getMetadata(FruitLeavesBlock.this), 1));
        }};
    }
    @Override
    public boolean func_203417_a(ITag<Block> tg)
    {
        // Membership in BlockTags.field_206952_E is forced true whatever the tag data holds; all
        // other tags defer to the parent.
        if (tg == BlockTags.field_206952_E) { return true; }
        return super.func_203417_a(tg);
    }
    
    @Override
    public BlockState func_196258_a(BlockItemUseContext cxt)
    {
    	// Leaves placed from an item start persistent, which switches off random ticking through
    	// the override above.
    	return this.func_176223_P()
				.func_206870_a(LeavesBlock.field_208495_b, true);
    }
}
