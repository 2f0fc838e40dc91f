/*
 * Goal that sends a tamed FriendEntity back toward its cached player's last position when k7_1729
 * is a multiple of 5, k8_1935().func_75500_f() holds, k5_1906() is null, the player is in the same
 * world and the distance is under 8. shouldExecute picks and stores the target, and startExecuting
 * wakes the entity and starts the move.
 */
package erx.kemonocraft;

import net.minecraft.util.math.BlockPos;

public final class FriendReturnGoal extends KemonoGoal
{
    private FriendEntity friends;
    private double speed;

    /**
     * Zero until shouldExecute succeeds; startExecuting reads them, so it depends on a true
     * shouldExecute first.
     */
    private double targetX = 0;
    private double targetY = 0;
    private double targetZ = 0;

    public FriendReturnGoal(FriendEntity p_fs, double p_sd)
    {
        this.friends = p_fs;
        this.speed = p_sd;
        this.setMutexFlags(1);
    }

    @Override
    public boolean shouldExecute()
    {
        if (this.friends.k7_1729 % 5 == 0 && this.friends.isTamed()
                && this.friends.k8_1935().func_75500_f()
                && this.friends.k5_1906() == null)
        {
            if (this.friends.cache != null && this.friends.cache.playerCache != null
                    && this.friends.cache.playerCache.player != null
                    && this.friends.cache.playerCache.player.field_70170_p == this.friends.field_70170_p)
            {
                BlockPos pos = this.friends.cache.playerCache.getLastPos();
                
                if (pos != null)
                {
                    double dist = k2_4233.k7_4264(this.friends, pos);
                    if (dist < 8)
                    {
                        // The stored target is what nearestSafePos returns with argument 10, not
                        // the player's position itself.
                        pos = k2_4233.nearestSafePos(pos, this.friends, 10);
                        this.targetX = pos.func_177958_n();
                        this.targetY = pos.func_177956_o();
                        this.targetZ = pos.func_177952_p();
                        return true;
                    }
                }
            }
        }
        
        return false;
    }

    @Override
    public void startExecuting()
    {
        this.friends.setSleeping(false);
        this.friends.k8_1935().func_75492_a(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        // Continues while func_75500_f reports false, the opposite of the check shouldExecute requires.
        return !this.friends.k8_1935().func_75500_f();
    }
}
