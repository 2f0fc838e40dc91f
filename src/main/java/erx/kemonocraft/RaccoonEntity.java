/*
 * Sets up the raccoon friend: the constructor fills inherited tuning fields, k1_1927 registers its
 * goals, and the tick drives a synced ATTACK_MODE flag on the server and an eased begging value on
 * the client. ATTACK_MODE needs its default from func_70088_a before isAttacking or setAttacking
 * use it, because the data manager only knows registered keys.
 */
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

public final class RaccoonEntity extends FriendEntity
{
	/**
	 * One list object shared by FriendBegGoal and TemptGoal in k1_1927, so a change to it reaches
	 * both goals.
	 */
	private static final List<Item> FOOD_ITEMS = new ArrayList<Item>(){{ add(ModItems.k6_2674); }};
	private static final DataParameter<Boolean> ATTACK_MODE = EntityDataManager.func_187226_a(RaccoonEntity.class, DataSerializers.field_187198_h);

	public RaccoonEntity(final EntityType<? extends MobEntity> t, final World w)
	{
		super(t, w);
		k8_1750 = true;
		k8_2157 = 10;
		k8_2156 = 5;
		k2_1755 = 4.0F;
		k1_1766 = 2;
		k5_2177 = -10;
		k7_2178 = -1;
		k0_2179 = -5;
		k9_2180 = -2;
		k8_2181 = 50;
		k0_2182 = -50;
		k9_2183 = 10;
		k7_2184 = 10;
		k8_2138 = 1.4F;
		k5_1737 = 7.0D;
		// 121.0D is 11 squared; k1_1927 hands it to FollowOwnerGoal.
		k6_2143 = 121.0D;
	}

	@Override
	public void k1_1927()
	{
		super.k1_1927();
		// These are kept in fields and also registered below at priorities 1 and 3, so the fields
		// and the selector hold the same instances.
		k9_2133 = new SitGoal(this);
		k9_2134 = new k4_1578(this, 16, 6, 1.2D, 4, 1, 2);
		this.k7_1727.k5_1678(0, new SwimGoal(this));
		this.k7_1727.k5_1678(1, new BreakBlockGoal(this, 1.55D));
		this.k7_1727.k5_1678(1, k9_2133);
		this.k7_1727.k5_1678(2, new FriendReturnGoal(this, 1.6D));
		this.k7_1727.k5_1678(3, k9_2134);
		this.k7_1727.k5_1678(4, new FollowTeleportGoal(this, 20.0D, 60.0D));
		this.k7_1727.k5_1678(4, new CatchUpWithOwnerGoal(this, 1.35D, 10.0D));
		this.k7_1727.k5_1678(4, new AlertCallGoal(this, false, 10.0D, 15.0F, SoundEvents.field_187721_dT, 3));
		this.k7_1727.k5_1678(5, new MineBlockGoal(this, 1.55D, 16));
		this.k7_1727.k5_1678(5, new k8_1619(this, 1.55D, true, true));
		this.k7_1727.k5_1678(5, new WanderGoal(this, 1.15D));
		this.k7_1727.k5_1678(6, new FeedFromDeviceGoal(this, 16, 8, 1.6D));
		this.k7_1727.k5_1678(6, new FriendPickupGoal(this, 1.1F));
		this.k7_1727.k5_1678(7, new FollowOwnerGoal(this, 1.55D, k6_2143, 2.0D));
		this.k7_1727.k5_1678(7, new ShareItemGoal(this, 10));
		this.k7_1727.k5_1678(8, new MeleeAttackGoal(this, 1.4D, 1.0D));
		this.k7_1727.k5_1678(9, new InteractDoorGoal(this, true));
		this.k7_1727.k5_1678(10, new WanderPathGoal(this, 1.0D, 24));
		this.k7_1727.k5_1678(11, new FriendBegGoal(this, 2.0D, FOOD_ITEMS));
		this.k7_1727.k5_1678(12, new TemptGoal(this, 1.15D, false, FOOD_ITEMS, 3.0D, k8_2157));
		this.k7_1727.k5_1678(14, new ComeWhenLookedAtGoal(this, 1.55D, 1.0D, k8_2157));
		this.k7_1727.k5_1678(15, new FlyGoal(this));
		this.k7_1727.k5_1678(16, new LookAtNearestGoal(this, PlayerEntity.class, 6.0F, 1.0F));
		this.k7_1727.k5_1678(16, new LookAtNearestGoal(this, Entity.class, 8.0F));
        this.k0_1728.k5_1678(1, new HurtByTargetGoal(this, true));
        this.k0_1728.k5_1678(2, new OwnerHurtTargetGoal(this));
        this.k0_1728.k5_1678(3, new OwnerAttackTargetGoal(this));
        this.k0_1728.k5_1678(4, new FriendTargetGoal(this, true));
        this.k0_1728.k5_1678(4, new FriendTargetGoal(this, HostileMob.class, false));
	}

