/*
 * Drives a melee mob toward its target, with separate logic for friends and for other mobs. For
 * friends, activation depends on their state and on a level from k8_2206, which can clear the
 * target instead of engaging, and tick re-paths to the target every tick. For other mobs, tick
 * backs off: after a path request that leaves no path, it waits up to 100 ticks unless the mob is
 * hit or the target moves more than 2 blocks on x or z. Both stop pathing once within 85% of
 * attackRange and in sight.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.pathfinding.PathNavigator;

public class MeleeAttackGoal extends KemonoGoal
{
    protected KemonoMob mob;
    protected double speed;
    protected double attackRange;
    
    protected int recalcTimer = 0;
    protected double lastX = 0;
    protected double lastZ = 0;
    
    /**
     * friends is set only when mob is a FriendEntity; cellien stays null unless a subclass assigns
     * it.
     */
    protected FriendEntity friends = null;
    protected HostileMob cellien = null;
    
    public MeleeAttackGoal(KemonoMob mob, double speed, double attackRange)
    {
        this.mob = mob;
        this.speed = speed;
        this.attackRange = attackRange;
        this.setMutexFlags(3);
        if (this.mob instanceof FriendEntity)
        {
            friends = (FriendEntity)this.mob;
        }
    }
    
    @Override
    public boolean shouldExecute()
    {
        if (friends != null && (friends.k1_1888() || !friends.k4_1978() || friends.func_70608_bn() || friends.isSitting()))
            return false;
        Entity target = this.mob.k5_1906();
        if (k2_4233.k1_4357(target))
            return false;
        if (friends != null)
        {
            int level = friends.k8_2206(target);
            // Levels 1 to 9 get extra rules. Close, low-level targets (below 3, within 36) with no
            // func_70643_av are dropped instead: k6_1905(null) always runs, and k8_2049(null) runs
            // four times in five.
            if (level > 0 && level < 10)
            {
                double dist = k2_4233.k7_4264(friends, target);
                if (friends.func_70643_av() == null && level < 3 && dist < 36.0)
                {
                    if (friends.field_70170_p.field_73012_v.nextInt(5) != 0)
                        friends.k8_2049(null);
                    friends.k6_1905(null);
                    return false;                
                }
                if (dist > 25.0) // only engage within 5 blocks
                    return false;
            }
            // Friends use their own k3_2291 check in place of k2_4233.k3_4288.
            return friends.k3_2291(target) || k2_4233.k7_4289(target);
        }
        return k2_4233.k3_4288(target) || k2_4233.k7_4289(target);
    }
    
    @Override
    public boolean shouldContinueExecuting()
    {
        return this.shouldExecute();
    }
    
    @Override
    public void startExecuting()
    {
        this.recalcTimer = 0;
    }
    
    @Override
    public void resetTask()
    {
    }
    
    @Override
    public void tick()
    {
        Entity target = this.mob.k5_1906();
        if (target != null)
        {
            if (friends != null)
            {
                PathNavigator pathfinder = friends.k8_1935();
                // The result is ignored here; the friend branch re-paths every tick it is out of
                // range.
                pathfinder.func_75500_f();                
                this.friends.func_70671_ap().func_75651_a(target, friends.k8_1883(), friends.k5_1882());                
                if (mob.func_70068_e(target) < this.attackRange * 0.85 && this.mob.func_70635_at().func_75522_a(target))
                {
                    pathfinder.func_75499_g();
                }
                else
                {
                    friends.k4_2313(0);
                    friends.k2_1914(20000);
                    pathfinder.func_75497_a(target, speed);
                }
            }
            else
            {
                PathNavigator pathfinder = this.mob.k8_1935();
                boolean noPath = pathfinder.func_75500_f();
                // The backoff applies only to non-friends: while recalcTimer is positive, the mob
                // waits each tick, counting down, unless it was just hit or the target has moved.
                if (this.recalcTimer > 0)
                {
                    if (this.mob.field_70737_aN == 1)
                    {
                        // reset path finding if got hit
                        this.recalcTimer = 0;
                    }
                    // keep waiting unless the target moved
                    if (this.recalcTimer > 0 && !this.hasMoved(target))
                    {
                        this.recalcTimer--;
                        return;
                    }
                    // When the target has moved, the wait is halved rather than cleared, so 100
                    // becomes 50. If the new path then succeeds, the mob waits up to 50 ticks
                    // before trying again.
                    this.recalcTimer /= 2;
                }
                if (mob.func_70068_e(target) < attackRange * 0.85f && this.mob.func_70635_at().func_75522_a(target))
                {
                    pathfinder.func_75499_g();
                }
                else if (noPath)
                {
                    // Records where the target was when the path was requested; hasMoved measures
                    // from this point.
                    this.rememberPosition(target);
                    pathfinder.func_75497_a(target, speed);
                    // Still having no path right after requesting one means none was found, so
                    // further attempts are held off for 100 ticks.
                    if (pathfinder.func_75500_f())
                    {
                        this.recalcTimer = 100;
                    }
                }
            }
        }
    }
    
    protected void rememberPosition(Entity target)
    {
        this.lastX = target.func_226277_ct_();
        this.lastZ = target.func_226281_cx_();
    }
    
    protected boolean hasMoved(Entity target)
    {
        double diff;
        
        // Only x and z are checked: lastX 10 with the target now at 12.5 gives a diff of -2.5,
        // which counts as moved, while any change in height does not.
        final double limit = 2.0;
        diff = lastX - target.func_226277_ct_();
        if (diff > limit || diff < -limit)
        {
            return true;
        }
        
        diff = lastZ - target.func_226281_cx_();
        if (diff > limit || diff < -limit)
        {
            return true;
        }
        
        return false;
    }
}
