/*
 * Defines the fennec FriendEntity species in the same shape as EzoRedFoxEntity. The constructor
 * sets tuning fields, and k1_1927 registers a goal set that adds a TemptGoal using FOOD_ITEMS. On
 * the server, func_70071_h_ randomly raises and lowers the synced HIDING flag. Unlike the red fox,
 * this class has no client-side smoothing and does not override k9_2079 or k6_1968.
 */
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

public final class FennecEntity extends FriendEntity
{
	/**
	 * A single item, shared by FriendBegGoal and TemptGoal.
	 */
	private static final List<Item> FOOD_ITEMS = new ArrayList<Item>() {{add(ModItems.k6_2674);}};
	/**
	 * Registered with a default of false in func_70088_a; isHiding reads it and setHiding writes
	 * it.
	 */
	private static final DataParameter<Boolean> HIDING = EntityDataManager.func_187226_a(FennecEntity.class, DataSerializers.field_187198_h);

	public FennecEntity(EntityType<? extends MobEntity> type, World world)
	{
		super(type, world);
		k8_1750 = true;
		// The value 15 is also passed to TemptGoal and ComeWhenLookedAtGoal in k1_1927.
		k8_2157 = 15;
		// With a threshold of 1, k3_2264 runs every 200 ticks whenever k2_2155 is above 1.
		k8_2156 = 1;
		k2_1755 = 4;
		k0_1791 = true;
		k6_1793 = true;
		k4_1794 = true;
		k5_2177 = 1;
		k7_2178 = 50;
		k0_2179 = 2;
		k9_2180 = 8;
		k8_2181 = 5;
		k0_2182 = 70;
		k9_2183 = 70;
		k7_2184 = 3;
		k8_2138 = 1.35f;
		k5_1737 = 7D;
		// Stored squared: 121 = 11². It is passed to FollowOwnerGoal as is.
		k6_2143 = 11D * 11D;
	}

	@Override
	public void k1_1927()
	{	
		super.k1_1927();
		k9_2133 = new SitGoal(this);
		k9_2134 = new k4_1578(this, 16, 6, 0.9D);
		k7_1727.k5_1678(0, new SwimGoal(this));
		k7_1727.k5_1678(1, new BreakBlockGoal(this, 1.55D));
		k7_1727.k5_1678(1, k9_2133);
		k7_1727.k5_1678(2, new FriendReturnGoal(this, 0.9D));
		k7_1727.k5_1678(3, k9_2134);
		k7_1727.k5_1678(4, new FollowTeleportGoal(this, 20.0D, 60.0D));
		k7_1727.k5_1678(4, new CatchUpWithOwnerGoal(this, 1.35D, 10.0D));
		k7_1727.k5_1678(4, new AlertCallGoal(this, false, 10.0D, 17F, SoundEvents.field_187730_dW, 2));
		k7_1727.k5_1678(5, new MineBlockGoal(this, 1.55D, 16));
		k7_1727.k5_1678(5, new k8_1619(this, 1.15D, false, false));
		k7_1727.k5_1678(5, new WanderGoal(this, 1.15D));
		k7_1727.k5_1678(6, new FeedFromDeviceGoal(this, 16, 8, 1.1D));
		k7_1727.k5_1678(6, new FriendPickupGoal(this, 1.1F));
		// k6_2143 reaches this goal already squared, as 121.
		k7_1727.k5_1678(7, new FollowOwnerGoal(this, 1.55D, k6_2143, 2.0D));
		k7_1727.k5_1678(7, new ShareItemGoal(this, 6));
		k7_1727.k5_1678(8, new MeleeAttackGoal(this, 0.9D, 0.9D));
		k7_1727.k5_1678(9, new KeepCloseGoal(this, RaccoonEntity.class, 1.35D, 3.1D, 64D));
		k7_1727.k5_1678(9, new InteractDoorGoal(this, true));
		k7_1727.k5_1678(10, new WanderPathGoal(this, 1.0D, 48));
		k7_1727.k5_1678(11, new FriendBegGoal(this, 2.0D, FennecEntity.FOOD_ITEMS));
		// Tempts with the same one-item list used for begging, together with 3D and k8_2157.
		k7_1727.k5_1678(12, new TemptGoal(this, 1.15D, false, FennecEntity.FOOD_ITEMS, 3D, k8_2157));
		k7_1727.k5_1678(14, new ComeWhenLookedAtGoal(this, 1.15D, 1.0D, k8_2157));
		k7_1727.k5_1678(13, new LookAtNearestGoal(this, RaccoonEntity.class, 6.0F, 1.0F));
		k7_1727.k5_1678(15, new FlyGoal(this));
		k7_1727.k5_1678(17, new LookAtNearestGoal(this, PlayerEntity.class, 6.0F, 1.0F));
		k7_1727.k5_1678(17, new LookAtNearestGoal(this, Entity.class, 8.0F));
		k0_1728.k5_1678(1, new HurtByTargetGoal(this, true));
		k0_1728.k5_1678(2, new OwnerHurtTargetGoal(this));
		k0_1728.k5_1678(3, new OwnerAttackTargetGoal(this));
		k0_1728.k5_1678(4, new FriendTargetGoal(this, true));
		k0_1728.k5_1678(4, new FriendTargetGoal(this, HostileMob.class, false));
	}
	
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(HIDING, false);
	}
	
	@Override
	protected void k9_2077()
	{
		super.k9_2077();
		// After the parent's work, adds 2 to k4_2187 when k0_2166 is positive. k9_2077 and k4_2082
		// apply the same rule.
		k4_2187 += k0_2166 > 0 ? 2 : 0;
	}

	@Override
	protected void k4_2082()
	{
		super.k4_2082();
		k4_2187 += k0_2166 > 0 ? 2 : 0;
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		boolean server = !field_70170_p.field_72995_K;
		if (server)
		{
			if (field_70173_aa % 40 == 0)
			{
				// Every 40 ticks a 1 in 5 roll can start hiding, under the same conditions the red
				// fox uses for its special action.
				if (func_70681_au().nextInt(5) == 0 && k9_1783 && !isSitting() && !func_70090_H() && !isHiding() && !k9_1967()) setHiding(true);

				// Clears the flag when hiding while func_70090_H holds, or on a separate 1 in 8
				// roll. That roll can undo a start made on the line above in the same pass.
				if ((isHiding() && func_70090_H()) || func_70681_au().nextInt(8) == 0) setHiding(false);		
			}
			if (field_70173_aa % 20 == 0)
			{
				k9_2228(k8_1750);
			}
			if (field_70173_aa % 200 == 0 && k8_2156 > 0 && k2_2155 > k8_2156) k3_2264();
		}
		
		// Runs on client and server alike.
		k9_1944();
	}

	/**
	 * The stored Boolean is unboxed on return.
	 */
	public boolean isHiding(){return field_70180_af.func_187225_a(HIDING);}
	public void setHiding(boolean hiding){field_70180_af.func_187227_b(HIDING, hiding);}

	@Override
	public boolean k4_1879(PlayerEntity player, Hand hand, int value)
	{
		// Ignores value and always passes 6 to the parent.
		return super.k4_1879(player, hand, 6);
	}
	
	@Override
	protected void k6_2078()
	{
		// The third argument, 2, is the position of FENNEC in EarVariants.EarVariant.
		func_70099_a(ModItems.k9_2713(ModItems.plasm, 1, 2), 0.5F);
	}
}
