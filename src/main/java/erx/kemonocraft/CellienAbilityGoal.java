/*
 * Gives a hostile mob a cooldown-limited attack: while its current target passes the k2_4233
 * checks, each tick counts the cooldown down and, once it reaches zero with the target in range
 * and visible, plays the optional sound, restarts the cooldown and attacks with a damage source
 * built from attackType. The target is cached by shouldExecute and read by tick.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;

public final class CellienAbilityGoal extends KemonoGoal
{
    private HostileMob cellien;
    private Entity target;
    private int cooldownTimer = 0;
    private int cooldown;
    private double speed;
    private boolean flag;
    private double attackRange;
    private SoundEvent sound;
    private int attackType;
    
    public CellienAbilityGoal(HostileMob cellien, double attackRange, int cooldown, SoundEvent sound)
    {
        // attackType defaults to 0.
        this(cellien, attackRange, cooldown, sound, 0);
    }
    
    public CellienAbilityGoal(HostileMob cellien, double attackRange, int cooldown, SoundEvent sound, int attackType)
    {
        this.cellien = cellien;
        this.attackRange = attackRange;
        this.cooldown = cooldown;
        this.sound = sound;
        this.attackType = attackType;
    }
    
    @Override
    public boolean shouldExecute()
    {
        // shouldContinueExecuting reruns this method, so the cached target is refreshed before
        // each tick.
        this.target = this.cellien.k5_1906();
        if (target == null)
            return false;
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
        // Starting at zero lets the first attack land on the first tick the range and sight checks
        // pass.
        this.cooldownTimer = 0;
    }
    
    @Override
    public void resetTask()
    {
    }
    
    @Override
    public void tick()
    {
        this.cooldownTimer = Math.max(this.cooldownTimer - 1, 0);
        // attackRange is compared with a squared distance minus squared width, not with a plain
        // distance.
        if (this.cooldownTimer <= 0 && distanceSqToEdge(target) <= attackRange &&
                this.cellien.func_70635_at().func_75522_a(target))
        {
            if (sound != null)
            {
                this.cellien.field_70170_p.func_184148_a(null, this.cellien.posX, this.cellien.posY, this.cellien.posZ, this.sound, this.cellien.func_184176_by(), 1.0f, this.cellien.getSoundPitch());
            }
            // Set before attacking, so the next attack is at least cooldown ticks away whatever
            // attackTarget does.
            this.cooldownTimer = this.cooldown;
            this.cellien.attackTarget(target, ModDamageSource.create(attackType, cellien, target));
        }
    }
    
    public double distanceSqToEdge(Entity entity)
    {
        double x = (entity.func_226277_ct_() - cellien.posX);
        double y = (entity.func_226278_cu_() - cellien.posY);
        double z = (entity.func_226281_cx_() - cellien.posZ);
        double w = entity.func_213311_cf();
        // Squared centre distance minus the target's squared width: dx 3, dy 0, dz 4 and width 1
        // give 25 - 1 = 24.
        return (x * x) + (y * y) + (z * z) - (w * w);
    }
}
