package erx.kemonocraft;

import net.minecraft.util.math.BlockPos;

/**
 * Causes an entity to wander about the area
 */
public final class WanderGoal extends KemonoGoal
{
    private KemonoMob companion;
    private double speed;
    private int chance;

    public WanderGoal(KemonoMob c, double moveSpeed)
    {
        this(c, moveSpeed, 10);
    }
    
    /**
     * 
     * @param c Entity that this works on
     * @param moveSpeed Movement speed to use
     * @param chanceRange Time range to generate new target (higher is slower, minimum: 1)
     */
    public WanderGoal(KemonoMob c, double moveSpeed, int chanceRange)
    {
        this.companion = c;
        this.speed = moveSpeed;
        this.chance = chanceRange++;
        this.setMutexFlags(1);
    }
    
    @Override
    public boolean shouldExecute()
    {
        // The roll runs only on every 10th tick, with odds 1 in chance. With the default of 10
        // that is about once per 100 ticks.
        if (companion.k7_1729 % 10 == 0 && companion.k8_1935().func_75500_f()
                && companion.field_70170_p.field_73012_v.nextInt(chance) == 0)
        {
            BlockPos pos = k2_4233.k4_4279(companion, 8);
            
            companion.k8_1935().func_75492_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), speed);
        }
        
        // Always false, so the goal itself never runs. Starting navigation above is its whole
        // effect.
        return false;
    }
}
