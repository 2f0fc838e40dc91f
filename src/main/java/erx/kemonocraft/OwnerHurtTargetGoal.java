package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;

public final class OwnerHurtTargetGoal extends k9_1639 {
    private k3_2099 friends;
    private LivingEntity target;

    public OwnerHurtTargetGoal(k3_2099 fs) {
        super(fs, false);
        this.friends = fs;
        k6_1509(1);
    }

    public boolean k1_1506() {
        
        LivingEntity entity = friends.getOwner();
        if (entity != null && !friends.k8_2216()) {
            // Cached here so k3_1507 hands the same entity to k8_2049.
            target = entity.func_70643_av();

            return target != null 
                    && friends.k9_2306() 
                    && this.isSuitableTarget(target) && friends.shouldAttack(target, entity);
        } else {
            return false;
        }
    }

    public void k3_1507() {
        // Done before super.k3_1507() so the base start sees the new target.
        friends.k1_1749 = 0;
        friends.k8_2049(this.target);
        super.k3_1507();
    }
}
