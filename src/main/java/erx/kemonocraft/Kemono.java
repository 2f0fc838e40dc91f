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

public final class Kemono extends TamableKemono
{
    /**
     * Items for FoodFollowGoal and TemptGoal.
     */
    private static final List<Item> TREATS = new ArrayList<Item>(){{add(ModItems.TREAT_ITEM);}};

    /**
     * Only these items pass canEatItem.
     */
    private static final List<Item> FOOD_ITEMS = new ArrayList<Item>(){{
        add(Items.field_151147_al); add(Items.field_151157_am); add(Items.field_151082_bd);
        add(Items.field_151083_be); add(Items.field_179561_bm); add(Items.field_179557_bn);
        add(Items.field_151076_bf); add(Items.field_151077_bg); add(Items.field_179558_bo);
        add(Items.field_179559_bp); add(Items.field_179560_bq); add(Items.field_179560_bq); add(Items.field_151078_bh);
    }};

    /**
     * Synced aggression flag. It must be registered in func_70088_a before isAggressive reads it.
     */
    private static final DataParameter<Boolean> AGGRESSIVE = EntityDataManager.func_187226_a(Kemono.class, DataSerializers.field_187198_h);

    public Kemono(EntityType<? extends MobEntity> t, World w)
    {
        super(t, w);
        this.alwaysSit = true;

        this.treatRange = 1;
        this.maxFood = 15;
        this.moveSpeedStat = 4.0F;
        this.followRange = 20.0D;
        this.fallLimit = -15;
        this.hungerLimitA = 50;
        this.hungerLimitB = -10;
        this.hungerLimitC = 50;
        this.hungerLimitD = 10;
        this.hungerLimitE = 50;
        this.hungerLimitF = -10;
        this.hungerLimitG = 10;
        this.wanderSpeed = 14.0D;
        this.eyeStat = 3.5F;
        this.hasTamedTrait = true;

        this.begSpeed = 1.3F;
        this.chaseRange = 256.0D;
    }

    @Override
    protected float calculateFallDamage(float distance, float dma)
    {
        // A 50-block fall deals 5. Falls of 40 blocks or less give 0 or less.
        return distance / 2.0F - 20.0F;
    }

    @Override
    public void registerGoals()
    {
        super.registerGoals();

        // The tracker is created here because it is added as a goal just below and WanderPathGoal
        // reads it.
        deviceTracker = new DeviceTracker(this);
        findBlockGoal = new FindBlockGoal(this, 16, 6, 1.0D);

        goalSelector.addGoal(0, new FloatInWaterGoal(this));
        goalSelector.addGoal(1, new MeleeGoal(this, 1.0D));
        goalSelector.addGoal(1, deviceTracker);
        goalSelector.addGoal(2, new FollowGoal(this, 1.55D));
        goalSelector.addGoal(3, findBlockGoal);
        goalSelector.addGoal(4, new RestGoal(this, 20.0D, 60.0D));
        goalSelector.addGoal(4, new ApproachGoal(this, 1.35D, 10.0D));
        goalSelector.addGoal(4, new HowlGoal(this, false, 10.0D, 20.0F, SoundEvents.field_187730_dW, 2));
        goalSelector.addGoal(5, new SeekTargetGoal(this, 1.55D, 16));
        goalSelector.addGoal(5, new ChaseGoal(this, 1.15D, false, false));
        goalSelector.addGoal(5, new FleeGoal(this, 1.15D));
        // With 20 and 12 this scans a 61x37x61 box every 200 ticks.
        goalSelector.addGoal(6, new FeedFromDeviceGoal(this, 20, 12, 1.1D));
        goalSelector.addGoal(6, new ShelterGoal(this, 1.1F));
        goalSelector.addGoal(7, new MoveToTargetGoal(this, 1.55D, chaseRange, 4.0D));
        goalSelector.addGoal(7, new LookAroundGoal(this));
        goalSelector.addGoal(8, new RetreatGoal(this, 1.15D, 0.9D));
        goalSelector.addGoal(9, new AvoidEntityGoal(this, PreyEntity.class, 1.15D, 5.5D, 64.0D));
        goalSelector.addGoal(10, new HuntGoal(this, true));
        // Chance 60 replaces the default 109, so it wanders more often.
        goalSelector.addGoal(11, new WanderPathGoal(this, 1.0D, 60));
        goalSelector.addGoal(12, new FoodFollowGoal(this, 2.0D, TREATS));
        // treatRange is 1, so (byte)(1 / 2) is 0 by integer division and any satiety passes the
        // minFood check.
        goalSelector.addGoal(13, new TemptGoal(this, 1.15D, false, TREATS, 3.0D, (byte)(treatRange / 2)));
        goalSelector.addGoal(14, new MateGoal(this, 1.15D, 1.0D, treatRange));
        goalSelector.addGoal(16, new BegGoal(this));
        goalSelector.addGoal(17, new WatchGoal(this, PreyEntity.class, 12.0F));
        goalSelector.addGoal(17, new WatchGoal(this, PlayerEntity.class, 6.0F, 1.0F));
        goalSelector.addGoal(17, new WatchGoal(this, Entity.class, 8.0F));
        targetSelector.addGoal(1, new OwnerTargetGoal(this, true));
        targetSelector.addGoal(2, new TargetNearGoal(this));
        targetSelector.addGoal(3, new RetaliateGoal(this));
        targetSelector.addGoal(4, new NearestTargetGoal(this, true));
        targetSelector.addGoal(4, new NearestTargetGoal(this, RivalEntity.class, false));
        // Only added when hostile classes are listed.
        if(!AIUtils.HOSTILE_CLASSES.isEmpty()) targetSelector.addGoal(6, new NearestTargetGoal(this, AIUtils.HOSTILE_CLASSES, false));
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        field_70180_af.func_187214_a(AGGRESSIVE, Boolean.valueOf(false));
    }

