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
 * Plasma fox: it can fly and climb. Its active state lives only in ACTIVE_FLAG, with no cached
 * field.
 */
public final class PlasmaFoxEntity extends AbstractPlasmaEntity {

    private static final List<Item> TEMPT_ITEMS = new ArrayList<Item>() {{
        add(ModItems.FOOD);
    }};

    private static final DataParameter<Boolean> ACTIVE_FLAG =
            EntityDataManager.func_187226_a(PlasmaFoxEntity.class, DataSerializers.field_187198_h);


    public PlasmaFoxEntity(EntityType<? extends MobEntity> t, World w) {
        super(t, w);

        this.searchRange = 20;
        this.breedThreshold = 10;

        this.attackRange = 4.0f;
        this.canFly = true;
        this.canClimb = true;
        this.followDistance = 9.0;
        this.noTerrainDamage = true;
        this.stepHeight = 6.0;
        this.eyeHeight = 0.5f;
        this.scale = 1.75f;
        // 81.0, the square of 9; the wolf uses 89.0.
        this.strollRange = 9.0 * 9.0;
    }

    @Override
    public void registerGoals() {
        super.registerGoals();

        this.swimGoal = new SwimGoal(this);
        this.wanderGoal = new WanderGoal(this, 16, 6, 1.0);

        // Unlike the wolf, TargetGoal gets only the entity here.
        this.goalSelector.addGoal(0, new TargetGoal(this));
        this.goalSelector.addGoal(1, new MeleeGoal(this, 1.55));
        this.goalSelector.addGoal(1, this.swimGoal);
        this.goalSelector.addGoal(2, new LeapAttackGoal(this, 1.15));
        this.goalSelector.addGoal(3, this.wanderGoal);
        this.goalSelector.addGoal(4, new RandomWalkGoal(this, 20.0, 60.0));
        this.goalSelector.addGoal(4, new WaterAvoidGoal(this, 1.35, 10.0));
        this.goalSelector.addGoal(4, new AvoidEntityGoal(this, false, 10.0,
                20.0f, SoundEvents.field_187721_dT, 1));
        this.goalSelector.addGoal(5, new FollowOwnerGoal(this, 1.55, 16));
        this.goalSelector.addGoal(5, new BreedGoal(this, 1.55, false, false));
        this.goalSelector.addGoal(5, new PanicGoal(this, 1.15));
        this.goalSelector.addGoal(6, new FleeSunGoal(this, 16, 8, 1.1));
        this.goalSelector.addGoal(6, new RandomSwimGoal(this, 1.1f));
        this.goalSelector.addGoal(7, new RandomStrollGoal(this, 1.55, this.strollRange, 2.0));
        this.goalSelector.addGoal(7, new LookRandomGoal(this, 15));
        this.goalSelector.addGoal(8, new WaterMoveGoal(this, 1.15, 0.9));
        // Targets OtherEntity rather than its own class, and shares priority 9 with OwnerHurtGoal.
        this.goalSelector.addGoal(9, new NearestAttackableGoal(this, OtherEntity.class,
                1.2, 5.0, 64.0));
        this.goalSelector.addGoal(9, new OwnerHurtGoal(this, true));

        this.goalSelector.addGoal(10, new RandomLookGoal(this, 1.0, 60));
        this.goalSelector.addGoal(11, new TemptGoal(this, 2.0, TEMPT_ITEMS));
        this.goalSelector.addGoal(12, new FleeGoal(this, 1.15, false, TEMPT_ITEMS, 3.0,
                this.searchRange));
        this.goalSelector.addGoal(14, new FollowParentGoal(this, 1.15, 1.0,
                this.searchRange));
        this.goalSelector.addGoal(15, new SwimAroundGoal(this));
        this.goalSelector.addGoal(16, new LookAtGoal(this, PlayerEntity.class, 6.0f, 1.0f));
        this.goalSelector.addGoal(16, new LookAtGoal(this, Entity.class, 12.0f));

        this.targetSelector.addGoal(1, new OwnerTargetGoal(this, true));
        this.targetSelector.addGoal(2, new SpotAttackGoal(this));
        this.targetSelector.addGoal(3, new ThreatGoal(this));
        this.targetSelector.addGoal(4, new DefendGoal(this, true));
        this.targetSelector.addGoal(4, new DefendGoal(this, ThreatEntity.class, false));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ACTIVE_FLAG, Boolean.valueOf(false));
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        // Base value 6.0, below the wolf's 8.0.
        this.func_110148_a(BASE_ATTRIBUTE).func_111128_a(6.0);
    }

    @Override
    protected void updateAttackDamage() {
        super.updateAttackDamage();
        // A flat +2 for any positive bonusLevel.
        if (this.bonusLevel > 0)
            this.attackDamage += 2;
    }

    @Override
    protected void updateAttackDamageSecondary() {
        super.updateAttackDamageSecondary();
        if (this.bonusLevel > 0)
            this.attackDamage += 2;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K) {
            if (this.field_70173_aa % 40 == 0) { // Approximately 2 seconds
                // A 1 in 8 chance per 40 ticks. It needs the fox on the ground, isUnderBlock
                // false, not sitting, out of water and not already active.
                if (this.func_70681_au().nextInt(8) == 0 && this.onGround && !this.isUnderBlock()
                        && !this.isSitting() && !this.func_70090_H() && !this.isActive())
                    this.setActive(true);
                // Checked after activation in the same tick, so the 1-in-18 roll can cancel it at
                // once. A target always clears it.
                if ((isActive() && this.func_70090_H()) || this.func_70638_az() != null ||
                        this.func_70681_au().nextInt(18) == 0)
                    this.setActive(false);
            }

            if (this.field_70173_aa % 20 == 0)
                this.tickFood(this.hungerThreshold);

            // Every 200 ticks; mateCount must exceed 10, so 11 or more.
            if (this.field_70173_aa % 200 == 0 && this.breedThreshold > 0)
                if (this.mateCount > this.breedThreshold)
                    this.spawnOffspring();
        } else {
            // Eases begAnimation toward 0.4 or 0 by animSpeed; steps within ±0.001 are skipped.
            this.prevBegAnimation = this.begAnimation;
            float nextF = this.isBegging() ? 0.4f : 0.0f;
            nextF = (nextF - this.begAnimation) * this.animSpeed;
            if (nextF > 0.001f || nextF < -0.001f)
                this.begAnimation += nextF;
        }

        this.updateCooldown();
    }

    /**
     * Reads ACTIVE_FLAG on every call, so it always reflects the last setActive.
     */
    public boolean isActive() {
        return ((Boolean)this.field_70180_af.func_187225_a(ACTIVE_FLAG)).booleanValue();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source) {
        // Returns null instead of ModSounds.HURT while func_70608_bn() is true.
        if (this.func_70608_bn()) {
            return null;
        } else {
            return ModSounds.HURT;
        }
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ModSounds.DEATH;
    }

    protected SoundEvent func_184639_G()
    {
        // No ambient sound while func_70608_bn() is true or hunger is exactly 0.
        if (this.func_70608_bn() || this.getHunger() == 0)
            return null;
        else
            return ModSounds.AMBIENT;
    }

    /**
     * Writes only ACTIVE_FLAG; isActive reads it back.
     */
    public void setActive(boolean active) {
        this.field_70180_af.func_187227_b(ACTIVE_FLAG, Boolean.valueOf(active));
    }

    @Override
    public boolean processInteract(PlayerEntity player, Hand hand, int slot) {
        // The slot argument is ignored; 4 is always passed.
        return super.processInteract(player, hand, 4);
    }

    @Override
    protected void dropLoot() {
        this.func_70099_a(ModItems.createStack(ModItems.plasm,
                1, 5), 0.5f);
    }

    @Override
    protected boolean canStandOn(BlockState state) {
        return !(state.func_177230_c() instanceof SweetBerryBushBlock);
    }
}