	@Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ATTACK_MODE, false);
    }

	@Override
    protected void k9_2077()
    {
    	super.k9_2077();
        // After the inherited step, a positive k0_2166 adds 2 more to k4_2187, as k4_2082 also
        // does.
        if (k0_2166 > 0)
        {
    		k4_2187 += 2;
    	}
    }
	
	@Override
	protected void k4_2082()
	{
		super.k4_2082();
        if (k0_2166 > 0)
        {
    		k4_2187 += 2;
    	}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K)
		{
			boolean flag = field_70173_aa % 40 == 0;
			// Every 40 ticks a 1 in 8 roll turns the mode on. This only happens when k9_1783
			// holds, k9_1967 is false, there is no target, and the raccoon is not sitting, not in
			// water and not already attacking.
			if (flag && func_70681_au().nextInt(8) == 0 && k9_1783 && !isSitting() && !func_70090_H() && !isAttacking() && !k9_1967() && func_70638_az() == null)
			{
				setAttacking(true);
			}
			// This is not tied to the 40-tick check: any tick with an attack target clears the
			// mode. On a check tick a 1 in 5 roll clears it too, even right after it was set
			// above.
			if ((isAttacking() && func_70638_az() != null) || (flag && func_70681_au().nextInt(5) == 0))
			{
				setAttacking(false);
			}
			if (field_70173_aa % 20 == 0)
			{
				k9_2228(k8_1750);
			}
			// With k8_2156 at its constructor value 5, a k2_2155 of 6 or more calls k3_2264,
			// checked every 200 ticks.
			if (field_70173_aa % 200 == 0 && k8_2156 > 0 && k2_2155 > k8_2156)
			{
				k3_2264();
			}
		}
        else
        {
			// On the client the old value goes to k2_1865. The value then moves by the k8_1788
			// share of its gap toward 0.4 while begging, or toward 0 otherwise; steps within 0.001
			// are skipped.
			k2_1865 = k1_1864;
			float f = isBegging() ? 0.4F : 0.0F;
			f = (f - k1_1864) * k8_1788;
	        if (f > 0.001F || f < -0.001F)
	        {
	        	k1_1864 += f;
	        }
        }
		k9_1944();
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
	public boolean k4_1879(final PlayerEntity player, final Hand hand, final int i)
	{
		// The caller's i is ignored; 5 is always passed on.
		return super.k4_1879(player, hand, 5);
	}
	
	@Override
	public boolean shouldAttack(LivingEntity target, LivingEntity owner)
	{
		// With k8_2157 at 10, the owner is a valid target while k9_2247() is below 20.
		if ((k9_2247() < k8_2157 * 2) && (target == owner))
		{
			return true;
		}
		return super.shouldAttack(target, owner);
	}
	
	@Override
	protected void k6_2078()
	{
        this.func_70099_a(ModItems.k9_2713(ModItems.plasm, 1, 3), 0.5F);
	}
}
