/*
 * Chooses the nearest entity of watchedClass within maxDistance, after a random chance gate, and
 * then turns the mob's look toward that entity's eye height on each tick. Looking stops when the
 * timer runs out, the target fails func_70089_S, or the target moves out of range. shouldExecute
 * fills closest, which tick and shouldContinueExecuting read, and resetTask clears it.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.Entity;

/**
 * Looks at the nearest entity of the given class within range. Each check starts with the given
 * chance, and a look lasts 40 to 79 ticks.
 */
public final class LookAtNearestGoal extends KemonoGoal
{
    private KemonoMob entity;
    private Class<? extends Entity> watchedClass;
    private float maxDistance;
    private float chance;
    private Entity closest;
    private int lookTime;

    public LookAtNearestGoal(KemonoMob entityIn, Class<? extends Entity> watchTargetClass, float maxDistanceIn)
    {
        // With the default chance of 0.02, about 2 checks in 100 go on to search.
        this(entityIn, watchTargetClass, maxDistanceIn, 0.02F);
    }

    public LookAtNearestGoal(KemonoMob entityIn, Class<? extends Entity> watchTargetClass, float maxDistanceIn, float chanceIn)
    {
        this.entity = entityIn;
        this.watchedClass = watchTargetClass;
        this.maxDistance = maxDistanceIn;
        this.chance = chanceIn;
        this.setMutexFlags(2);
    }

    @Override
    public boolean shouldExecute()
    {
        // nextFloat is in [0, 1), so a chance of 1 always passes and a chance of 0 never does.
        if (this.entity.func_70681_au().nextFloat() >= this.chance)
        {
            return false;
        }
        this.closest = null;
        // The search compares squared distances, and the starting best is the squared range, so
        // only entities in range can win. For example, maxDistance 8 gives 64. On a tie, the
        // entity found later wins because the test is <=.
        double best = this.maxDistance * this.maxDistance;
        // The box is grown by maxDistance on every side, so its corners reach beyond the range;
        // the distance test removes those entities.
        List<? extends Entity> list = k2_4233.getEntitiesWithinAABB(this.entity, this.watchedClass, this.entity.field_70170_p,
                this.entity.func_174813_aQ().func_186662_g(this.maxDistance), null);
        for (Entity e : list)
        {
            double d = this.entity.func_70068_e(e);
            if (e != this.entity && e.func_70089_S() && d <= best)
            {
                best = d;
                this.closest = e;
            }
        }
        return this.closest != null;
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        return this.closest.func_70089_S() && this.lookTime > 0
                && this.entity.func_70068_e(this.closest) <= this.maxDistance * this.maxDistance;
    }

    @Override
    public void startExecuting()
    {
        // Gives a look time from 40 to 79 ticks.
        this.lookTime = 40 + this.entity.func_70681_au().nextInt(40);
    }

    @Override
    public void resetTask()
    {
        this.closest = null;
    }

    @Override
    public void tick()
    {
        // The look target is the entity's position with func_70047_e added to its y.
        this.entity.func_70671_ap().func_75650_a(this.closest.func_226277_ct_(), this.closest.func_226278_cu_() + this.closest.func_70047_e(),
                this.closest.func_226281_cx_(), this.entity.k8_1883(), this.entity.k5_1882());
        // Once lookTime reaches 0, shouldContinueExecuting returns false.
        --this.lookTime;
    }
}
