package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public final class KemonoFoxEntity extends KemonoTameableEntity
{
	/**
	 * Double-brace initialisation yields a mutable anonymous ArrayList subclass shared by the
	 * tempt and provoke goals.
	 */
	private static final List<Item> FOOD_ITEMS = new ArrayList<Item>() {{add(ModItems.FAVORITE_FOOD);}};
	/**
	 * Synced hiding flag; it must be defined in func_70088_a before it is read or written.
	 */
	private static final DataParameter<Boolean> HIDING = EntityDataManager.func_187226_a(KemonoFoxEntity.class, DataSerializers.field_187198_h);

	public KemonoFoxEntity(EntityType<? extends MobEntity> type, World world)
	{
		super(type, world);
		regenerates = true;
		triggerRange = 15;
		dropThreshold = 1;
		stepHeight = 4;
		fireproof = true;
		waterproof = true;
		poisonImmune = true;
		growthStage = 1;
		hungerMax = 50;
		foodGain = 2;
		energyCost = 8;
		restRate = 5;
		comfortMax = 70;
		comfortMin = 70;
		ageCap = 3;
		sprintSpeed = 1.35f;
		attackDamage = 7D;
		// Stored squared: 121 = 11². It is passed to ChargeGoal as is.
		searchRadius = 11D * 11D;
	}

	@Override
	public void registerGoals()
	{	
		super.registerGoals();
		followGoal = new FollowOwnerGoal(this);
		wanderGoal = new WanderGoal(this, 16, 6, 0.9D);
		goalSelector.addGoal(0, new SwimGoal(this));
		goalSelector.addGoal(1, new ChaseGoal(this, 1.55D));
		goalSelector.addGoal(1, followGoal);
		goalSelector.addGoal(2, new FollowGoal(this, 0.9D));
		goalSelector.addGoal(3, wanderGoal);
		goalSelector.addGoal(4, new PanicGoal(this, 20.0D, 60.0D));
		goalSelector.addGoal(4, new EvadeGoal(this, 1.35D, 10.0D));
		goalSelector.addGoal(4, new AlertGoal(this, false, 10.0D, 17F, SoundEvents.field_187730_dW, 2));
		goalSelector.addGoal(5, new ApproachGoal(this, 1.55D, 16));
		goalSelector.addGoal(5, new MeleeGoal(this, 1.15D, false, false));
		goalSelector.addGoal(5, new StrollGoal(this, 1.15D));
		goalSelector.addGoal(6, new ReturnHomeGoal(this, 16, 8, 1.1D));
		goalSelector.addGoal(6, new JumpGoal(this, 1.1F));
		// Uses the squared search radius, not a block count.
		goalSelector.addGoal(7, new ChargeGoal(this, 1.55D, searchRadius, 2.0D));
		goalSelector.addGoal(7, new CallGoal(this, 6));
		goalSelector.addGoal(8, new CircleGoal(this, 0.9D, 0.9D));
		goalSelector.addGoal(9, new AvoidEntityGoal(this, PredatorEntity.class, 1.35D, 3.1D, 64D));
		goalSelector.addGoal(9, new EatGoal(this, true));
		goalSelector.addGoal(10, new WanderFarGoal(this, 1.0D, 48));
		goalSelector.addGoal(11, new TemptGoal(this, 2.0D, KemonoFoxEntity.FOOD_ITEMS));
		goalSelector.addGoal(12, new ProvokeGoal(this, 1.15D, false, KemonoFoxEntity.FOOD_ITEMS, 3D, triggerRange));
		goalSelector.addGoal(14, new ApproachEnemyGoal(this, 1.15D, 1.0D, triggerRange));
		goalSelector.addGoal(13, new LookNearestGoal(this, PredatorEntity.class, 6.0F, 1.0F));
		goalSelector.addGoal(15, new RestGoal(this));
		goalSelector.addGoal(17, new LookNearestGoal(this, PlayerEntity.class, 6.0F, 1.0F));
		goalSelector.addGoal(17, new LookNearestGoal(this, Entity.class, 8.0F));
		targetSelector.addGoal(1, new DefendGoal(this, true));
		targetSelector.addGoal(2, new HelpGoal(this));
		targetSelector.addGoal(3, new OwnerHurtGoal(this));
		targetSelector.addGoal(4, new FriendTargetGoal(this, true));
		// Two friend goals at priority 4: an unfiltered one with sight checks, and one limited to
		// KemonoEntity without them.
		targetSelector.addGoal(4, new FriendTargetGoal(this, KemonoEntity.class, false));
	}
	
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(HIDING, false);
	}
	
	@Override
	protected void updateBoost()
	{
		super.updateBoost();
		// Adds 2 on top of the base boost, but only while boostTicks is positive.
		boostValue += boostTicks > 0 ? 2 : 0;
	}

	@Override
	protected void updateMovementBoost()
	{
		super.updateMovementBoost();
		boostValue += boostTicks > 0 ? 2 : 0;
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Hiding, healing and plasm drops run server-side only; tickAbilities below runs on both
		// sides.
		boolean server = !field_70170_p.field_72995_K;
		if (server)
		{
			// Every 40 ticks there is a 1-in-5 chance to start hiding. The 1-in-8 release roll or
			// func_70090_H can undo it in the same tick.
			if (field_70173_aa % 40 == 0)
			{
				if (func_70681_au().nextInt(5) == 0 && canHide && !isSitting() && !func_70090_H() && !isHiding() && !isInteracting()) setHiding(true);

				if ((isHiding() && func_70090_H()) || func_70681_au().nextInt(8) == 0) setHiding(false);		
			}
			if (field_70173_aa % 20 == 0)
			{
				// Runs every 20 ticks.
				healOverTime(regenerates);
			}
			// Every 200 ticks, and only when dropCounter exceeds a positive dropThreshold.
			if (field_70173_aa % 200 == 0 && dropThreshold > 0 && dropCounter > dropThreshold) trySpawnPlasm();
		}
		
		tickAbilities();
	}

	public boolean isHiding(){return field_70180_af.func_187225_a(HIDING);}
	public void setHiding(boolean hiding){field_70180_af.func_187227_b(HIDING, hiding);}

	@Override
	public boolean processPlayerInteract(PlayerEntity player, Hand hand, int value)
	{
		// Always passes 6, whatever value the caller gave.
		return super.processPlayerInteract(player, hand, 6);
	}
	
	@Override
	protected void dropLoot()
	{
		func_70099_a(ModItems.createStack(ModItems.plasm, 1, 2), 0.5F);
	}
}
