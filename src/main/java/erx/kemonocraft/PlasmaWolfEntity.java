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
 * Plasma wolf. Its active state is kept in a field and mirrored into ACTIVE_FLAG; the other branch
 * of the tick turns it into renderStack.
 */
public final class PlasmaWolfEntity extends AbstractPlasmaEntity {

    /**
     * Only ModItems.FOOD is listed; TemptGoal and FleeGoal share this same list.
     */
    private static final List<Item> TEMPT_ITEMS = new ArrayList<Item>() {{
        add(ModItems.FOOD);
    }};

    /**
     * Synced copy of the active field; setActive writes both so they never drift on the writing
     * side.
     */
    private static final DataParameter<Boolean> ACTIVE_FLAG =
            EntityDataManager.func_187226_a(PlasmaWolfEntity.class, DataSerializers.field_187198_h);

    private boolean active;
    public ItemStack renderStack;

    public PlasmaWolfEntity(EntityType<? extends MobEntity> t, World w) {
        super(t, w);
        this.active = false;
        this.renderStack = null;

        this.searchRange = 10;
        this.breedThreshold = 6;

        this.attackRange = 7.0f;
        this.packSize = 3;
        // 600 ticks, which is 30 seconds at 20 ticks per second; lifeSpan below is 1200 ticks, 60
        // seconds.
        this.respawnTicks = 30 * 20;
        this.followDistance = 11.0;

        this.jumpHeight = 11;
        this.lifeSpan = 20 * 60;
        this.minPitch = -20;
        this.maxPitch = -5;
        this.minYaw = -5;
        this.minRoll = -6;
        this.minOffsetX = -50;
        this.maxOffsetX = 50;
        this.minOffsetY = -10;
        this.minOffsetZ = -10;
        this.stepHeight = 6.0;
        this.scale = 1.375f;
        this.strollRange = 89.0;
    }

    /**
     * Lower priority numbers take precedence, and goals sharing a number can run together.
     * swimGoal and wanderGoal are built before they are added, replacing anything the superclass
     * stored.
     */
    @Override
    public void registerGoals() {
        super.registerGoals();

        this.swimGoal = new SwimGoal(this);
        this.wanderGoal = new WanderGoal(this, 6, 4, 1.4);

        this.goalSelector.addGoal(0, new TargetGoal(this, true, true));
        this.goalSelector.addGoal(1, new MeleeGoal(this, 1.55));
        this.goalSelector.addGoal(1, this.swimGoal);
        this.goalSelector.addGoal(2, new LeapAttackGoal(this, 1.55));
        this.goalSelector.addGoal(3, this.wanderGoal);
        this.goalSelector.addGoal(4, new RandomWalkGoal(this, 20.0, 60.0));
        this.goalSelector.addGoal(4, new WaterAvoidGoal(this, 1.35, 10.0));
        this.goalSelector.addGoal(4, new AvoidEntityGoal(this, false, 10.0,
                21.0f, SoundEvents.field_187721_dT, 3));
        this.goalSelector.addGoal(5, new FollowOwnerGoal(this, 1.55, 16));
        this.goalSelector.addGoal(5, new BreedGoal(this, 1.55, false, false));
        this.goalSelector.addGoal(5, new PanicGoal(this, 1.15));
        this.goalSelector.addGoal(6, new FleeSunGoal(this, 16, 8, 1.4));
        this.goalSelector.addGoal(6, new RandomSwimGoal(this, 1.2f));
        this.goalSelector.addGoal(7, new RandomStrollGoal(this, 1.55, this.strollRange, 2.0));
        this.goalSelector.addGoal(7, new LookRandomGoal(this));
        this.goalSelector.addGoal(8, new WaterMoveGoal(this, 1.55, 0.9));
        // Targets its own class, PlasmaWolfEntity.
        this.goalSelector.addGoal(9, new NearestAttackableGoal(this, PlasmaWolfEntity.class,
                1.55, 8.0, 64.0));
        this.goalSelector.addGoal(10, new OwnerHurtGoal(this, true));
        this.goalSelector.addGoal(11, new RandomLookGoal(this, 1.0, 60));
        this.goalSelector.addGoal(12, new TemptGoal(this, 2.0, TEMPT_ITEMS));
        this.goalSelector.addGoal(13, new FleeGoal(this, 1.5, false, TEMPT_ITEMS, 3.0,
                this.searchRange));
        this.goalSelector.addGoal(14, new FollowParentGoal(this, 1.5, 1.0,
                this.searchRange));
        this.goalSelector.addGoal(14, new SwimAroundGoal(this));
        this.goalSelector.addGoal(15, new LookAtGoal(this, PlayerEntity.class, 6.0f, 1.0f));
        this.goalSelector.addGoal(15, new LookAtGoal(this, Entity.class, 8.0f));

        this.targetSelector.addGoal(1, new OwnerTargetGoal(this, true));
        this.targetSelector.addGoal(2, new SpotAttackGoal(this));
        this.targetSelector.addGoal(3, new ThreatGoal(this));
        this.targetSelector.addGoal(4, new DefendGoal(this, true));
        this.targetSelector.addGoal(4, new DefendGoal(this, ThreatEntity.class, false));
    }

