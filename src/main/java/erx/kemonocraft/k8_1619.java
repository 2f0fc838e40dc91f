/*
 * A goal that picks a target position and hands it to the mob's own navigator (k8_1935). When the
 * mob is burning and wanderWhenBurning is set, it first scans a 12 by 6 box for the nearest block
 * that k2_4233.k3_4325 accepts. It falls back to k2_4233.k4_4279 with range 8. startExecuting
 * stores a value through k4_2042, wakes the mob and starts the path, and the goal runs until the
 * navigator reports idle.
 */
package erx.kemonocraft;

import net.minecraft.util.math.BlockPos;

/**
 * 範囲内の適当な位置（移動可能な所）まで歩いていく
 */
public final class k8_1619 extends KemonoGoal {
    private FriendEntity friends;
    /**
     * Lets the goal start even off the 5-tick cycle while func_70643_av is non-null.
     */
    private boolean wanderWhileTargeting;
    private boolean wanderWhenBurning;
    private double speed;
    private double targetX = 0;
    private double targetY = 0;
    private double targetZ = 0;

    public k8_1619(FriendEntity p_fs, double p_sd, boolean b1, boolean b2) {
        friends = p_fs;
        wanderWhileTargeting = b1;
        wanderWhenBurning = b2;
        speed = p_sd;
        setMutexFlags(1);
    }

    @Override
    public boolean shouldExecute() {
        // Java binds && tighter than ||: either every 5th tick with an idle navigator and a null
        // k5_1906, or wanderWhileTargeting with a non-null func_70643_av.
        if (friends.k7_1729 % 5 == 0 && friends.k8_1935().func_75500_f() && friends.k5_1906() == null 
                || wanderWhileTargeting && friends.func_70643_av() != null) {
            boolean flag = wanderWhenBurning && friends.func_70027_ad();

            if (flag || friends.k2_1975() || wanderWhileTargeting && friends.func_70643_av() != null) {
            	BlockPos pos = null;
            	if (flag)
            	{
                    // Scans offsets 0..12 horizontally and 0..6 vertically from the box corner. A
                    // null result falls through to the generic pick.
                    pos = findTargetPos(12,6);
            	}
            	
            	if (pos == null)
            	{
                    pos = k2_4233.k4_4279(friends, 8);
            	}
                
                // The block coordinates are stored as doubles for func_75492_a. The navigator is
                // not called until startExecuting.
                targetX = pos.func_177958_n();
                targetY = pos.func_177956_o();
                targetZ = pos.func_177952_p();
                return true;
            }
        }

        return false;
    }

    @Override
    public void startExecuting() {
        int i = 3;
        // Values of 0.6 or less choose 0, larger ones choose 3.
        if (friends.k8_2000() / friends.k2_2001() <= 0.6F) {
            i = 0;
        }

        friends.k4_2042(i);
        // Clears sleeping before the path starts.
        friends.setSleeping(false);
        friends.k8_1935().func_75492_a(targetX, targetY, targetZ, speed);
    }

    @Override
    public boolean shouldContinueExecuting() 
    {
        return !friends.k8_1935().func_75500_f();
    }
    
    /**
     * 範囲内の近いブロックを返す。見つからなければnull
     */
    private BlockPos findTargetPos(int hRange, int vRange)
    {
    	// The (int) cast truncates toward zero, so for negative positions the box sits one block
    	// further toward positive.
    	int x1 = (int)friends.posX - hRange/2;
    	int y1 = (int)friends.posY - vRange/2;
    	int z1 = (int)friends.posZ - hRange/2;

    	double sq1 = Double.MAX_VALUE;
        double sq2;

		// Keeps the best block apart from the scan cursor mPos, so later scan steps cannot
		// overwrite it.
		BlockPos.Mutable pos = new BlockPos.Mutable();
		BlockPos.Mutable mPos = new BlockPos.Mutable();
        boolean flag = false;

        for (int x=hRange; x>=0; x--) {
        	for (int y=vRange; y>=0; y--) {
            	for (int z=hRange; z>=0; z--) {
            		mPos.func_181079_c(x1+x, y1+y, z1+z);
            		if (k2_4233.k3_4325(friends, mPos))
                	{
                		sq2 = k2_4233.k7_4264(friends, mPos);
                		// With <= a later-scanned block at an equal value wins. The loops count
                		// down, so ties go to the lowest x, y and z.
                		if (sq2 <= sq1)
                		{
                			flag = true;
                			sq1 = sq2;
                    		pos.func_181079_c(x1+x, y1+y, z1+z);
                		}
                	}
            	}
            }
        }

        if (flag)
        {
        	return pos;
        }
        else
        {
        	return null;
        }
    }

}