    @Override
    protected void updateWalkSpeed()
    {
        super.updateWalkSpeed();
        // The speed boost adds 2 on top of what the superclass computes, so it must come after the
        // super call.
        if(this.speedBoost > 0) this.moveSpeedBonus += 2;
    }

    @Override
    protected void updateSprintSpeed()
    {
        super.updateSprintSpeed();
        if(this.speedBoost > 0) this.moveSpeedBonus += 2;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Aggression and hunger change only on the server. The client only eases the beg
        // animation.
        if(!this.field_70170_p.field_72995_K)
        {
            boolean flag = this.field_70173_aa % 40 == 0;
            // && binds tighter than ||. It turns aggressive at once when it has a target, or by a
            // 1-in-12 roll every 40 ticks while hunting, awake, idle, standing and not in water.
            if(!isAggressive() && this.func_70638_az() != null || flag && this.func_70681_au().nextInt(12) == 0
                    && !this.func_70608_bn() && this.hunting && !this.isBusy() && !this.isSitting() && !this.func_70090_H())
            {
                setAggressive(true);
            }

            // A 1-in-6 roll every 40 ticks clears it, even on the same tick it was set.
            if(this.isAggressive() && flag && this.func_70681_au().nextInt(6) == 0) setAggressive(false);
            if(this.field_70173_aa % 20 == 0) this.updateSitState(this.alwaysSit);

            if(this.field_70173_aa % 200 == 0)
            {
                // Every 200 ticks, food above maxFood (15) is reduced.
                if(this.maxFood > 0 && this.food > this.maxFood) this.reduceHunger();
            }
        }
        else
        {
            this.prevBegProgress = this.begProgress;
            float nextF = this.isBegging()?0.4F:0.0F;
            // Moves begProgress toward 0.4 while begging and toward 0 otherwise. Changes of 0.001
            // or less are dropped.
            nextF = (nextF - this.begProgress) * this.begLerpFactor;
            if(nextF > 0.001F || nextF < -0.001F) this.begProgress += nextF;
        }
        this.updateBehaviour();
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
        if(this.func_70608_bn()) return null;
        else return KemonoSounds.HURT;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return KemonoSounds.DEATH;
    }

    protected SoundEvent func_184639_G()
    {
        if(this.func_70608_bn()) return null;
        else
        {
            boolean b = this.getAngerLevel() != 0;
            // Angry sound when anger is non-zero. Otherwise the ambient sound only plays once
            // ageCounter is at least 2.
            if(b || this.ageCounter >= 2)
            return b?KemonoSounds.ANGRY:KemonoSounds.AMBIENT;
            else return null;
        }
    }

    @Override
    public boolean processInteract(PlayerEntity player, Hand hand, int i)
    {
        // Always passes 2 to the superclass, whatever i is.
        return super.processInteract(player, hand, 2);
    }

    @Override
    protected boolean canEatItem(ItemStack stack)
    {
        if(stack == null || stack.func_190926_b()) return false;
        else return FOOD_ITEMS.contains(stack.func_77973_b());
    }

    @Override
    protected void dropSpecialItems()
    {
        this.func_70099_a(ModItems.createStack(ModItems.plasm, 1, 7), 0.5F);
    }
}
