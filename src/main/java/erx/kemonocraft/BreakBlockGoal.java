/*
 * Lets the friend entity break one block near its head while canDestroyBlock is set. shouldExecute
 * picks the target and records both targetPos and targetBlock. startExecuting then works out the
 * harvest rules, breakSpeed and breakTime from the held item and the block. Each tick within reach
 * adds breakSpeed to breakingTime and sends crack stages. When breakingTime reaches breakTime, the
 * block is removed and drops are spawned. resetTask clears the crack display if the break never
 * finished.
 */
package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public final class BreakBlockGoal extends KemonoGoal
{
    protected FriendEntity friends;
    private double moveSpeed;

    protected BlockPos targetPos;
    protected Block targetBlock; // block the target position held when it was chosen

    /**
     * Progress built up so far. It grows by breakSpeed on every tick spent within maxReachSq, and
     * the break completes once it reaches breakTime.
     */
    private float breakingTime;
    private float breakSpeed;
    /**
     * Last crack stage sent through func_175715_c. startExecuting sets it to 0, and resetTask uses
     * a non-zero value to tell that an overlay is showing.
     */
    private int lastBreakStage = -1;
    private float breakTime;

    /**
     * Reset to 0 in startExecuting, so each run gets its own 40-tick allowance.
     */
    protected int breakTicks;
    /**
     * Squared distance to the block centre. 24 allows about 4.9 blocks, while
     * shouldContinueExecuting allows up to 25. Between the two, the goal keeps running but makes
     * no progress and counts breakTicks.
     */
    protected double maxReachSq = 24.0D;

    /**
     * Amount passed to k3_2056 after each completed break. It is 10 by default, 1 for the listed
     * special items and 0 for MultiModeAxeItem.
     */
    private int damageItem;
    private boolean canHarvest;

    /**
     * Read from the held stack only when it can harvest and is not a MultiModeAxeItem. Otherwise
     * it stays false or 0.
     */
    private boolean silkTouch;
    private int fortune;


    public BreakBlockGoal(FriendEntity entityFriends, double speedIn)
    {
        this.friends = entityFriends;
        this.moveSpeed = speedIn;
        this.setMutexFlags(3);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    @Override
    public boolean shouldExecute() {
    	// Probes only on ticks where k7_1729 is a multiple of 60, such as 0, 60 or 120, so checks
    	// stay rare.
    	if (friends.k7_1729 % 60 == 0 && friends.canDestroyBlock)
        {
    		if (friends.k1_1888()) return false;
    		if (friends.k5_1906() != null && k2_4233.k7_4264(friends, friends.k5_1906()) <= 6.0) return false;
            // This result is passed on to isValidTarget, where true switches to the collision-box
            // size rule instead of k7_2199.
            boolean flag = friends.func_70090_H() || friends.func_180799_ab();
            int air = friends.func_70086_ai();

            if (friends.k4_1860 > 0.5f)
            {
                // The probe height is posY + k4_1860, then +0.25 when flag holds and air is under
                // 100, or -0.05 otherwise. For example, posY 64 and k4_1860 1.6 with flag false
                // gives y 65.55.
                if (isValidTarget(k6_3329.mPos.func_189532_c(friends.posX, friends.posY + friends.k4_1860 + (flag && air < 100 ? 0.25D : -0.05D), friends.posZ), true, flag))
                {
                    // Copied because k6_3329.mPos is reused for every probe, including in tick.
                    targetPos = new BlockPos(k6_3329.mPos);
                    return true;
                }
                else if(isValidTarget(friends.k4_1831, friends.k2_1832, true, flag) && isBelowBlockTop(friends.k4_1831, friends.k2_1832)) {
                    targetPos =  friends.k4_1831;
                    return true;
                }
            }
            else
            {
                // When k4_1860 is 0.5 or less, only the probe position is tried, and it must also
                // pass isBelowBlockTop.
                k6_3329.mPos.func_189532_c(friends.posX, friends.posY + friends.k4_1860 + (flag && air < 100 ? 0.25D : -0.05D), friends.posZ);
                BlockState state = k2_4233.k8_4333(friends, k6_3329.mPos);

                // A successful isValidTarget also sets targetBlock, which shouldContinueExecuting compares against
                // every tick.
                if (isValidTarget(k6_3329.mPos, state, true, flag) && isBelowBlockTop(k6_3329.mPos, state))
                {
                    targetPos = new BlockPos(k6_3329.mPos);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares posY against field_72337_e plus the block's y. A null box counts as false. For
     * example, field_72337_e 1.0 at y 65 is true for any posY under 66.
     */
    private boolean isBelowBlockTop(BlockPos pos, BlockState state) {
        AxisAlignedBB AABB = k2_4233.k7_4419(friends, pos);
        if (AABB == null) return false;
        return friends.posY < AABB.field_72337_e + pos.func_177956_o();
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void startExecuting() {
        // Every run starts from these defaults, because the same goal instance is reused between
        // targets.
        this.canHarvest = false;
        boolean isSsB = false;
        this.silkTouch = false;
        this.fortune = 0;
        this.damageItem = 10;

        this.breakTicks = 0;
        this.lastBreakStage = 0;
        this.breakingTime = 0;
        this.breakSpeed = 1.0F;
        BlockState state = k2_4233.k8_4333(friends, targetPos);

        // The held item is considered only when k1_2254() returns 1 and the held stack is not
        // func_190926_b. In every other case, only the k9_2065 check below decides harvesting.
        if (friends.k1_2254() == 1 && !friends.func_184614_ca().func_190926_b())
        {
            ItemStack stack = friends.func_184614_ca();
            Item item = stack.func_77973_b();
            // These held items damage by 1 per block. MultiModeAxeItem damages by 0 and can always harvest.
            if (item instanceof EfficientSword || item instanceof UncommonAxeItem || item instanceof SpecialAxeItem || item instanceof UncommonPickaxeItem || item instanceof MultiModeAxeItem) {
                this.canHarvest = item instanceof MultiModeAxeItem;
                isSsB = this.canHarvest;
                if (isSsB) {
                    this.damageItem = 0;
                } else {
                    this.damageItem = 1;
                }
            }

            // Items outside that special list decide harvesting by tool class, through the
            // friend's own per-tool checks on the target state.
            if (!this.canHarvest)
            {
                if (item instanceof PickaxeItem) {this.canHarvest = friends.k0_2064(state);}
                else if (item instanceof AxeItem) {this.canHarvest = friends.k3_2019(state);}
                else if (item instanceof ShovelItem) {this.canHarvest = friends.k4_2020(state);}
            }

            if (this.canHarvest)
            {
                if (!isSsB)
                {
                    this.silkTouch = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0;
                    this.fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
                }
                // Half the item's func_150893_a value for this state. For example, 8.0 gives 4.0
                // progress per tick, and a non-positive result falls back to 1.
                this.breakSpeed = item.func_150893_a(stack, state) * 0.50F;
                if (this.breakSpeed <= 0.0F) this.breakSpeed = 1.0F;

            } else {
                this.breakSpeed = 0.333F; // slowdown
            }
        }
        // Covers the case of no item, k1_2254() not being 1, and a tool that failed its check. In
        // that last case breakSpeed stays 0.333.
        if (!canHarvest)
        {
            this.canHarvest = friends.k9_2065(state);
        }

        // Liquids get breakTime 0, which completes on the first tick in reach without sending a
        // stage. Otherwise breakTime is 3 times func_185887_b, so 1.5 gives 4.5, which takes 5
        // ticks at breakSpeed 1. The clamp caps breakTime at breakSpeed * 100, so no break needs
        // much more than 100 in-reach ticks. A breakSpeed of 0.333 gives a cap of 33.3.
        this.breakTime = k2_4233.isLiquid(friends, targetPos) ? 0.00F : state.func_185887_b(friends.field_70170_p, targetPos) * 3.0F;
        if (this.breakTime < 0.0F || this.breakTime > this.breakSpeed * 100.0F) this.breakTime = this.breakSpeed * 100.0F;
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    @Override
    public boolean shouldContinueExecuting() {
        // Stops once the block at targetPos is no longer targetBlock, which covers the block being
        // broken here or changed by anything else. It also stops when k9_4334 holds, when the
        // entity is 25 or more squared away, or after 40 out-of-reach ticks.
        return this.friends.canDestroyBlock && this.breakTicks < 40 && !k2_4233.k9_4334(friends, targetPos) &&
        		k2_4233.k8_4333(friends, targetPos).func_177230_c() == targetBlock &&
        		k2_4233.k7_4264(friends, targetPos) < 25.0;
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void resetTask() {
        // Stage -1 is sent only for an unfinished break that had shown a stage. A completed break
        // leaves the overlay alone.
        if (this.breakingTime < this.breakTime && this.lastBreakStage != 0) friends.field_70170_p.func_175715_c(friends.func_145782_y(), targetPos, -1);
        friends.k9_1752 = false;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    @Override
    public void tick() {
    	// The block centre is written into the shared k6_3329.mPos, which later probes overwrite.
    	// That is why targetPos itself is kept separate.
    	BlockPos tempPos = k6_3329.mPos.func_189532_c(0.5F + targetPos.func_177958_n(), 0.5F + targetPos.func_177956_o(), 0.5F + targetPos.func_177952_p());
    	double tempDistanceSq = k2_4233.k7_4264(friends, tempPos);
        if (tempDistanceSq <= this.maxReachSq)
        {
            this.breakingTime += this.breakSpeed;
            this.friends.k9_1752 = true;
            // The stage is progress times 10, truncated. For example, breakingTime 2 with
            // breakTime 4.5 gives 4.
            int i = (int)(this.breakingTime / this.breakTime * 10.0F);

            // Sends only on a change. While lastBreakStage is still 0, a break that is already
            // complete sends nothing.
            if (i != this.lastBreakStage && (this.lastBreakStage != 0 || this.breakingTime < this.breakTime))
            {
                this.friends.field_70170_p.func_175715_c(this.friends.func_145782_y(), targetPos, i);
                this.lastBreakStage = i;
            }

            if (this.breakingTime >= this.breakTime) {
                BlockState state = k2_4233.k8_4333(friends, targetPos);
                Block block = state.func_177230_c();
                friends.field_70170_p.func_217379_c(2001, targetPos, Block.func_196246_j(state));
                // The owner from k8_2208 is used only when it is a PlayerEntity. Without one,
                // removedByPlayer is skipped, but the drops and k6_4335 below still run.
                PlayerEntity player = this.friends.k8_2208() instanceof PlayerEntity ? (PlayerEntity)this.friends.k8_2208() : null;
                ItemStack stack = this.friends.func_184614_ca();

                // MultiModeAxeItem in mode 1 does its own breaking through mineArea and skips the drops and
                // k6_4335 below.
                if (this.friends.k1_2254() == 1 && this.friends.func_184614_ca().func_77973_b() instanceof MultiModeAxeItem) {
                	MultiModeAxeItem SsB = (MultiModeAxeItem) stack.func_77973_b();
                	SsB.mineArea(this.friends.field_70170_p, stack, targetPos, player, friends, true, false, (byte)-1, true);
                } else {
                    // Silk touch spawns the getPickBlock stack at the block's corner coordinates
                    // instead of normal drops. A block that cannot be harvested yields no items at
                    // all.
                    if (this.silkTouch) {
                        ItemStack getstack = state.func_177230_c().getPickBlock(state, k6_3329.k4_3337, friends.field_70170_p, targetPos, null);
                        if (!getstack.func_190926_b()) {
                            ItemEntity entityItem = new ItemEntity(this.friends.field_70170_p, targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p(), getstack);
                            friends.field_70170_p.func_217376_c(entityItem);
                        }
                    } else if (this.canHarvest) {
                        if (player != null) {
                        	block.removedByPlayer(state, friends.field_70170_p, targetPos, player, this.canHarvest, state.func_204520_s());
                        }
                        k2_4233.k9_4257(friends.field_70170_p, state, targetPos, stack, this.fortune);
                    }
                    k2_4233.k6_4335(friends, targetPos);
                }
                // Runs after every completed break, including the mineArea path. When k3_2056
                // returns true, k5_2159 gets a random value from 2 to 11, since nextInt(10) yields
                // 0 to 9.
                if (this.friends.k1_2254() == 1 && this.friends.k3_2056(this.damageItem))
                {
                    friends.k5_2159 = (byte)(2 + this.friends.func_70681_au().nextInt(10));
                }
            }
        }
        else
        {
        	// Counts only ticks spent out of reach. At 40 of them, shouldContinueExecuting ends the goal.
        	this.breakTicks += 1;
            this.friends.k9_1752 = false;
        }

        this.friends.func_70671_ap().func_75650_a(0.5 + tempPos.func_177958_n(), 0.5 + tempPos.func_177956_o(), 0.5 + tempPos.func_177952_p(), 10.0F, this.friends.k5_1882());

        PathNavigator pN = this.friends.k8_1935();
        // A new path toward targetPos is requested only while out of reach and when func_75500_f
        // reports true. An existing path is not replaced every tick.
        if (pN.func_75500_f() && tempDistanceSq > this.maxReachSq)
        {
            pN.func_75492_a(targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p(), moveSpeed);
        }
    }

    private boolean isValidTarget(BlockPos pos, boolean isFull, boolean flag) {
    	return isValidTarget(pos, k2_4233.k8_4333(friends, pos), isFull, flag);
    }

    /**
     * Air is never a target. Each successful check overwrites targetBlock, which is why the last
     * accepted probe decides what shouldContinueExecuting compares against.
     */
    private boolean isValidTarget(BlockPos pos, BlockState state, boolean isFull, boolean flag) {
    	Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) {
            return false;
        }
        if (flag) {
        	AxisAlignedBB AABB = k2_4233.k7_4419(this.friends, pos);
        	if (AABB == null) return false;
        	// in liquid only blocks with a large enough collision box count
        	if ((k2_4233.k3_4347(this.friends, state, pos) || !(AABB.field_72336_d - AABB.field_72340_a < 0.5)) &&
        			!(AABB.field_72337_e - AABB.field_72338_b < 0.5) &&
        			!(AABB.field_72334_f - AABB.field_72339_c < 0.5)) {
        		targetBlock = block;
        		return true;
        	}
            return false;
        }
        else if ((friends.k7_2199(pos, state, isFull))) {
            targetBlock = block;
            return true;
        }
        return false;
    }
}
