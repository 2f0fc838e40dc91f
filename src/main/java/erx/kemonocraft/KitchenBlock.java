/*
 * Defines a family of kitchen blocks (stone mill, tungsten furnace, bun basket) that share one
 * class, with each variant a separate block and item pair. The pairs are built lazily by the
 * instance passed to registration and kept in static arrays indexed by variant number. The tile
 * entity type is built once from those arrays, so the arrays must be filled first. Each placed
 * block keeps its state in a KitchenTileEntity. Breaking, picking or looting the block copies that
 * tile's inventory into an item stack, which is then spawned as an item entity.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

public class KitchenBlock extends ContainerBlock implements VariantHolder, IClientRegistrable, ITileEntityHolder, ITileEntityProvider
{
    /**
     * Built on the first call to getTileEntityType and shared by every variant afterwards.
     */
    public static TileEntityType<KitchenTileEntity> tileEntityType = null;
    public static final String TYPE_KEY = "type";

    @Override
    public TileEntityType<KitchenTileEntity> getTileEntityType()
    {
        // Every variant block must exist before the builder reads the blocks array, or the type
        // would hold null entries.
        for (int i = 0; i < getVariants(); i++)
        {
            getItem(i); // force creation of the blocks and items
        }
        if (tileEntityType == null)
        {
            Supplier<KitchenTileEntity> supplier = new Supplier<KitchenTileEntity>()
            {
                @Override
                public KitchenTileEntity get()
                {
                    return new KitchenTileEntity();
                }
            };
            // The null passed to the final call leaves the type without a data fixer.
            tileEntityType = TileEntityType.Builder.func_223042_a(supplier, blocks).func_206865_a(null);
        }
        return tileEntityType;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void registerClient()
    {
        // This runs only when KemonoState also reports the client, even though the method is
        // client-only.
        if (KemonoState.isClient)
        {
            for (int i = 0; i < getVariants(); i++)
            {
                RenderTypeLookup.setRenderLayer(getBlock(i), RenderType.func_228645_f_());
                // Only the basket gets an item property. It lets its item model pick a look from
                // the stored type.
                if (KitchenType.fromMeta(i) == KitchenType.BUN_BASKET)
                {
                    ItemModelsProperties.func_239418_a_(getItem(i), k2_4233.getResourceLocation(TYPE_KEY), new IItemPropertyGetter()
                    {
                        public float call(ItemStack stack, ClientWorld world, LivingEntity ety)
                        {
                            // This is an itemstack; we check the NBT which may have stored the type
                            if (stack != null && stack.func_77942_o())
                            {
                                // The stored byte is scaled into a fraction, so a stored 2 yields
                                // 0.667 and a stored 3 yields 1.0. Stacks without a tag yield 0.
                                float f1 = stack.func_77978_p().func_74771_c(TYPE_KEY) / 3f;
                                return f1;
                            }
                            else return 0f;
                        }
                    });
                }
            }
        }
    }

    /**
     * Index i holds the block for variant meta i, or null until getItem(i) builds it.
     */
    private static Block[] blocks = new Block[KitchenType.values().length];
    private static Item[] items = new Item[KitchenType.values().length];

    /**
     * The basket (meta 2) gets hardness 1.0 and every other variant gets 5.0. All variants share
     * blast resistance 10 and need a level 1 pickaxe.
     */
    public AbstractBlock.Properties createProperties(int meta)
    {
        AbstractBlock.Properties props;
        KitchenType type = KitchenType.fromMeta(meta);
        props = ModBlocks.createProperties(type.material, type.color);
        float hardness = 5.0f;
        switch (meta)
        {
        case 2:
            hardness = 1.0f; // basket
            break;
        default:
            break;
        }
        props.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_200948_a(hardness, 10.0f).func_235842_b_((state, reader, pos) -> false);
        return props;
    }

    @Override
    public int getVariants()
    {
        return KitchenType.values().length;
    }

    @Override
    public Item getItem(int i)
    {
        // Builds the block and item together on first use, so both arrays fill at the same index
        // in one step.
        if (items[i] == null)
        {
            Block block = new KitchenBlock(createProperties(i));
            BlockItem item = ModBlocks.createItem(block);

            // The variant id is appended to this block's registry name. A base name X and variant
            // 1 give X_tungsten_furnace.
            String name = getRegistryName() + getVariantName(i);
            item.setRegistryName(name);
            block.setRegistryName(name);

            items[i] = item;
            blocks[i] = block;
        }
        return items[i];
    }

    @Override
    public Block getBlock(int i)
    {
        // Called for its side effect, so the block exists before it is read.
        getItem(i);
        return blocks[i];
    }

    @Override
    public int getMetadata(ItemStack stack)
    {
        Item item = stack.func_77973_b();
        for (int i = 0; i < getVariants(); i++)
        {
            if (item == items[i]) return i;
        }
        // Returns -1 for items that are not one of the variants, and fromMeta turns that into
        // variant 0.
        return -1;
    }

    @Override
    public int getMetadata(Block b)
    {
        for (int i = 0; i < getVariants(); i++)
        {
            if (b == blocks[i]) return i;
        }
        // A block not in the array, such as the base instance, gives -1 and is treated as the
        // stone mill downstream.
        return -1;
    }

    @Override
    public String getVariantName(int i)
    {
        return KitchenType.fromMeta(i).id;
    }

    // Constructor properties

    public KitchenBlock()
    {
        super(ModBlocks.createProperties());
    }

    public KitchenBlock(AbstractBlock.Properties p)
    {
        super(p);
    }

    // No creative tab entries
    @Override
    public void func_149666_a(ItemGroup g, NonNullList<ItemStack> is)
    {
    }

    // Harvest checks

    @Override
    public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player)
    {
        // The basket can be harvested by hand. Other variants defer to the pickaxe rule set in
        // createProperties.
        return KitchenType.fromMeta(getMetadata(this)) == KitchenType.BUN_BASKET || super.canHarvestBlock(state, world, pos, player);
    }

    @Override
    public void func_180657_a(World world, PlayerEntity ply, BlockPos pos, BlockState state, TileEntity te, ItemStack stack)
    {
        super.func_180657_a(world, ply, pos, state, te, stack);
        // The tile's inventory is spilled as an item entity after the normal harvest handling.
        dropContents(world, pos);
    }

    // Properties

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity ety)
    {
        // Sound, material and shape all come from the variant this block instance was built for,
        // not from the block state.
        KitchenType type = KitchenType.fromMeta(getMetadata(this));
        return type.sound;
    }

    public Material getMaterial()
    {
        KitchenType type = KitchenType.fromMeta(getMetadata(this));
        return type.material;
    }

    /**
     * Coordinates are fractions of a block. Every shape is inset 1/16 on the sides. The default is
     * 10/16 tall, the furnace 0.9 tall, and the basket spans heights 1/16 to 5/16.
     */
    private static final VoxelShape DEFAULT_SHAPE = VoxelShapes.func_197873_a(0.0625, 0, 0.0625, 0.9375, 0.625, 0.9375);
    private static final VoxelShape FURNACE_SHAPE = VoxelShapes.func_197873_a(0.0625, 0, 0.0625, 0.9375, 0.9, 0.9375);
    private static final VoxelShape BASKET_SHAPE = VoxelShapes.func_197873_a(0.0625, 0.0625, 0.0625, 0.9375, 0.3125, 0.9375);

    public VoxelShape func_220053_a(BlockState state, IBlockReader w, BlockPos pos, ISelectionContext context)
    {
        // Delegates, so the selection outline and the collision box are always the same shape.
        return func_220071_b(state, w, pos, context);
    }

    public VoxelShape func_220071_b(BlockState state, IBlockReader w, BlockPos pos, ISelectionContext context)
    {
        KitchenType type = KitchenType.fromMeta(getMetadata(this));
        if (type == KitchenType.FURNACE_TUNGSTEN)
        {
            return FURNACE_SHAPE;
        }
        else if (type == KitchenType.BUN_BASKET)
        {
            return BASKET_SHAPE;
        }
        else return DEFAULT_SHAPE;
    }

    public boolean func_196253_a(BlockState sta, BlockItemUseContext context)
    {
        return false;
    }

    public boolean func_225541_a_(BlockState sta, Fluid fl)
    {
        return false;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> build)
    {
        super.func_206840_a(build);
    }

    @Override
    public boolean canEntityDestroy(BlockState state, IBlockReader world, BlockPos pos, Entity entity)
    {
        return false;
    }

    public int getLightValue(BlockState state, IBlockReader world, BlockPos pos)
    {
        // Emits full light 15 only for a furnace whose tile reports burning. Every other case
        // gives 0.
        if (KitchenType.fromMeta(getMetadata(this)) == KitchenType.FURNACE_TUNGSTEN)
        {
            TileEntity tile = world.func_175625_s(pos);
            if (tile instanceof KitchenTileEntity && ((KitchenTileEntity)tile).isBurning()) return 15;
        }
        return 0;
    }

    // Behavior

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult ray)
    {
        // The tile is told only when the hit reports a face. The result is SUCCESS either way.
        if (ray != null && ray.func_216354_b() != null)
        {
            TileEntity tile = world.func_175625_s(pos);
            if (tile instanceof KitchenTileEntity) ((KitchenTileEntity)tile).onActivated(world, player, ray.func_216354_b(), pos);
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
    {
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof KitchenTileEntity)
        {
            KitchenTileEntity tile = (KitchenTileEntity)tileEntity;
            // The tile records a facing computed from the placer, and the variant meta of this
            // block.
            tile.setFacing(placer.func_174811_aO().func_176734_d().func_176745_a());
            tile.setType(KitchenType.fromMeta(getMetadata(this)).meta);
            if (stack.func_82837_s())
            {
                tile.setCustomName(stack.func_200301_q());
            }
            // A tagged stack restores the inventory it carried into the new tile.
            if (stack.func_77942_o() && tileEntity instanceof IInventoryNBT)
            {
                ((IInventoryNBT)tileEntity).getInventory(stack.func_77978_p());
            }
        }
    }

    // Item pickup preparation
    
    @Override
    public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state)
    {
        // Block readers that are not a World give the empty stack.
        if (world instanceof World) return getTileStack((World)world, pos);
        return ModItems.EMPTY;
    }

    @Override
    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean harvest, FluidState fluid)
    {
        // Contents drop only on the server side, when harvest is true and the checked player
        // ability flag is off.
        if (!world.field_72995_K && !player.field_71075_bZ.field_75098_d && harvest) 
        {
            dropContents(world, pos);
        }
        return super.removedByPlayer(state, world, pos, player, harvest, fluid);
    }

    @Override
    public ItemStack getPickBlock(BlockState state, RayTraceResult ray, IBlockReader iba, BlockPos pos, PlayerEntity player)
    {
        World world = null;
        if (iba instanceof World) world = (World)iba;
        // The player's world, when present, takes precedence over the reader passed in.
        if (player != null && player.field_70170_p instanceof World) world = player.field_70170_p;
        if (world instanceof World)
        {
            return getTileStack(world, pos);
        }
        return ModItems.EMPTY;
    }

    private ItemStack getTileStack(World world, BlockPos pos)
    {
        // The client gets the block's own variant item for pick-block; the tile's data is only
        // added on the server.
        ItemStack stack = world.field_72995_K ? new ItemStack(getItem(KitchenType.fromMeta(getMetadata(this)).meta)) : ModItems.EMPTY;
        // On the server the stack starts empty and stays empty unless a KitchenTileEntity is found
        // at the position.
        if (!world.field_72995_K)
        {
            TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof KitchenTileEntity)
            {
                KitchenTileEntity tile = (KitchenTileEntity)tileEntity;
                // The item follows the tile's stored meta, not this block's variant.
                stack = new ItemStack(getItem(KitchenType.fromMeta(tile.getMeta()).meta));
                // An empty tile skips the inventory tag. writeToStack still runs for every found
                // tile.
                if (!tile.func_191420_l())
                {
                    if (!stack.func_77942_o())
                    {
                        stack.func_77982_d(new CompoundNBT());
                    }
                    if (tile instanceof IInventoryNBT)
                    {
                        ((IInventoryNBT)tile).writeInventory(stack.func_77978_p());
                    }
                }
                tile.writeToStack(stack);
            }
        }

        return stack;
    }

    private void dropContents(World world, BlockPos pos)
    {                
        // Whatever getTileStack returns, including the inventory tag, becomes the dropped item.
        ItemStack stack = getTileStack(world, pos);
        if (!stack.func_190926_b())
        {
            float d0 = 0.3F;
            // Each offset is 0.35 plus up to 0.3 at random. A random value of 0.5 gives 0.5, the
            // block centre.
            double motionX = (double)(world.field_73012_v.nextFloat() * d0) + (double)(1.0F - d0) * 0.5D;
            double motionY = (double)(world.field_73012_v.nextFloat() * d0) + (double)(1.0F - d0) * 0.5D;
            double motionZ = (double)(world.field_73012_v.nextFloat() * d0) + (double)(1.0F - d0) * 0.5D;
            ItemEntity itemEntity = new ItemEntity(world, (double)pos.func_177958_n() + motionX, (double)pos.func_177956_o() + motionY, (double)pos.func_177952_p() + motionZ, stack);
            world.func_217376_c(itemEntity);
        }
    }

    // blockdrops
    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
    {
        // The list stays empty. Contents are spawned as an entity at the loot origin instead.
        List<ItemStack> list = new ArrayList<>();

        Vector3d offset = loot.func_216019_b(LootParameters.field_237457_g_);
        World world = loot.func_216018_a();
        if (offset != null && world != null)
        {
            // The origin vector is turned into a block position through the shared mutable
            // position on k6_3329.
            dropContents(world, k6_3329.mPos.func_189532_c(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c));
        }
        return list;
    }

    // Inventory/tile/blockstate stuff

    @Override
    public boolean func_149740_M(BlockState state)
    {
        // Marks the block as having comparator output, computed below from the tile's inventory.
        return true;
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader world)
    {
        return new KitchenTileEntity();
    }

    // comparator output from the inventory
    public int func_180641_l(BlockState blockState, World world, BlockPos pos)
    {
        return Container.func_178144_a(world.func_175625_s(pos));
    }

    public BlockRenderType func_149645_b(BlockState state)
    {
        // The block itself draws no static model, so its visuals come from the tile entity's
        // renderer.
        return BlockRenderType.ENTITYBLOCK_ANIMATED;
    }

    // Meta

    public static enum KitchenType implements IStringSerializable
    {
        /**
         * The meta values must be distinct and cover 0 to count-1, because META_LOOKUP is indexed
         * by them.
         */
        STONE_MILL(0, "_stone_mill", "stone_mill", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151670_w),
        FURNACE_TUNGSTEN(1, "_tungsten_furnace", "tungsten_furnace", SoundType.field_185852_e, Material.field_151573_f,
        MaterialColor.field_151668_h),
        BUN_BASKET(2, "_bun_basket", "bun_basket", SoundType.field_185854_g, Material.field_151578_c, MaterialColor.field_151658_d);
        public final int meta;
        public final String id;
        /**
         * Returned by toString and by the serialization method, for example stone_mill.
         */
        public final String serializedName;
        public final SoundType sound;
        public final Material material;
        public final MaterialColor color;

        KitchenType(int meta, String id, String serializedName, SoundType sound, Material material, MaterialColor color)
        {
            this.meta = meta;
            this.id = id;
            this.serializedName = serializedName;
            this.sound = sound;
            this.material = material;
            this.color = color;
        }

        @Override
        public String toString()
        {
            return serializedName;
        }

        @Override
        public String func_176610_l()
        {
            return serializedName;
        }

        private static final KitchenType[] META_LOOKUP = new KitchenType[values().length];

        static
        {
            for (KitchenType e : KitchenType.values())
            {
                // Fills the table by each constant's own meta, not by its declaration order.
                KitchenType.META_LOOKUP[e.meta] = e;
            }
        }

        public static KitchenType fromMeta(int i)
        {
            // Any out-of-range value, including the -1 from getMetadata, falls back to STONE_MILL.
            if (i < 0 || i >= META_LOOKUP.length) i = 0;
            return META_LOOKUP[i];
        }
    }
}
