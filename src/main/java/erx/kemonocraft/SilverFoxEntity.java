/*
 * Sets up the silver fox friend: the constructor fills inherited tuning fields, k1_1927 registers
 * its goals on two selectors, and the tick toggles the synced ACTIVE_FLAG on the server and eases
 * a begging value on the client. ACTIVE_FLAG must get its default in func_70088_a before isActive
 * or setActive use it. Overrides also set attribute k6_1732 to 6.0, choose the hurt, death and
 * ambient sounds, pin the slot of k4_1879 to 4, and reject only sweet berry bushes in k6_1968.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.SweetBerryBushBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * The silver fox: it can fly and climb. Its active state lives only in ACTIVE_FLAG, with no cached
 * field.
 */
public final class SilverFoxEntity extends FriendEntity {

    /**
     * One shared list object, given to both FriendBegGoal and TemptGoal in k1_1927.
     */
    private static final List<Item> TEMPT_ITEMS = new ArrayList<Item>() {{
        add(ModItems.k6_2674);
    }};

    private static final DataParameter<Boolean> ACTIVE_FLAG =
            EntityDataManager.func_187226_a(SilverFoxEntity.class, DataSerializers.field_187198_h);


    public SilverFoxEntity(EntityType<? extends MobEntity> t, World w) {
        super(t, w);

        // k8_2157 feeds TemptGoal and ComeWhenLookedAtGoal below; k8_2156 is the limit used by the
        // 200-tick k2_2155 check in the tick.
        this.k8_2157 = 20;
        this.k8_2156 = 10;

        this.k2_1755 = 4.0f;
        this.k0_1791 = true;
        this.k4_1794 = true;
        this.k0_1765 = 9.0;
        this.k0_1789 = true;
        this.k5_1737 = 6.0;
        this.k9_1857 = 0.5f;
        this.k8_2138 = 1.75f;
        // This is 81.0, written as a square; FollowOwnerGoal receives it in k1_1927.
        this.k6_2143 = 9.0 * 9.0;
    }

