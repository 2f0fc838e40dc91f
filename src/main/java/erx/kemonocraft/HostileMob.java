/*
 * Provides shared behavior for hostile mobs built on KemonoMob: an optional larger size that is
 * synced to clients and scales several attributes, custom target gathering, death effects and a
 * kill-count advancement. The server decides size in the constructor or through canGrow, stores it
 * in the SIZE data parameter, and applies the attribute changes on its first tick. Clients read
 * SIZE back every 60 ticks to choose particle effects. Many inherited sound, hand and other hooks
 * are replaced with fixed values or empty bodies.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.stats.ServerStatisticsManager;
import net.minecraft.stats.Stats;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public abstract class HostileMob extends KemonoMob {

	/**
	 * Byte sync slot for size. func_70088_a registers it with 0, and only setSize writes to it.
	 */
	private static final DataParameter<Byte> SIZE = EntityDataManager.func_187226_a(HostileMob.class,
			DataSerializers.field_187191_a);

	/**
	 * Server only. The cap of 100 keeps the value within the byte cast. It also sets k0_1765 to
	 * 24, the horizontal search range that k5_2061 uses.
	 */
	private void setSize(int size) {
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		if (size > 100) {
			size = 100;
		}
		this.size = size;
		this.field_70180_af.func_187227_b(SIZE, (byte) this.size);

		this.k0_1765 = 24;
		k6_1793 = true;
	}

	public int getSize() {
		return this.size;
	}

	/**
	 * A particleType of 1 selects the k9_2896 particles on death, and any other value the k4_2897
	 * ones. particleCount sets how many spawn there, and it is doubled for the 200-tick client
	 * effect.
	 */
	protected int particleType = 0;
	protected int particleCount = 15;

	protected boolean attacksProjectiles = false;
	protected boolean small = false;
	/**
	 * Set by setSize on the server. On clients it mirrors SIZE and is refreshed every 60 ticks.
	 */
	protected int     size  = 0;

	/**
	 * When set, each updateSize call on a size-0 mob has a 1 in 2 chance to make it size 1.
	 */
	public boolean canGrow = false;
	private boolean sizeApplied = false;

	static {
		k2_4233.k1_4327(HostileMob.class, 1);
	}

	/**
	 * Gives water a -1 path penalty, sets k1_1766 and the experience reward of 20, and on the
	 * server calls k6_1911 and then makes 1 mob in 10 size 1.
	 */
	public HostileMob(EntityType<? extends MobEntity> t, World w) {
		super(t, w);
		func_184644_a(PathNodeType.WATER, -1.0F);

		this.k1_1766 = 80;
		this.field_70728_aV = 20;

		if (!this.field_70170_p.field_72995_K) {
			this.k6_1911();
			if (this.field_70146_Z.nextInt(10) == 0) {
				this.setSize(1);
			}
		}
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// SIZE must be registered here before setSize or the client read can use it.
		this.field_70180_af.func_187214_a(SIZE, (byte) 0);
	}

	@Override
	public float k7_1922() {
		// 65% of k4_1860, so 2.0 gives 1.3.
		return this.k4_1860 * 0.65F;
	}

	@Override
	public void k1_1927() {
		super.k1_1927();
		this.updateSize();
	}

	/**
	 * With a size above 0, it multiplies the experience reward by 5, doubles k5_1735 into k3_2002
	 * and k1_1875, and rescales three attribute bases. All of these act on the current values, so
	 * each further call with a size above 0 scales them again.
	 */
	private void updateSize() {
		if (canGrow)
			if (getSize() <= 0 && this.field_70146_Z.nextInt(2) == 0) {
				this.setSize(1);
			}
		if (getSize() > 0) {
			this.field_70728_aV *= 5;
			double d0 = this.k5_1735 * 2;
			
			this.k3_2002((float) (d0));
			this.k1_1875((float) (d0));

			// The first attribute becomes its base times 0.65, with a floor of 4, so 10 becomes
			// 6.5 and 5 becomes 4. k5_1737 keeps the result.
			ModifiableAttributeInstance iai = this.func_110148_a(Attributes.field_233823_f_);
			if (iai != null) {
				d0 = iai.func_111125_b();
				
				d0 *= 0.65f;
			
				if (d0 < 4.0D) {
					d0 = 4.0D;
				}
				this.k5_1737 = d0;
				iai.func_111128_a(d0);
			}

			// The second attribute gets 0.1 added and is then doubled, so 0 becomes 0.2 and 0.5
			// becomes 1.2.
			iai = this.func_110148_a(Attributes.field_233820_c_);
			if (iai != null) {
				d0 = iai.func_111125_b() + 0.1D;
				iai.func_111128_a(d0 * 2D);
			}

			// The third attribute becomes its base times 0.66, with a floor of 0.19, so 0.3
			// becomes 0.198 and 0.25 becomes 0.19. k0_1739 keeps it.
			iai = this.func_110148_a(Attributes.field_233821_d_);
			if (iai != null) {
				d0 = iai.func_111125_b();
				
				d0 *= 0.66d;
				if (d0 < 0.19d) {
					d0 = 0.19d;
				}
				iai.func_111128_a(d0);
				this.k0_1739 = d0;
			}
		}
		this.k7_2039();
	}

	@Override
	public SoundCategory func_184176_by() {
		return SoundCategory.HOSTILE;
	}

	@Override
	protected BodyController k4_1881() {
		return new EntityBodyController(this);
	}

	/**
	 * This and the overrides that follow have empty bodies or fixed returns, so these inherited
	 * actions do nothing for every hostile mob.
	 */
	@Override
	protected void func_82168_bl() {
	}

	public boolean func_174814_R() {
		return false;
	}

	public void func_174810_b(boolean isSilent) {

	}

	@Override
	public void func_184598_c(Hand hand) {
	}

	@Override
	public void func_184597_cx() {
	}

	@Override
	public void func_184609_a(Hand hand) {

	}

	@Override
	protected void k4_1950() {
		super.k4_1950();

		this.k2_1952();

		// On the server, a mob for which k8_1960 holds, or any mob on peaceful difficulty, is
		// removed unless it has a custom name, in which case k9_1764 is set instead.
		if (!this.field_70170_p.field_72995_K) {
			// The size bonuses wait for the first tick, after every constructor has set its values.
			if (!this.sizeApplied) {
				this.sizeApplied = true;
				this.updateSize();
			}
			if (this.k8_1960() || this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL) {
				if (!this.func_145818_k_()) {
					this.k2_2016();
					this.func_70106_y();
				} else {
					this.k9_1764 = true;
				}
			} else if (this.k3_1953() && this.k8_1725 != null) {
				this.k7_1773.k4_4057(this.k8_1725);
			}
		} else {
			// A size change made on the server reaches this client's effects within 60 ticks.
			if(this.field_70173_aa % 60 == 0) {
				this.size = (((Byte)this.field_70180_af.func_187225_a(SIZE)).byteValue());
			}
			// Every 200 ticks a size-1 mob spawns twice particleCount particles. On other
			// multiples of 5 it spawns 1 plus k4_1859 times k4_1860, capped at 10, so 0.6 by 1.8
			// gives 1 + 1 = 2. A tick divisible by 200 takes only the first branch.
			if (this.field_70173_aa % 200 == 0) {
				switch (this.size) {
				case 1:
					k2_4233.k2_4301(this, this.particleCount * 2, false);
					break;
				default:
					break;
				}
			} else if (this.field_70173_aa % 5 == 0) {
				switch (this.size) {
				case 1:
					int i1 = 1 + (int) (this.k4_1859 * this.k4_1860);
					if (i1 > 10) {
						i1 = 10;
					}

					k2_4233.k2_4301(this, i1, true);
					break;
				default:
					break;
				}
			}
		}
	}

	@Override
	public boolean func_225608_bj_() {
		return true;
	}

	@Override
	protected SoundEvent func_184184_Z() {
		return null;
	}

	@Override
	protected SoundEvent func_184181_aa() {
		return SoundEvents.field_187591_cB;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return ModSounds.k5_3114;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return ModSounds.k9_3115;
	}

	protected SoundEvent func_184639_G() {
		return ModSounds.k7_3112;
	}

	@Override
	protected float func_70647_i() {
		// Adds a random offset between -0.2 and 0.2 to 0.7 for small mobs, or to 1.1 otherwise.
		float f1 = (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F;
		return this.small ? f1 + 0.7F : f1 + 1.1F;
	}

	public float getSoundPitch() {
		return func_70647_i();
	}

	@Override
	protected SoundEvent func_184588_d(int height) {
		// Falls higher than 4 use the first sound and shorter falls the second.
		return height > 4 ? SoundEvents.field_187735_cx : net.minecraft.util.SoundEvents.field_187589_cA;
	}

	@Override
	protected void func_180429_a(BlockPos p, BlockState b) {

	}

	public boolean attackTarget(Entity ety, DamageSource source) {
		float dmg = this.getAttackDamage();

		if (ety instanceof LivingEntity) {
			// Damage is doubled against FriendEntity or targets passing k6_4284. Non-living targets
			// take the base damage.
			if (ety instanceof FriendEntity || k2_4233.k6_4284((LivingEntity) ety)) {
				dmg *= 2;
			}
			// Zeroes field_70737_aN and field_70738_aO on the target before damaging it. When
			// k7_4285 and k7_4332 both succeed, it returns true and skips the usual damage call;
			// otherwise it returns the target's func_70097_a result.
			LivingEntity etyB = (LivingEntity) ety;
			etyB.field_70737_aN = 0;
			etyB.field_70738_aO = 0;

			if (k2_4233.k7_4285(etyB)) {
				if (k2_4233.k7_4332(this, etyB, source, dmg, 3, false)) {
					return true;
				}
			}
		}

		boolean flag = ety.func_70097_a(source, dmg);

		return flag;
	}

	protected boolean func_146066_aG() {
		return true;
	}

	@Override
	public void k0_2036(Biome b) {

	}

	@Override
	public boolean func_70089_S() // isAlive
	{
		// Counts as alive only while not removed and while k8_2000() is above 0.
		return !this.field_70128_L && this.k8_2000() > 0;
	}

	@Override
	public void k8_2018(DamageSource cause) {
		// Runs only on the server while field_70729_aU is false. With game rule field_223602_e on,
		// an orb worth field_70728_aV drops only if field_70718_bc is above 0, and KemonoWorldData
		// supplies drops for this class and killer.
		if (!this.field_70170_p.field_72995_K && !this.field_70729_aU) {
			this.k2_2016();

			if (this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e)) {
				boolean flag = this.field_70718_bc > 0;

				if (flag) {
					int i = this.field_70728_aV;
					this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.posX, this.posY, this.posZ, i));
				}

				for (ItemStack stack : KemonoWorldData.EntityDrop
						.getDrops(KemonoWorldData.getInfo(getClass()), 
								cause.func_76346_g(), flag)) {
					this.func_199701_a_(stack);
				}
			}

			if (cause.func_76346_g() instanceof ServerPlayerEntity) {
				ServerPlayerEntity pMP = cause.func_76346_g() instanceof ServerPlayerEntity
						? (ServerPlayerEntity) cause.func_76346_g()
						: null;

				ServerStatisticsManager stats = pMP.func_147099_x();
				if (stats == null) {
					return;
				}

				pMP.func_71029_a(Stats.field_199090_h.func_199076_b(this.func_200600_R()));

				// Counts kills of the four types, with the last two (k8_2604 and k9_2605) worth
				// five each, so 40 + 30 + (4 + 2) × 5 = 100 earns cellienhunter. A null stats
				// manager returns before super.k8_2018 runs.
				int cell = stats.func_77444_a(Stats.field_199090_h.func_199076_b(ModEntityTypes.k9_2602));
				int redCell = stats.func_77444_a(Stats.field_199090_h.func_199076_b(ModEntityTypes.k4_2603));
				int bigCell = stats.func_77444_a(Stats.field_199090_h.func_199076_b(ModEntityTypes.k8_2604));
				int bigRedCell = stats.func_77444_a(Stats.field_199090_h.func_199076_b(ModEntityTypes.k9_2605));
				if (cell + redCell + (bigRedCell + bigCell) * 5 >= 100) {
					AdvancementHelper.k6_1417(pMP, "cellienhunter");
				}
			}
		}
		super.k8_2018(cause);
	}

	@Override
	protected void k9_1876() {
		// On the server, the counter is tested before it is incremented, so removal happens on the
		// third call, after the values 0, 1 and 2. On the client, when k9_4458.k1_4471 allows, it
		// spawns particleCount particles around the body with Gaussian velocities, then removes
		// the client copy at once.
		if (!this.field_70170_p.field_72995_K) {
			if (this.field_70725_aQ++ >= 2) {
				this.func_70106_y();	
			}
		} else {
			if (k9_4458.k1_4471(this)) {
				switch (this.particleType) {
				case 1:
					for (int k = 0; k < this.particleCount; ++k) {
						double d0 = this.field_70146_Z.nextGaussian() * 0.4D;
						double d1 = 0.1D + this.field_70146_Z.nextGaussian() * 0.45D;
						double d2 = this.field_70146_Z.nextGaussian() * 0.4D;

						// Positions are spread evenly within ±k4_1859 horizontally and ±k4_1860
						// vertically.
						double dx = this.posX + (this.field_70146_Z.nextFloat() * this.k4_1859 * 2.0F - this.k4_1859);
						double dy = this.posY + (this.field_70146_Z.nextFloat() * this.k4_1860 * 2.0F - this.k4_1860);
						double dz = this.posZ + (this.field_70146_Z.nextFloat() * this.k4_1859 * 2.0F - this.k4_1859);

						k2_4233.k9_4267(ModParticle.k9_2896(this.field_70170_p, dx, dy, dz, d0, d1, d2));
					}
					break;
				default:
					for (int k = 0; k < this.particleCount; ++k) {
						double d0 = this.field_70146_Z.nextGaussian() * 0.4D;
						double d1 = 0.1D + this.field_70146_Z.nextGaussian() * 0.45D;
						double d2 = this.field_70146_Z.nextGaussian() * 0.4D;

						double dx = this.posX + (this.field_70146_Z.nextFloat() * this.k4_1859 * 2.0F - this.k4_1859);
						double dy = this.posY + (this.field_70146_Z.nextFloat() * this.k4_1860 * 2.0F - this.k4_1860);
						double dz = this.posZ + (this.field_70146_Z.nextFloat() * this.k4_1859 * 2.0F - this.k4_1859);

						k2_4233.k9_4267(ModParticle.k4_2897(this.field_70170_p, dx, dy, dz, d0, d1, d2));
					}
					break;
				}
			}

			this.func_70106_y();
		}
	}

	@Override
	protected void k5_2061() {
		// Clears k8_1904() first, so on peaceful difficulty nothing new is gathered. Otherwise it
		// scans a box grown by k0_1765 sideways and half that vertically with integer division,
		// such as 24 and 12.
		this.k8_1904().clear();

		if (this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL) {
			return;
		}

		// On 1 call in 4, the k7_4289 and k3_4288 test below is skipped.
		boolean atkObj = this.field_70170_p.field_73012_v.nextInt(4) == 0;

		List<Entity> list = k2_4233.getEntitiesWithinAABB(this, Entity.class, this.field_70170_p,
				this.func_174813_aQ().func_72314_b(k0_1765, k0_1765 / 2, k0_1765), null);

		// Walks the list from its end. HostileMob entities are always skipped, and arrows and area
		// effect clouds pass the first test whatever attacksProjectiles holds.
		for (int i = list.size() - 1; i >= 0; --i) {
			Entity target = list.get(i);

			// creepers are only kept when attacksProjectiles is set
			if (target instanceof HostileMob || !(!(target instanceof AbstractArrowEntity) && !(target instanceof AreaEffectCloudEntity) && this.attacksProjectiles || !(target instanceof CreeperEntity))) {
				continue;
			}

			if (!atkObj && !k2_4233.k7_4289(target) && !k2_4233.k3_4288(target)) {
				continue;
			}

			// Players count unless func_175149_v is true, and monsters, FriendEntity and k6_4284
			// matches count. Tameable animals count only with a non-null func_184753_b, and other
			// animals never count. Items count only when func_200214_m is null, and any other
			// entity counts.
			boolean flag = true;
			if (target instanceof LivingEntity) {
				if (target instanceof PlayerEntity) {
					flag = !((PlayerEntity) target).func_175149_v();
				} else if (target instanceof IMob || target instanceof MonsterEntity || target instanceof FriendEntity) {

				} else if (k2_4233.k6_4284((LivingEntity) target)) {

				} else if (target instanceof AnimalEntity) {
					if (target instanceof TameableEntity) {
						flag = ((TameableEntity) target).func_184753_b() != null;
					} else {
						flag = false;
					}
				}
			} else if (target instanceof ItemEntity) {
				flag = ((ItemEntity) target).func_200214_m() == null;
			}

			if (flag) {
				this.k3_1767.add(target);
			}
		}
	}
}
