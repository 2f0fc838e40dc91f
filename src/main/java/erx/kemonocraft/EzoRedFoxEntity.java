/*
 * Defines one FriendEntity species. The constructor sets inherited tuning fields, k1_1927
 * registers its goal set, and func_70071_h_ runs per-tick logic. On the server that logic randomly
 * raises and lowers the synced SPECIAL_ACTION flag every 40 ticks and makes periodic calls every
 * 20 and 200 ticks; on the client it eases k1_1864 toward a begging value. The remaining overrides
 * choose sounds, the one food item accepted by k9_2079, the dropped plasm stack and the block
 * check in k6_1968.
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
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public final class EzoRedFoxEntity extends FriendEntity {

	/**
	 * Holds two items, and only FriendBegGoal receives this list; k9_2079 below accepts just
	 * ModItems.k2_2688.
	 */
	private static final List<Item> FOOD_ITEMS = new ArrayList<Item>() {
		{
			add(ModItems.k6_2674);
			add(ModItems.k2_2688);
		}
	};
	/**
	 * Key for a boolean in the entity's synced data manager. It is registered with a default in
	 * func_70088_a, which has to happen before isSpecialAction or setSpecialAction read or write
	 * it.
	 */
	private static final DataParameter<Boolean>	SPECIAL_ACTION	= EntityDataManager.func_187226_a(EzoRedFoxEntity.class, DataSerializers.field_187198_h);

	public EzoRedFoxEntity(EntityType<? extends MobEntity> t, World w) {
		super(t, w);

		this.k8_2156 = 10;
		this.k2_1755 = 4F;
		this.k0_1791 = true;
		this.k4_1794 = true;
		this.k0_1765 = 6D;
		this.k1_1766 = 6;
		this.k0_1789 = true;

		this.k5_2177 = -10;
		this.k0_2179 = -6;
		this.k9_2183 = -35;
		this.k7_2184 = -35;

		this.k5_1737 = 4.0D;

		this.k9_1857 = 0.5F;

		// Passed to FollowOwnerGoal in k1_1927 unchanged. FennecEntity stores a squared value
		// (121) in this field and uses a FollowOwnerGoal constructor with different arguments.
		this.k6_2143 = 2.017D;
	}

	@Override
	public void k1_1927() {
		// The parent's setup runs first. The sit goal and the k4_1578 goal are then stored in
		// k9_2133 and k9_2134 as well as being added to k7_1727.
		super.k1_1927();
		this.k9_2133 = new SitGoal(this);
		this.k9_2134 = new k4_1578(this, 16, 6, 1.0D);
		this.k7_1727.k5_1678(0, new SwimGoal(this));
		this.k7_1727.k5_1678(1, new BreakBlockGoal(this, 1.55D));
		this.k7_1727.k5_1678(1, this.k9_2133);
		this.k7_1727.k5_1678(2, new FriendReturnGoal(this, 1.15D));
		this.k7_1727.k5_1678(3, this.k9_2134);
		this.k7_1727.k5_1678(4, new FollowTeleportGoal(this, 20.0D, 60.0D));
		this.k7_1727.k5_1678(4, new CatchUpWithOwnerGoal(this, 1.35D, 10.0D));
		this.k7_1727.k5_1678(4, new AlertCallGoal(this, false, 10.0D, 18.0F, SoundEvents.field_187721_dT, 1));
		this.k7_1727.k5_1678(5, new MineBlockGoal(this, 1.55D, 16));
		this.k7_1727.k5_1678(5, new k8_1619(this, 1.15D, false, false));
		this.k7_1727.k5_1678(5, new WanderGoal(this, 1.15D));
		this.k7_1727.k5_1678(6, new FeedFromDeviceGoal(this, 16, 8, 1.1D));
		this.k7_1727.k5_1678(6, new FriendPickupGoal(this, 1.1F));
		this.k7_1727.k5_1678(7, new FollowOwnerGoal(this, 2, 1.55D, this.k6_2143, 4.98D));
		this.k7_1727.k5_1678(7, new ShareItemGoal(this));
		this.k7_1727.k5_1678(8, new MeleeAttackGoal(this, 1.1D, 0.9D));
		this.k7_1727.k5_1678(9, new KeepCloseGoal(this, SilverFoxEntity.class, 1.2D, 2.5D, 64.0D));
		this.k7_1727.k5_1678(10, new InteractDoorGoal(this, true));
		this.k7_1727.k5_1678(10, new WanderPathGoal(this, 1.0D, 130));
		this.k7_1727.k5_1678(11, new FriendBegGoal(this, 2.0D, FOOD_ITEMS));
		// The integers paired with the goals are not in call order (14 is added here before 13),
		// and several of them repeat.
		this.k7_1727.k5_1678(14, new ComeWhenLookedAtGoal(this, 1.15D, 1.0D, this.k8_2157));
		this.k7_1727.k5_1678(13, new FlyGoal(this));
		this.k7_1727.k5_1678(16, new LookAtNearestGoal(this, SilverFoxEntity.class, 2.0F, 1.0F));
		this.k7_1727.k5_1678(16, new LookAtNearestGoal(this, PlayerEntity.class, 6.0F, 1.0F));
		this.k7_1727.k5_1678(16, new LookAtNearestGoal(this, Entity.class, 12.0F));
		this.k0_1728.k5_1678(1, new HurtByTargetGoal(this, true));
		this.k0_1728.k5_1678(2, new OwnerHurtTargetGoal(this));
		this.k0_1728.k5_1678(3, new OwnerAttackTargetGoal(this));
		this.k0_1728.k5_1678(4, new FriendTargetGoal(this, true));
		this.k0_1728.k5_1678(4, new FriendTargetGoal(this, HostileMob.class, false));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(SPECIAL_ACTION, Boolean.FALSE);
	}

	@Override
	protected void k9_1923() {
		super.k9_1923();
		this.func_110148_a(k6_1732).func_111128_a(5D);
	}

	@Override
	protected void k9_2077() {
		// Both this method and k4_2082 first run the parent's work and then add 2 to k4_2187
		// whenever k0_2166 is positive.
		super.k9_2077();
		if (this.k0_2166 > 0) {
			this.k4_2187 += 2;
		}
	}

	@Override
	protected void k4_2082() {
		super.k4_2082();
		if (this.k0_2166 > 0) {
			this.k4_2187 += 2;
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Runs only when field_72995_K is false. The flag rolls and the periodic calls happen
		// here; the else branch only smooths k1_1864.
		if (!this.field_70170_p.field_72995_K) {
			if (this.field_70173_aa % 40 == 0) {
				// Every 40 ticks a 1 in 8 roll can start the action. The start is allowed only
				// when k9_1783 holds, k9_1967 and func_70090_H are false, the entity is not
				// sitting and the flag is not already up.
				if (this.func_70681_au().nextInt(8) == 0 && this.k9_1783 && !this.k9_1967() && !this.isSitting() && !this.func_70090_H() && !this.isSpecialAction()) {
					this.setSpecialAction(true);
				}
				// Because && binds tighter than ||, the flag is cleared in two cases: when it is
				// up while func_70090_H holds, or on a separate 1 in 8 roll that ignores the flag.
				// That second roll can undo a start made on the line above in the same pass.
				if (this.isSpecialAction() && this.func_70090_H() || this.func_70681_au().nextInt(18) == 0) {
					this.setSpecialAction(false);
				}
			}

			if (this.field_70173_aa % 20 == 0) {
				this.k9_2228(this.k8_1750);
			}

			// k8_2156 is 10 from the constructor, so k3_2264 runs every 200 ticks only while
			// k2_2155 is above 10.
			if (this.field_70173_aa % 200 == 0 && this.k8_2156 > 0 && this.k2_2155 > this.k8_2156) {
				this.k3_2264();
			}
		} else {
			// Saves the current k1_1864 in k2_1865 before k1_1864 moves this tick.
			this.k2_1865 = this.k1_1864;

			float nextF = this.isBegging() ? 0.4F : 0F;
			// The step is the fraction k8_1788 of the gap to the target, which is 0.4 while
			// begging and 0 otherwise. For example, from 0 with k8_1788 at 0.25 the step is 0.1.
			// Steps within 0.001 of zero are skipped, so the value stops short and stays put.
			nextF = (nextF - this.k1_1864) * this.k8_1788;

			if (nextF > 0.001F || nextF < -0.001F) {
				this.k1_1864 += nextF;
			}
		}

		// Runs on both sides, after the branch.
		this.k9_1944();
	}

	public boolean isSpecialAction() {
		return ((Boolean) this.field_70180_af.func_187225_a(SPECIAL_ACTION)).booleanValue();
	}

	public void setSpecialAction(boolean specialAction) {
		this.field_70180_af.func_187227_b(SPECIAL_ACTION, specialAction);
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) {
		// Returns no sound while func_70608_bn holds.
		if (this.func_70608_bn()) {
			return null;
		}
		return ModSounds.k8_3104;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return ModSounds.k1_3105;
	}

	protected SoundEvent func_184639_G() {
		// Returns a sound only when func_70608_bn is false and k9_2242 is nonzero; in every other
		// case it returns null.
		if (!this.func_70608_bn() && this.k9_2242() != 0) {
			return ModSounds.k3_3103;
		}
		return null;
	}

	@Override
	public boolean k4_1879(PlayerEntity player, Hand hand, int i) {
		// The caller's i is ignored and 3 is always passed to the parent; FennecEntity passes 6.
		return super.k4_1879(player, hand, 3);
	}

	@Override
	protected boolean k9_2079(ItemStack stack) {
		// Returns false for a null stack. Only a stack of ModItems.k2_2688 qualifies; the other
		// FOOD_ITEMS entry does not.
		return stack != null && stack.func_77973_b() == ModItems.k2_2688;
	}

	@Override
	protected void k6_2078() {
		// Drops one plasm built by ModItems.k9_2713 with 4 as its third argument. 4 is the
		// position of EZO_RED_FOX in EarVariants.EarVariant.
		this.func_70099_a(ModItems.k9_2713(ModItems.plasm, 1, 4), 0.5F);
	}

	@Override
	protected boolean k6_1968(BlockState sta) {
		// Returns false only for sweet berry bush blocks; every other block state returns true.
		return !(sta.func_177230_c() instanceof SweetBerryBushBlock);
	}
}
