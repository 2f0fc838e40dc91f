/*
 * Moves the friend to the player returned by k8_2208 by calling k9_2283. The goal runs while the
 * friend passes its three checks and the player is in a different field_70170_p, k3_1936().k6_4052
 * is set, or the squared distance is over minDistSq. tick counts up from zero and acts only on
 * every fifth tick, waiting 100, 40 or 300 ticks depending on which case holds.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

/**
 * たまに所有者の後を追ってテレポートする
 */
public final class FollowTeleportGoal extends KemonoGoal
{
    private final FriendEntity friends;
    private LivingEntity target;
    private int ticks = 0;
    private double minDistSq;
    private double maxDistSq;

    public FollowTeleportGoal(FriendEntity p_fs, double minSq, double maxSq) 
    {
        this.friends = p_fs;
        // Both arguments are squared here so they can be compared with squared distances; passing
        // 4 stores 16.
        this.minDistSq = minSq * minSq;
        this.maxDistSq = maxSq * maxSq;
    }

    public boolean shouldExecute() 
    {
        if (!this.friends.k8_2216() && this.friends.k4_1978() && !this.friends.k1_1888() )
        {
            target = this.friends.k8_2208();
            if (target instanceof PlayerEntity && !target.field_70128_L && !((PlayerEntity)target).func_175149_v()) 
            {
            	// The two field_70170_p values are compared by reference.
            	if (friends.field_70170_p != target.field_70170_p)
            	{
                    return true;
                }
            	else if (this.friends.k3_1936().k6_4052)
            	{
                    return true;
            	}
            	else if (k2_4233.k7_4264(this.friends, target) > minDistSq)
            	{
                    return true;
            	}
            }
        }

        return false;
    }

    public boolean shouldContinueExecuting()
    {
        return shouldExecute();
    }

    public void startExecuting() 
    {
        this.ticks = 0;
    }

    public void resetTask() 
    {
    }

    public void tick() 
    {
        this.ticks++;
        // Checked every fifth tick. ticks resets only in startExecuting, so after 300 a teleport repeats
        // every fifth tick while the goal keeps running.
        if (this.ticks % 5 != 0) return;
    	
        // Example in the same field_70170_p, with k6_4052 clear and the player beyond maxDistSq:
        // ticks 5 to 35 do nothing, and tick 40 teleports.
        if (friends.field_70170_p != target.field_70170_p)
        {
            // プレイヤーの次元が異なる
        	// 5secs
        	if (this.ticks >= 100)
        	{
        		this.teleportToTarget();
        	}
        }
        else if (this.ticks >= 300)
        {
        	// 15secs
        	this.teleportToTarget();
        }
        else if (this.ticks >= 40 && (
        		this.friends.k3_1936().k6_4052 || friends.func_70068_e(this.target) > maxDistSq || !k2_4233.k3_4288(this.friends.k5_1906())))
        {
        	// 2secs
        	this.teleportToTarget();
        }
    }

    private void teleportToTarget()
    {
    	// The target's current coordinates go into a mutable BlockPos, and 2, 4, true and the
    	// target are passed to k9_2283 as they are.
    	friends.k9_2283(new BlockPos.Mutable(
				target.func_226277_ct_(),
				target.func_226278_cu_(),
				target.func_226281_cx_()
			), 2, 4, true, target);

    }

}
