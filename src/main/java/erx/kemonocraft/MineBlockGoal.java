/*
 * Mines or tills blocks near a FriendEntity, one target at a time. shouldExecute scans a box
 * around the friend into candidatePositions and calls findTarget, which takes out the nearest
 * entry that is not Blocks.field_150350_a and sets targetPos and targetBlock. startExecuting
 * derives the break speed, the break duration and the harvest and enchantment flags from the held
 * item. tick adds progress while the friend is within reach and finishes the block, and resetTask
 * clears a half-shown crack stage. The candidate list and lastCenterPos persist between runs, so
 * later calls can reuse an earlier scan.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public final class MineBlockGoal extends KemonoGoal
{
	protected FriendEntity friends;
    private double moveSpeed;
    protected BlockPos targetPos;
    protected Block targetBlock;
    /**
     * breakingTime gains breakIncrement on each in-reach tick and the block breaks once it reaches
     * breakDuration; lastBreakStage holds the stage last sent to the world.
     */
    private float breakingTime;
    private float breakIncrement;
    private int lastBreakStage = -1;
    private float breakDuration;
    /**
     * Incremented on every out-of-reach tick and reset only in startExecuting, so out-of-reach
     * ticks add up over the whole target; shouldContinueExecuting stops at 30.
     */
    protected int timeoutCounter;
    /**
     * Set to 24.0 by every scan; the list starts empty, so a run only begins after a scan, and
     * tick never sees the initial 0.0.
     */
    protected double reachSq = 0.0D;
    /**
     * Passed to k3_2056 after each break: 10 by default, 1 for the special tool types listed in
     * startExecuting.
     */
    private int damageItem;
    private boolean canHarvest;
    private boolean silkTouch;
    private int fortuneLevel;
    private int mineRange;
    private double halfRange;
    private final List<BlockPos> candidatePositions = new ArrayList<BlockPos>();
    private BlockPos lastCenterPos = null;

    public MineBlockGoal(FriendEntity entityFriends, double pmoveSpeed, int mineRangeIn)
    {
    	super();
    	friends = entityFriends;
        moveSpeed = pmoveSpeed;
        this.setMutexFlags(3);
        mineRange = mineRangeIn;
        // Integer division happens before widening, so a range of 5 gives 2.0, not 2.5.
        halfRange = (mineRange / 2);
        lastCenterPos = new BlockPos(friends.posX, 0.5 + friends.posY, friends.posZ);
    }

    @Override
    public boolean shouldExecute()
    {
    	// A range of 0 or 1 disables the goal, as does any of the entity flags failing.
    	if (mineRange <= 1 || !friends.canDestroyBlock || !friends.k4_1751 || friends.isSitting() || friends.k1_2230(2)) { return false; }
    	final boolean tamed = friends.isTamed();
		// Rescan period: untamed friends use 10, and tamed ones use 10 only when k9_2247() is at
		// least 20, otherwise 60.
		int timer = 60;
		if (tamed) { if (friends.k9_2247() >= 20) { timer = 10; } }
		else { timer = 10; }
    	// Rescans when the friend has left the last scan centre by more than mineRange, when the
    	// list is empty, or on every timer-th value of k7_1729, e.g. every 60th with a timer of
    	// 60.
    	if ((k2_4233.k7_4264(friends, lastCenterPos) > mineRange) || candidatePositions.isEmpty() || ((friends.k7_1729 % timer) == 0))
    	{
    		candidatePositions.clear();
        	lastCenterPos = new BlockPos(friends.posX, friends.posY + 0.5D, friends.posZ);
    		final BlockPos.Mutable pos = new BlockPos.Mutable((int)(friends.posX - halfRange), (int)(friends.posY + 0.5D), (int)(friends.posZ - halfRange));
    		int limitType = 0;
            reachSq = 24.0D;
    		// With a HoeItem held, only positions that pass canTill are collected, and the liquid
    		// test is skipped.
    		if (!friends.func_184614_ca().func_190926_b())
    		{
    			final Item item = friends.func_184614_ca().func_77973_b();
    			if (item instanceof HoeItem)
    			{
                	limitType = 1;
    			}
    		}
            // With mineRange 5: d1 = 2.5, i1 = 2, and the loops cover 5 × 5 × 3 = 75 positions in
            // layers y1+2 down to y1, so upper layers are listed first. The int casts truncate
            // toward zero, so negative coordinates round up.
            final double d1 = ((double)mineRange / 2.0D);
            final int i1 = ((int)d1);
            final int x1 = ((int)(friends.posX - d1));
            final int y1 = ((int)(friends.posY + 0.25D));
            final int z1 = ((int)(friends.posZ - d1));
            for (int y = i1; y >= 0; --y)
            {
            	for (int z = 0; z < mineRange; ++z)
                {
                	for (int x = 0; x < mineRange; ++x)
                    {
                		pos.func_181079_c(x1 + x, y1 + y, z1 + z);
                		if (limitType == 1)
                		{
                			if (k2_4233.canTill(friends, pos))
                			{
    		    				candidatePositions.add(new BlockPos(x1 + x, y1 + y, z1 + z));
                			}
    		    			continue;
                		}
    		    		// tamed friends skip blocks that touch a liquid on any side
    		    		if (tamed)
    		    		{
	    		    		// Each liquid test moves the shared mutable pos to a neighbour, so the
	    		    		// stored entry is built fresh from the loop values rather than taken
	    		    		// from pos.
	    		    		if (!k2_4233.isLiquid(friends, pos.func_181079_c(x1 + x + 1, y1 + y, z1 + z)))
	                		{
	    		    			if (!k2_4233.isLiquid(friends, pos.func_181079_c(x1 + x - 1, y1 + y, z1 + z)))
	                    		{
	    		    				if (!k2_4233.isLiquid(friends, pos.func_181079_c(x1 + x, y1 + y + 1, z1 + z)))
		                    		{
	    		    					if (!k2_4233.isLiquid(friends, pos.func_181079_c(x1 + x, y1 + y - 1, z1 + z)))
			                    		{
	    		    						if (!k2_4233.isLiquid(friends, pos.func_181079_c(x1 + x, y1 + y, z1 + z + 1)))
					                		{
	    		    							if (!k2_4233.isLiquid(friends, pos.func_181079_c(x1 + x, y1 + y, z1 + z - 1)))
							                    {
	    		    								candidatePositions.add(new BlockPos(x1 + x, y1 + y, z1 + z));
							                    }
					                		}
			                    		}
		                    		}
	                    		}
	                		}
    		    			continue;
    		    		}
    		    		// Untamed friends keep every position in the box.
    		    		candidatePositions.add(new BlockPos(x1 + x, y1 + y, z1 + z));
                    }
                }
            }
    	}
    	// Runs even without a rescan, drawing on whatever remains of the previous list.
    	return findTarget();
    }

    @Override
    public boolean shouldContinueExecuting()
    {
    	// Stops once the target turns into Blocks.field_150350_a or another block, the timeout
    	// reaches 30, k7_4264 reaches 48.0, or the entity flags turn off.
    	final Block b = k2_4233.k8_4333(friends, targetPos).func_177230_c();
    	if (b == Blocks.field_150350_a) { return false; }
        return friends.canDestroyBlock && friends.k4_1751 && timeoutCounter < 30 && b == targetBlock && k2_4233.k7_4264(friends, targetPos) < 48.0D;
    }

    public boolean findTarget()
    {
		if (!candidatePositions.isEmpty())
    	{
	    	BlockPos checkPos = null;
	    	double d0 = Double.MAX_VALUE;
	    	int i2 = 0;
	    	// Walking backward lets entries be removed at i without shifting any index not yet
	    	// visited. Because the test uses <=, a tie goes to the lowest index.
	    	for (int i = candidatePositions.size() - 1; i >= 0; --i)
    		{
	    		final BlockPos pos = candidatePositions.get(i);
	    		final Block b = k2_4233.k8_4333(friends, pos).func_177230_c();
	    		if (b == Blocks.field_150350_a)
	    		{
	    			candidatePositions.remove(i);
	    			// A removal below the current best shifts that best entry down by one, so i2
	    			// follows it. If no best has been found yet, i2 may go negative, but it is
	    			// never used, because checkPos is still null.
	    			--i2;
	    			continue;
	    		}
    			final double d1 = k2_4233.k7_4264(friends, pos);
    			if (d1 <= d0)
    			{
    				d0 = d1;
    				checkPos = pos;
                	i2 = i;
                	targetBlock = b;
    			}
    		}
    		if (checkPos != null)
    		{
    			// The chosen entry is removed before the k9_4308 test, so a rejected position is
    			// not tried again until the next scan.
    			candidatePositions.remove(i2);
    			if (candidatePositions.isEmpty())
    			{
    				friends.k8_1935().func_75499_g();
    			}
	    		// The target is accepted only when k9_4308, run from func_70047_e above the
	    		// friend's position to the block's corner coordinates, returns null.
	    		if (k2_4233.k9_4308(friends, new Vector3d(friends.posX, friends.posY + friends.func_70047_e(), friends.posZ), new Vector3d(checkPos.func_177958_n(), checkPos.func_177956_o(), checkPos.func_177952_p()), false, true, false) == null)
	    		{
	    			targetPos = checkPos;
	    			return true;
	    		}
    		}
    	}
    	return false;
    }

    @Override
    public void startExecuting()
    {
        // Resets all per-target state, because the goal instance is reused for every block.
        this.friends.k5_2159 = 0;
        this.friends.setSleeping(false);
        canHarvest = false;
        boolean SSBB = false;
        silkTouch = false;
        fortuneLevel = 0;
        damageItem = 10;
        timeoutCounter = 0;
        lastBreakStage = 0;
        breakingTime = 0.0F;
        breakIncrement = 1.0F;
        final BlockState state = k2_4233.k8_4333(friends, targetPos);
        // The tool rules apply only when k1_2254() is 1 and the held stack is not empty; otherwise
        // breakIncrement stays 1.0.
        if (this.friends.k1_2254() == 1 && !this.friends.func_184614_ca().func_190926_b())
        {
        	final ItemStack itemstack = friends.func_184614_ca();
        	final Item item = itemstack.func_77973_b();
    	    if (item instanceof EfficientSword || item instanceof UncommonAxeItem || item instanceof SpecialAxeItem || item instanceof UncommonPickaxeItem || item instanceof MultiModeAxeItem)
    	    {
    	    	damageItem = 1;
    	    	// A MultiModeAxeItem counts as able to harvest anything, and its enchantments are not
    	    	// read, because its own harvest call does the breaking.
    	    	canHarvest = item instanceof MultiModeAxeItem;
    	    	SSBB = canHarvest;
    	    }
    	    if (!canHarvest)
    	    {
                if (item instanceof PickaxeItem)
                {
                	canHarvest = friends.k0_2064(state);
                }
                else if (item instanceof AxeItem)
                {
                	canHarvest = friends.k3_2019(state);
                }
                else if (item instanceof ShovelItem)
                {
                	canHarvest = friends.k4_2020(state);
                }
    	    }
    	    if (canHarvest)
    	    {
    	    	if (!SSBB)
    	    	{
	    	    	silkTouch = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, itemstack) > 0;
	    	    	fortuneLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, itemstack);
    	    	}
    	    	// The tool's func_150893_a value is halved, e.g. 8.0 becomes 4.0 per tick; a
    	    	// result of zero or less falls back to 1.0.
    	    	breakIncrement = item.func_150893_a(itemstack, state) * 0.5F;
                if (breakIncrement <= 0.0F)
                {
                	breakIncrement = 1.0F;
                }
    	    }
    	    else
    	    {
    	    	// A held tool that cannot harvest the block breaks it at 0.333 per tick.
    	    	breakIncrement = 0.333F;
    	    }
        }
        if (!canHarvest)
        {
	        // Falls back to the entity's own k9_2065 test when no tool grants harvesting.
	        canHarvest = friends.k9_2065(state);
        }
		// Liquid targets take no time; other blocks take func_185887_b times 3.
		breakDuration = k2_4233.isLiquid(friends, targetPos) ? 0F : state.func_185887_b(friends.field_70170_p, targetPos) * 3.0F;
		// Caps the break at 100 in-reach ticks: with an increment of 0.333 and a hardness of 50,
		// 150 is clamped to 33.3. A negative duration is clamped the same way.
		if (breakDuration < 0.0F || breakDuration > breakIncrement * 100.0F)
		{
			breakDuration = breakIncrement * 100.0F;
		}
    }

    @Override
    public void resetTask()
    {
        // Sends stage -1 only if breaking stopped early after a nonzero stage had been shown.
        if (breakingTime < breakDuration && lastBreakStage != 0)
        {
        	this.friends.field_70170_p.func_175715_c(this.friends.func_145782_y(), targetPos, -1);
        }
        this.friends.k9_1752 = false;
    }

    @Override
    public void tick()
    {
    	final BlockPos tempPos = new BlockPos(0.5F + targetPos.func_177958_n(), 0.5F + targetPos.func_177956_o(), 0.5F + targetPos.func_177952_p());
    	final double tempDistanceSq = k2_4233.k7_4264(friends, tempPos);
        if (tempDistanceSq <= reachSq)
        {
            breakingTime += breakIncrement;
            this.friends.k9_1752 = true;
            // Progress in tenths, truncated: breakingTime 3 of 10 gives stage 3.
            final int i = (int)((breakingTime / breakDuration) * 10.0F);
            // Skips a change that first appears at completion, so a block finished without any
            // earlier stage change never gets a stage sent.
            if (i != lastBreakStage && (lastBreakStage != 0 || breakingTime < breakDuration))
            {
                this.friends.field_70170_p.func_175715_c(this.friends.func_145782_y(), targetPos, i);
                lastBreakStage = i;
            }
            if (breakingTime >= breakDuration)
            {
            	final BlockState state = k2_4233.k8_4333(friends, targetPos);
            	final Block block = state.func_177230_c();
            	this.friends.field_70170_p.func_217379_c(2001, targetPos, Block.func_196246_j(state));
            	// Without a PlayerEntity owner, removedByPlayer is skipped, but the k9_4257 call
            	// still runs.
            	final PlayerEntity player = this.friends.getOwner() instanceof PlayerEntity ? (PlayerEntity)this.friends.getOwner() : null;
            	final ItemStack stack = this.friends.func_184614_ca();
            	// A MultiModeAxeItem does its own harvest, and finishMining is not called for it.
            	if (this.friends.func_184614_ca().func_77973_b() instanceof MultiModeAxeItem)
            	{
            		final MultiModeAxeItem SsB = (MultiModeAxeItem)stack.func_77973_b();
            		SsB.mineArea(this.friends.field_70170_p, stack, targetPos, player, this.friends, true, false, (byte)-1, true);
            	}
            	else
            	{
	            	// Silk touch drops the getPickBlock stack at the block's corner instead of the
	            	// k9_4257 result.
	            	if (silkTouch)
	            	{
	            		final ItemStack getstack = state.func_177230_c().getPickBlock(state, k6_3329.k4_3337, friends.field_70170_p, targetPos, null);
	            		if (!getstack.func_190926_b())
                        {
	            			final ItemEntity entityItem = new ItemEntity(friends.field_70170_p, targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p(), getstack);
                        	friends.field_70170_p.func_217376_c(entityItem);
                        }
	            	}
	            	else if (canHarvest)
	            	{
	            		if (player != null)
	            		{
	            		    block.removedByPlayer(state, this.friends.field_70170_p, targetPos, player, canHarvest, state.func_204520_s());
	            		}
	            		k2_4233.k9_4257(this.friends.field_70170_p, state, targetPos, stack, fortuneLevel);
	            	}
	            	// Called on every path except MultiModeAxeItem, whether or not anything
	            	// dropped.
	            	k2_4233.k6_4335(this.friends, targetPos);
            	}
            	// When k3_2056 returns true, k5_2159 is set to a value from 2 to 11.
            	if (this.friends.k1_2254() == 1 && this.friends.k3_2056(damageItem)) { this.friends.k5_2159 = (byte)(2 + this.friends.func_70681_au().nextInt(10)); }
            }
        }
        else
        {
            ++timeoutCounter;
            this.friends.k9_1752 = false;
        }
        this.friends.func_70671_ap().func_75650_a(0.5D + tempPos.func_177958_n(), 0.5D + tempPos.func_177956_o(), 0.5D + tempPos.func_177952_p(), 10.0F, this.friends.k5_1882());
        final PathNavigator pN = this.friends.k8_1935();
        // A new path request is issued only when func_75500_f() is true and the target is still
        // out of reach.
        if (pN.func_75500_f() && tempDistanceSq > reachSq)
        {
        	pN.func_75492_a(targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p(), this.moveSpeed);
        }
    }
}
