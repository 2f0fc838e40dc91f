/*
 * Steers the friend through the air while k9_1903 is above zero. Out of water, each tick either
 * records the point from k2_4233.k8_4260 for the navigator's path and turns gravity off, or, when
 * func_75500_f is true, turns gravity on and damps the three motion fields. k1_1862 then moves
 * 0.01 toward the recorded height. In water it only adds 0.07 while the path point is above the
 * friend.
 */
package erx.kemonocraft;

import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.vector.Vector3d;

/**
 * 空を飛べるなら飛行
 */
public final class FlyGoal extends KemonoGoal
{
    private final FriendEntity friends;
    private Vector3d targetVec;

    public FlyGoal(FriendEntity fs)
    {
    	this.friends = fs;
    }

    public boolean shouldExecute()
    {
        if (this.friends.k9_1903() > 0)
        {
            return true;
        }
        return false;
    }

    public void startExecuting()
    {
    	// Cleared so a point from an earlier run is not used before a new path supplies one.
    	this.targetVec = null;
    }

    public void tick()
    {
        PathNavigator navigate = this.friends.k8_1935();

        if (!this.friends.func_70090_H())
        {
            if (navigate.func_75500_f())
            {
            	setNoGravity(false);
            	this.friends.k3_1861 *= 0.6;
            	this.friends.k1_1862 *= 0.4;
            	this.friends.k9_1863 *= 0.6;
            }
            else
            {
                this.targetVec = k2_4233.k8_4260(navigate.func_75505_d());
                setNoGravity(true);
            }

            if (this.targetVec != null)
            {
            	// The aim height is field_72448_b + 0.15 + k4_1856, so a point at 64 with k4_1856
            	// of 1.8 gives 65.95.
            	double d0 = this.targetVec.field_72448_b + 0.15000000596046448D + (double)this.friends.k4_1856;
                // d1 caps k1_1862 on both sides: a fly speed of 0.04 gives a limit of ±0.4.
                double d1 = this.friends.getFlySpeed() * 10;

                if (d0 > this.friends.posY && this.friends.k1_1862 < d1)
                {
                	this.friends.k1_1862 += 0.01F;
                }
                else if (d0 < this.friends.posY && this.friends.k1_1862 > -d1)
                {
                	this.friends.k1_1862 -= 0.01F;
                }
                else
                {
                	// Reached at equal height or at the cap, so k1_1862 shrinks by 0.6 each tick
                	// instead of growing.
                	this.friends.k1_1862 *= 0.6F;
                }
            }
        }
        else
        {
            if (!navigate.func_75500_f()
            		&& navigate.func_75505_d().func_237225_h_().field_75837_b + 0.5 > this.friends.posY)
            {
                this.friends.k1_1862 += 0.07F;
            }
        }
    }

	public void resetTask()
    {
        setNoGravity(false);
    }

    public boolean shouldContinueExecuting()
    {
        return shouldExecute();
    }

    /**
     * Out of water the flag is applied; in water it is ignored and gravity is turned back on.
     */
    private void setNoGravity(boolean flag)
    {
        if (!this.friends.func_70090_H())
        {
        	this.friends.func_189654_d(flag);
        }
        else
        {
        	this.friends.func_189654_d(false);
        }
    }
    
}
