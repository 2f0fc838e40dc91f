/*
 * Makes a tamed FriendEntity walk to its owner when the owner, beyond a set distance, looks almost
 * straight at it. shouldExecute checks only when k7_1729 is a multiple of 10. startExecuting wakes
 * the entity and allows up to 100 continuation checks. tick paths toward the owner while it is
 * farther than the threshold and stops the navigator once inside.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.vector.Vector3d;

public final class ComeWhenLookedAtGoal extends KemonoGoal
{
    private FriendEntity friends;
    private LivingEntity owner;

    private double speed;
    private double maxDistance;
    private byte minEnergy;
    private int timer = 0;

    public ComeWhenLookedAtGoal(FriendEntity friends, double speedIn, double maxDistanceIn, byte minEnergy)
    {
        this.friends = friends;
        this.speed = speedIn;
        // Stored squared, so 1.0 stays 1.0, for comparison with the squared distance from
        // k2_4233.k7_4264.
        this.maxDistance = maxDistanceIn * maxDistanceIn;
        // Scaled by 1.5, capped at Byte.MAX_VALUE and truncated, so 1 gives 1 and 100 gives 127
        // instead of 150.
        float f1 = minEnergy * 1.5f;
        if (f1 > Byte.MAX_VALUE) f1 = Byte.MAX_VALUE;
        this.minEnergy = (byte)f1;
        this.setMutexFlags(5);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    @Override
    public boolean shouldExecute() {
        if (!friends.isTamed() || friends.field_70737_aN != 0 || !friends.k3_2218() && friends.k8_1913() || friends.k7_1729 % 10 != 0
        		|| !friends.k5_2031() || friends.k1_2230(2) || friends.k5_1906() != null || friends.k9_1967()
                || friends.isSitting() || friends.k9_2247() < minEnergy) {return false;}

        this.owner = friends.getOwner();

        if (owner == null) return false;
        double dist;
        // When k3_2218 is true, the threshold drops to 2.25 and the look test below is skipped.
        if (friends.k3_2218()) {
            dist = 1.5 * 1.5;
        } else {
            dist = this.maxDistance;
        }
        if (k2_4233.k7_4264(friends, owner) < dist) return false;

        if (friends.k3_2218()) return true;
        // only follow when the owner is looking almost straight at this entity
        if (friends.func_70685_l(owner)) {
            Vector3d vec3d = owner.func_70676_i(1.0F).func_72432_b();
            Vector3d vec3d1 = new Vector3d(friends.posX - owner.func_226277_ct_(), friends.posY + (double) friends.func_70047_e() - (owner.func_226278_cu_() + (double) owner.func_70047_e()), friends.posZ - owner.func_226281_cx_());
            double d0 = vec3d1.func_72433_c();
            vec3d1 = vec3d1.func_72432_b();
            double d1 = vec3d.func_72430_b(vec3d1);
            // d1 is the cosine between the owner's look and the direction to this entity's eyes.
            // The limit tightens with distance: at d0 = 5 it needs more than 0.995, at d0 = 1 more
            // than 0.975.
            return d1 > 1.0D - 0.025D / d0;
        }
        return false;
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    @Override
    public boolean shouldContinueExecuting()
    {
        // Post-decrement, so with timer set to 100 in startExecuting the goal runs for at most 100
        // checks, and it stops as soon as field_70737_aN is non-zero.
        return friends.field_70737_aN == 0 && timer-- > 0;
    }

    @Override
    public void startExecuting() {
        // Wakes the entity and arms the 100-check limit read by shouldContinueExecuting.
        friends.setSleeping(false);
        timer = 100;
    }

    @Override
    public void resetTask()
    {

    }

    @Override
    public void tick() {
        PathNavigator pN = friends.k8_1935();
        double dist;
        if (friends.k3_2218()) {
            dist = 1.5 * 1.5;
        } else {
            dist = this.maxDistance;
        }
        // The same threshold as shouldExecute. The path is renewed while the entity is outside it
        // and cleared once it is inside, which leaves the goal running until the timer or a hurt
        // stops it.
        if (k2_4233.k7_4264(friends, owner) > dist)
        {
        	friends.k2_1914(20000);
            pN.func_75497_a(owner, this.speed);
        }
        else
        {
            pN.func_75499_g();
        }
    }
}
