package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;

public final class OwnerHurtTargetGoal extends EntityTargetGoal {
    private FriendEntity friends;
    private LivingEntity target;

    public OwnerHurtTargetGoal(FriendEntity fs) {
        super(fs, false);
        this.friends = fs;
        setMutexFlags(1);
    }

    public boolean shouldExecute() {
        
        LivingEntity entity = friends.getOwner();
        if (entity != null && !friends.k8_2216()) {
            // Cached here so startExecuting hands the same entity to k8_2049.
            target = entity.func_70643_av();

            return target != null 
                    && friends.k9_2306() 
                    && this.isSuitableTarget(target) && friends.shouldAttack(target, entity);
        } else {
            return false;
        }
    }

    public void startExecuting() {
        // Done before super.startExecuting() so the base start sees the new target.
        friends.k1_1749 = 0;
        friends.k8_2049(this.target);
        super.startExecuting();
    }
}
