/*
 * Defines the otter friend. Its constructor sets tuning values inherited from FriendEntity,
 * k1_1927 registers its movement and target goals, and its tick drives an active state and a
 * begging tilt. On the server, each 40th tick may turn the state on (one chance in six) or off
 * (one in eight). Water, an attack target or k9_1967 also turn it off, and setActive writes the
 * state into the synced ACTIVE_FLAG. The client checks that flag every third tick and builds or
 * drops renderStack only when it changes.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * The otter. Its active state is kept in a field and mirrored into ACTIVE_FLAG; the other branch
 * of the tick turns it into renderStack.
 */
public final class OtterEntity extends FriendEntity {

    /**
     * Only ModItems.k6_2674 is listed; FriendBegGoal and TemptGoal share this same list.
     */
    private static final List<Item> TEMPT_ITEMS = new ArrayList<Item>() {{
        // Double-brace initialisation creates an anonymous ArrayList subclass whose initializer
        // adds the one item when the class loads.
        add(ModItems.k6_2674);
    }};

    /**
     * Registered once against OtterEntity.class when the class loads, holding a boolean.
     */
    private static final DataParameter<Boolean> ACTIVE_FLAG =
            EntityDataManager.func_187226_a(OtterEntity.class, DataSerializers.field_187198_h);

    /**
     * On the server, setActive writes this directly; on the client it changes only when the polled
     * flag differs.
     */
    private boolean active;
    /**
     * Null whenever active is false; only the client branch of the tick assigns it.
     */
    public ItemStack renderStack;

    public OtterEntity(EntityType<? extends MobEntity> t, World w) {
        super(t, w);
        this.active = false;
        this.renderStack = null;

        // k8_2157 is later passed to TemptGoal and ComeWhenLookedAtGoal, and k8_2156 is the
        // threshold in the tick's 200-tick check.
        this.k8_2157 = 10;
        this.k8_2156 = 6;

        this.k2_1755 = 7.0f;
        this.k1_1766 = 3;
        // 30 * 20 and 20 * 60 evaluate to 600 and 1200.
        this.k3_1781 = 30 * 20;
        this.k0_1765 = 11.0;

        this.k7_1758 = 11;
        this.k2_1760 = 20 * 60;
        this.k5_2177 = -20;
        this.k7_2178 = -5;
        this.k0_2179 = -5;
        this.k9_2180 = -6;
        this.k8_2181 = -50;
        this.k0_2182 = 50;
        this.k9_2183 = -10;
        this.k7_2184 = -10;
        this.k5_1737 = 6.0;
        this.k8_2138 = 1.375f;
        // k6_2143 is passed to FollowOwnerGoal in k1_1927.
        this.k6_2143 = 89.0;
    }

    /**
     * Lower priority numbers take precedence, and goals sharing a number can run together.
     * k9_2133 and k9_2134 are built before they are added, replacing anything the superclass
     * stored.
     */
    @Override
    public void k1_1927() {
        super.k1_1927();

        this.k9_2133 = new SitGoal(this);
        this.k9_2134 = new k4_1578(this, 6, 4, 1.4);

        // Priorities here run from 0 to 15, and 1, 4, 5, 6, 7, 14 and 15 each hold more than one
        // goal.
        this.k7_1727.k5_1678(0, new SwimGoal(this, true, true));
        this.k7_1727.k5_1678(1, new BreakBlockGoal(this, 1.55));
        this.k7_1727.k5_1678(1, this.k9_2133);
        this.k7_1727.k5_1678(2, new FriendReturnGoal(this, 1.55));
        this.k7_1727.k5_1678(3, this.k9_2134);
        this.k7_1727.k5_1678(4, new FollowTeleportGoal(this, 20.0, 60.0));
        this.k7_1727.k5_1678(4, new CatchUpWithOwnerGoal(this, 1.35, 10.0));
        this.k7_1727.k5_1678(4, new AlertCallGoal(this, false, 10.0,
                21.0f, SoundEvents.field_187721_dT, 3));
        this.k7_1727.k5_1678(5, new MineBlockGoal(this, 1.55, 16));
        this.k7_1727.k5_1678(5, new k8_1619(this, 1.55, false, false));
        this.k7_1727.k5_1678(5, new WanderGoal(this, 1.15));
        this.k7_1727.k5_1678(6, new FeedFromDeviceGoal(this, 16, 8, 1.4));
        this.k7_1727.k5_1678(6, new FriendPickupGoal(this, 1.2f));
        this.k7_1727.k5_1678(7, new FollowOwnerGoal(this, 1.55, this.k6_2143, 2.0));
        this.k7_1727.k5_1678(7, new ShareItemGoal(this));
        this.k7_1727.k5_1678(8, new MeleeAttackGoal(this, 1.55, 0.9));
        // Targets its own class, OtterEntity.
        this.k7_1727.k5_1678(9, new KeepCloseGoal(this, OtterEntity.class,
                1.55, 8.0, 64.0));
        this.k7_1727.k5_1678(10, new InteractDoorGoal(this, true));
        this.k7_1727.k5_1678(11, new WanderPathGoal(this, 1.0, 60));
        this.k7_1727.k5_1678(12, new FriendBegGoal(this, 2.0, TEMPT_ITEMS));
        this.k7_1727.k5_1678(13, new TemptGoal(this, 1.5, false, TEMPT_ITEMS, 3.0,
                this.k8_2157));
        this.k7_1727.k5_1678(14, new ComeWhenLookedAtGoal(this, 1.5, 1.0,
                this.k8_2157));
        this.k7_1727.k5_1678(14, new FlyGoal(this));
        this.k7_1727.k5_1678(15, new LookAtNearestGoal(this, PlayerEntity.class, 6.0f, 1.0f));
        this.k7_1727.k5_1678(15, new LookAtNearestGoal(this, Entity.class, 8.0f));

        // The second selector, k0_1728, holds the target goals. Two FriendTargetGoal entries share
        // priority 4, and the second is limited to HostileMob.
        this.k0_1728.k5_1678(1, new HurtByTargetGoal(this, true));
        this.k0_1728.k5_1678(2, new OwnerHurtTargetGoal(this));
        this.k0_1728.k5_1678(3, new OwnerAttackTargetGoal(this));
        this.k0_1728.k5_1678(4, new FriendTargetGoal(this, true));
        this.k0_1728.k5_1678(4, new FriendTargetGoal(this, HostileMob.class, false));
    }