    @Override
    public void k1_1927() {
        super.k1_1927();

        this.k9_2133 = new SitGoal(this);
        // Stored before registering, so the fields and the selector share one instance each, at
        // priorities 1 and 3.
        this.k9_2134 = new k4_1578(this, 16, 6, 1.0);

        // Unlike the wolf, SwimGoal gets only the entity here.
        this.k7_1727.k5_1678(0, new SwimGoal(this));
        this.k7_1727.k5_1678(1, new BreakBlockGoal(this, 1.55));
        this.k7_1727.k5_1678(1, this.k9_2133);
        this.k7_1727.k5_1678(2, new FriendReturnGoal(this, 1.15));
        this.k7_1727.k5_1678(3, this.k9_2134);
        this.k7_1727.k5_1678(4, new FollowTeleportGoal(this, 20.0, 60.0));
        this.k7_1727.k5_1678(4, new CatchUpWithOwnerGoal(this, 1.35, 10.0));
        this.k7_1727.k5_1678(4, new AlertCallGoal(this, false, 10.0,
                20.0f, SoundEvents.field_187721_dT, 1));
        this.k7_1727.k5_1678(5, new MineBlockGoal(this, 1.55, 16));
        // Unlike the raccoon, both boolean flags of k8_1619 are false here.
        this.k7_1727.k5_1678(5, new k8_1619(this, 1.55, false, false));
        this.k7_1727.k5_1678(5, new WanderGoal(this, 1.15));
        this.k7_1727.k5_1678(6, new FeedFromDeviceGoal(this, 16, 8, 1.1));
        this.k7_1727.k5_1678(6, new FriendPickupGoal(this, 1.1f));
        this.k7_1727.k5_1678(7, new FollowOwnerGoal(this, 1.55, this.k6_2143, 2.0));
        this.k7_1727.k5_1678(7, new ShareItemGoal(this, 15));
        this.k7_1727.k5_1678(8, new MeleeAttackGoal(this, 1.15, 0.9));
        // Targets OtherEntity rather than its own class, and shares priority 9 with InteractDoorGoal.
        this.k7_1727.k5_1678(9, new KeepCloseGoal(this, EzoRedFoxEntity.class,
                1.2, 5.0, 64.0));
        this.k7_1727.k5_1678(9, new InteractDoorGoal(this, true));

        this.k7_1727.k5_1678(10, new WanderPathGoal(this, 1.0, 60));
        this.k7_1727.k5_1678(11, new FriendBegGoal(this, 2.0, TEMPT_ITEMS));
        this.k7_1727.k5_1678(12, new TemptGoal(this, 1.15, false, TEMPT_ITEMS, 3.0,
                this.k8_2157));
        this.k7_1727.k5_1678(14, new ComeWhenLookedAtGoal(this, 1.15, 1.0,
                this.k8_2157));
        this.k7_1727.k5_1678(15, new FlyGoal(this));
        this.k7_1727.k5_1678(16, new LookAtNearestGoal(this, PlayerEntity.class, 6.0f, 1.0f));
        this.k7_1727.k5_1678(16, new LookAtNearestGoal(this, Entity.class, 12.0f));

        this.k0_1728.k5_1678(1, new HurtByTargetGoal(this, true));
        this.k0_1728.k5_1678(2, new OwnerHurtTargetGoal(this));
        this.k0_1728.k5_1678(3, new OwnerAttackTargetGoal(this));
        this.k0_1728.k5_1678(4, new FriendTargetGoal(this, true));
        this.k0_1728.k5_1678(4, new FriendTargetGoal(this, HostileMob.class, false));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ACTIVE_FLAG, Boolean.valueOf(false));
    }

    @Override
    protected void k9_1923() {
        super.k9_1923();
        // Runs after the inherited setup, so the 6.0 base value of attribute k6_1732 is the one
        // left in place.
        this.func_110148_a(k6_1732).func_111128_a(6.0);
    }

    @Override
    protected void k9_2077() {
        super.k9_2077();
        if (this.k0_2166 > 0)
            this.k4_2187 += 2;
    }

    @Override
    protected void k4_2082() {
        super.k4_2082();
        if (this.k0_2166 > 0)
            this.k4_2187 += 2;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K) {
            if (this.field_70173_aa % 40 == 0) { // Approximately 2 seconds
                // Every 40 ticks a 1 in 8 roll activates the fox. This only happens when k9_1783
                // holds, k9_1967 is false, and the fox is not sitting, not in water and not
                // already active. With a target present, the check below switches it straight back
                // off.
                if (this.func_70681_au().nextInt(8) == 0 && this.k9_1783 && !this.k9_1967()
                        && !this.isSitting() && !this.func_70090_H() && !this.isActive())
                    this.setActive(true);
                // This runs only on these check ticks: being active in water, having an attack
                // target, or a 1 in 18 roll clears the flag. A target gained between checks
                // therefore leaves the flag set until the next check, under 40 ticks later.
                if ((isActive() && this.func_70090_H()) || this.func_70638_az() != null ||
                        this.func_70681_au().nextInt(18) == 0)
                    this.setActive(false);
            }

            if (this.field_70173_aa % 20 == 0)
                this.k9_2228(this.k8_1750);

            // With k8_2156 at its constructor value 10, a k2_2155 of 11 or more calls k3_2264,
            // checked every 200 ticks.
            if (this.field_70173_aa % 200 == 0 && this.k8_2156 > 0)
                if (this.k2_2155 > this.k8_2156)
                    this.k3_2264();
        } else {
            this.k2_1865 = this.k1_1864;
            float nextF = this.isBegging() ? 0.4f : 0.0f;
            // The value moves by the k8_1788 share of its gap from k1_1864 toward 0.4 while
            // begging, or toward 0 otherwise. Steps within 0.001 are skipped, and k2_1865 keeps
            // the value from before the step.
            nextF = (nextF - this.k1_1864) * this.k8_1788;
            if (nextF > 0.001f || nextF < -0.001f)
                this.k1_1864 += nextF;
        }

        // Runs on both sides, after either branch.
        this.k9_1944();
    }

    public boolean isActive() {
        return ((Boolean)this.field_70180_af.func_187225_a(ACTIVE_FLAG)).booleanValue();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source) {
        if (this.func_70608_bn()) {
            return null;
        } else {
            return ModSounds.k3_3093;
        }
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ModSounds.DEATH;
    }

    protected SoundEvent func_184639_G()
    {
        if (this.func_70608_bn() || this.k9_2242() == 0)
            return null;
        else
            return ModSounds.AMBIENT;
    }

    public void setActive(boolean active) {
        this.field_70180_af.func_187227_b(ACTIVE_FLAG, Boolean.valueOf(active));
    }

    @Override
    public boolean k4_1879(PlayerEntity player, Hand hand, int slot) {
        // The slot argument is ignored; 4 is always passed on.
        return super.k4_1879(player, hand, 4);
    }

    @Override
    protected void k6_2078() {
        // Drops the ModItems.k9_2713(plasm, 1, 5) stack 0.5 above the entity, where the raccoon
        // passes 1, 3.
        this.func_70099_a(ModItems.k9_2713(ModItems.plasm,
                1, 5), 0.5f);
    }

    @Override
    protected boolean k6_1968(BlockState state) {
        // False only for sweet berry bush blocks; every other block state, air included, gives
        // true.
        return !(state.func_177230_c() instanceof SweetBerryBushBlock);
    }
}
