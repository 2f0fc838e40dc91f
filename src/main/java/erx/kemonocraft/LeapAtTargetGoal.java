/*
 * Makes a mob jump at its target, set once in startExecuting. The goal can start only when
 * func_70068_e to the target is between 4.0 and 16.0, func_233570_aj_() is true and a one-in-five
 * roll succeeds. It then continues while func_233570_aj_() stays false.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class LeapAtTargetGoal extends KemonoGoal
{
    public MobEntity entity;
    public LivingEntity target;
    public float jumpY;

    public LeapAtTargetGoal(MobEntity ety, float dvy)
    {
        this.entity = ety;
        this.jumpY = dvy;
        setMutexFlags(5);
    }

    @Override
    public boolean shouldExecute()
    {
        this.target = entity.func_70638_az();
        if(this.target == null) return false;
        else
        {
            double d0 = this.entity.func_70068_e(target);
            if(d0 >= 4.0D && d0 <= 16.0D)
            {
                if(!this.entity.func_233570_aj_()) return false;
                else return this.entity.func_70681_au().nextInt(5) == 0;
            }
            else return false;
        }
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        return !this.entity.func_233570_aj_();
    }

    @Override
    public void startExecuting()
    {
        double d0 = this.target.func_226277_ct_() - this.entity.func_226277_ct_();
        double d1 = this.target.func_226281_cx_() - this.entity.func_226281_cx_();
        float f = MathHelper.func_76133_a(d0 * d0 + d1 * d1);

        Vector3d mot = this.entity.func_213322_ci();
        double dvx = mot.field_72450_a;
        double dvy = mot.field_72448_b;
        double dvz = mot.field_72449_c;

        // When the target is almost straight above or below, f is near zero, so the horizontal
        // push is skipped to avoid dividing by it.
        if(f >= 1.0E-4D)
        {
            // Each axis gets 0.4 times the unit direction plus 0.2 of its own motion: with the
            // target 3 and 4 away, f is 5 and dvx becomes 1.2*dvx + 0.24.
            dvx += d0 / (double)f * 0.5D * 0.800000011920929D + dvx * 0.20000000298023224D;
            dvz += d1 / (double)f * 0.5D * 0.800000011920929D + dvz * 0.20000000298023224D;
        }

        // The vertical motion is replaced with jumpY, not added to the current value.
        dvy = (double)this.jumpY;

        this.entity.func_213293_j(dvx, dvy, dvz);
    }
}
