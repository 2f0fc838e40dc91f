/*
 * Walks the friend toward its owner. shouldExecute starts this on ticks divisible by tryInterval,
 * once the owner is at least minDistSq away. startExecuting saves the friend's water path cost and
 * sets it to 0. tick re-paths toward the owner every tick, and resetTask stops navigation and
 * restores the saved cost.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;

public final class FollowOwnerGoal extends KemonoGoal
{
    private final FriendEntity friends;
    private LivingEntity target;
    private final double speed;
    private double maxDistSq;
    private double minDistSq;
    private float waterPenalty;
    private int tryInterval;

    public FollowOwnerGoal(FriendEntity fs, double speed, double minSq, double dist)
    {
    	// Default polling interval of 5 ticks.
    	this(fs, 5, speed, minSq, dist);
    }

    public FollowOwnerGoal(FriendEntity fs, int interval, double speed, double minSq, double dist) 
    {
        this.friends = fs;
        this.speed = speed;
        this.minDistSq = minSq;
        // minSq arrives already squared, but dist is squared here. For example, dist 12 gives 144.
        this.maxDistSq = dist * dist;
        this.tryInterval = interval;
        this.setMutexFlags(5);
    }

    public boolean shouldExecute()
    {
        if (!friends.k5_2298() && !friends.k8_1913() && friends.k7_1729 % tryInterval == 0 
                && friends.k5_2031() && !friends.k1_2230(1) && friends.k4_1978()
                && !friends.k9_1967() && !this.friends.isSitting())
        {
            LivingEntity living = this.friends.getOwner();
            // The owner must exist, must not be a player for whom func_175149_v is true, and must
            // be at least minDistSq away.
            if (living != null && (!(living instanceof PlayerEntity) || !((PlayerEntity)living).func_175149_v())
            		&& !(k2_4233.k7_4264(this.friends, living) < minDistSq))
            {
            	target = living;
                return true;
            }
        }

        return false;
    }

    public boolean shouldContinueExecuting()
    {
    	// && binds tighter than ||, so beyond maxDistSq the goal continues even while sitting or
    	// when k5_2298 or k9_1967 hold.
    	return !friends.k5_2298() && !this.friends.isSitting() && !friends.k9_1967()
    			&& k2_4233.k7_4264(this.friends, target) > minDistSq 
    			|| k2_4233.k7_4264(this.friends, target) > maxDistSq;
    }

    public void startExecuting()
    {
        this.friends.setSleeping(false);
        this.friends.k5_2225(false);

        // The water cost is saved and zeroed while following, then restored in resetTask. This must
        // run first so waterPenalty holds the saved value.
        this.waterPenalty = friends.func_184643_a(PathNodeType.WATER);
        this.friends.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    public void resetTask()
    {
        this.friends.k8_1935().func_75499_g();
        this.friends.func_184644_a(PathNodeType.WATER, this.waterPenalty);
    }


    public void tick()
    {
        // Set to 0 on every tick while following.
        this.friends.field_70143_R = 0.0F;

        PathNavigator navigator = this.friends.k8_1935();
        this.friends.k2_1914(20000);

        // Full speed beyond maxDistSq, otherwise 70%. A speed of 1.0 gives 0.7.
        double spd = k2_4233.k7_4264(this.friends, target) > maxDistSq ? this.speed : this.speed*0.7;
        // The destination comes from k8_2297 for the owner, and a new path is requested every
        // tick.
        BlockPos pos = this.friends.k8_2297(target);
        navigator.func_75492_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), spd);
    }

}
