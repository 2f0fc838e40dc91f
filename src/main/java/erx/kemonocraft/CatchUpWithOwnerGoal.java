/*
 * Paths a FriendEntity to its owner when the owner is too far away. shouldExecute checks only on
 * the two ticks in every 60 where k7_1729 % 60 is 0 or 1. shouldFollow then applies all the rules
 * and also decides whether the goal keeps running. startExecuting saves the water path priority
 * and sets it to 0, and resetTask restores it.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;

public final class CatchUpWithOwnerGoal extends KemonoGoal
{
    private FriendEntity friends;
    private LivingEntity owner;
    private double speed;
    private double maxDistSq;
    private float savedPathPriority;

    public CatchUpWithOwnerGoal(FriendEntity p_fs, double p_spd, double sq)
    {
        this.friends = p_fs;
        this.speed = p_spd;
        // Squared once here so it can be compared with the squared distance DSq; passing 10.0
        // stores 100.0.
        this.maxDistSq = sq * sq;
        this.setMutexFlags(5);
    }

    @Override
    public boolean shouldExecute()
    {
        if (friends.k7_1729 % 60 <= 1) return shouldFollow();
        return false;
    }
    
    public boolean shouldFollow()
    {
        if (friends.isSitting() || this.friends.k1_1888() || this.friends.func_70608_bn() || friends.k9_2247() <= 0) return false;
        owner = this.friends.getOwner();
        if (owner != null && owner.func_70089_S())
        {
            if (this.friends.k5_2298())
            {
                // When k5_2298 is true, k6_1905 is cleared and the goal declines to follow.
                this.friends.k6_1905(null);
                return false;
            }
        }
        else return false;
        double DSq = k2_4233.k7_4264(friends, owner);
        // When k9_2247() is 4, any distance past 2.5 triggers, whatever maxDistSq is.
        if (this.friends.k9_2247() == 4 && DSq > 2.5) { return true; }
        if (DSq > this.maxDistSq) return true;
        return false;
    }
    
    @Override
    public void startExecuting()
    {
    	// Must be read before the next line overwrites it, so resetTask can put the original back.
    	savedPathPriority = this.friends.func_184643_a(PathNodeType.WATER);
        this.friends.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    @Override
    public void tick()
    {
    	this.friends.func_70671_ap().func_75651_a(owner, 8.0F, 8.0F);
        PathNavigator pN = this.friends.k8_1935();
        friends.k2_1914(20000);
        
        BlockPos pos = this.friends.k8_2297(this.owner);
        
        pN.func_75492_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), this.speed);
    }

    @Override
    public boolean shouldContinueExecuting()
    { 
    	return shouldFollow();
    }

    @Override
    public void resetTask()
    {
    	this.friends.func_184644_a(PathNodeType.WATER, this.savedPathPriority);
    }
}
