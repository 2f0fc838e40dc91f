/*
 * Looks for the nearest living entity in range that k2_4233.k7_4289 accepts, and, if checkSight is
 * set, that the friend can also see. The friend then turns toward it and plays the sound every 20
 * ticks until the calls run out or func_70089_S fails for the threat. shouldExecute picks threat,
 * startExecuting loads callsLeft from calls, tick spends the calls, and resetTask clears threat.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundEvent;

/**
 * Alert call: when a threat comes within range, the friend looks at it and plays the sound the
 * given number of times, one call every 20 ticks.
 */
public final class AlertCallGoal extends KemonoGoal
{
    private FriendEntity friends;
    private boolean checkSight;
    private double range;
    private float volume;
    private SoundEvent sound;
    private int calls;
    private LivingEntity threat;
    private int callsLeft;

    public AlertCallGoal(FriendEntity fs, boolean checkSightIn, double rangeIn, float volumeIn, SoundEvent soundIn, int callsIn)
    {
        this.friends = fs;
        this.checkSight = checkSightIn;
        this.range = rangeIn;
        this.volume = volumeIn;
        this.sound = soundIn;
        this.calls = callsIn;
        this.setMutexFlags(2);
    }

    @Override
    public boolean shouldExecute()
    {
        // The search runs only when k7_1729 is a multiple of 20, and never while func_70608_bn is
        // true.
        if (this.friends.k7_1729 % 20 != 0 || this.friends.func_70608_bn())
        {
            return false;
        }
        this.threat = null;
        // Holds a squared limit to match func_70068_e, so a range of 10 gives 100. Each accepted
        // entity lowers it, so the closest one wins.
        double best = this.range * this.range;
        List<LivingEntity> list = k2_4233.getEntitiesWithinAABB(this.friends, LivingEntity.class, this.friends.field_70170_p,
                this.friends.func_174813_aQ().func_186662_g(this.range), null);
        for (LivingEntity e : list)
        {
            double d = this.friends.func_70068_e(e);
            if (e != this.friends && d <= best && k2_4233.k7_4289(e)
                    && (!this.checkSight || this.friends.func_70635_at().func_75522_a(e)))
            {
                best = d;
                this.threat = e;
            }
        }
        return this.threat != null;
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        // callsLeft drops only in tick, so with 2 calls this holds for two 20-tick call points.
        return this.callsLeft > 0 && this.threat.func_70089_S();
    }

    @Override
    public void startExecuting()
    {
        this.callsLeft = this.calls;
    }

    @Override
    public void resetTask()
    {
        this.threat = null;
    }

    @Override
    public void tick()
    {
        this.friends.func_70671_ap().func_75651_a(this.threat, this.friends.k8_1883(), this.friends.k5_1882());
        // The same multiple-of-20 counter that gates shouldExecute also spaces out the calls here.
        if (this.friends.k7_1729 % 20 == 0)
        {
            this.friends.field_70170_p.func_184148_a(null, this.friends.func_226277_ct_(), this.friends.func_226278_cu_(), this.friends.func_226281_cx_(),
                    this.sound, this.friends.func_184176_by(), this.volume, 1.0F);
            --this.callsLeft;
        }
    }
}
