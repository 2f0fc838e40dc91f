/*
 * Starts when func_70643_av returns an entity that passes isSuitableTarget. That entity is set as
 * the friend's target through k8_2049. When callForHelp is set, it is also passed to nearby
 * friends before super.startExecuting runs.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.LivingEntity;

/**
 * Targets what hurt the friend and, when asked, calls the nearby friends of the same owner to help.
 */
public final class HurtByTargetGoal extends EntityTargetGoal {
    private FriendEntity friends;
    private boolean callForHelp;

    public HurtByTargetGoal(FriendEntity fs, boolean callForHelpIn) {
        super(fs, true);
        this.friends = fs;
        this.callForHelp = callForHelpIn;
        setMutexFlags(1);
    }

    @Override
    public boolean shouldExecute() {
        LivingEntity target = friends.func_70643_av();
        return target != null && this.isSuitableTarget(friends, target, false);
    }

    @Override
    public void startExecuting() {
        LivingEntity target = friends.func_70643_av();
        friends.k8_2049(target);
        unseenMemoryTicks = 300;
        if (callForHelp) {
            alertNearby(target);
        }
        super.startExecuting();
    }

    private void alertNearby(LivingEntity target) {
        // The search box is the friend's bounding box grown by 10 blocks on every side. There is
        // no radial distance check after it.
        List<FriendEntity> list = k2_4233.getEntitiesWithinAABB(friends, FriendEntity.class, friends.field_70170_p, friends.func_174813_aQ().func_186662_g(10.0D), null);
        for (FriendEntity o : list) {
            // The friend itself, friends that already have a target from k5_1906, and ownerless
            // friends are skipped. Owners are compared with ==, so both must return the same
            // object.
            if (o != friends && o.k5_1906() == null && o.getOwner() != null && o.getOwner() == friends.getOwner()) {
                o.k8_2049(target);
            }
        }
    }
}
