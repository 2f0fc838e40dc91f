/*
 * Moves a hostile mob toward its current target, reusing MeleeAttackGoal's fields but replacing
 * its activation checks and tick. Movement stops once the target is within 85% of attackRange and
 * visible; otherwise a new path is requested only when the navigator reports it has none, so an
 * existing path is never replaced.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.pathfinding.PathNavigator;

public class CellienChaseGoal extends MeleeAttackGoal
{
    public CellienChaseGoal(HostileMob cellien, double speed, double attackRange)
    {
        super(cellien, speed, attackRange);
        // The super constructor leaves cellien null, and shouldExecute and tick read it, so it
        // must be assigned here.
        this.speed = speed;
        this.attackRange = attackRange;
        this.setMutexFlags(3);
        this.cellien = cellien;
    }
    
    @Override
    public boolean shouldExecute()
    {
        Entity noTarget = cellien.k5_1906();
        if (noTarget == null)
            return false;
        return k2_4233.k3_4288(noTarget) || k2_4233.k7_4289(noTarget);
    }
    
    @Override
    public boolean shouldContinueExecuting()
    {
        return this.shouldExecute();
    }
    
    @Override
    public void tick()
    {
        Entity target = cellien.k5_1906();
        if (target != null)
        {
            this.cellien.func_70671_ap().func_75651_a(target, 16.0f, 16.0f);
            PathNavigator pathfinder = cellien.k8_1935();
            boolean noPath = pathfinder.func_75500_f();
            // With attackRange 4 the mob stops moving once the measured distance falls below 3.4
            // and the target is in sight.
            if (k2_4233.k7_4264(cellien, target) < this.attackRange * 0.85 && this.cellien.func_70635_at().func_75522_a(target))
            {
                pathfinder.func_75499_g();
            }
            else if (noPath)
            {
                // Target coordinates are truncated to ints before the path request.
                pathfinder.func_75492_a((int) target.func_226277_ct_(), (int) target.func_226278_cu_(), (int) target.func_226281_cx_(), speed);
            }
        }
    }
}
