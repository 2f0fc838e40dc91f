/*
 * A FriendEntity whose constructor tunes many inherited fields and whose k1_1927 fills both goal
 * selectors. It keeps an AGGRESSIVE flag in the synced entity data, registered in func_70088_a and
 * defaulting to false. On the server side of func_70071_h_, random rolls every 40 ticks switch the
 * flag on and off, and periodic checks run every 20 and every 200 ticks. On the client side it
 * eases k1_1864 toward a begging value. The remaining overrides pick sounds, test food items
 * against FOOD_ITEMS and drop a plasm stack.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public final class CaracalEntity extends FriendEntity
{
    /**
     * Items for FriendBegGoal and TemptGoal.
     */
    private static final List<Item> TREATS = new ArrayList<Item>(){{add(ModItems.k6_2674);}};

    /**
     * k9_2079 tests membership with List.contains, so the order of entries does not matter.
     */
    private static final List<Item> FOOD_ITEMS = new ArrayList<Item>(){{
        add(Items.field_151147_al); add(Items.field_151157_am); add(Items.field_151082_bd);
        add(Items.field_151083_be); add(Items.field_179561_bm); add(Items.field_179557_bn);
        add(Items.field_151076_bf); add(Items.field_151077_bg); add(Items.field_179558_bo);
        add(Items.field_179559_bp); add(Items.field_179560_bq); add(Items.field_179560_bq); add(Items.field_151078_bh);
    }};

    /**
     * A Boolean parameter kept in the entity data manager, so a value set on the server is carried
     * to clients and read back through isAggressive.
     */
    private static final DataParameter<Boolean> AGGRESSIVE = EntityDataManager.func_187226_a(CaracalEntity.class, DataSerializers.field_187198_h);

    public CaracalEntity(EntityType<? extends MobEntity> t, World w)
    {
        super(t, w);
        this.k8_1750 = true;

        this.k8_2157 = 1;
        this.k8_2156 = 15;
        this.k2_1755 = 4.0F;
        this.k0_1765 = 20.0D;
        this.k5_2177 = -15;
        this.k7_2178 = 50;
        this.k0_2179 = -10;
        this.k9_2180 = 50;
        this.k8_2181 = 10;
        this.k0_2182 = 50;
        this.k9_2183 = -10;
        this.k7_2184 = 10;
        this.k5_1737 = 14.0D;
        this.k9_1857 = 3.5F;
        this.k6_1793 = true;

        this.k8_2138 = 1.3F;
        this.k6_2143 = 256.0D;
    }

    @Override
    protected float k8_1921(float distance, float dma)
    {
        // Linear in distance; 50 gives 5.0, 40 gives 0.0, and anything under 40 gives a negative
        // result.
        return distance / 2.0F - 20.0F;
    }

    @Override
    public void k1_1927()
    {
        super.k1_1927();

        // Both goals are stored in fields as well as being registered below, so these exact
        // instances stay reachable through k9_2133 and k9_2134.
        k9_2133 = new SitGoal(this);
        k9_2134 = new k4_1578(this, 16, 6, 1.0D);

        k7_1727.k5_1678(0, new SwimGoal(this));
        k7_1727.k5_1678(1, new BreakBlockGoal(this, 1.0D));
        k7_1727.k5_1678(1, k9_2133);
        k7_1727.k5_1678(2, new FriendReturnGoal(this, 1.55D));
        k7_1727.k5_1678(3, k9_2134);
        k7_1727.k5_1678(4, new FollowTeleportGoal(this, 20.0D, 60.0D));
        k7_1727.k5_1678(4, new CatchUpWithOwnerGoal(this, 1.35D, 10.0D));
        k7_1727.k5_1678(4, new AlertCallGoal(this, false, 10.0D, 20.0F, SoundEvents.field_187730_dW, 2));
        k7_1727.k5_1678(5, new MineBlockGoal(this, 1.55D, 16));
        k7_1727.k5_1678(5, new k8_1619(this, 1.15D, false, false));
        k7_1727.k5_1678(5, new WanderGoal(this, 1.15D));
        k7_1727.k5_1678(6, new FeedFromDeviceGoal(this, 20, 12, 1.1D));
        k7_1727.k5_1678(6, new FriendPickupGoal(this, 1.1F));
        k7_1727.k5_1678(7, new FollowOwnerGoal(this, 1.55D, k6_2143, 4.0D));
        k7_1727.k5_1678(7, new ShareItemGoal(this));
        k7_1727.k5_1678(8, new MeleeAttackGoal(this, 1.15D, 0.9D));
        k7_1727.k5_1678(9, new KeepCloseGoal(this, ServalEntity.class, 1.15D, 5.5D, 64.0D));
        k7_1727.k5_1678(10, new InteractDoorGoal(this, true));
        k7_1727.k5_1678(11, new WanderPathGoal(this, 1.0D, 60));
        k7_1727.k5_1678(12, new FriendBegGoal(this, 2.0D, TREATS));
        // k8_2157 is 1 from the constructor, so integer division gives 1 / 2 = 0 and the cast
        // passes 0.
        k7_1727.k5_1678(13, new TemptGoal(this, 1.15D, false, TREATS, 3.0D, (byte)(k8_2157 / 2)));
        // With k8_2157 at 1, ComeWhenLookedAtGoal scales this to 1.5 and truncates it back to 1.
        k7_1727.k5_1678(14, new ComeWhenLookedAtGoal(this, 1.15D, 1.0D, k8_2157));
        k7_1727.k5_1678(16, new FlyGoal(this));
        k7_1727.k5_1678(17, new LookAtNearestGoal(this, ServalEntity.class, 12.0F));
        k7_1727.k5_1678(17, new LookAtNearestGoal(this, PlayerEntity.class, 6.0F, 1.0F));
        k7_1727.k5_1678(17, new LookAtNearestGoal(this, Entity.class, 8.0F));
        k0_1728.k5_1678(1, new HurtByTargetGoal(this, true));
        k0_1728.k5_1678(2, new OwnerHurtTargetGoal(this));
        k0_1728.k5_1678(3, new OwnerAttackTargetGoal(this));
        k0_1728.k5_1678(4, new FriendTargetGoal(this, true));
        k0_1728.k5_1678(4, new FriendTargetGoal(this, HostileMob.class, false));
        // Added only when the shared list has entries, so an empty list adds no priority 6 target
        // goal.
        if(!k2_4233.HOSTILE_CLASSES.isEmpty()) k0_1728.k5_1678(6, new FriendTargetGoal(this, k2_4233.HOSTILE_CLASSES, false));
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Must come after super.func_70088_a so the parent's entries exist first; the flag starts
        // as false.
        field_70180_af.func_187214_a(AGGRESSIVE, Boolean.valueOf(false));
    }

    @Override
    protected void k9_2077()
    {
        super.k9_2077();
        // After the superclass step, k4_2187 gains 2 more whenever k0_2166 is positive; k4_2082
        // below does the same.
        if(this.k0_2166 > 0) this.k4_2187 += 2;
    }

    @Override
    protected void k4_2082()
    {
        super.k4_2082();
        if(this.k0_2166 > 0) this.k4_2187 += 2;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Aggression and the periodic checks run only on the server; the client branch only
        // animates k1_1864.
        if(!this.field_70170_p.field_72995_K)
        {
            // field_70173_aa counts the entity's ticks, so flag is true on one tick in every 40.
            boolean flag = this.field_70173_aa % 40 == 0;
            // && binds tighter than ||, so this fires either when the flag is off and
            // func_70638_az() is non-null, or on a 40th tick when nextInt(12) returns 0 and every
            // later check passes.
            if(!isAggressive() && this.func_70638_az() != null || flag && this.func_70681_au().nextInt(12) == 0
                    && !this.func_70608_bn() && this.k9_1783 && !this.k9_1967() && !this.isSitting() && !this.func_70090_H())
            {
                setAggressive(true);
            }

            // Independent of the line above, so on a 40th tick a flag set a moment earlier can
            // still be cleared by the 1 in 6 roll.
            if(this.isAggressive() && flag && this.func_70681_au().nextInt(6) == 0) setAggressive(false);
            if(this.field_70173_aa % 20 == 0) this.k9_2228(this.k8_1750);

            if(this.field_70173_aa % 200 == 0)
            {
                // k8_2156 is 15 from the constructor; setting it to 0 or below stops k3_2264 from
                // ever running here.
                if(this.k8_2156 > 0 && this.k2_2155 > this.k8_2156) this.k3_2264();
            }
        }
        else
        {
            // Saves the old value in k2_1865, then moves k1_1864 a k8_1788 fraction of the gap
            // toward 0.4 while begging, or toward 0 otherwise. For example, from 0 with k8_1788 at
            // 0.2 a begging step adds 0.08. Steps inside ±0.001 are skipped, so the value settles.
            this.k2_1865 = this.k1_1864;
            float nextF = this.isBegging()?0.4F:0.0F;
            nextF = (nextF - this.k1_1864) * this.k8_1788;
            if(nextF > 0.001F || nextF < -0.001F) this.k1_1864 += nextF;
        }
        // Runs on both client and server, after either branch.
        this.k9_1944();
    }

    public boolean isAggressive()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(AGGRESSIVE)).booleanValue();
    }

    public void setAggressive(boolean spact)
    {
        this.field_70180_af.func_187227_b(AGGRESSIVE, spact);
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source)
    {
        // No hurt sound while func_70608_bn is true.
        if(this.func_70608_bn()) return null;
        else return ModSounds.k3_3093;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return ModSounds.DEATH;
    }

    protected SoundEvent func_184639_G()
    {
        if(this.func_70608_bn()) return null;
        else
        {
            // A non-zero k9_2242 gives ANGRY, otherwise AMBIENT plays only when k0_1741 is at
            // least 2, and every other case plays nothing.
            boolean b = this.k9_2242() != 0;
            if(b || this.k0_1741 >= 2)
            return b?ModSounds.ANGRY:ModSounds.AMBIENT;
            else return null;
        }
    }

    @Override
    public boolean k4_1879(PlayerEntity player, Hand hand, int i)
    {
        // Ignores the caller's i and always passes 2 to the superclass.
        return super.k4_1879(player, hand, 2);
    }

    @Override
    protected boolean k9_2079(ItemStack stack)
    {
        // A null or empty stack is rejected before the list lookup.
        if(stack == null || stack.func_190926_b()) return false;
        else return FOOD_ITEMS.contains(stack.func_77973_b());
    }

    @Override
    protected void k6_2078()
    {
        // Drops the stack that ModItems.k9_2713(plasm, 1, 7) builds, with the offset 0.5F.
        this.func_70099_a(ModItems.k9_2713(ModItems.plasm, 1, 7), 0.5F);
    }
}