    @Override
    public boolean func_96092_aw() {
        return false;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // The flag must be registered here, after the super call, before setActive can write it;
        // it starts false to match the field.
        this.field_70180_af.func_187214_a(ACTIVE_FLAG, Boolean.valueOf(false));
    }

    @Override
    protected void k9_1923() {
        super.k9_1923();
        // Sets the base value of attribute k6_1732 to 8.0 after the superclass has set up its
        // attributes.
        this.func_110148_a(k6_1732).func_111128_a(8.0);
    }

    @Override
    protected void k9_2077() {
        super.k9_2077();
        // Both this and k4_2082 add 2 more to k4_2187 after the superclass step, but only while
        // k0_2166 is positive.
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

        // Moves k1_1864 40% of the way toward 0.4 while begging, or toward 0 otherwise: from 0 it
        // goes to 0.16, then 0.256. This runs on both sides, and the client applies a second step
        // below.
        if (this.isBegging())
            this.k1_1864 += (0.4f - this.k1_1864) * 0.4f;
        else
            this.k1_1864 += (0.0f - this.k1_1864) * 0.4f;

        if (!this.field_70170_p.field_72995_K) {

            boolean flag = this.field_70173_aa % 40 == 0;

            // Tested only on each 40th tick, where the activation roll succeeds one time in six.
            if (flag && this.field_70146_Z.nextInt(6) == 0 && !this.k9_1967()
                    && this.k9_1783 && !this.func_70090_H() && !this.isActive()
                    && this.func_70638_az() == null)
                this.setActive(true);

            // Runs after the activation test, so on a 40th tick the one-in-eight roll can undo an
            // activation made just above.
            if ((isActive() && this.k9_1967()) || this.func_70638_az() != null ||
                    this.func_70090_H() || (flag && this.field_70146_Z.nextInt(8) == 0))
                this.setActive(false);

            if (this.field_70173_aa % 20 == 0)
                this.k9_2228(this.k8_1750);

            // Every 200 ticks, k3_2264 runs when k2_2155 exceeds k8_2156 (6 here); a k8_2156 of 0
            // or less turns this off.
            if (this.field_70173_aa % 200 == 0 && this.k8_2156 > 0)
                if (this.k2_2155 > this.k8_2156)
                    this.k3_2264();
        } else {
            // k2_1865 keeps the value from before this step. The step is scaled by k8_1788 and
            // skipped when its size is below 0.001 either way.
            this.k2_1865 = this.k1_1864;
            float nextF = this.isBegging() ? 0.4f : 0.0f;
            nextF = (nextF - this.k1_1864) * this.k8_1788;
            if (nextF > 0.001f || nextF < -0.001f)
                this.k1_1864 += nextF;
            if (this.field_70173_aa % 3 == 0) {
                boolean flag = ((Boolean)this.field_70180_af.func_187225_a(ACTIVE_FLAG)).
                        booleanValue();
                // Only a change in the flag touches the fields, so renderStack is not rebuilt on
                // every poll.
                if (flag != this.active) {
                    this.active = flag;
                    this.renderStack = flag ? new ItemStack(Blocks.field_150347_e) : null;
                }
            }
        }

        // Runs on both sides every tick.
        this.k9_1944();
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean flag) {
        this.active = flag;
        this.field_70180_af.func_187227_b(ACTIVE_FLAG, Boolean.valueOf(flag));
    }

    @Override
    public boolean k4_1879(PlayerEntity player, Hand hand, int slot) {
        // Whatever slot is given, the superclass is called with slot 5.
        return super.k4_1879(player, hand, 5);
    }

    @Override
    protected void k6_2078() {
        // Drops the stack that ModItems.k9_2713 builds from plasm with arguments 1 and 8, passing
        // 0.5f to func_70099_a.
        this.func_70099_a(ModItems.k9_2713(ModItems.plasm,
                1, 8), 0.5f);
    }

}
