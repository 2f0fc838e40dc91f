/*
 * Target goal for a HostileMob that runs while func_70643_av on the mob returns an entity.
 * startExecuting passes that entity to both func_70624_b and k6_1905, and resetTask clears both by
 * passing null. When callForHelp is set, nearby HostileMobs are also given the target.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.LivingEntity;

public final class DefendFriendGoal extends EntityTargetGoal {
    protected boolean callForHelp;
    
    protected HostileMob mob;

    public DefendFriendGoal(HostileMob mobIn, boolean callForHelpIn) {
        super(mobIn, true);
        mob = mobIn;
        callForHelp = callForHelpIn;
        setMutexFlags(1);
    }

    public boolean shouldExecute() {
    	return mob.func_70643_av() != null;
    }

    public void startExecuting() {
        LivingEntity target = mob.func_70643_av();

        mob.func_70624_b(target);
        mob.k6_1905(target);

        // Set before super.startExecuting() runs.
        unseenMemoryTicks = 300;

        if (callForHelp) {
            alertNearby(target);
        }

        super.startExecuting();
    }

    protected void alertNearby(LivingEntity target) {

        // 30 is passed to func_186662_g on the target's func_174813_aQ box to form the search
        // area.
        double d0 = 30;

        List<HostileMob> list = k2_4233.getEntitiesWithinAABB(mob, HostileMob.class, mob.field_70170_p, target.func_174813_aQ().func_186662_g(d0), null);
        for (int i = list.size() - 1; i >= 0; --i) {
        	HostileMob o = list.get(i);
            // Mobs whose k5_1906 is non-null keep what they have, and only those returning null
            // are given the target.
            if (o.k5_1906() == null) {
            	o.func_70624_b(target);
            }
        }

    }

    public void resetTask() {
        mob.func_70624_b(null);
        mob.k6_1905(null);
    }
}
