/*
 * Implements a family of growing plant blocks whose variants differ in shape, growth, drops and
 * support needs, all described by the PlantType enum. A base instance builds each variant lazily
 * in getItem and stores the new block and its item in static arrays that every instance shares.
 * Each variant later finds its own index by scanning those arrays for itself. Random ticks advance
 * a variant through its stage cycle while its support block is in place, and neighbor updates drop
 * and remove it once that support is gone. Variants 5 to 7 can also be eaten from the hand.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * One class for every plant variant. Each variant is its own FruitPlantBlock instance, created lazily
 * by getItem and indexed by PlantType meta.
 */
public class FruitPlantBlock extends Block implements VariantHolder, PropertiesProvider, IClientRegistrable, IUsableItem
{
    @Override
    public void registerClient()
    {
        // Runs only when KemonoState.isClient is set. getBlock builds any variant not yet created,
        // so calling this on the base instance creates every variant and gives each the same
        // render layer.
        if(KemonoState.isClient)
        {
            for(int i = 0; i < this.getVariants(); i++)
            {
                final Block b = this.getBlock(i);
                RenderTypeLookup.setRenderLayer(b, RenderType.func_228643_e_());
            }
        }
    }
    
    /**
     * Keyed by the stack's variant index: 6 gives 2, 7 gives 4, and every other index gives 1,
     * including -1 for an item not in itemsByType.
     */
    public int getNutrition(ItemStack stack)
    {
        switch(this.getMetadata(stack))
        {
            case 6: return 2;
            case 7: return 4;
            default: return 1;
        }
    }
    
    public float getSaturation(ItemStack stack) { return 0.7F; }
    
    /**
     * Durations are in ticks at 20 per second, so 5*20 is five seconds. Variant 7 gets the longest
     * effects and amplifier 1 on the second one, and indexes outside 5 to 7 get no effect.
     */
    protected void applyEffects(ItemStack stack, World worldIn, PlayerEntity player)
    {
        switch(this.getMetadata(stack))
        {
           case 5:
               player.func_195064_c(new EffectInstance(Effects.field_76431_k, 5*20, 0));
               player.func_195064_c(new EffectInstance(Effects.field_76436_u, 5*20, 0));
               break;
           case 6:
               player.func_195064_c(new EffectInstance(Effects.field_76431_k, 5*20, 0));
               player.func_195064_c(new EffectInstance(Effects.field_76436_u, 10*20, 0));
               break;
           case 7:
               player.func_195064_c(new EffectInstance(Effects.field_76431_k, 10*20, 0));
               player.func_195064_c(new EffectInstance(Effects.field_76436_u, 10*20, 1));
               break;
        }
    }
    
    /**
     * Only variants 5, 6 and 7 are edible, and the -1 returned for an unknown item fails the range
     * test.
     */
    protected boolean canEat(ItemStack stack)
    {
        final int meta = getMetadata(stack);
        return meta >= 5 && meta <= 7;
    }

