/*
 * A FriendEntity that sets many inherited fields in its constructor and registers its goals on
 * k7_1727 and targets on k0_1728 in k1_1927. On the server it flips a synced SPACT flag at random
 * and runs timed checks each tick; on the client it eases k1_1864 toward a begging value. Attacks
 * go through stackEffect, which adds or stacks poison before super.k9_2058 runs. k9_1948 pushes
 * nearby friends that share the owner, and k9_2079 accepts only certain fruit-plant block items.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public final class TameableCellien extends FriendEntity
{
	/**
	 * Its single item is passed as the tempting food to both FriendBegGoal and TemptGoal.
	 */
	private static final List<Item> TAME_FOOD = new ArrayList<Item>() {{ add(ModItems.k6_2674); }};
	/**
	 * Registered with default false in func_70088_a, which must run before isSpact or setSpact.
	 */
	private static final DataParameter<Boolean> SPACT = EntityDataManager.func_187226_a(TameableCellien.class, DataSerializers.field_187198_h);

	public TameableCellien(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		k8_1750 = true;
		// k8_2157 is read again in k1_1927: TemptGoal gets half of it as a byte (15 / 2 = 7) and
		// ComeWhenLookedAtGoal gets it whole.
		k8_2157 = 15;
		k8_2156 = 20;

		k2_1755 = 8F;
		k0_1765 = 20D;
		k8_1788 = 0.9F;
		k3_2175 = false;
		k5_2177 = -10;
		k7_2178 = -10;
		k0_2179 = 0;
		k9_2180 = -10;
		k8_2181 = 0;
		k0_2182 = 50;
		k9_2183 = -40;
		k7_2184 = -40;
		k6_1793 = true;
		k5_1737 = 12;
		k8_2138 = 1.15F;
		k6_2143 = 64D;
	}

	@Override
	public void k1_1927() {
		super.k1_1927();
		// Assigned before being added, so the inherited k9_2133 and k9_2134 refer to the same
		// instances registered below.
		k9_2133 = new SitGoal(this);
		k9_2134 = new k4_1578(this, 24, 4, 1.0D);
		k7_1727.k5_1678(0, new SwimGoal(this));
		k7_1727.k5_1678(1, new BreakBlockGoal(this, 1D));
		k7_1727.k5_1678(1, k9_2133);
		k7_1727.k5_1678(2, new FriendReturnGoal(this, 1.2D));
		k7_1727.k5_1678(3, k9_2134);
		k7_1727.k5_1678(4, new FollowTeleportGoal(this, 20.0D, 60.0D));
		k7_1727.k5_1678(4, new CatchUpWithOwnerGoal(this, 1.3D, 10.0D));
		k7_1727.k5_1678(4, new AlertCallGoal(this, false, 10.0D, 25F, SoundEvents.field_187721_dT, 3));
		k7_1727.k5_1678(5, new MineBlockGoal(this, 1.0D, 16));
		k7_1727.k5_1678(5, new k8_1619(this, 1.15D, false, false));
		k7_1727.k5_1678(5, new WanderGoal(this, 1.15D));
		k7_1727.k5_1678(6, new FeedFromDeviceGoal(this, 20, 12, 1.1D));
		k7_1727.k5_1678(6, new FriendPickupGoal(this, 1.1F));
		k7_1727.k5_1678(7, new FollowOwnerGoal(this, 1.3D, k6_2143, 1.5D));
		k7_1727.k5_1678(7, new ShareItemGoal(this, 0));
		k7_1727.k5_1678(8, new MeleeAttackGoal(this, 1.15D, 0.9D));
		// The true argument makes the door goal close what it opened.
		k7_1727.k5_1678(10, new InteractDoorGoal(this, true));
		k7_1727.k5_1678(11, new WanderPathGoal(this, 1D, 150));
		k7_1727.k5_1678(12, new FriendBegGoal(this, 2D, TAME_FOOD));
		k7_1727.k5_1678(13, new TemptGoal(this, 1D, false, TAME_FOOD, 1D, (byte)(k8_2157 / 2)));
		k7_1727.k5_1678(14, new ComeWhenLookedAtGoal(this, 1.4D, 1D, k8_2157));
		k7_1727.k5_1678(16, new FlyGoal(this));
		k7_1727.k5_1678(17, new LookAtNearestGoal(this, PlayerEntity.class, 12F, 1F));
		k7_1727.k5_1678(17, new LookAtNearestGoal(this, Entity.class, 4F));
		k0_1728.k5_1678(1, new HurtByTargetGoal(this, true));
		k0_1728.k5_1678(2, new OwnerHurtTargetGoal(this));
		k0_1728.k5_1678(3, new OwnerAttackTargetGoal(this));
		k0_1728.k5_1678(4, new FriendTargetGoal(this, true));
		k0_1728.k5_1678(4, new FriendTargetGoal(this, HostileMob.class, false));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(SPACT, false);
	}

	@Override
	protected void k9_1923() {
		super.k9_1923();
		// Sets base value 15 on k6_1732 after super so it overrides the inherited value.
		this.func_110148_a(k6_1732).func_111128_a(15D);
	}

	@Override
	protected void k9_2077() {
		super.k9_2077();
		if (k0_2166 > 1) k4_2187 += 2;
	}

	@Override
	protected void k4_2082() {
		super.k4_2082();
		if (k0_2166 > 1) k4_2187 += 2;
	}

	@Override
	protected boolean k5_2220() {
		// Only when the k5_2782 skill info is Skills.k2_2841: result 0 gives k4_2187 3, 1 or 4
		// give 4, 2 gives 5, 5 or 6 give 6, and any other result returns false.
		if (!k8_1919()) return false;
		if (MOVES.k5_2782.info.k7_2799 != Skills.k2_2841) return false;
		switch (MOVES.k5_2782.info.k7_2799.k0_2777(k1_1798)) {
		case 0:
			k4_2187 = 3;
			return true;
		case 1:
		case 4:
			k4_2187 = 4;
			return true;
		case 2:
			k4_2187 = 5;
			return true;
		case 5:
		case 6:
			k4_2187 = 6;
			return true;
		}
		return false;
	}

	@Override
	public boolean k9_2058(Entity target, int style, boolean rage) {
		// Poison is applied before the rage handling and the inherited attack.
		this.stackEffect(target);
		if (rage) {
			if (k5_1889(Skills.k1_2847) == null || k6_2265().func_190926_b()) {
				// When k5_1889(Skills.k1_2847) is null or k6_2265() is empty, and the mob is not
				// sitting, swimming or func_70608_bn, it uses k4_2026(Skills.k2_2852) and clears
				// rage before calling super.
				if (!isSitting() && isSwimming == 0 && !this.func_70608_bn()) {
					k4_2026(Skills.k2_2852);
					rage = false;
				}
			}
		}
		return super.k9_2058(target, style, rage);
	}

	// an existing poison gets twice the duration and one more level, otherwise a short poison is applied
	private void stackEffect(Entity target) {
		if (!(target instanceof LivingEntity)) return;
		LivingEntity living = (LivingEntity)target;
		{
			Iterator<EffectInstance> itr = living.func_193076_bZ().values().iterator();
			while (itr.hasNext()) {
				EffectInstance ef = itr.next();
				if (ef.func_188419_a() != Effects.field_76436_u) continue;
				// Removed through the iterator before the new instance is added, so the doubled
				// effect replaces the old one instead of being merged into it. Example: 100 ticks
				// at level 2 becomes 200 ticks at level 3; time caps at 12009 and level at 10.
				itr.remove();
				int time = ef.func_76459_b() * 2;
				if (time > 12009) time = 12009;
				int level = ef.func_76458_c() + 1;
				if (level > 10) level = 10;
				living.func_195064_c(new EffectInstance(Effects.field_76436_u, time, level));
				return;
			}
		}
		// Reached only when no poison was found, giving 60 ticks at amplifier 1.
		living.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 1));
	}

	@Override
	public int k4_1895(Skills.k7_2828 skill) {
		if (skill.info.k7_2799 == Skills.k2_2841 && k9_2247() > 0) {
			float limit = 50;
			float speed = k9_2203(limit);
			// Example: k9_2203 returning 25 gives 50 / 25 / 10 = 0.2, so k8_2796 is divided by
			// 0.2, a fivefold result.
			speed = limit / speed / 10F;
			if (speed > 0F) {
				return (int)(skill.getInfo().k8_2796 / speed);
			}
			return skill.getInfo().k8_2796;
		}
		return super.k4_1895(skill);
	}

	@Override
	public String k0_1890(Skills.k7_2828 skill) {
		if (skill.k2_2829.kName.equals(Skills.k2_2840)) {
			return ", Friendship";
		}
		return super.k0_1890(skill);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K) {
			// flag is true once every 40 ticks and gates both the random setting and clearing of
			// SPACT.
			boolean flag = field_70173_aa % 40 == 0;
			// A non-null func_70638_az sets SPACT at once; otherwise there is a 1 in 12 chance per
			// 40 ticks when the listed conditions hold.
			if (!isSpact() && func_70638_az() != null) {
				setSpact(true);
			} else if (flag && func_70681_au().nextInt(12) == 0 && !this.func_70608_bn() && (k9_1783) && !k9_1967() && !isSitting() && !func_70090_H()) {
				setSpact(true);
			}
			// A 1 in 6 chance per 40 ticks clears SPACT, even in the same tick it was set.
			if (isSpact() && flag && func_70681_au().nextInt(6) == 0) {
				setSpact(false);
			}
			if (field_70173_aa % 20 == 0) {
				k9_2228(k8_1750);
			}
			// Every 200 ticks k3_2264 runs while k2_2155 is above a positive k8_2156.
			if (field_70173_aa % 200 == 0 && k8_2156 > 0 && k2_2155 > k8_2156) {
				k3_2264();
			}
		} else {
			this.k2_1865 = this.k1_1864;
			float next = this.isBegging() ? 0.4F : 0.0F;
			// Closes a k8_1788 fraction of the gap each tick. Example: begging from 0 with 0.9
			// gives 0.36, then 0.396; the step stops once it is within 0.001.
			next = (next - this.k1_1864) * k8_1788;
			if (next > 0.001F || next < -0.001F) this.k1_1864 += next;
		}
		this.k9_1944();
	}

	@Override
	protected void k9_1948() {
		// Every 20 ticks, with a 1 in 2 chance and k0_2209() above 1.
		if (field_70173_aa % 20 == 0 && func_70681_au().nextInt(2) == 0 && k0_2209() > 1) {
			List<FriendEntity> friends = k4_2009(2.8F);
			if (friends == null) return;
			boolean found = false;
			LivingEntity owner = this.getOwner();
			for (int i = friends.size() - 1; i >= 0; i--) {
				FriendEntity m = friends.get(i);
				// Other TameableCellien are never pushed.
				if (m instanceof TameableCellien) continue;
				// Owners are compared by reference, so two friends with no owner also match.
				boolean f = owner == m.getOwner();
				if (f) {
					double dx = m.posX - this.posX;
					double dy = m.posY - this.posY;
					double dz = m.posZ - this.posZ;
					// dx and dz are divided by the 3D distance, so a friend above or below gets a
					// shorter horizontal push; a zero distance skips the push.
					double dis = (double)MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
					if (dis != 0D) {
						dx /= dis;
						dz /= dis;
						m.k4_1971(0.2F, -dx, -dz);
					}
					found = true;
				}
			}
			// The swing and sound play only when at least one friend matched.
			if (found) {
				func_184609_a(Hand.MAIN_HAND);
				this.func_184185_a(SoundEvents.field_187733_dX, 2F, field_70146_Z.nextFloat() * 0.4F + 0.9F);
			}
		}
	}

	public boolean isSpact() {
		return this.field_70180_af.func_187225_a(SPACT);
	}

	public void setSpact(boolean spact1) {
		this.field_70180_af.func_187227_b(SPACT, spact1);
	}

	@Override
	public boolean k4_1879(PlayerEntity player, Hand hand, int pmd) {
		// The caller's pmd is ignored and 8 is always passed.
		return super.k4_1879(player, hand, 8);
	}

	@Override
	protected boolean k9_2079(ItemStack stack) {
		// A null or empty stack is never accepted.
		if (stack == null || stack.func_190926_b()) return false;
		Item item = stack.func_77973_b();
		if (item instanceof BlockItem) {
			if (((BlockItem)item).func_179223_d() instanceof FruitPlantBlock) {
				int sh = k2_4233.k5_4258(stack);
				// Only a BlockItem whose block is a FruitPlantBlock with k5_4258 from 5 to 7 inclusive
				// counts.
				if (sh >= 5 && sh <= 7) return true;
			}
		}
		return false;
	}

	@Override
	protected void k6_2078(){
		// Drops the stack from ModItems.k9_2713(ModItems.plasm, 1, 10) at an offset of 0.5.
		this.func_70099_a(ModItems.k9_2713(ModItems.plasm, 1, 10), 0.5F);
	}
}
