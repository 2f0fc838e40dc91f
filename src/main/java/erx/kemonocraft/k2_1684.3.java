package erx.kemonocraft;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.block.BlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SAnimateHandPacket;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.Effects;
import net.minecraft.profiler.IProfiler;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameRules;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class k2_1684 extends MobEntity {
	public IProfiler k7_1691;

	public double posX = 0.0D;
	public double posY = 0.0D;
	public double posZ = 0.0D;
	protected MovementController k8_1721;
	protected BodyController k6_1722;
	protected LookController k2_1723;
	protected EntitySenses k1_1724;
	protected FlyingNavigator k8_1725;
	protected PathNavigator k1_1726;
	public int k7_1729 = 1;
	public boolean k4_1751 = false; // is pathing
	public byte isFlying = 0;
	protected float k2_1755 = 1.0F; // movement multiplier in water or lava
	protected float k6_1756 = 1.0F; // movement multiplier in air
	
	protected float k7_1757 = 1.0F; // speed of flight (multiplier)
	
	protected byte k1_1759 = 0;
	protected int k7_1762 = 0;
	
	protected byte isFly = 0;
	public int k4_1772 = -1;
	protected FlyingMover k7_1773;
	
	protected int k0_1777 = 0;
	protected boolean canSpawn = false;
	
	protected UUID k3_1779 = null;
	protected boolean k0_1780 = false;
	public boolean k9_1783 = false;
	protected int k4_1784 = -1;
	protected BlockPos k6_1785 = null;
	protected boolean k0_1789 = false;
	public BlockPos.Mutable k4_1831 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k2_1832;
	public BlockPos.Mutable k0_1835 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k7_1836;
	public float k4_1856 = 0;
	
	public float k4_1859 = 0;
	public float k4_1860 = 0;
	public double k3_1861;
	public double k1_1862;
	public double k9_1863;

	@Override
	public ILivingEntityData func_213386_a(IServerWorld p_213386_1_, DifficultyInstance p_213386_2_, SpawnReason p_213386_3_, ILivingEntityData p_213386_4_, CompoundNBT p_213386_5_) {
		return p_213386_4_;
	}
	
	private boolean k1_1812 = true;
	public Entity k6_1813;
	
	@Override
	public void func_184221_a(UUID uniqueIdIn) {
		// the unique id can only be assigned once
		if(k1_1812) {
			k1_1812 = false;
			field_96093_i = uniqueIdIn;
			field_189513_ar = field_96093_i.toString();
		}
	}
	
	public void k4_2042(int divisor) {
		// With divisor 0 the dismount always happens, since nextInt(1) is 0. With divisor 3 the
		// chance is 1 in 4. When k9_1967() is true and divisor is 0 or less, the roll is skipped.
		// Otherwise divisor must be at least 0, because nextInt needs a positive bound.
		if((!k9_1967() || divisor > 0) && field_70146_Z.nextInt(1 + divisor) != 0) {
			return;
		}
		func_233575_bb_();
		field_184245_j = 100;
	}
	
	@Override
	public void func_233575_bb_() {
		Entity entity = this.func_184187_bx();
		if (entity != null) {
			// The riding field is cleared before the vehicle's list is touched. A null or empty
			// list still leaves this entity unmounted. Only the last matching entry is removed.
			ReflectionHelper.setPrivateValue(ReflectionHelper.ridingEntityField, this, null);
			// remove this entity from the passenger list of its former vehicle
			List<Entity> list = (List<Entity>)ReflectionHelper.getPrivateValue(ReflectionHelper.passengersField, entity);
			if(list == null || list.isEmpty()) return;
			
			for(int i = list.size() - 1; i >= 0; i--) {
				Entity el = list.get(i);
				if(list.get(i) != this) continue;
				
				list.remove(i);
				break;
			}
		}
	}
	
	/**
	 * Field initializers run after the superclass constructor, so this reads what the superclass
	 * left in the passengers field.
	 */
	public List<Entity> k8_1814 = ReflectionHelper.getPrivateField(ReflectionHelper.passengersField, this, List.class);
	
	@Override
	public List<Entity> func_184188_bt() {
		return k8_1814;
	}
	
	@Override
	protected void func_85033_bc() {
		// Runs every 5 ticks. An integer game rule of 0 or less turns off the damage. Only living,
		// overlapping entities that are not riding are pushed and counted.
		if(!k5_1909() && this.field_70173_aa % 5 == 0) {
			int i = this.field_70170_p.func_82736_K().func_223592_c(GameRules.field_223616_s);
			int j = 0;
			List<Entity> list = this.k4_1907(false);
			if(!list.isEmpty()) {
				AxisAlignedBB axisalignedbb = this.func_174813_aQ();
				for(int k = list.size() - 1; k >= 0; k--) {
					Entity entity = list.get(k);
					if(!(entity instanceof LivingEntity) || !entity.func_174813_aQ().func_72326_a(axisalignedbb) || entity.func_184187_bx() != null) continue;
					this.func_82167_n(entity);
					j++;
				}
				if(j >= 4) {
					k2_2043();
				}
				if(this.k5_1906() == null && i > 0 && j >= i) {
					this.func_70097_a(DamageSource.field_191291_g, 5.0F);
					k2_1937();
				}
			}
		}
	}
	
	protected void k2_2043() {}
	
	public LookController func_70671_ap() {
		return k2_1723;
	}
	
	public void k4_1933() {
		Entity target = k5_1906();
		if(target != null) {
			k2_1723.func_75651_a(target, k8_1883(), k5_1882());
		}
	}

	@Override
	public MovementController func_70605_aq() {
		return k8_1721;
	}

	@Override
	public EntitySenses func_70635_at() {
		return k1_1724;
	}

	@Override
	public PathNavigator func_70661_as() {
		return k1_1726;
	}

	/**
	 * isFly takes precedence: 2 when isFly is set, 1 when only k1_1759 is set, else 0. k4_1772
	 * starts at -1, so the first call always runs.
	 */
	protected void k7_1934() {
		int flag = 0; // new value
		if(isFly != 0) {
			flag = 2;
		} else if(k1_1759 != 0) {
			flag = 1;
		}
		if(flag != k4_1772) {
			if(k7_1773 == null) {
				// The mover is built once, with the three flags as they are now. Later changes to
				// those flags do not reach it.
				k7_1773 = new FlyingMover(this, k6_1815, k4_1816, k3_1817);
			}
			
			k4_1772 = flag;
			k8_1725 = k7_1773.getNavigator();
			// restart the current path with the new navigator settings
			if(!k8_1725.func_75500_f() && !k8_1725.func_75505_d().func_75879_b() && k7_1773.v3D != null) {
				k8_1725.func_75499_g();
				if(isFly > 0) {
					this.k1_1862 += 0.03F;
				} else {
					this.k4_1856 = 0.0F;
				}
				k8_1725.func_75492_a(k7_1773.v3D.field_72450_a, k7_1773.v3D.field_72448_b, k7_1773.v3D.field_72449_c, k7_1773.speed);
			}
		}
	}
	
	protected boolean k6_1815 = false;
	protected boolean k4_1816 = false;
	protected boolean k3_1817 = false;
	
	/**
	 * The mode is refreshed first, so the navigator returned always matches the current flags.
	 */
	public PathNavigator k8_1935() {
		k7_1934();
		return k8_1725;
	}
	
	@Override
	protected PathNavigator func_175447_b(World worldIn) {
		return null;
	}
	
	public FlyingMover k3_1936() {
		return k7_1773;
	}
	
	public void k2_1937() {
		k2_1937(true);
	}
	
	protected void k2_1937(boolean resetTimer) {
		// k7_1773 must already exist, which only k7_1934 ensures. When resetTimer is false, the
		// current position is stored in k6_1785.
		k7_1773.active = true;
		if(!resetTimer) {
			k6_1785 = new BlockPos.Mutable().func_189532_c(posX, posY, posZ);
		}
	}
	
	public void k9_1938() {
		k7_1773.active = false;
		k4_1784 = 0;
		k6_1785 = null;
		k4_1751 = false;
	}
	
	public void k8_1939(int pathCt, double finSqZX) {}
	
	protected void k8_1940() {
		if(k1_1759 != 1) {
			this.k1_1862 += 0.04D * k7_1757;
		}
	}

	protected void k3_1941() {
		if(k1_1759 != 1) {
			this.k1_1862 += 0.32D;
		}
	}
	
	@Override
	public void func_213309_a(float p_213309_1_, Vector3d p_213309_2_) {}
	
	/**
	 * Input only acts while the navigator has a path. It is normalised so its length never exceeds
	 * friction. For example, strafe 3 and forward 4 have length 5 and are scaled by friction / 5.
	 * Shorter input is not enlarged.
	 */
	public void moveRelative(float strafe, float up, float forward, float friction) {
		if(!k8_1935().func_75500_f()) {
			if(k1_1759 != 0 || isFlying != 0) {
				up = 0.0F;
			}
			
			float lengthSq = strafe * strafe + up * up + forward * forward;
			lengthSq = MathHelper.func_76129_c(lengthSq);
			if(lengthSq < 1.0F) {
				lengthSq = 1.0F;
			}
			
			lengthSq = friction / lengthSq;
			strafe = strafe * lengthSq;
			up = up * lengthSq;
			forward = forward * lengthSq;
			
			if(!this.func_70090_H() && !this.func_180799_ab()) {
				if(!k9_1783 && isFly > 0) {
					strafe = strafe * this.k6_1756;
					up = up * this.k6_1756;
					forward = forward * this.k6_1756;
				}
			} else {
				strafe = strafe * this.k2_1755;
				up = up * this.k2_1755;
				forward = forward * this.k2_1755;
			}
			
			Path path = k8_1725.func_75505_d();
			Vector3d target = EntityHelper.getPathPos(path);
			
			// climb up or down a ladder towards the next path point
			if(k3_1817 && this.k1_1818 && isFlying == 0) {
				double heightDiff = target.field_72448_b - this.posY;
				if(heightDiff > 0.5D) {
					up = 0.3F;
					up = 0.3F;
					this.k1_1862 = 0.0D;
					this.k3_1861 *= 0.3F;
					this.k9_1863 *= 0.3F;
				} else if(heightDiff < -0.5D) {
					up = -0.3F;
					up = -0.3F;
					this.k1_1862 = 0.0D;
					this.k3_1861 *= 0.3F;
					this.k9_1863 *= 0.3F;
				}
			}
			
			// The heading comes from the path target's block centre, not from the entity's yaw.
			double dx = target.field_72450_a + 0.5D - this.posX;
			double dz = target.field_72449_c + 0.5D - this.posZ;
			float yaw = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
			float sinYaw = MathHelper.func_76126_a(yaw * 0.017453292F);
			float cosYaw = MathHelper.func_76134_b(yaw * 0.017453292F);
			this.k3_1861 += strafe * cosYaw - forward * sinYaw;
			this.k1_1862 += up;
			this.k9_1863 += forward * cosYaw + strafe * sinYaw;
		}
	}
	
	protected boolean k1_1818 = false;
	
	public boolean k7_1880() {
		return k1_1818;
	}
	
	@Override
	public boolean func_70617_f_() {
		return k1_1818;
	}
	
	@Override
	public boolean func_184186_bw() {
		return false;
	}
	
	@Override
	public boolean func_82171_bF() {
		return false;
	}
	
	@Override
	public void func_70031_b(boolean p_70031_1_) {}
	
	public void travel(float strafe, float vertical, float forward) {
		if(!field_70170_p.field_72995_K && k3_1953()) {
			if(!this.func_70090_H()) {
				if(!this.func_180799_ab()) {
					float f6 = 0.91F;
					if(k9_1783) {
						if(k0_1789) {
							f6 *= 0.6F;
						} else {
							f6 = k7_1836.func_177230_c().getSlipperiness(k7_1836, this.field_70170_p, k0_1835, this) * f6;
						}
					}
					
					// 0.16277136 equals 0.546 cubed, and 0.546 is 0.6 × 0.91. So on a surface with
					// slipperiness 0.6 the factor is exactly 1. In the air (f6 0.91) it is about
					// 0.216, so f3 is only a fifth of the movement speed.
					f6 = 0.16277136F / (f6 * f6 * f6);
					float f3 = this.func_70689_ay() * f6;
					
					moveRelative(strafe, vertical, forward, f3);
					// f6 was replaced by the speed factor above, so the raw friction is worked out
					// again for the drag applied after the move.
					f6 = 0.91F;
					if(k9_1783) {
						if(k0_1789) {
							f6 *= 0.6F;
						} else {
							f6 = k7_1836.func_177230_c().getSlipperiness(k7_1836, this.field_70170_p, k0_1835, this) * f6;
						}
					}

					this.move(MoverType.SELF, this.k3_1861, this.k1_1862, this.k9_1863);
					
					// Vertical velocity eases 6% of the way toward 0.05 per tick. From rest that
					// is 0.003.
					if(k7_1762 == 0 && this.func_70644_a(Effects.field_188424_y)) {
						this.k1_1862 += (0.05D - this.k1_1862) * 0.06D;
					} else if(!this.field_70170_p.field_72995_K) {
						if(!this.func_189652_ae()) {
							// With k9_1783 set, the downward pull is 0.001 per tick, and none is
							// applied once velocity reaches -0.004.
							if(k9_1783) {
								if(this.k1_1862 > -0.004D) {
									this.k1_1862 -= 0.001D;
								}
							} else {
								this.k1_1862 -= 0.08D;
							}
						}
					} else {
						this.k1_1862 = 0.0D;
					}
					this.k3_1861 *= f6;
					this.k1_1862 *= (double)0.98F;
					this.k9_1863 *= f6;
				} else {
					double d1 = this.posY;
					this.moveRelative(strafe, vertical, forward, 0.02F);
					this.move(MoverType.SELF, this.k3_1861, this.k1_1862, this.k9_1863);
					this.k3_1861 *= 0.77D;
					this.k1_1862 *= 0.77D;
					this.k9_1863 *= 0.77D;
					
					if(!func_189652_ae()) {
						this.k1_1862 -= 0.02D;
					}
					
					// Pushing against a liquid block gives an upward kick of 0.3 so the entity can
					// climb out.
					if(this.field_70123_F && EntityHelper.isLiquid(field_70170_p, k2_1832, k4_1831)) {
						this.k1_1862 = 0.3D;
					}
				}
			} else {
				double d0 = this.posY;
				float f = func_189749_co();
				float f1 = 0.02F;
				float f2 = (float)EnchantmentHelper.func_185294_d(this);
				
				if (f2 > 0.0F) {
					// Each enchantment level moves drag a third of the way toward 0.55. At level 3
					// the drag is exactly 0.55, and f1 gains the full movement speed.
					f += (0.55F - f) * f2 / 3.0F;
					f1 += this.func_70689_ay() * f2 / 3.0F;
				}
				
				this.moveRelative(strafe, vertical, forward, f1);
				this.move(MoverType.SELF, this.k3_1861, this.k1_1862, this.k9_1863);
				this.k3_1861 *= (double)f;
				this.k1_1862 *= 0.85D;
				this.k9_1863 *= (double)f;
				
				if (!this.func_189652_ae()) {
					this.k1_1862 -= 0.0125D;
				}

				if (this.field_70123_F && EntityHelper.isLiquid(field_70170_p, k2_1832, k4_1831)) {
					this.k1_1862 = 0.3D;
				}
			}
		}
		this.field_184618_aE = this.field_70721_aZ;
		double d1 = this.posX - this.field_70169_q;
		double d0 = this.posZ - this.field_70166_s;
		// Horizontal distance moved is scaled by 4 and capped at 1, so 0.1 blocks gives 0.4. The
		// swing amount then moves 40% toward that value.
		float f7 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
		if (f7 > 1.0F) {
			f7 = 1.0F;
		}
		this.field_70721_aZ += (f7 - this.field_70721_aZ) * 0.4F;
		this.field_184619_aG += this.field_70721_aZ;
	}
	
	public EntitySize kSize = new EntitySize(0.0F, 0.0F, false);
	public int k4_1819;

	protected void setSize(float width, float height) {}
	
	/**
	 * Nothing happens unless the size changes. Because the stored size starts at 0 × 0, a first
	 * call with 0 × 0 changes nothing. The box sits on posY and is centred on posX and posZ.
	 */
	protected final void k6_1942(float width, float height) {
		if (width != k4_1859 || height != k4_1860) {
			k4_1859 = width;
			k4_1860 = height;
			kSize = new EntitySize(width, height, false);
			ReflectionHelper.setPrivateValue(ReflectionHelper.sizeField, this, kSize);
			ReflectionHelper.setPrivateValue(ReflectionHelper.eyeHeightField, this, this.k7_1922());
			double halfWidth = width / 2.0D;
			this.func_174826_a(new AxisAlignedBB(posX - halfWidth, posY, posZ - halfWidth, posX + halfWidth, posY + k4_1860, posZ + halfWidth));
		}
	}
	
	protected void k6_1943() {}
	
	protected void k9_1944() {}
	
	protected Vector3d k1_1945() {
		// With no target, the current position is used.
		Vector3d target = k7_1773.v3D;
		if(target == null) {
			target = new Vector3d(posX, posY, posZ);
		}
		return target;
	}
	
	@Override
	public void func_184598_c(Hand p_184598_1_) {
		ItemStack itemstack = this.func_184586_b(p_184598_1_);

		if (!itemstack.func_190926_b() && !this.func_184587_cr()) {
			int i = itemstack.func_77988_m();

			if (i <= 0) {
				return;
			}

			this.field_184627_bm = itemstack;
			this.field_184628_bn = i;

			if (!this.field_70170_p.field_72995_K) {
				this.func_204802_c(1, true);
				this.func_204802_c(2, p_184598_1_ == Hand.OFF_HAND);
			}
		}
	}
	
	@Override
	public void func_184597_cx() {
		this.func_184602_cy();
	}
	
	/**
	 * Use stops as soon as the held stack is no longer the same object as the one being used.
	 * Effects play every second tick, and use finishes on the server when the counter reaches 0.
	 */
	private void k0_2066() {
		if(this.func_184587_cr()) {
			ItemStack itemstack = this.field_184627_bm;
			ItemStack itemstack1 = this.func_184586_b(this.func_184600_cs());

			if(itemstack1 == this.field_184627_bm) {
				if(!this.field_184627_bm.func_190926_b() && this.field_184628_bn > 0) {
					this.field_184627_bm.onUsingTick(this, this.field_184628_bn);
				}
				this.field_184627_bm.func_222121_b(this.field_70170_p, this, this.func_184605_cv());
				if(this.field_184628_bn % 2 == 0) {
					func_226293_b_(this.field_184627_bm, 5);
				}
				if (--this.field_184628_bn == 0 && !this.field_70170_p.field_72995_K && !this.field_184627_bm.func_222122_m()) {
					this.func_71036_o();
				}
			} else {
				this.func_184602_cy();
			}
		}
	}

	@Override
	public void func_184609_a(Hand p_184609_1_) {
		ItemStack itemstack = this.func_184586_b(p_184609_1_);

		if (!itemstack.func_190926_b()) {
			itemstack.func_77973_b().onEntitySwing(itemstack, this);
		}

		// A new swing starts only when none is running or the current one has passed 3. The packet
		// sends 0 for the main hand and 3 for the off hand.
		if (!this.field_82175_bq || this.field_110158_av >= 3 || this.field_110158_av < 0) {
			this.field_110158_av = -1;
			this.field_82175_bq = true;
			this.field_184622_au = p_184609_1_;

			if (!this.field_70170_p.field_72995_K) {
				((ServerWorld)this.field_70170_p).func_72863_F().func_217218_b(this, new SAnimateHandPacket(this, p_184609_1_ == Hand.MAIN_HAND ? 0 : 3));
			}
		}
	}
	
	/**
	 * Returns whether any friend was found. The registry is only cleared in that case.
	 */
	private static boolean k0_1946(FriendEntity entity) {
		List<FriendEntity> list = EntityHelper.getNearbyFriends(entity);
		boolean flag = !list.isEmpty();
		
		if(flag) {
			for(int i = list.size() - 1; i >= 0; i--) {
				FriendEntity fren = list.get(i);
				fren.k2_2016();
				fren.func_70106_y();
			}
			FriendRegistry.clearAll();
		}
		
		return flag;
	}
	
	public void k7_2044() {}
	
	public void k7_1947() {}
	
	@Override
	public void func_70098_U() {
		Entity riding = this.func_184187_bx();
		if (riding != null) {
			double newPosY = riding.func_226278_cu_() + riding.func_70042_X() + this.func_70033_W();
			posX = riding.func_226277_ct_();
			posY = newPosY;
			posZ = riding.func_226281_cx_();
			this.func_184187_bx().func_184232_k(this);
		}
		func_70071_h_();
		this.field_70143_R = 0.0F;
		this.k3_1861 = 0.0D;
		this.k1_1862 = 0.0D;
		this.k9_1863 = 0.0D;
	}
	
	protected void k9_1948() {}
	
	@Override
	public void func_70071_h_() {
		k4_1949();
	}
	
	private final void k4_1949() {
		boolean enabled = EntityHelper.isEnabled(this);
		
		// The k0_1780 latch makes the clear-out of nearby friends run at most once per entity, and
		// only on the server.
		if(!field_70170_p.field_72995_K && !k0_1780 && this instanceof FriendEntity && enabled && k3_1779 != null) {
			k0_1780 = true;
			k0_1946((FriendEntity)this);
		}
		
		k6_1943();
		
		if(k0_1777 > 0) k0_1777--;
		
		if(func_70089_S()) {
			boolean noAi = func_175446_cd();
			
			if(noAi) {
				if(!field_70170_p.field_72995_K) {
					// Without canSpawn, an entity with no AI is removed at once and the rest of
					// the tick is skipped.
					if(!canSpawn) {
						k2_2016();
						func_70106_y();
						return;
					}
					
					k2_1929(this);
					
					if(!enabled) {
						return;
					}
					
					k7_1947();
				}
			} else {
				this.k4_1950();
			}
		}
		
		if(!field_70170_p.field_72995_K) {
			func_70052_a(6, func_225510_bt_());
		}
		func_70030_z();
		
		k0_2066();
		
		if(!field_70170_p.field_72995_K) {
			// apply attribute changes for equipment swapped since the last check
			if(k7_1729 % 10 == 0) {
				Map<EquipmentSlotType, ItemStack> equipment = null;
				
				for(EquipmentSlotType slot : EquipmentSlotType.values()) {
					ItemStack prevStack = k1_2014(slot);
					ItemStack stack = this.func_184582_a(slot);
					
					if(!ItemStack.func_77989_b(stack, prevStack)) {
						stack = stack.func_77946_l();
						if(!ItemStack.func_77970_a(stack, prevStack)) {
							if(equipment == null) equipment = new HashMap<>();
							equipment.put(slot, stack);
						}
						
						if(!prevStack.func_190926_b()) {
							EntityHelper.onEquipmentRemoved(this, prevStack.func_111283_C(slot));
						}

						if(!stack.func_190926_b()) {
							EntityHelper.onEquipmentAdded(this, stack.func_111283_C(slot));
						}
						
						k2_2015(slot, stack);
					}
				}
				
				if(equipment != null) {
					EntityHelper.notifyEquipment(this, equipment);
				}
			}
			if(k7_1729 % 40 == 0) {
				func_110142_aN().func_94549_h();
			}
			if(!this.field_184238_ar) {
				boolean flag = this.func_70644_a(Effects.field_188423_x);
				if(this.func_70083_f(6) != flag) {
					this.func_70052_a(6, flag);
				}
			}
		}
		
		k3_1951();
		
		double dx = posX - this.field_70169_q;
		double dz = posZ - this.field_70166_s;
		float bob = (float)(dx * dx + dz * dz);
		float r = this.field_70761_aq; // renderYawOffset
		this.field_70768_au = this.field_110154_aX; // prevLimbSwingAmount
		float f2 = 0.0F;
		
		// 0.0025 is 0.05 blocks per tick, squared. When the body would face more than 95° from the
		// head, it turns 180° so backward movement does not twist it.
		if(bob > 0.0025F) {
			f2 = 1.0F;
			r = (float)MathHelper.func_181159_b(dz, dx) * (180F / (float)Math.PI) - 90.0F;
			float f4 = MathHelper.func_76135_e(MathHelper.func_76142_g(this.field_70177_z) - r);

			if (95.0F < f4 && f4 < 265.0F) {
				r -= 180.0F;
			}
		}
		
		if(this.field_70733_aJ > 0.0F) {
			r = this.field_70177_z;
		}
		
		if(!this.field_70122_E) {
			f2 = 0.0F;
		}
		
		this.field_110154_aX += (f2 - this.field_110154_aX) * 0.3F;
		
		k7_1691.func_76320_a("headTurn");
		this.k6_1722.func_75664_a();
		k7_1691.func_76319_b();

		k7_1691.func_76320_a("rangeChecks");

		// Previous angles are shifted by 360° so each difference stays in [-180, 180). Without
		// this, interpolation would spin the long way round.
		while(this.field_70177_z - this.field_70126_B < -180.0F) {
			this.field_70126_B -= 360.0F;
		}

		while(this.field_70177_z - this.field_70126_B >= 180.0F) {
			this.field_70126_B += 360.0F;
		}

		while(this.field_70761_aq - this.field_70760_ar < -180.0F) {
			this.field_70760_ar -= 360.0F;
		}

		while(this.field_70761_aq - this.field_70760_ar >= 180.0F) {
			this.field_70760_ar += 360.0F;
		}

		while(this.field_70125_A - this.field_70127_C < -180.0F) {
			this.field_70127_C -= 360.0F;
		}

		while(this.field_70125_A - this.field_70127_C >= 180.0F) {
			this.field_70127_C += 360.0F;
		}

		while(this.field_70759_as - this.field_70758_at < -180.0F) {
			this.field_70758_at -= 360.0F;
		}

		while(this.field_70759_as - this.field_70758_at >= 180.0F) {
			this.field_70758_at += 360.0F;
		}
		k7_1691.func_76319_b();
	}
}
