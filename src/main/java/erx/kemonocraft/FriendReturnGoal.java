package erx.kemonocraft;

import net.minecraft.util.math.BlockPos;

public final class FriendReturnGoal extends BaseGoal
{
    private FriendEntity friends;
    private double speed;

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
    public boolean canStart()
    {
        // Checked every 5th tick, and only for a tamed friend with no target whose owner is in the
        // same world.
        if (this.friends.tickCounter % 5 == 0 && this.friends.isTamed()
                && this.friends.getNavigator().func_75500_f()
                && this.friends.getTarget() == null)
        {
            if (this.friends.cache != null && this.friends.cache.ownerData != null
                    && this.friends.cache.ownerData.player != null
                    && this.friends.cache.ownerData.player.field_70170_p == this.friends.field_70170_p)
            {
                BlockPos pos = this.friends.cache.ownerData.getTargetPos();
                
                if (pos != null)
                {
                    double dist = WorldGenHelper.distanceSqTo(this.friends, pos);
                    // The goal starts only when the friend is already within 8 of the owner's
                    // target position, as measured by distanceSqTo. A resting spot within 10 is
                    // then chosen.
                    if (dist < 8)
                    {
                        pos = WorldGenHelper.findRestingSpot(pos, this.friends, 10);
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
    public void stop()
    {
        this.friends.setSleeping(false);
        // Movement is issued when the goal ends, toward the resting spot stored by canStart.
        this.friends.getNavigator().func_75492_a(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    @Override
    public boolean shouldContinue()
    {
        // Continues while func_75500_f reports false, the opposite of the check canStart requires.
        return !this.friends.getNavigator().func_75500_f();
    }
}
