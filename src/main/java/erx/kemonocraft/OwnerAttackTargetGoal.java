/*
 * Target goal that sets the friend's target to the entity its owner last attacked. shouldExecute
 * reads the owner's last-attacked entity and the time of that attack. startExecuting stores that
 * time, so the same attack cannot start the goal twice.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;

/**
 * Targets what the owner last attacked.
 */
public final class OwnerAttackTargetGoal extends EntityTargetGoal {
    private FriendEntity friends;
    private LivingEntity target;
    /**
     * Starts at 0 and holds the owner's attack time from the last start.
     */
    private int timestamp;

    public OwnerAttackTargetGoal(FriendEntity fs) {
        super(fs, false);
        this.friends = fs;
        setMutexFlags(1);
    }

    @Override
    public boolean shouldExecute() {
        LivingEntity owner = friends.getOwner();
        if (owner == null || friends.k8_2216()) {
            return false;
        }
        target = owner.func_110144_aD();
        // A target only counts if the owner's attack time differs from the stored one, which needs
        // a fresh attack.
        return target != null
                && owner.func_142013_aG() != this.timestamp
                && friends.k9_2306()
                && this.isSuitableTarget(target) && friends.shouldAttack(target, owner);
    }

    @Override
    public void startExecuting() {
        friends.k1_1749 = 0;
        friends.k8_2049(this.target);
        LivingEntity owner = friends.getOwner();
        // If the owner is gone by now, the old timestamp is kept.
        if (owner != null) {
            this.timestamp = owner.func_142013_aG();
        }
        super.startExecuting();
    }
}
