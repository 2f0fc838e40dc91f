/*
 * Implements a multi-mode axe whose behaviour hangs on one byte kept in the stack's tag under
 * TYPE. getMode reads that byte and setMode writes it, accepting only 0 to 5 (Combat, Normal, Silk
 * Touch, Silk Touch + Mine, Fortune, Fortune + Mine). On the client, the inventory tick watches
 * the switch key binding and sends a new mode to the server. A main-hand right-click runs
 * doModeAction, which ray-traces a block and tries applyModeToBlock first and the shear overloads
 * second. Block breaking goes from onBlockStartBreak into mineArea, which gathers a vein, an area
 * or a 3x3x3 box and hands each position to breakAndDrop. When KemonoWorldData.getHateLevel
 * reports above 0, fortune is cut and area work is skipped.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.BeehiveTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public final class MultiModeAxeItem extends AxeItem
{
    public MultiModeAxeItem(IItemTier mat, float atkDamage, float atkSpeed, Item.Properties prop)
    {
        // atkDamage is passed through as a float, so 7.9 stays 7.9.
        super(mat, atkDamage, atkSpeed, prop);
    }

    /**
     * Each mode pairs its meta with the byte stored under TYPE, so 0 to 5 here line up with the
     * range setMode accepts and with the names getModeName returns. Only fromMeta and
     * tooltipSuffix are used by the item itself, in the tooltip.
     */
    public static enum ToolMode
    {
        COMBAT(0, ".functon.combat"), NORMAL(1, ".functon.normal"),
        SILK(2, ".functon.silk"), SILK_MINE(3, ".functon.silk.mine"),
        FORTUNE(4, ".functon.fortune"), FORTUNE_MINE(5, ".functon.fortune.mine");
        public final int meta;
        public final String tooltipSuffix;
        /**
         * Indexed by meta rather than by ordinal; sized from values(), which works because every
         * meta from 0 to 5 is used exactly once.
         */
        private static final ToolMode[] META_LOOKUP = new ToolMode[values().length];

        private ToolMode(int varIn, String tooltip)
        {
            meta = varIn;
            tooltipSuffix = tooltip;
        }

        public String getTooltip(){
            return tooltipSuffix;
        }

        /**
         * Any index outside the table falls back to 0, so a corrupt byte such as 9 or -1 yields
         * COMBAT instead of throwing an ArrayIndexOutOfBoundsException.
         */
        public static ToolMode fromMeta(int meta)
        {
            if(meta < 0 || meta >= META_LOOKUP.length)
                meta = 0;
            return META_LOOKUP[meta];
        }

        /**
         * Runs after all six constants and META_LOOKUP exist, since enum static initialisers run
         * in textual order after the constants.
         */
        static
        {
            for(ToolMode e : values())
                META_LOOKUP[e.meta] = e;
        }
    }

    /**
     * Tag key shared by getMode and setMode; renaming it would make every existing stack read as
     * mode 0.
     */
    private static final String TYPE = "KemoSSBType";

    /**
     * The empty body never adds a stack to the given list, whatever tab is passed in.
     */
    @Override
    public void func_150895_a(ItemGroup tab, NonNullList<ItemStack> items){}

    @Override
    public boolean func_150897_b(BlockState blockIn)//canHarvestBlock
    {
        return true;
    }

    /**
     * Any mode above 0 returns the tier value held in field_77864_a; mode 0 and negative bytes
     * return 0 for every block.
     */
    @Override
    public float func_150893_a(ItemStack stack, BlockState block)
    {
        if(getMode(stack) > 0){
            return field_77864_a;
        }
        return 0;
    }

    /**
     * Only the main-hand stack is checked: with this item there, mode 0 makes the result false and
     * every other mode true. If the main hand holds anything else, the result is true.
     */
    @Override
    public boolean func_195938_a(BlockState block, World world, BlockPos pos, PlayerEntity player)
    {
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        if(stack.func_77973_b() instanceof MultiModeAxeItem){
            return getMode(stack) != 0;
        }
        return true;
    }

    //Allowed enchantment types depend on the current mode
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack tool, Enchantment enchant)
    {
        // The mode check runs only when k2_4233.k0_4340 returns false for this pair; a true result
        // there blocks every enchantment.
        if (!k2_4233.k0_4340(tool, enchant)){
            byte b = getMode(tool);

            // A mode whose enchantment type does not match breaks out of the switch and reaches
            // the final return false. For example, mode 1 accepts only BREAKABLE, so a WEAPON
            // enchantment is refused.
            switch (b) {
                case 0:
                    if(enchant.field_77351_y == EnchantmentType.WEAPON)
                        return true;
                    break;
                case 1:
                    if(enchant.field_77351_y == EnchantmentType.BREAKABLE)
                        return true;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    if(enchant.field_77351_y == EnchantmentType.DIGGER)
                        return true;
                    break;
                // Bytes outside 0 to 5 can only come from a tag not written by setMode. Those
                // bytes accept any of the three types.
                default:
                    if(enchant.field_77351_y == EnchantmentType.WEAPON || enchant.field_77351_y == EnchantmentType.DIGGER || enchant.field_77351_y == EnchantmentType.BREAKABLE)
                        return true;
            }
        }
        return false;
    }

    @Override
    public Rarity func_77613_e(ItemStack stack)
    {
        return Rarity.EPIC;
    }

    //Show current mode in tooltip
    @Override @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tip, ITooltipFlag flags)
    {
        // The superclass lines come first, so the two lines added below always follow them.
        super.func_77624_a(stack, world, tip, flags);

        byte meta = getMode(stack);

        // getMode returns a signed byte, so a stored value from -128 to -1 skips both extra lines.
        if(meta >= 0){
            String s = func_77658_a();
            TranslationTextComponent ttc = new TranslationTextComponent(s + ".tooltip");
            ttc.func_240699_a_(TextFormatting.GRAY);
            tip.add(ttc);
            // Goes through fromMeta, so an out-of-range byte shows the Combat suffix. The key is
            // the item's translation key joined with the suffix, e.g. key + ".functon.silk" for
            // mode 2.
            ttc = new TranslationTextComponent(s + ToolMode.fromMeta(getMode(stack)).tooltipSuffix);
            tip.add(ttc);
        }
    }

    /**
     * Right-clicking an entity is routed to the entity shear overload with swingArm true; the
     * boolean it returns is mapped to SUCCESS or FAIL.
     */
    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity entity, Hand hand)
    {
        // Sneaking players always get FAIL, so nothing is sheared and the arm does not swing.
        if(player.func_225608_bj_()) return ActionResultType.FAIL;

        boolean fsKiller = false;

        // The hate-level lookup runs only on the server; on the client fsKiller stays false, which
        // matters little because the client never spawns drops.
        if(!player.field_70170_p.field_72995_K){
            ServerPlayerEntity playerMP = k9_4458.k8_4494(player);
            if(playerMP != null && KemonoWorldData.getHateLevel(playerMP) > 0) fsKiller = true;
        }

        byte sbMode = getMode(stack);

        return shear(player, entity, true, stack, sbMode, fsKiller) ? ActionResultType.SUCCESS : ActionResultType.FAIL;
    }

    /**
     * Acts only in modes above 0 and only on entities that implement IForgeShearable. The result
     * is true for any such entity, even when isShearable refuses it; callers therefore cannot tell
     * a refused shear from a done one. Drops are spawned only on the server, while the arm swing
     * happens on both sides.
     */
    public boolean shear(LivingEntity user, LivingEntity entity, boolean swingArm, ItemStack stack, byte sbMode, boolean fsKiller){
        if(sbMode > 0 && entity instanceof net.minecraftforge.common.IForgeShearable){
            net.minecraftforge.common.IForgeShearable target = (net.minecraftforge.common.IForgeShearable) entity;
            BlockPos pos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
            if (target.isShearable(stack, user.field_70170_p, pos)){
                if (!user.field_70170_p.field_72995_K){
                    // The ternary binds more loosely than +, so fsKiller zeroes the whole value.
                    // Otherwise the value is the enchantment level plus 5 in modes 4 and 5; e.g.
                    // level 3 in mode 4 gives 8.
                    int fortune = fsKiller ? 0 : EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack)
                                    + (sbMode >= 4 && sbMode <= 5 ? 5 : 0);
                    List<ItemStack> drops = target.onSheared(null, stack, user.field_70170_p, pos, fortune);

                    // The fortune value replaced here was already passed to onSheared, so it then
                    // only decides how many times the drop list is repeated. With fortune 8,
                    // nextInt returns 0 to 7 and the loop below spawns the whole list 1 to 8
                    // times; with fortune 0 it spawns once.
                    if(fortune > 0) fortune = user.field_70170_p.field_73012_v.nextInt(fortune++);
                    for(int i = 0; i <= fortune; i++){
                        for(ItemStack stack2 : drops)
                        {
                            // Drops appear at the entity's x and z; y is raised by half of
                            // (user.func_213302_cg() + 0.01), a value read from the user, not from
                            // the sheared entity.
                            ItemEntity itemEntity = new ItemEntity(entity.field_70170_p, entity.func_226277_ct_(), entity.func_226278_cu_() + (double)(user.func_213302_cg() + 0.01F) / (double)2.0F, entity.func_226281_cx_(), stack2.func_77946_l());
                            user.field_70170_p.func_217376_c(itemEntity);
                        }
                    }
                }
                if(swingArm) user.func_184609_a(Hand.MAIN_HAND);
            }
            return true;
        }
        return false;
    }

    /**
     * Each shorter overload fills in defaults and ends at the nine-argument version: a missing
     * reader stays null so the world is used, a missing dropPos becomes pos, and a missing state
     * is read from the user's world at pos.
     */
    public boolean shear(LivingEntity user, BlockPos pos, boolean swingArm, ItemStack stack, byte sbMode, boolean fsKiller){
        return shear(user, null, pos, pos, user.field_70170_p.func_180495_p(pos), swingArm, stack, sbMode, fsKiller);
    }

    public boolean shear(LivingEntity user, IBlockReader reader, BlockPos pos, boolean swingArm, ItemStack stack, byte sbMode, boolean fsKiller){
        return shear(user, reader, pos, pos, user.field_70170_p.func_180495_p(pos), swingArm, stack, sbMode, fsKiller);
    }

    public boolean shear(LivingEntity user, BlockPos pos, BlockState state, boolean swingArm, ItemStack stack, byte sbMode, boolean fsKiller){
        return shear(user, null, pos, pos, state, swingArm, stack, sbMode, fsKiller);
    }

    public boolean shear(LivingEntity user, IBlockReader reader, BlockPos pos, BlockState state, boolean swingArm, ItemStack stack, byte sbMode, boolean fsKiller){
        return shear(user, reader, pos, pos, state, swingArm, stack, sbMode, fsKiller);
    }

    public boolean shear(LivingEntity user, BlockPos dropPos, BlockPos pos, BlockState state, boolean swingArm, ItemStack stack, byte sbMode, boolean fsKiller){
        return shear(user, null, dropPos, pos, state, swingArm, stack, sbMode, fsKiller);
    }

    /**
     * Shears a block in any mode above 0 whose block implements IForgeShearable, spawns the drops
     * at the centre of dropPos and clears pos. The return is true for every such block, even if
     * isShearable refused it, and false otherwise. The drop count follows the same fortune rule as
     * the entity overload.
     */
    public boolean shear(LivingEntity user, IBlockReader reader, BlockPos dropPos, BlockPos pos, BlockState state, boolean swingArm, ItemStack stack, byte sbMode, boolean fsKiller){
        if(sbMode > 0){
            Block b = state.func_177230_c();
            if(b instanceof net.minecraftforge.common.IForgeShearable){

                net.minecraftforge.common.IForgeShearable target = (net.minecraftforge.common.IForgeShearable) b;
                if (target.isShearable(stack, user.field_70170_p, pos)){
                    if (!user.field_70170_p.field_72995_K){
                        // The reader default is filled only on the server branch; it decides below
                        // whether the clear goes through a ChunkGrid or the world.
                        if(reader == null) reader = user.field_70170_p;
                        int fortune = fsKiller ? 0 : EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack)
                                        + (sbMode >= 4 && sbMode <= 5 ? 5 : 0);
                        List<ItemStack> drops = target.onSheared(null, stack, user.field_70170_p, pos, fortune);
                        // Same reuse as the entity overload: onSheared has already seen the full
                        // fortune, and the random value, from 0 up to fortune minus 1, sets how
                        // many extra copies are spawned.
                        if(fortune > 0) fortune = user.field_70170_p.field_73012_v.nextInt(fortune++);
                        // An empty drop list falls back to getPickBlock, with a player from
                        // KemonoState.moveFakePlayerTo. That single stack is spawned fortune + 1
                        // times, so a block that drops nothing still yields at least one item.
                        if(drops.size() <= 0){
                            ItemStack stack2 = b.getPickBlock(state, k6_3329.k4_3337, user.field_70170_p, pos, KemonoState.moveFakePlayerTo(user));
                            for(int i = 0; i <= fortune; i++){
                                ItemEntity itemEntity = new ItemEntity(user.field_70170_p, dropPos.func_177958_n() + 0.5D, dropPos.func_177956_o() + 0.5D, dropPos.func_177952_p() + 0.5D, stack2.func_77946_l());
                                user.field_70170_p.func_217376_c(itemEntity);
                            }
                        } else {
                            for(int i = 0; i <= fortune; i++){
                                for(ItemStack stack2 : drops)
                                {
                                    ItemEntity itemEntity = new ItemEntity(user.field_70170_p, dropPos.func_177958_n() + 0.5D, dropPos.func_177956_o() + 0.5D, dropPos.func_177952_p() + 0.5D, stack2.func_77946_l());
                                    user.field_70170_p.func_217376_c(itemEntity);
                                }
                            }
                        }
                        // The clear goes through the ChunkGrid when one was passed, and straight to
                        // the world otherwise.
                        if(reader instanceof ChunkGrid) ((ChunkGrid)reader).k9_4568(pos, Blocks.field_150350_a.func_176223_P(), 2);
                        else user.field_70170_p.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
                    }
                    if(swingArm) user.func_184609_a(Hand.MAIN_HAND);
                }

                // Reached whenever the block is shearable by type, whether or not anything was
                // dropped or cleared.
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only on the client and only while this stack is in the selected slot. It reads the
     * switch key binding and sends a request instead of writing the tag, so the stored mode
     * changes only once something on the server receiving CLIENT_SWITCH_SB acts on it.
     */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean sel)//inventoryTick
    {
        if(world.field_72995_K && sel){
            byte sbMode = getMode(stack);
            int mode = sbMode;
            ModKeyBindings.k8_3053 switchMode = ModKeyBindings.k1_3090(ModKeyBindings.k8_3053.SWITCH);
            // mode only changes when the binding reports its trigger and the returned constant is
            // SWITCH; k9_3057 then supplies the target mode.
            if(switchMode.k1_3064() && switchMode == ModKeyBindings.k8_3053.SWITCH){
                mode = switchMode.k9_3057;
            }

            // No packet is sent when the key picks the current mode, so holding the key on one
            // mode does not flood the channel.
            if(sbMode != mode){
                if(holder instanceof PlayerEntity)
                    ((PlayerEntity)holder).field_71071_by.field_70461_c = slot;
                // The packet carries the holder's entity id and the wanted mode as an int.
                MessageSender.netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_SWITCH_SB, holder.func_145782_y(), mode));
            }
        }
    }

    /**
     * Handles right-click in the air or on a block for this item. Only the client and the main
     * hand are handled here; every other case, including the server side, returns PASS.
     */
    @Override //onItemRightClick
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
    {
        ItemStack stack = player.func_184586_b(hand);

        if(player.field_70170_p.field_72995_K && hand == Hand.MAIN_HAND && stack.func_77973_b() instanceof MultiModeAxeItem){
            // A null result from k2_4233.k6_4412 means the click is ignored and falls through to
            // PASS.
            if(k2_4233.k6_4412(player) != null){
                if(doModeAction(player)){
                    // k2_4233.k6_4304 runs only after doModeAction succeeded; a failed action
                    // returns FAIL without calling it.
                    k2_4233.k6_4304(player);
                    return new ActionResult(ActionResultType.SUCCESS, stack);
                }
                return new ActionResult(ActionResultType.FAIL, stack);
            }
        }

        return new ActionResult(ActionResultType.PASS, stack);
    }

    /**
     * Applies the current mode to the block the player is looking at and returns true if anything
     * changed. On the server it can work on an area and spends durability. On the client it only
     * predicts, through applyModeToBlock with fortune 0, whether a change will happen. Mode 0 and
     * negative bytes always return false without a ray trace.
     */
    public boolean doModeAction(PlayerEntity player)
    {
        boolean sneak = player.func_225608_bj_();
        boolean wPlasm = false;
        Hand hand = Hand.MAIN_HAND;
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        boolean fsKiller = false;

        // wPlasm and fsKiller are only computed on the server; on the client both stay false.
        if(!player.field_70170_p.field_72995_K){
            wPlasm = k2_4233.k3_4270(player);
            ServerPlayerEntity playerMP = k9_4458.k8_4494(player);
            if(playerMP != null && KemonoWorldData.getHateLevel(playerMP) > 0)
                fsKiller = true;
        }

        byte sbMode = getMode(stack);

        if(sbMode > 0){
            // The trace uses k2_4233.k0_4307 with 2 and true, and only a block hit whose subHit is
            // at least 0 is acted on; anything else returns false.
            RayTraceResult ray0 = k2_4233.k0_4307(player, 2, true);

            if(ray0 instanceof BlockRayTraceResult && ray0.subHit >= 0){
                BlockRayTraceResult ray = (BlockRayTraceResult)ray0;

                boolean flag = false;
                boolean shSound = false;
                BlockPos pos = ray.func_216350_a();//getPos
                Direction facing = Direction.func_82600_a(ray.subHit);//sideHit

                    if(!player.field_70170_p.field_72995_K)
                    {
                        // As in shear, fsKiller zeroes the whole fortune value; otherwise it is
                        // the enchantment level plus 5 in modes 4 and 5.
                        int fortune = fsKiller ? 0 : EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack)
                                        + (sbMode >= 4 && sbMode <= 5 ? 5 : 0);

                        if(sbMode > 0){
                            //Initiate Block Reader
                            IBlockReader reader = null;

                            // While fsKiller is set, both area branches are skipped and only the
                            // single-block fallback below can run.
                            if(!fsKiller){
                                if(sneak)
                                {
                                    // The ChunkGrid spans pos plus or minus rangeXY on each axis.
                                    // With rangeXY 2 that is a 5x5x5 box of 125 positions; with
                                    // wPlasm and 8 it is 17x17x17, 4913 positions.
                                    int rangeXY = wPlasm ? 8 : 2;
                                    reader = new ChunkGrid(player.field_70170_p, pos.func_177958_n() - rangeXY, pos.func_177956_o() - rangeXY, pos.func_177952_p() - rangeXY,
                                                                              pos.func_177958_n() + rangeXY, pos.func_177956_o() + rangeXY, pos.func_177952_p() + rangeXY, 0, false);
                                    BlockState state = reader.func_180495_p(pos);
                                    Block block = state.func_177230_c();

                                    // Positions are chosen by ModBlocks.findBlockPositions from
                                    // the clicked state and block, and every read and write below
                                    // goes through this ChunkGrid reader.
                                    List<BlockPos> list = ModBlocks.findBlockPositions(player.field_70170_p, reader, pos, rangeXY, rangeXY, wPlasm, player, state, block, 0);

                                    if(!list.isEmpty())
                                    {
                                        for(BlockPos blockPos : list){
                                            boolean done = false;
                                            BlockState state2 = reader.func_180495_p(blockPos);
                                            if(applyModeToBlock(stack, player, player.field_70170_p, reader, blockPos, state2, fortune, sbMode)){
                                                done = true;
                                                flag = true;
                                            }
                                            // A position is sheared only when applyModeToBlock did
                                            // nothing there. Shear drops are pooled at the clicked
                                            // pos, not at blockPos.
                                            if(!done && shear(player, reader, pos, blockPos, state2, false, stack, sbMode, fsKiller)){
                                                flag = true;
                                                shSound = true;
                                            }
                                        }
                                        // k2_4233.k1_4413 is called once per area pass, after the
                                        // whole list, and only if the list was not empty.
                                        k2_4233.k1_4413(pos, player.field_70170_p, true);
                                    }
                                }
                                else if(sbMode == 3 || sbMode == 5)
                                {
                                    // Without sneaking, only the mine modes 3 and 5 work on the
                                    // 3x3x3 box around pos, selected by the shorter
                                    // findBlockPositions overload with range 1.
                                    reader = new ChunkGrid(player.field_70170_p, pos.func_177958_n() - 1, pos.func_177956_o() - 1, pos.func_177952_p() - 1,
                                                                              pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1, 0, false);
                                    List<BlockPos> list = ModBlocks.findBlockPositions(player.field_70170_p, reader, pos, 1, 1);

                                    if(!list.isEmpty())
                                    {
                                        for(BlockPos blockPos : list){
                                            BlockState state = reader.func_180495_p(blockPos);
                                            if(applyModeToBlock(stack, player, player.field_70170_p, reader, blockPos, state, fortune, sbMode)){
                                                flag = true;
                                            }

                                            else if(shear(player, reader, pos, blockPos, state, false, stack, sbMode, fsKiller)){
                                                flag = true;
                                                shSound = true;
                                            }
                                        }
                                    }
                                }
                            }

                            // The single-block fallback runs when no area branch changed anything,
                            // including when fsKiller skipped them or the lists were empty.
                            if(!flag)
                            {
                                // A reader set by an area branch is reused here; otherwise a
                                // ChunkGrid around pos alone is built so writes go the same route.
                                if(reader == null)
                                    reader = new ChunkGrid(player.field_70170_p, pos, 0, false);

                                BlockState state = reader.func_180495_p(pos);
                                flag = applyModeToBlock(stack, player, player.field_70170_p, reader, pos, state, fortune, sbMode);

                                if(!flag && shear(player, reader, pos, false, stack, sbMode, fsKiller)){
                                    flag = true;
                                    shSound = true;
                                }
                            }
                        }

                        // The shear sound plays once at pos, however many blocks were sheared.
                        if(shSound){
                            player.field_70170_p.func_184133_a(null, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
                        }

                        // Durability drops by exactly 1 per successful action, even when an area
                        // pass changed many blocks.
                        if(flag){
                            stack.func_222118_a(1, player, ety -> ety.func_213334_d(player.func_184600_cs()));
                        }
                    }

                    else//client side
                    {
                        // Client prediction reads straight from the world with no ChunkGrid and
                        // fortune 0, so it never depends on range, sneaking or wPlasm.
                        BlockState state = player.field_70170_p.func_180495_p(pos);

                        flag = applyModeToBlock(stack, player, player.field_70170_p, pos, state, 0, sbMode);

                        // When the prediction fails, the arm still swings and k2_4233.k5_4303
                        // receives the position before false is returned.
                        if(!flag){
                            player.func_184609_a(hand);
                            k2_4233.k5_4303(player, pos);
                            return false;
                        }
                    }

                // Both sides swing the main hand here on success; the server branch reaches this
                // only if flag was set above.
                if(flag){
                    player.func_184609_a(hand);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Convenience form with no reader; the full version then falls back to the world itself.
     */
    private boolean applyModeToBlock(ItemStack stack, PlayerEntity player, World p_world, BlockPos pos, BlockState state, int fortune, int sbMode){
        return applyModeToBlock(stack, player, p_world, null, pos, state, fortune, sbMode);
    }

    /**
     * Applies the non-shear mode effect to one block and returns whether it did. On the client it
     * only answers whether the block is one it would act on; on the server it sets the new state,
     * plays a sound and can spawn drops. Writes go through kcc when the reader is a ChunkGrid.
     */
    private boolean applyModeToBlock(ItemStack stack, PlayerEntity player, World p_world, IBlockReader reader, BlockPos pos, BlockState state, int fortune, int sbMode){


        ChunkGrid kcc = null;

        // Both the state lookup and hasRoomAbove read through reader, so an area pass sees the
        // ChunkGrid's view and not the live world.
        if(reader == null) reader = p_world;

        boolean flag = false;

        // A null state is read from the reader here, so callers may pass null.
        if(state == null){
            state = reader.func_180495_p(pos);
        }

        Block block = state.func_177230_c();

        if(reader instanceof ChunkGrid){
            kcc = (ChunkGrid)reader;
        }

        // Mode 1 first tries the Forge AXE tool modification; a non-null result ends the call with
        // true on both sides. A null result falls through to the block checks below, so mode 1 can
        // still change the blocks handled there.
        if(sbMode == 1){
            BlockState sta_mod = state.getToolModifiedState(p_world, pos, player, stack, net.minecraftforge.common.ToolType.AXE);
            // On the client only the true is returned; the write and sound happen only on the
            // server.
            if (sta_mod != null){
                if (!p_world.field_72995_K) {
                    if(kcc != null)
                        kcc.k9_4568(pos, sta_mod, 2);
                    else
                        p_world.func_180501_a(pos, sta_mod, 2);
                    p_world.func_184133_a(null, pos, SoundEvents.field_203255_y, SoundCategory.BLOCKS, 1.0F, 1.0F);
                }
                return true;
            }
        }

        // Client prediction: these checks mirror the server cases only in part, so a true here
        // does not promise a change. Netherrack is excluded first because the server also leaves
        // it alone.
        if(p_world.field_72995_K)
        {
            //If not plant -> return false, If plant -> return true
            if(block instanceof net.minecraft.block.NetherrackBlock)
            {
                return false;
            }
            else
            {
                // Any of these matches returns true without checking hasRoomAbove, crop growth or
                // the sugar cane support.
                return
                        block == Blocks.field_196658_i ||
                        block == Blocks.field_150346_d ||
                        block == Blocks.field_196660_k ||
                        block instanceof net.minecraft.block.GrassPathBlock ||
                        block instanceof net.minecraft.block.FarmlandBlock ||
                        block instanceof net.minecraft.block.CropsBlock ||
                        block instanceof net.minecraft.block.IGrowable ||
                        block instanceof net.minecraft.block.SugarCaneBlock ||
                        block instanceof net.minecraftforge.common.IForgeShearable;
            }
        }
        else
        {
            BlockState setState = state;
            SoundEvent se = null;

            // The empty branch leaves flag false, so netherrack is never written or given a sound.
            if(block instanceof net.minecraft.block.NetherrackBlock)
            {
                //Netherrack is left unchanged
            }
            else//check Hoe effect -> For true
            {
                // The block group that the mode switch below can convert. Nothing here happens
                // unless the position above passes hasRoomAbove.
                if(block == Blocks.field_196658_i || block == Blocks.field_150346_d ||
                            block == Blocks.field_196660_k || block == Blocks.field_196661_l ||
                            block instanceof net.minecraft.block.GrassPathBlock ||
                            block instanceof net.minecraft.block.FarmlandBlock)
                {
                    if(hasRoomAbove(reader, pos.func_177984_a()))//True unless a solid block, a crop or a listed block sits above
                    {
                        // Modes 2 and 3 turn every block of the group except the path block into
                        // field_185774_da; modes 4 and 5 turn every block except farmland into
                        // field_150458_ak. Mode 1 and any other byte use the default case.
                        switch(sbMode)
                        {
                            case 2:                         //Silk Mode Block
                            case 3:
                                if(!(block instanceof net.minecraft.block.GrassPathBlock)){
                                    flag = true;
                                    setState = Blocks.field_185774_da.func_176223_P();
                                    se = SoundEvents.field_187771_eN;
                                }
                                break;
                            case 4:                         //Fortune Mode Block
                            case 5:
                                if(!(block instanceof net.minecraft.block.FarmlandBlock))
                                {
                                    flag = true;
                                    setState = Blocks.field_150458_ak.func_176223_P();
                                    se = SoundEvents.field_187693_cj;
                                }
                                break;
                            // The default case alternates states. field_196658_i and farmland
                            // become field_185774_da and field_196660_k, field_150346_d becomes
                            // field_150458_ak, and field_196660_k or field_196661_l become
                            // field_150346_d. A path block matches none of these and is left
                            // unchanged.
                            default:
                                if(block == Blocks.field_196658_i)
                                {
                                    flag = true;
                                    setState = Blocks.field_185774_da.func_176223_P();
                                    se = SoundEvents.field_187771_eN;
                                }
                                else if(block instanceof net.minecraft.block.FarmlandBlock)
                                {
                                    flag = true;
                                    setState = Blocks.field_196660_k.func_176223_P();
                                    se = SoundEvents.field_187771_eN;
                                }
                                else if(block == Blocks.field_150346_d || block == Blocks.field_196660_k || block == Blocks.field_196661_l)//Toggle
                                {
                                    // flag is set on both sides of this branch, so the check below
                                    // always picks the field_187693_cj sound.
                                    if(block == Blocks.field_150346_d)//toFarmland
                                    {
                                        flag = true;
                                        setState = Blocks.field_150458_ak.func_176223_P();
                                    }
                                    else//toDirt
                                    {
                                        flag = true;
                                        setState = Blocks.field_150346_d.func_176223_P();
                                    }
                                    if(flag){
                                        se = SoundEvents.field_187693_cj;
                                    }
                                }
                        }
                    }
                }
                else if(block instanceof net.minecraft.block.CropsBlock || block instanceof net.minecraft.block.IGrowable)
                {
                    // k2_4233.k6_4305 decides whether the plant may be harvested; if not, nothing
                    // changes. On success k2_4233.k9_4257 receives the full fortune, and the block
                    // is replaced by the state k2_4233.k6_4306 returns.
                    if(k2_4233.k6_4305(p_world, pos, state))
                    {
                        k2_4233.k9_4257(player, p_world, state, pos, stack, fortune);

                        // A null result from k2_4233.k6_4306 means the plant is replaced by
                        // field_150350_a instead.
                        setState = k2_4233.k6_4306(state);
                        if(setState == null)
                            setState = Blocks.field_150350_a.func_176223_P();

                        se = SoundEvents.field_187571_bR;
                        flag = true;
                    }
                }
                else if(block instanceof net.minecraft.block.SugarCaneBlock)
                {
                    // The block below is read through the reader. Only a cane standing on
                    // field_150350_a or on another cane is cut, so the lowest cane on its ground
                    // survives and can regrow.
                    Block br = reader.func_180495_p(pos.func_177977_b()).func_177230_c();

                    // Cane goes to k2_4233.k9_4257 with fortune fixed at 0, whatever the mode.
                    if(br == Blocks.field_150350_a || br instanceof net.minecraft.block.SugarCaneBlock)
                    {
                        k2_4233.k9_4257(player, p_world, state, pos, stack, 0);
                        setState = Blocks.field_150350_a.func_176223_P();
                        se = SoundEvents.field_187571_bR;
                        flag = true;
                    }
                }
                else if (block instanceof net.minecraft.block.BeehiveBlock)
                {
                    // Only a hive whose level property is 5 or more is harvested; below that the
                    // hive is left as it is and flag stays false.
                    int hLv = (int) state.func_177229_b(net.minecraft.block.BeehiveBlock.field_226873_c_);
                    if(hLv >= 5)
                    {
                        // Silk modes drop a stack of 3 field_226635_pU_; all others drop 1
                        // field_226639_pY_ with fortune halved by integer division, e.g. 8 becomes
                        // 4 and 1 becomes 0.
                        boolean silkTouch = isSilkTouch(sbMode);
                        ItemStack stack2;
                        if(silkTouch){
                            stack2 = new ItemStack(net.minecraft.item.Items.field_226635_pU_, 3);
                        } else {
                            fortune = fortune / 2;
                            stack2 = new ItemStack(net.minecraft.item.Items.field_226639_pY_);
                        }

                        // Adds nextInt(fortune), so fortune 4 gives 0 to 3 extra items; e.g. one
                        // item grows to 1 to 4 in total. The random source is k6_3329.rand, not
                        // the world's.
                        if(fortune > 0){//Check Fortune effect
                            stack2.func_190920_e(stack2.func_190916_E() + k6_3329.rand.nextInt(fortune));
                        }

                        ItemEntity ei = new ItemEntity(p_world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack2);
                        p_world.func_217376_c(ei);

                        // The hive stays in place with its level set back to 0; only the property
                        // changes.
                        setState = state.func_206870_a(net.minecraft.block.BeehiveBlock.field_226873_c_, 0);
                        flag = true;
                    }
                }
            }

            // The sound plays before the write, at the same pos, and only when a case set one.
            if(flag){
                if(se != null)
                    p_world.func_184133_a(null, pos, se, SoundCategory.BLOCKS, 1.0F, 1.0F);

                // Writes go through kcc with flag 2 when the caller passed a ChunkGrid reader;
                // otherwise they go straight to the world with flag 11.
                if(kcc != null)
                    kcc.k9_4568(pos, setState, 2);
                else
                    p_world.func_180501_a(pos, setState, 11);
            }
        }

        return flag;
    }

    /**
     * Checks the position above the target: returns false if that state passes both func_200132_m
     * and func_229980_m_, is a crop, or is a block ModBlocks.isSoil accepts; any other state gives
     * true.
     */
    private boolean hasRoomAbove(IBlockReader reader, BlockPos pos){
        BlockState state = reader.func_180495_p(pos);
        Block block = state.func_177230_c();

        if((state.func_200132_m() && state.func_229980_m_(reader, pos))
                || block instanceof net.minecraft.block.CropsBlock
                || ModBlocks.isSoil(block))
        {
            return false;
        }

        return true;
    }

    /**
     * Breaks through mineArea by mode; returning true stops Forge's regular harvest for this tool.
     */
    @Override
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, PlayerEntity player)
    {
        // Uses the player's own world and sneak state; the boolean mineArea returns is ignored.
        mineArea(player.field_70170_p, itemstack, pos, player, player, player.func_225608_bj_());
        return true;
    }

    /**
     * Breaks the block, or the vein/area around it, according to the current mode.
     */
    public boolean mineArea(World world, ItemStack stack, BlockPos pos, PlayerEntity player, LivingEntity entity, boolean sneak){
        // This overload needs a non-null player, because the world it passes on is read from the
        // player.
        boolean fsKiller = false;

        // The hate-level lookup runs on both sides here, though only the server acts on it in the
        // full mineArea.
        ServerPlayerEntity playerMP = k9_4458.k8_4494(player);
        if(playerMP != null && KemonoWorldData.getHateLevel(playerMP) > 0)
            fsKiller = true;

        byte sbMode = getMode(stack);

        // breakBedrock is always false from this path, and the world argument is replaced by the
        // player's world.
        return mineArea(player.field_70170_p, stack, pos, player, entity, sneak, fsKiller, sbMode, false);
    }

    /**
     * Breaks blocks on the server and returns true only if a sneak or mine pass found blocks. The
     * lone-block fallback still returns false even though it breaks pos. The client side does
     * nothing and returns false. Durability drops by 1 on every server call, even when no block
     * broke.
     */
    public boolean mineArea(World world, ItemStack stack, BlockPos pos, PlayerEntity player, LivingEntity entity, boolean sneak, boolean fsKiller, byte sbMode, boolean breakBedrock){
        boolean flag = false;

        if(!world.field_72995_K)
        {
            boolean wPlasm = k2_4233.k3_4270(player);
            BlockState state = world.func_180495_p(pos);
            Block block = state.func_177230_c();

            // A negative sbMode means the mode is read from the stack; callers can pass -1 to
            // request that.
            if(sbMode < 0)
                sbMode = getMode(stack);

            boolean silkTouch = isSilkTouch(sbMode);

            // Unlike doModeAction, fsKiller here keeps the enchantment level and only drops the +5
            // bonus. That bonus applies to every mode of 4 or more, e.g. level 2 in mode 5 gives
            // 7.
            int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack) +
                    (!fsKiller && sbMode >= 4 ? 5 : 0);

            if(!fsKiller)
            {
                if(sneak)
                {
                    // Sneaking runs a vein pass when ModBlocks.findVeinBlock knows the block, then the
                    // area pass. Both pool their drops at pos.
                    ModBlocks.VeinBlock enumVein = ModBlocks.findVeinBlock(block);

                    // The vein pass only runs for blocks ModBlocks.findVeinBlock maps to a
                    // VeinBlock; others skip straight to the area pass.
                    if (enumVein != null)
                    {
                        // Vein positions are searched with 4 and 4 around pos.
                        List<BlockPos> list = ModBlocks.findVeinPositions(enumVein, world, pos, 4, 4);

                        if (!list.isEmpty())
                        {
                            world.func_217379_c(2001, pos, Block.func_196246_j(state));//playBreakSound
                            flag = true;

                            for (BlockPos blockPos : list)
                            {
                                // Every vein position is broken with the clicked block's state,
                                // not one re-read per position, and its drops land at pos.
                                breakAndDrop(stack, world, blockPos, pos, player, state, silkTouch, fortune);
                            }
                        }
                    }

                    // The area pass runs after the vein pass without checking its result, using
                    // range 2, or 8 with wPlasm. Positions the vein pass cleared are read again
                    // from the world before breaking.
                    int rangeXY = wPlasm ? 8 : 2;
                    List<BlockPos> list = ModBlocks.findBlockPositions(world, pos, rangeXY, rangeXY, breakBedrock, player, state, block, 0);

                    if(!list.isEmpty())
                    {
                        world.func_217379_c(2001, pos, Block.func_196246_j(state));//playBreakSound
                        flag = true;

                        for (BlockPos blockPos : list)
                        {
                            state = world.func_180495_p(blockPos);
                            breakAndDrop(stack, world, blockPos, pos, player, state, silkTouch, fortune);
                        }

                        k2_4233.k1_4413(pos, world, true);
                    }
                }

                // The grouping makes mode 5 run the 3x3x3 pass even after a sneak pass succeeded,
                // while mode 3 only runs it when nothing was broken yet.
                if((!flag && sbMode == 3) || sbMode == 5)//Mine
                {
                    List<BlockPos> list = ModBlocks.findBlockPositions(world, pos, 1, 1, breakBedrock, player);
                    if(!list.isEmpty())
                    {
                        world.func_217379_c(2001, pos, Block.func_196246_j(state));//playBreakSound
                        flag = true;

                        for (BlockPos blockPos : list)
                        {
                            state = world.func_180495_p(blockPos);
                            block = state.func_177230_c();

                            // While sneaking, every block of the range-1 pass is broken.
                            // Otherwise, blocks that ModBlocks.isAllowed rejects go to k2_4233.k6_4335
                            // instead. Drops land at each block's own position.
                            if(sneak)
                            {
                                breakAndDrop(stack, world, blockPos, blockPos, player, state, silkTouch, fortune);
                            }
                            else if(!ModBlocks.isAllowed(block))
                            {
                                k2_4233.k6_4335(world, blockPos);
                            }
                            else
                            {
                                breakAndDrop(stack, world, blockPos, blockPos, player, state, silkTouch, fortune);
                            }
                        }
                    }
                }
            }

            // The lone-block fallback needs y above 0; at y 0 or below it breaks nothing, but the
            // durability cost still applies.
            if(!flag && pos.func_177956_o() > 0)
            {
                world.func_217379_c(2001, pos, Block.func_196246_j(state));//playBreakSound
                breakAndDrop(stack, world, pos, pos, player, state, silkTouch, fortune);
            }

            // When player is null the entity pays the durability; as written, player is always
            // dereferenced before this in the server branch.
            LivingEntity setEty = player != null ? player : entity;
            stack.func_222118_a(1, setEty, ety -> ety.func_213334_d(setEty.func_184600_cs()));
        }

        return flag;
    }

    /**
     * Drops the block at pos and sets it to field_150350_a with flag 3, whatever path ran. Drops
     * go to dropPos, so area passes can pool them. Shulker boxes always use k2_4233.k9_4257; silk
     * mode builds the item itself; other modes call removedByPlayer and then k2_4233.k9_4257.
     */
    private void breakAndDrop(ItemStack toolStack, World world, BlockPos pos, BlockPos dropPos, PlayerEntity player, BlockState state, boolean silkTouch, int fortune){
        Block block = state.func_177230_c();

        // Shulker boxes are checked before silk touch, so even silk mode hands them to
        // k2_4233.k9_4257 with the full fortune.
        if(block instanceof net.minecraft.block.ShulkerBoxBlock)
        {
            k2_4233.k9_4257(player, world, state, dropPos, toolStack, fortune);
        }
        else if(silkTouch)
        {
            // The empty stack marks "no custom item yet" for the fallbacks below.
            ItemStack stack = ItemStack.field_190927_a;

            //Custom stacks
            if(block instanceof net.minecraft.block.SpawnerBlock)
            {
                // A spawner gives a ModBlocks.SPAWNER item tagged with its spawner data, with the
                // Delay key removed.
                TileEntity tileEntity = world.func_175625_s(pos);
                if(tileEntity instanceof net.minecraft.tileentity.MobSpawnerTileEntity)
                {
                    stack = new ItemStack(ModBlocks.SPAWNER);

                    CompoundNBT compound = new CompoundNBT();
                    net.minecraft.tileentity.MobSpawnerTileEntity tile = (net.minecraft.tileentity.MobSpawnerTileEntity)tileEntity;

                    // Only a non-empty compound is attached; otherwise the stack carries no tag.
                    tile.func_145881_a().func_189530_b(compound);

                    if(!compound.isEmpty()){
                        if(compound.func_74764_b("Delay"))
                            compound.func_82580_o("Delay");
                        stack.func_77982_d(compound);
                    }
                }
                else if(tileEntity != null)
                {
                    CompoundNBT compound = new CompoundNBT();
                    tileEntity.func_189515_b(compound);

                    // A different tile entity on a SpawnerBlock is only turned into a SPAWNER item
                    // when its saved tag has both SpawnData and Delay.
                    if(!compound.isEmpty() && compound.func_74764_b("SpawnData") && compound.func_74764_b("Delay"))
                    {
                        //Drop the spawn delay from the spawner item's tag
                        compound.func_82580_o("Delay");
                        stack = new ItemStack(ModBlocks.SPAWNER);
                        stack.func_77982_d(compound);
                    }
                }
            }

            else if(block == Blocks.field_150420_aW) stack = new ItemStack(Blocks.field_150420_aW);
            else if(block == Blocks.field_150419_aX) stack = new ItemStack(Blocks.field_150419_aX);
            else if(block == Blocks.field_150427_aO) stack = new ItemStack(Blocks.field_150427_aO);
            else if(block == Blocks.field_150384_bq) stack = new ItemStack(Blocks.field_150384_bq);
            else if(block == Blocks.field_185775_db) stack = new ItemStack(Blocks.field_185775_db);
            else if (block instanceof net.minecraft.block.BeehiveBlock)
            {
                // The hive item keeps its bees and honey level as NBT; removedByPlayer is only
                // called when player is non-null.
                TileEntity te = world.func_175625_s(pos);
                if(te instanceof BeehiveTileEntity && silkTouch)
                {
                    BeehiveTileEntity beeTe = (BeehiveTileEntity)te;
                    // Honey level i is read before the block is removed, since the state passed in
                    // is the one from before the break.
                    int i = (Integer)state.func_177229_b(net.minecraft.block.BeehiveBlock.field_226873_c_);
                    stack = new ItemStack(block.func_199767_j());

                    if (player != null){
                        block.removedByPlayer(state, world, pos, player, true, state.func_204520_s());
                    }

                    // Parsed as (stack not empty and func_226969_f_ false) or i above 0. A hive
                    // with a honey level always gets a tag; one with neither condition keeps a
                    // plain stack.
                    if (!stack.func_190926_b() && !beeTe.func_226969_f_() || i > 0) {
                        CompoundNBT nbt0 = new CompoundNBT();

                        if (!beeTe.func_226969_f_()) {
                            CompoundNBT nbt = new CompoundNBT();
                            nbt.func_218657_a("Bees", beeTe.func_226974_m_());
                            nbt0.func_218657_a("BlockEntityTag", nbt);
                        }

                        if (i > 0) {
                            CompoundNBT nbt = new CompoundNBT();
                            nbt.func_74768_a("honey_level", i);
                            nbt0.func_218657_a("BlockStateTag", nbt);
                        }
                        stack.func_77982_d(nbt0);
                    }
                }
                else k2_4233.k9_4257(player, world, state, dropPos, toolStack, fortune);
            }

            // Any branch that left the stack empty falls back to getPickBlock with k6_3329.k4_3337
            // as the hit.
            if(stack.func_190926_b())
                stack = block.getPickBlock(state, k6_3329.k4_3337, world, pos, player);

            if(stack.func_190926_b()){//Fall back to the block's item
                stack = new ItemStack(Item.func_150898_a(block));
            }
            // Nothing is spawned when both fallbacks still give an empty stack.
            if(!stack.func_190926_b()){
                ItemEntity entityItem = new ItemEntity(world, dropPos.func_177958_n() + 0.5D, dropPos.func_177956_o() + 0.5D, dropPos.func_177952_p() + 0.5D, stack);
                world.func_217376_c(entityItem);
            }
        }
        else
        {
            // Without a player, removedByPlayer is skipped and only k2_4233.k9_4257 runs.
            if(player != null)
            {
                block.removedByPlayer(state, world, pos, player, true, state.func_204520_s());
            }

            k2_4233.k9_4257(player, world, state, dropPos, toolStack, fortune);
        }

        // Flag 3 is used here for every block, unlike the flag 2 writes in the shear and mode
        // paths.
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);//set Air
    }

    /**
     * Reading the mode writes an empty tag onto a stack that has none, so even tooltips and the
     * tick modify the stack. A missing key reads as 0, which makes a fresh stack Combat.
     */
    public static byte getMode(ItemStack stack){
        if(!stack.func_77942_o())
            stack.func_77982_d(new CompoundNBT());
        return stack.func_77978_p().func_74771_c(TYPE);
    }

    public static boolean isSilkTouch(ItemStack stack){
        return isSilkTouch(getMode(stack));
    }

    /**
     * Only modes 2 and 3 count as silk touch; the byte form widens to int, so negative bytes give
     * false.
     */
    public static boolean isSilkTouch(byte b1){
        return isSilkTouch((int) b1);
    }

    public static boolean isSilkTouch(int i1){
        return i1 >= 2 && i1 <= 3;
    }

    /**
     * Values outside 0 to 5 leave the tag untouched and return the current mode instead; a valid
     * value is written on both sides and returned.
     */
    public byte setMode(ItemStack stack, PlayerEntity player, int mode){
        if(mode < 0 || mode > 5)
            return getMode(stack);

        if(!stack.func_77942_o())
            stack.func_77982_d(new CompoundNBT());
        stack.func_77978_p().func_74774_a(TYPE, (byte) mode);
        // Only the server sends the action-bar text, built as the mode name plus " Mode", e.g.
        // "Fortune + Mine Mode" for 5.
        if(!player.field_70170_p.field_72995_K){
            ServerPlayerEntity playerMP = k9_4458.k8_4494(player);
            if(playerMP != null) {
                String s = getModeName(mode);
                if(!s.isEmpty())
                    playerMP.func_146105_b(new TranslationTextComponent(s + " Mode"), true);
            }
        }
        return (byte) mode;
    }

    public static String getModeName(ItemStack stack){
        return getModeName(getMode(stack));
    }

    /**
     * Fixed English names, not translation keys; any value outside 0 to 5 gives an empty string.
     */
    public static String getModeName(int mode){
        switch(mode){
            case 0:
                return "Combat";
            case 1:
                return "Normal";
            case 2:
                return "Silk Touch";
            case 3:
                return "Silk Touch + Mine";
            case 4:
                return "Fortune";
            case 5:
                return "Fortune + Mine";
            default:
            return "";
        }
    }

    /**
     * Server-side hit handling. A player attacker pays 1 durability before any bonus damage; any
     * other attacker deals 20 bonus damage with no durability cost. The method always returns
     * false, and on the client nothing happens.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity entity, LivingEntity attacker)
    {
        if(entity != null && !entity.field_70170_p.field_72995_K)
        {
            boolean flag = true;

            if(attacker instanceof PlayerEntity)
            {
                // The mode is read before durability is spent, so the damage choice uses the mode
                // the stack had when the hit began.
                byte sbMode = getMode(stack);

                stack.func_222118_a(1, (PlayerEntity) attacker, ety -> ety.func_213334_d(attacker.func_184600_cs()));

                ServerPlayerEntity playerMP = k9_4458.k8_4494((PlayerEntity) attacker);
                // For a player attacker with KemonoWorldData.k2_4801 at 0 or below, the target takes 30 in
                // mode 0 and 15 in other modes. Above 0 there is no extra damage and the timers
                // are kept. A null playerMP deals no damage but still resets them.
                if(playerMP != null){
                    if(KemonoWorldData.getHateLevel(playerMP) <= 0)
                    {
                        entity.func_70097_a(DamageSource.func_76365_a((PlayerEntity) attacker), sbMode != 0 ? 15 : 30);
                    }
                    else flag = false;
                }
            }
            else
                entity.func_70097_a(DamageSource.func_76358_a(attacker), 20.0F);

            if(flag){
                //Reset hurt and invulnerability timers so the next hit lands at once
                entity.field_70737_aN = 0;
                entity.field_70738_aO = 0;
                entity.field_70172_ad = 0;
            }

            // Both outcomes return false; the timer reset above is the only extra effect.
            return false;
        }

        return false;
    }

    /**
     * Returns true for every shield, stack and pair of entities, with no mode check.
     */
    @Override
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker)
    {
        return true;
    }

    /**
     * Using the item on a block always passes, so block use here never acts; block actions come
     * from right-clicks through doModeAction.
     */
    @Override
    public ActionResultType func_195939_a(ItemUseContext cxt) {
        return ActionResultType.PASS;
    }
}