    /**
     * A player gains getNutrition and getSaturation, gets applyEffects and has the use recorded.
     * On the server it also fires a criteria trigger and plays a sound with a pitch from 0.9 up to
     * 1.0. It shrinks the stack unless the player is in creative mode. A non-player user loses one
     * item and nothing else; a player on the client side loses none.
     */
    @Override
    public ItemStack finishUsing(ItemStack stack, World world, LivingEntity entity)
    {
        if(entity instanceof PlayerEntity)
        {
            PlayerEntity player = (PlayerEntity)entity;
            player.func_71024_bL().func_75122_a(this.getNutrition(stack), this.getSaturation(stack));
            this.applyEffects(stack, world, player);
            player.func_71029_a(Stats.field_75929_E.func_199076_b(stack.func_77973_b()));
            
            if(player instanceof ServerPlayerEntity)
            {
                CriteriaTriggers.field_193138_y.func_193148_a((ServerPlayerEntity)player, stack);
                world.func_184148_a((PlayerEntity)null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
                
                if(!player.field_71075_bZ.field_75098_d)
                {
                    stack.func_190918_g(1);
                }
            }
        }
        else
        {
            stack.func_190918_g(1);
        }
        return stack;
    }

    /**
     * Use lasts 16 ticks before finishUsing runs.
     */
    @Override
    public int getUseDuration(ItemStack stack)
    {
        return 16;
    }
    
    @Override
    public UseAction getUseAction(ItemStack stack) { return UseAction.EAT; }

    /**
     * Use starts only when canEat passes and the player's own eat check, called with false, also
     * passes. Otherwise it returns the other result and use never starts.
     */
    @Override
    public ActionResult<ItemStack> onItemRightClick(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if(this.canEat(itemstack) && playerIn.func_71043_e(false))
        {
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226249_b_(itemstack);
        }
        else return ActionResult.func_226251_d_(itemstack);
    }
    
    /**
     * Shared by every FruitPlantBlock instance and indexed by meta. An entry stays null until
     * getItem(meta) first runs.
     */
    private static Block[] blocksByType = new Block[PlantType.values().length];
    /**
     * Parallel to blocksByType. getItem fills both arrays at the same index together, so an index
     * holds both entries or neither.
     */
    private static Item[] itemsByType = new Item[PlantType.values().length];
    
    @Override
    public Properties getBlockProperties(int meta)
    {
        PlantType plantType = PlantType.fromMeta(meta);
        Properties properties = ModBlocks.createProperties(plantType.material, plantType.mapColor);
        // The chained calls adjust the properties further, and the lambda answers false for every
        // state, reader and position.
        properties.func_200942_a().func_200944_c().func_200948_a(0.1F, 0.0F).func_235842_b_((state, reader, pos) -> { return false; });
        return properties;
    }
    
    @Override
    public int getVariants() { return PlantType.values().length; }
    
    /**
     * Creates variant i on first request: a new FruitPlantBlock from getBlockProperties(i), its
     * item from ModBlocks.createItem, and one registry name for both, made of this instance's
     * registry name followed by the suffix, such as "_palm_1". Because the arrays are static, any
     * instance returns the same cached item afterward. i must lie from 0 to getVariants()-1.
     */
    @Override
    public Item getItem(int i)
    {
        if(FruitPlantBlock.itemsByType[i] == null)
        {
            Block block = new FruitPlantBlock(this.getBlockProperties(i));
            BlockItem item = ModBlocks.createItem(block);
            String name = this.getRegistryName() + this.getVariantName(i);
            item.setRegistryName(name);
            block.setRegistryName(name);
            
            itemsByType[i] = item;
            blocksByType[i] = block;
        }
        return itemsByType[i];
    }
    
    @Override
    public Block getBlock(int i)
    {
        // Called only to make sure variant i exists, so blocksByType[i] is set before it is read.
        this.getItem(i);
        return blocksByType[i];
    }
    
    @Override
    public int getMetadata(ItemStack s)
    {
        // Identity scan over itemsByType. Returns -1 for any item not created through getItem, and
        // also while the matching slot is still empty.
        Item item = s.func_77973_b();
        for(int i = 0; i < this.getVariants(); i++)
        {
            if(item == itemsByType[i])
            {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public int getMetadata(Block b)
    {
        // Same scan over blocksByType. The base instance from the no-argument constructor is never
        // stored there, so it gets -1, which fromMeta maps to APPLE.
        for(int i = 0; i < this.getVariants(); i++)
        {
            if(b == blocksByType[i])
            {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public String getVariantName(int i) { return PlantType.fromMeta(i).idSuffix; }

    /**
     * The no-argument constructor makes the base instance; getItem uses the properties constructor
     * for each variant.
     */
    public FruitPlantBlock() { super(ModBlocks.createProperties()); }
    public FruitPlantBlock(Properties properties) { super(properties); }
    
    /**
     * Adds nothing to the list, so the group shows no stacks from this block.
     */
    @Override
    public void func_149666_a(ItemGroup g, NonNullList<ItemStack> is) {}
    
    /**
     * Boxes are in block units from 0 to 1, given as minX, minY, minZ, maxX, maxY, maxZ.
     * SHAPE_DEFAULT hangs from the top of the block with 0.1 trimmed from each side, SHAPE_TALL
     * starts at 0.4, and the small and medium shapes rest on the floor.
     */
    public static final VoxelShape SHAPE_DEFAULT = VoxelShapes.func_197873_a(0.10D, 0.10D, 0.10D, 0.90D, 1.00D, 0.90D);
    public static final VoxelShape SHAPE_TALL = VoxelShapes.func_197873_a(0.10D, 0.40D, 0.10D, 0.90D, 1.00D, 0.90D);
    public static final VoxelShape BAOBAB_1 = VoxelShapes.func_197873_a(0.10D, 0.275D, 0.10D, 0.90D, 1.00D, 0.90D);
    public static final VoxelShape SHAPE_SMALL_A = VoxelShapes.func_197873_a(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.25D, 0.6875D);
    public static final VoxelShape SHAPE_SMALL_B = VoxelShapes.func_197873_a(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.5D, 0.6875D);
    public static final VoxelShape SHAPE_MEDIUM = VoxelShapes.func_197873_a(0.375D, 0.0D, 0.375D, 0.625D, 0.625D, 0.625D);
    
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader w, BlockPos pos, ISelectionContext context)
    {
        // Chosen by this block's own variant index. Indexes 0 to 4, index 10 and -1 fall through
        // to SHAPE_DEFAULT.
        switch(this.getMetadata(this))
        {
            case 5: return SHAPE_SMALL_A;
            case 6: return SHAPE_SMALL_B;
            case 7: return SHAPE_MEDIUM;
            case 8: return SHAPE_TALL;
            case 9: return BAOBAB_1;
            default: return SHAPE_DEFAULT;
        }
    }
    
    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader w, BlockPos pos, ISelectionContext context) { return ModBlocks.EMPTY_SHAPE; }
    
    @Override
    public boolean func_200123_i(BlockState sta, IBlockReader w, BlockPos pos) { return true; }
    
    
    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity)
    {
        // A block missing from blocksByType gets -1 here, which fromMeta turns into APPLE's sound.
        final PlantType plantType = PlantType.fromMeta(this.getMetadata(this));
        return plantType.soundType;
    }
    
    public Material getMaterial()
    {
        final PlantType plantType = PlantType.fromMeta(this.getMetadata(this));
        return plantType.material;
    }
    
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand)
    {
        // Growth happens on random ticks. A variant that fails canSurvive has already been removed
        // and stops here; otherwise it advances with a chance of 1 in growChance, such as 1 in 16
        // for PALM. Stages form cycles, for example PALM 2 to 3 to 4 and back to 2. APPLE and
        // MANGO have no next stage and growChance 0, so the guard skips them.
        int meta = this.getMetadata(this);
        if(meta < 0) return;
        
        final PlantType type = PlantType.fromMeta(meta);
        if(!this.canSurvive(world, pos, state, type)) return;
        
        if(type.hasNextStage() || type.growChance > 0)
        {
            if(rand.nextInt(type.growChance) == 0)
            {
                Block nextBlock = this.getBlock(type.nextStage);
                if(nextBlock == null) return;
                
                BlockState nextState = nextBlock.func_176223_P();
                
                switch(type.growType)
                {
                    case 0: // replace self
                        break;
                    case 1: // drop fruit
                        // Clears this position to air after dropping; the setBlockState after the
                        // switch then places the next stage here. For PALM_2 the count is 1 plus
                        // nextInt(24), so from 1 to 24, when the drop item is not a BlockItem.
                        dropAndRemove(world, pos, state, 24);
                        break;
                    case 2: // RANDOM_NEIGHBOR
                        {
                            // Checks the eight horizontal neighbors at the same height. A neighbor
                            // qualifies when it is air and the block at requiredYOffset from it is
                            // requiredBlock, which for AGARIC_2's offset of -1 is the block below
                            // it. One qualifying neighbor, picked with the world's random,
                            // receives the next stage. With no qualifying neighbor the fork is
                            // skipped, but this block still resets.
                            List<BlockPos> targets = new ArrayList<BlockPos>();
                            for(int dx = - 1; dx < 2; dx++)
                            {
                                for(int dz = - 1; dz < 2; dz++)
                                {
                                    if(dx == 0 && dz == 0) continue;
                                    BlockPos neighbor = pos.func_177982_a(dx, 0, dz);
                                    if(world.func_175623_d(neighbor))
                                    {
                                        BlockState tState = world.func_180495_p(neighbor.func_177981_b(type.requiredYOffset));
                                        Block tBlock = tState.func_177230_c();
                                        if(tBlock == type.requiredBlock)
                                        {
                                            targets.add(neighbor);
                                        }
                                    }
                                }
                            }
                            if(!targets.isEmpty())
                            {
                                world.func_180501_a(targets.get(world.field_73012_v.nextInt(targets.size())), nextState, 2);
                            }
                        }
                        break;
                }
                // Runs for all three growTypes, and flag 2 sends the change to clients.
                world.func_180501_a(pos, nextState, 2);
            }
        }
    }
    
    @Override
    public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean p_move)
    {
        // Server side only. The result of canSurvive is discarded because that call already drops
        // and removes an unsupported plant.
        if(world.field_72995_K) return;
        
        PlantType type = PlantType.fromMeta(this.getMetadata(this));
        this.canSurvive(world, pos, state, type);
    }
    
    protected boolean canSurvive(World world, BlockPos pos, BlockState state, PlantType type)
    {
        // Compares the block at requiredYOffset with requiredBlock; every listed type uses 1 for
        // above or -1 for below. On a mismatch the plant drops with fortune 0 and becomes air. An
        // offset of 0 skips the check, and the plant always survives.
        if(type.requiredYOffset != 0)
        {
            BlockState belowState = world.func_180495_p(pos.func_177981_b(type.requiredYOffset));
            Block belowBlock = belowState.func_177230_c();
            if(belowBlock != type.requiredBlock)
            {
                this.dropAndRemove(world, pos, state, 0);
                return false;
            }
        }
        return true;
    }
    
    
    public void dropAndRemove(World world, BlockPos pos, BlockState state, int fortune)
    {
        // Spawns count single-item entities at the block center, then sets the position to air
        // even when there is no drop item. Fortune adds 0 to fortune-1 extra items, and only for
        // drops that are not a BlockItem, so fortune 3 gives 1 to 3 items.
        Item item = getDropItem(state);
        if(item != null)
        {
            int count = 1;
            if(!(item instanceof BlockItem) && fortune > 0)
            {
                count += k6_3329.rand.nextInt(fortune);
            }
            double x = pos.func_177958_n() + 0.5D;
            double y = pos.func_177956_o() + 0.5D;
            double z = pos.func_177952_p() + 0.5D;
            for(int i = count; i > 0; i--)
            {
                ItemStack drop = new ItemStack(item);
                world.func_217376_c(new ItemEntity(world, x, y, z, drop));
            }
        }
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
    }
    
    public Item getDropItem(BlockState state)
    {
        // dropItem takes priority. Otherwise a variant with dropsFruit and a fruitMeta of 0 or
        // more drops the item of variant fruitMeta, so AGARIC_1 drops its own variant-6 item.
        // Returns null for the base instance and for variants that have neither setting.
        int meta = this.getMetadata(this);
        if(meta < 0) { return null; }
        final PlantType type = PlantType.fromMeta(meta);
        Item item = null;
        if(type.dropItem != null)
        {
            item = type.dropItem;
        }
        else if(type.dropsFruit && type.fruitMeta >= 0)
        {
            item = this.getItem(type.fruitMeta);
        }
        return item;
    }
    
    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
    {
        // Builds the list only when the loot context carries a tool stack; otherwise it returns it
        // empty. The first enchantment's level sets fortune. Without it, any level of the second
        // enchantment sets -1, which like 0 leaves one drop. Fortune 2 yields 1 or 2 stacks, and
        // getDropItem is asked once per stack.
        List<ItemStack> list = new ArrayList<ItemStack>();
        ItemStack stack = loot.func_216019_b(LootParameters.field_216289_i);
        if(stack != null)
        {
            int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
            if(fortune <= 0)
            {
                fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0 ? -1 : 0;
            }
            int count = 1;
            if(fortune > 0)
            {
                count += k6_3329.rand.nextInt(fortune);
            }
            for(int i = count; i > 0; i--)
            {
                Item item = this.getDropItem(state);
                if(item != null)
                {
                    ItemStack drop = new ItemStack(item);
                    list.add(drop);
                }
            }
        }
        return list;
    }
    
    @Override
    public void func_180657_a(World world, PlayerEntity ply, BlockPos pos, BlockState state, TileEntity te, ItemStack stack)
    {
        // Drops through dropAndRemove using the held stack's level of the first enchantment, which
        // also turns the block to air.
        int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
        this.dropAndRemove(world, pos, state, fortune);
    }
    
    /**
     * Computed once and kept. A call made before this variant is in blocksByType would store
     * APPLE's name, and the base instance always stores APPLE's.
     */
    private String displayName;
    @Override
    public String func_149739_a()
    {
        if(this.displayName == null)
        {
            this.displayName = "block.kemonocraft." + PlantType.fromMeta(this.getMetadata(this)).translationName;
        }
        return this.displayName;
    }
    
    /**
     * Arguments follow the constructor's order. meta must be unique and run from 0 to the constant
     * count minus 1, because META_LOOKUP is indexed by it. The constants call into
     * ModBlocks.LEAVES and ModItems.k6_2698 while the enum initializes, so both must be set before
     * PlantType or FruitPlantBlock is first used.
     */
    public enum PlantType
    {
        /**
         * APPLE and MANGO end their cycle at once, drop their item directly, and need the given
         * leaves block one above.
         */
        APPLE(0, "_apple", "plant_apple", -1, 0, 0,
                Items.field_151034_e, false, 0, ((FruitLeavesBlock) ModBlocks.LEAVES).getBlock(FruitLeavesBlock.FruitType.APPLE.meta), 1,
                SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        MANGO(1, "_mango", "plant_mango", -1, 0, 0,
                ((FruitBlock) ModItems.k6_2698).getItem(FruitBlock.FruitType.MANGO.meta), false, 0, ((FruitLeavesBlock) ModBlocks.LEAVES).getBlock(FruitLeavesBlock.FruitType.MANGO.meta), 1,
                SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        /**
         * PALM, PALM_1 and PALM_2 form a cycle at 1 in 16. PALM_2 drops fruit as it returns to
         * PALM.
         */
        PALM(2, "_palm_0", "plant_palm", 3, 16, 0,
                null, false, 0, ((FruitLeavesBlock) ModBlocks.LEAVES).getBlock(FruitLeavesBlock.FruitType.PALM.meta), 1,
                SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        PALM_1(3, "_palm_1", "plant_palm", 4, 16, 0,
                null, false, 0, ((FruitLeavesBlock) ModBlocks.LEAVES).getBlock(FruitLeavesBlock.FruitType.PALM.meta), 1,
                SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        PALM_2(4, "_palm_2", "plant_palm", 2, 16, 1,
                ((FruitBlock) ModItems.k6_2698).getItem(FruitBlock.FruitType.PALM.meta), false, 1, ((FruitLeavesBlock) ModBlocks.LEAVES).getBlock(FruitLeavesBlock.FruitType.PALM.meta), 1,
                SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        /**
         * The AGARIC stages need requiredBlock one below, grow at 1 in 8 and drop their own
         * variant. AGARIC_2 forks a new AGARIC onto a neighbor while resetting itself.
         */
        AGARIC(5, "_agaric_0", "plant_agaric", 6, 8, 0,
                null, true, 5, Blocks.field_150391_bh, -1,
                SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        AGARIC_1(6, "_agaric_1", "plant_agaric", 7, 8, 0,
                null, true, 6, Blocks.field_150391_bh, -1,
                SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        AGARIC_2(7, "_agaric_2", "plant_agaric", 5, 8, 2,
                null, true, 7, Blocks.field_150391_bh, -1,
                SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        /**
         * BAOBAB advances at 1 in 32 and BAOBAB_1 at 1 in 8. BAOBAB_2 drops fruit at 1 in 16 and
         * returns to BAOBAB.
         */
        BAOBAB(8, "_baobab_0", "plant_baobab", 9, 32, 0,
                null, false, 0, ((FruitLeavesBlock) ModBlocks.LEAVES).getBlock(FruitLeavesBlock.FruitType.BAOBAB.meta), 1,
                SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        BAOBAB_1(9, "_baobab_1", "plant_baobab", 10, 8, 0,
                null, false, 0, ((FruitLeavesBlock) ModBlocks.LEAVES).getBlock(FruitLeavesBlock.FruitType.BAOBAB.meta), 1,
                SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        BAOBAB_2(10, "_baobab_2", "plant_baobab", 8, 16, 1,
                ((FruitBlock) ModItems.k6_2698).getItem(FruitBlock.FruitType.BAOBAB.meta), false, 2, ((FruitLeavesBlock) ModBlocks.LEAVES).getBlock(FruitLeavesBlock.FruitType.BAOBAB.meta), 1,
                SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t);
        
        public final int meta;
        public final String idSuffix;
        public final String translationName;
        
        public final int nextStage; // next stage, -1 means this is end-stage
        public final int growChance; // 1 in growChance per random tick to grow to next stage
        public final int growType; // 0: replace self, 1: drop fruit, 2: random neighbor fork
        
        public final Item dropItem; // The item to drop, regardless of the fruit parameters
        /**
         * When dropItem is null, true makes the plant drop the item of variant fruitMeta.
         */
        public final boolean dropsFruit;
        public final int fruitMeta;
        
        public final Block requiredBlock;
        /**
         * Vertical offset from the plant to the block that must equal requiredBlock; 0 turns the
         * check off.
         */
        public final int requiredYOffset;
        
        public final SoundType soundType;
        public final Material material;
        public final MaterialColor mapColor;
        
        PlantType(int meta, String idSuffix, String translationName,
                int nextStage, int growChance, int growType,
                Item dropItem, boolean dropsFruit, int fruitMeta,
                Block requiredBlock, int yOffset,
                SoundType soundType, Material material, MaterialColor mapColor)
        {
            this.meta = meta;
            this.idSuffix = idSuffix;
            this.translationName = translationName;
            this.nextStage = nextStage;
            this.growChance = growChance;
            this.growType = growType;
            this.dropItem = dropItem;
            this.dropsFruit = dropsFruit;
            this.fruitMeta = fruitMeta;
            this.requiredBlock = requiredBlock;
            this.requiredYOffset = yOffset;
            this.soundType = soundType;
            this.material = material;
            this.mapColor = mapColor;
        }
        
        public boolean hasNextStage() { return nextStage >= 0; }
        
        /**
         * Out-of-range indexes, -1 included, fall back to index 0, which is APPLE.
         */
        public static PlantType fromMeta(int i)
        {
            if(i < 0 || i >= META_LOOKUP.length) i = 0;
            return META_LOOKUP[i];
        }
        private static final PlantType[] META_LOOKUP = new PlantType[PlantType.values().length];
        static
        {
            for(PlantType e: PlantType.values())
            {
                META_LOOKUP[e.meta] = e;
            }
        }
    }
    
}
