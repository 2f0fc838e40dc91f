package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public final class FriendCreature extends FriendEntity
{
	/**
	 * The single food item, shared by the tempt goal and the follow-item goal.
	 */
	private static final List<Item> FOOD_ITEMS = new ArrayList<Item>(){{ add(ModItems.ITEM_A); }};
	private static final DataParameter<Boolean> ATTACK_MODE = EntityDataManager.func_187226_a(FriendCreature.class, DataSerializers.field_187198_h);

	public FriendCreature(final EntityType<? extends MobEntity> t, final World w)
	{
		super(t, w);
		wantsSitting = true;
		attackThreshold = 10;
		healthThreshold = 5;
		stepScale = 4.0F;
		cooldown = 2;
		minLevel = -10;
		maxLevel = -1;
		minSkill = -5;
		minSpeed = -2;
		maxSpeed = 50;
		minBias = -50;
		maxBias = 10;
		maxRange = 10;
		moveSpeed = 1.4F;
		attackDamage = 7.0D;
		detectRangeSq = 121.0D;
	}

	@Override
	public void registerGoals()
	{
		super.registerGoals();
		sitGoal = new SitGoal(this);
		followGoal = new FollowGoal(this, 16, 6, 1.2D, 4, 1, 2);
		this.goalSelector.addGoal(0, new FriendSwimGoal(this));
		this.goalSelector.addGoal(1, new ApproachGoal(this, 1.55D));
		this.goalSelector.addGoal(1, sitGoal);
		this.goalSelector.addGoal(2, new MoveToGoal(this, 1.6D));
		this.goalSelector.addGoal(3, followGoal);
		this.goalSelector.addGoal(4, new FriendWanderGoal(this, 20.0D, 60.0D));
		this.goalSelector.addGoal(4, new FriendLeapGoal(this, 1.35D, 10.0D));
		this.goalSelector.addGoal(4, new BeggingGoal(this, false, 10.0D, 15.0F, SoundEvents.field_187721_dT, 3));
		this.goalSelector.addGoal(5, new MineBlockGoal(this, 1.55D, 16));
		this.goalSelector.addGoal(5, new FollowOwnerGoal(this, 1.55D, true, true));
		this.goalSelector.addGoal(5, new SitAvoidGoal(this, 1.15D));
		this.goalSelector.addGoal(6, new MoveToHomeGoal(this, 16, 8, 1.6D));
		this.goalSelector.addGoal(6, new LookRandomGoal(this, 1.1F));
		this.goalSelector.addGoal(7, new WanderAvoidGoal(this, 1.55D, detectRangeSq, 2.0D));
		this.goalSelector.addGoal(7, new LookAroundGoal(this, 10));
		this.goalSelector.addGoal(8, new LookAtGoal(this, 1.4D, 1.0D));
		this.goalSelector.addGoal(9, new OwnerHurtGoal(this, true));
		this.goalSelector.addGoal(10, new RandomStrollGoal(this, 1.0D, 24));
		this.goalSelector.addGoal(11, new TemptGoal(this, 2.0D, FOOD_ITEMS));
		this.goalSelector.addGoal(12, new FollowItemGoal(this, 1.15D, false, FOOD_ITEMS, 3.0D, attackThreshold));
		this.goalSelector.addGoal(14, new AvoidGoal(this, 1.55D, 1.0D, attackThreshold));
		this.goalSelector.addGoal(15, new SitStayGoal(this));
		this.goalSelector.addGoal(16, new LookAtPlayerGoal(this, PlayerEntity.class, 6.0F, 1.0F));
		this.goalSelector.addGoal(16, new LookAtPlayerGoal(this, Entity.class, 8.0F));
        this.targetSelector.addGoal(1, new OwnerTargetGoal(this, true));
        this.targetSelector.addGoal(2, new OwnerAttackGoal(this));
        this.targetSelector.addGoal(3, new DefendGoal(this));
        this.targetSelector.addGoal(4, new FriendNearestAttackableGoal(this, true));
        this.targetSelector.addGoal(4, new FriendNearestAttackableGoal(this, FriendTarget.class, false));
	}

	@Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // isAttacking and setAttacking read this key, so it must be registered here, with false as
        // its default.
        this.field_70180_af.func_187214_a(ATTACK_MODE, false);
    }

	@Override
    protected void onAttackBonus()
    {
    	super.onAttackBonus();
        // Both bonus hooks add 2 attack power on top of the superclass bonus whenever bonusLevel
        // is positive.
        if (bonusLevel > 0)
        {
    		attackPower += 2;
    	}
    }
	
	@Override
	protected void onTargetBonus()
	{
		super.onTargetBonus();
        if (bonusLevel > 0)
        {
    		attackPower += 2;
    	}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K)
		{
			// Checked every 40 ticks: an idle friend that is free and has no func_70638_az target
			// enters attack mode with a chance of 1 in 8.
			boolean flag = field_70173_aa % 40 == 0;
			if (flag && func_70681_au().nextInt(8) == 0 && isIdle && !isSitting() && !func_70090_H() && !isAttacking() && !isFlying() && func_70638_az() == null)
			{
				setAttacking(true);
			}
			// Attack mode ends as soon as a func_70638_az target exists. It also ends with a
			// chance of 1 in 5 on each 40-tick check, even the check that just started it, so it
			// lasts about 5 checks (200 ticks) on average.
			if ((isAttacking() && func_70638_az() != null) || (flag && func_70681_au().nextInt(5) == 0))
			{
				setAttacking(false);
			}
			if (field_70173_aa % 20 == 0)
			{
				// Re-applies wantsSitting every 20 ticks.
				setSitRequested(wantsSitting);
			}
			// Runs every 200 ticks, and only while healthValue is above healthThreshold (5 here).
			if (field_70173_aa % 200 == 0 && healthThreshold > 0 && healthValue > healthThreshold)
			{
				healOwner();
			}
		}
        else
        {
			// The tail eases toward 0.4 while begging and toward 0 otherwise. With a tailSpeed of
			// 0.5, each tick halves the gap. Steps of 0.001 or less are dropped so the tail
			// settles.
			prevTailAngle = tailAngle;
			float f = isBegging() ? 0.4F : 0.0F;
			f = (f - tailAngle) * tailSpeed;
	        if (f > 0.001F || f < -0.001F)
	        {
	        	tailAngle += f;
	        }
        }
		updateSwing();
	}
	
	public boolean isAttacking()
	{
		return ((Boolean)this.field_70180_af.func_187225_a(ATTACK_MODE)).booleanValue();
	}
	
	public void setAttacking(boolean spact1)
	{
		this.field_70180_af.func_187227_b(ATTACK_MODE, spact1);
	}
	
	@Override
	public boolean processInteract(final PlayerEntity player, final Hand hand, final int i)
	{
		// Always passes 5, whatever value the caller gave.
		return super.processInteract(player, hand, 5);
	}
	
	@Override
	public boolean shouldAttack(LivingEntity target, LivingEntity owner)
	{
		// With attackThreshold 10, a hunger level below 20 allows attacking the owner.
		if ((getHungerLevel() < attackThreshold * 2) && (target == owner))
		{
			return true;
		}
		return super.shouldAttack(target, owner);
	}
	
	@Override
	protected void dropDeathLoot()
	{
        this.func_70099_a(ModItems.createStack(ModItems.plasm, 1, 3), 0.5F);
	}
}