    @Override
    public boolean func_96092_aw() {
        return false;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Starts false, matching the active field set in the constructor.
        this.field_70180_af.func_187214_a(ACTIVE_FLAG, Boolean.valueOf(false));
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        // Base value 8.0; the fox uses 6.0.
        this.func_110148_a(BASE_ATTRIBUTE).func_111128_a(8.0);
    }

    @Override
    protected void updateAttackDamage() {
        super.updateAttackDamage();
        // A flat +2 for any positive bonusLevel, whatever its size.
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

        // Closes 40% of the gap each tick: from 0 toward 0.4, the first step gives 0.16, then
        // 0.256.
        if (this.isBegging())
            this.begAnimation += (0.4f - this.begAnimation) * 0.4f;
        else
            this.begAnimation += (0.0f - this.begAnimation) * 0.4f;

        if (!this.field_70170_p.field_72995_K) {

            // True every 40th tick; both the activation roll and the random drop-out use it.
            boolean flag = this.field_70173_aa % 40 == 0;

            // On a flag tick there is a 1 in 6 chance, and only with clear sky, on the ground, out
            // of water, with no target.
            if (flag && this.field_70146_Z.nextInt(6) == 0 && this.clearSky
                    && this.onGround && !this.func_70090_H() && !this.isActive()
                    && this.func_70638_az() == null)
                this.setActive(true);

            // Runs after activation, so a 1-in-8 roll on the same flag tick can undo it at once. A
            // target or water clears the flag on any tick.
            if ((isActive() && !this.clearSky) || this.func_70638_az() != null ||
                    this.func_70090_H() || (flag && this.field_70146_Z.nextInt(8) == 0))
                this.setActive(false);

            if (this.field_70173_aa % 20 == 0)
                this.tickFood(this.hungerThreshold);

            // Checked every 200 ticks; mateCount must exceed 6, so 7 or more. A breedThreshold of
            // 0 skips this.
            if (this.field_70173_aa % 200 == 0 && this.breedThreshold > 0)
                if (this.mateCount > this.breedThreshold)
                    this.spawnOffspring();
        } else {
            // A second easing step after the one above, scaled by animSpeed; steps within ±0.001
            // are dropped so the value settles.
            this.prevBegAnimation = this.begAnimation;
            float nextF = this.isBegging() ? 0.4f : 0.0f;
            nextF = (nextF - this.begAnimation) * this.animSpeed;
            if (nextF > 0.001f || nextF < -0.001f)
                this.begAnimation += nextF;
            // Polls ACTIVE_FLAG every third tick and rebuilds renderStack only on a change, so it
            // can lag by up to two ticks.
            if (this.field_70173_aa % 3 == 0) {
                boolean flag = ((Boolean)this.field_70180_af.func_187225_a(ACTIVE_FLAG)).
                        booleanValue();
                if (flag != this.active) {
                    this.active = flag;
                    this.renderStack = flag ? new ItemStack(Blocks.field_150347_e) : null;
                }
            }
        }

        this.updateCooldown();
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean flag) {
        this.active = flag;
        this.field_70180_af.func_187227_b(ACTIVE_FLAG, Boolean.valueOf(flag));
    }

    /**
     * The slot argument is ignored; 5 is always passed.
     */
    @Override
    public boolean processInteract(PlayerEntity player, Hand hand, int slot) {
        return super.processInteract(player, hand, 5);
    }

    /**
     * One stack from createStack(plasm, 1, 8); the fox passes (1, 5).
     */
    @Override
    protected void dropLoot() {
        this.func_70099_a(ModItems.createStack(ModItems.plasm,
                1, 8), 0.5f);
    }

}
