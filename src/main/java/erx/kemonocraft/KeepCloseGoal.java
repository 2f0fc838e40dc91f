/*
 * shouldExecute picks the nearest live companion and stores it. startExecuting sends the navigator
 * toward it. shouldContinueExecuting ends the goal when the companion dies, the friend gets a
 * target, it comes within distance, or the path runs out. resetTask drops the companion and clears
 * the path.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.Entity;

/**
 * Keeps close to the nearest entity of the given class within range: walks toward it while it is
 * farther than the given distance. Checked every 10 ticks.
 */
public final class KeepCloseGoal extends KemonoGoal
{
    private FriendEntity friends;
    private Class<? extends Entity> companionClass;
    private double speed;
    private double distance;
    private double range;
    private Entity companion;

    public KeepCloseGoal(FriendEntity fs, Class<? extends Entity> companionClassIn, double speedIn, double distanceIn, double rangeIn)
    {
        this.friends = fs;
        this.companionClass = companionClassIn;
        this.speed = speedIn;
        this.distance = distanceIn;
        this.range = rangeIn;
        this.setMutexFlags(1);
    }

    @Override
    public boolean shouldExecute()
    {
        // In the shown code, k7_1729 rises only on ticks when the goal selectors run. So the
        // every-10 check counts those ticks, not world ticks.
        if (this.friends.k7_1729 % 10 != 0 || this.friends.k5_1906() != null || this.friends.func_70608_bn())
        {
            return false;
        }
        this.companion = null;
        // best starts at range squared, so only entities within range can be picked. Range 8 gives
        // 64. With <=, a later entry wins a tie.
        double best = this.range * this.range;
        List<? extends Entity> list = k2_4233.getEntitiesWithinAABB(this.friends, this.companionClass, this.friends.field_70170_p,
                this.friends.func_174813_aQ().func_186662_g(this.range), null);
        for (Entity e : list)
        {
            double d = this.friends.func_70068_e(e);
            if (e != this.friends && e.func_70089_S() && d <= best)
            {
                best = d;
                this.companion = e;
            }
        }
        // The goal starts only if the nearest companion is still too far away. With distance 3, a
        // companion 2 blocks off (4 <= 9) gives false.
        return this.companion != null && best > this.distance * this.distance;
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        // companion is non-null here only because this is called after a successful shouldExecute
        // and before resetTask.
        return this.companion.func_70089_S() && this.friends.k5_1906() == null
                && this.friends.func_70068_e(this.companion) > this.distance * this.distance
                && !this.friends.k8_1935().func_75500_f();
    }

    @Override
    public void startExecuting()
    {
        this.friends.k8_1935().func_75497_a(this.companion, this.speed);
    }

    @Override
    public void resetTask()
    {
        this.companion = null;
        this.friends.k8_1935().func_75499_g();
    }
}
