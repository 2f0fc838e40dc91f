package erx.kemonocraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;

public class k3_2099 extends k2_1684 {
	/**
	 * Data parameter ids are handed out in declaration order, so reordering or inserting entries
	 * here changes which value client and server read for each key.
	 */
	private static final DataParameter<Boolean> k9_2102 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> k6_2103 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> k1_2104 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
	private static final DataParameter<Byte> k5_2108 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k8_2109 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k1_2112 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k5_2119 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k8_2120 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
	
	private int k7_2141 = 0;

	public Object k6_2145 = null;

	private byte k3_2146 = 0;
	private byte k8_2147 = 0;
	private byte k3_2148 = 0;
	private byte k2_2149 = 0;
	private byte k9_2150 = 0;
	protected byte k9_2152 = 0;
	private byte k5_2153 = 0;
	private byte k2_2154 = 0;
	protected byte k2_2155 = 0;
	protected byte k8_2157 = 0;

	public boolean k1_2158 = false;
	public byte k5_2159 = 0;
	private LivingEntity k0_2162 = null;
	
	private boolean k5_2164 = false;
	private boolean k9_2165 = false;
	private byte onBed = 0;
	protected byte k0_2166 = 0;
	protected boolean k5_2167 = true;
	private byte k1_2168 = 2;
	private byte k7_2169 = 1;

	private boolean k2_2173 = false;
	private boolean k7_2176 = false;
	private int k3_2185 = 0;

	private byte k7_2186 = 0;
	private int k6_2190 = 0;

    @Override
	protected final void k4_1950() {
		// Computed before the side split but used only on the server, where a false value skips
		// the rest of the tick.
		boolean aToW = k2_4233.k1_4293(this);
		if (field_70170_p.field_72995_K) {
			if (!k5_2210()) { func_70106_y(); return; }
			// Half of the last tick's displacement, clamped per axis to ±0.5. Example: a move of
			// 1.4 gives 0.7, which is cut to 0.5.
			double limit = 0.5D;
			double motX = (double) (posX - field_70169_q) * limit;
			double motY = (double) (posY - field_70167_r) * limit;
			double motZ = (double) (posZ - field_70166_s) * limit;
			if (motX > limit) { motX = limit; } else if (motX < -limit) { motX = -limit; }
			if (motY > limit) { motY = limit; } else if (motY < -limit) { motY = -limit; }
			if (motZ > limit) { motZ = limit; } else if (motZ < -limit) { motZ = -limit; }
			k3_1861 = motX;
			k1_1862 = motY;
			k9_1863 = motZ;
			motionX = k3_1861;
			motionY = k1_1862;
			motionZ = k9_1863;
			k7_1887();
			k2_1952();
			// Runs on even ticks 162 to 198 of each 200-tick cycle, which is 19 calls per cycle,
			// and only while k0_1741 is at least 99.
			if ((field_70173_aa % 200) > 160 && field_70173_aa % 2 == 0 && k0_1741 >= 99) {
				k2_4233.k0_4300(this,1,true);
			}
			if (k6_2145 instanceof k4_2366) {
				k4_2366 gInv = (k4_2366)k6_2145;
				// k0_2423 is static, so every instance holding a k4_2366 counts down the same
				// shared counter.
				if (k4_2366.k0_2423 > 0) {
					k4_2366.k0_2423--;
					k7_2044();
				} else {
					k6_2145 = null;
				}
			}
			// Client copies lag the server by up to one tick. k2_2149 is refreshed only while
			// k3_2148 > 0, otherwise it keeps its last value.
			if (field_70173_aa % 2 == 0) { //Read synced state
				k5_2164 = ((Boolean)field_70180_af.func_187225_a(k1_2104)).booleanValue();
				k9_2165 = ((Boolean)field_70180_af.func_187225_a(k6_2103)).booleanValue();
				onBed = ((Byte)field_70180_af.func_187225_a(k5_2119)).byteValue();
				k0_2166 = ((Byte)field_70180_af.func_187225_a(k8_2120)).byteValue();
				k3_2148 = ((Byte)field_70180_af.func_187225_a(k5_2108)).byteValue();
				if (k3_2148 > 0) {
					k2_2149 = ((Byte)field_70180_af.func_187225_a(k8_2109)).byteValue();
				}
				isSwimming = ((Byte)field_70180_af.func_187225_a(k8_1687)).byteValue();
				isFlying = ((Byte)field_70180_af.func_187225_a(k2_1688)).byteValue();
				k6_1754 = ((Boolean)field_70180_af.func_187225_a(k9_2102)).booleanValue();
			}
			if (field_70173_aa % 40 == 0) { k2_2263(); }
			if (field_70173_aa % 60 == 0 && isTamed() && k9_4458.k1_4471(this)) {
				k9_2152 = ((Byte)field_70180_af.func_187225_a(k1_2112)).byteValue();
				Particle p = null;
				switch (k9_2152) {
				case 1: 
					p = k5_2868.k1_2885(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 2:
					p = k5_2868.k7_2886(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 3: 
					p = k5_2868.k6_2887(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 4:
					p = k5_2868.k7_2888(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 5: 
					p = k5_2868.k4_2889(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 6: 
					p = k5_2868.k2_2890(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 7: 
					p = k5_2868.k8_2891(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 8: 
					p = k5_2868.k1_2892(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				}
				if (p instanceof k5_2868) {
					k5_2868 kp = (k5_2868)p;
					kp.k7_2893(this);
					k2_4233.k9_4267(p);
				}
			}
			if (!k5_2220()) {
				if (!k9_2165 && !k5_2164 && (k3_2148 == 0 || (k2_2246() >= 2 && k2_2246() % 2 > 0)) && (field_70173_aa % 100) > 1 && k0_2166 <= 1) {
					k4_2082();
				} else {
					k9_2077();
				}
			}
		} else {
			if (!canSpawn) { k2_2016(); func_70106_y(); return; }
			k2_1929(this);
			if (!aToW) { return; }
			if (!k4_1926()) {
				k1_1927();
			}
			motionX = k3_1861;
			motionY = k1_1862;
			motionZ = k9_1863;
			k7_1947();
			k9_1948();
			k9_1886();
			if (k9_1752) { func_184609_a(Hand.MAIN_HAND); }
			k1_2010();
			if (k2_1746 < k3_1748) {
				k2_1746 += k6_1897();
				// Integer part of k2_1746, for example 3.7 gives 3. k4_1989 runs only when that
				// whole step changes.
				float f0 = k2_1746 - (k2_1746 % 1F);
				if (f0 != k3_1747) {
					k4_1989(f0);
				}
			}
			if (k3_2185 > 0) { k3_2185--; }
			final boolean tamed = isTamed();
			LivingEntity p_own = getOwner();
			final boolean own_samew = p_own != null;
			// Assumes a non-null owner is a PlayerEntity; any other owner type makes this cast
			// throw.
			final boolean own_spectator = own_samew ? ((PlayerEntity)p_own).func_175149_v() : false;
			// Health as a fraction of max health, for example 14 / 20 = 0.7. The thresholds below
			// compare against this fraction.
			final float tempHP = k8_2000() / func_110138_aP();
			if (k6_2190 > 0) {
				k6_2190--;
				if (k6_2190 <= 0) {
					ItemStack blade = k6_2265();
					if (!blade.func_190926_b()) {
						int seq = k2_2268(blade);
						// Sequences 4 and 8 reset to 0. Any other value swings the main hand and
						// calls k1_2267 with 4 and 6.
						if (seq == 4 || seq == 8) {
							k1_2267(blade,0);
						} else if (seq != 4) {
							func_184609_a(Hand.MAIN_HAND);
							k1_2267(blade, 4, 6);
						}
					}
				}
			}
			if (k7_1729 % 20 == 0) { //Every second
				if (tamed) { k8_2305(); }
				if (k1_1802 > 0) { k1_1802--; }
				if (k6_1785 != null && k2_4233.k7_4264(this,k6_1785) > 144D) { k9_1938(); }
				else if (k7_1773.k6_4052) {
					if (tamed) {
						if (k9_1764 && tempHP < 0.7F) { k4_1751 = true; } else { k7_2282(null); }
					} else {
						k4_1751 = true;
					}
				} else if (k2_2173) {
					k4_1751 = false;
				} else if (k5_1906() == null && k1_2168 == 1) {
					// Without the thresholds, the random path fires with chance 1/4 * 1/8 = 1/32
					// per second, and only while k8_2147 < 10.
					if ((k3_2146 >= 5 && k8_2147 >= 20) || (field_70146_Z.nextInt(4) == 0 && k8_2147 < 10 && field_70146_Z.nextInt(8) == 0)) {
						ItemStack itemstack = func_184614_ca();
						Item item = itemstack.func_77973_b();
						k1_2158 = item instanceof HoeItem;
						if (k5_2021(itemstack)) {
							k4_1751 = true;
						} else {
							k4_1751 = false;
						}
					} else {
						k4_1751 = false;
					}
				} else {
					k4_1751 = false;
				}
				k9_1764 = false;
			}
			if (k7_1729 % 200 == 0) {
				k3_2221(2);
				if (k7_2186 > 0) { k7_2186--; }
				k2_2173 = k8_2206(k0_2162) > 0 || k9_2150 < 0;
				if (tamed) {
					if (!k4_1763 && own_samew && !own_spectator) { k5_2023(); }
				} else {
					k4_2042(1);
				}
			}
			if (k7_1729 % 10 == 0) { //Every half second
				if (k9_1786 > 0) {
					if (k5_1906() == null && k8_1725.func_75500_f() && field_70737_aN == 0) {
						k9_1786--;
					} else {
						k9_1786 = 0;
					}
				}
			}
			if (k3_1953() && k8_1725 != null) {
				boolean nP = k8_1725.func_75500_f();
				k7_1773.k4_4057(k8_1725);
				if (k7_1758 > 0) { //Swim time update
					if (k2_4233.isLiquid(field_70170_p, k2_1832, k4_1831) && (!k9_1783 || k2_4233.isLiquid(field_70170_p,k5_1828,k3_1827))) {
						if (k2_4233.isLiquid(field_70170_p, k5_1828, k3_1827) || nP || k1_1945().field_72448_b + 0.5D <= posY) {
							if (k9_1761 <= 0) {
								if (!nP && (k7_1773.v3D.field_72448_b + 1D) < posY) {
									// nextInt needs a positive bound, so k2_1760 must be above 0
									// here. The branch below needs it to be at least 3.
									k9_1761 = 20 + field_70146_Z.nextInt(k2_1760);
								} else {
									// The guard on k7_1758 above keeps this nextInt bound
									// positive.
									if (k7_1729 % 60 == 0 && field_70146_Z.nextInt(k7_1758) == 0) {
										k9_1761 = 20 + field_70146_Z.nextInt(k2_1760/3);
									}
								}
							}
							if (k9_1761 > 0) {
								if (func_70086_ai() > 100) {
									k1_1759 = 1;
								} else {
									k1_1759 = 2;
								}
							} else {
								k1_1759 = 0;
							}
						} else {
							k1_1759 = 0;
							k9_1761 = 0;
						}
					} else {
						k1_1759 = 0;
						k9_1761 = 0;
					}
				}
				// Encoding: 2 when k1_1759 is 2 or when in liquid and not nP, 1 when in liquid and
				// nP, -1 for the k9_1783 case, and 0 when out of liquid.
				byte flag = 0;
				if (k1_1759 == 2) {
					flag = 2;
				} else if (k2_4233.isLiquid(field_70170_p, k5_1830, k7_1829)) {
					if (!k9_1783 && k2_4233.isLiquid(field_70170_p, k4_1834, k1_1833)) {
						flag = (byte)(!nP ? 2 : 1);
					} else {
						flag = -1;
					}
				}
				// Writes to the data manager only on change, so the value is not resent every
				// update.
				if (flag != isSwimming) {
					isSwimming = flag;
					field_70180_af.func_187227_b(k8_1687, flag);
				}
				if (k9_1783 && isSwimming < 0 && !nP) {
					posY += 0.01D;
				}
				if (k9_1902()) { //Flying state update
					flag = isFly;
					if (k2_4233.isLiquid(field_70170_p, k1_1838, k8_1837) || (nP && k2_4233.isLiquid(field_70170_p, k2_1832, k4_1831)) || func_70608_bn() || isSitting() || k9_1967()) { //No flying
						isFly = 0;
					} else if (!k9_1783) {
						if (!k1_1818) {
							isFly = 1;
						}
					} else if (!nP) {
						if (k1_1945().field_72448_b > posY + 1.5D) { isFly = 1; }
					} else {
						isFly = 0;
					}
					if (isFly > 0) {
						// When isFly ends at 0, flag still holds the isFly value from before this
						// update. So isFlying drops to 0 one update after isFly does.
						flag = (byte)(!nP && k3_1861*k3_1861 + k9_1863*k9_1863 != 0 ? 2 : 1);
					}
					if (flag != isFlying) {
						isFlying = flag;
						field_70180_af.func_187227_b(k2_1688, flag);
					}
				}
			}
			k7_1934();
			if (k7_1729 % 5 == 0) { //Heal every 5 ticks
				if (k5_1906() != null) { k0_2054(true); } else { k0_2054(false); }
				float tempHeal = 0.075F;
				// 0.075 every 5 ticks is 0.3 health per second. While func_70608_bn() is true it
				// becomes 0.375, which is 1.5 per second.
				if (func_70608_bn()) { tempHeal = tempHeal * 5F; }
				func_70691_i(tempHeal);
				if (k3_2148 > 0) {
					k6_2244(1);
				} else {
					k6_2245(0);
				}
			}
			if (k7_1729 % 1200 == 0) { //Every minute
				if (k9_1734 < 100.0D || k0_1738 < 30.0D) {
					k7_2039();
				}
				if (tamed) {
					if (own_samew) {
						int value = 1;
						if (k3_2146 > 0) { k1_2235(value); }
						if (k8_2147 > 0) { k4_2241(field_70146_Z.nextInt(2)); }
					}
					if (k9_2150 < 0) { k8_2248(1); }
				} else {
					int value = 2;
					if (k3_2146 > 0) { k1_2235(value); }
					if (k8_2147 > 0) { k4_2241(field_70146_Z.nextInt(2)); }
				}
			}
			if (tamed) {
				if (k7_1729 % 200 == 0) {
					ItemStack stack = k4_2315().k4_3209();
					// k7_2176 becomes false only when this stack is non-empty and at or above its
					// max stack size.
					if (!stack.func_190926_b() && stack.func_190916_E() >= stack.func_77976_d()) {
						k7_2176 = false;
					} else {
						k7_2176 = true;
					}
					if (field_70146_Z.nextInt(2) == 0 && !func_70608_bn()) {
						if (k2_2173) {
							InventoryHelper.func_180176_a(field_70170_p, this, k4_2315());
							k2_2263(ItemStack.field_190927_a);
							if (k9_2150 > 0) { k8_2249(1); }
							k4_2277(false);
						}
						if (k3_2146 <= 0) {
							int i = 9;
							if (k7_2141 > 0) {
								// Worked example: k7_2141 = 1 gives 9 * 0.6 = 5.4, cast to 5, so i
								// becomes 10 - nextInt(5), which is 6 to 10. With k7_2141 = 2 the
								// bound is 1 and i is always 10. With 0 the range is 2 to 10.
								i = (int)((float)i * (1.0F - ((float)k7_2141 * 10.0F) / 25F));
								// From k7_2141 = 3 upward the product is negative and is raised to
								// 1, so nextInt always gets a positive bound.
								if (i < 0) { i = 1; }
							}
							i = 10 - field_70146_Z.nextInt(i);
							k2_2271(i);
						}
						if (k3_2146 > 0 && k2_2155 > 0) {
							k3_2251(-1);
						} else {
							if (k3_2146 <= 0 && k2_2155 < 100) {
								if (k9_2150 > 0) { k8_2249(1); } else { k3_2251(1); }
							}
						}
					}
				}
				if (k7_2169 != 0 && !k2_2173) { k4_2012(null); }
				if (field_70173_aa % 20 == 0) {
					k2_2263();
					boolean noHurtNoTarget = field_70737_aN == 0 && k5_1906() == null;
					byte flag = 0;
					if (!k2_2173 && noHurtNoTarget && own_samew && !own_spectator && !k9_2165 && k9_2150 >= k8_2157 * 2 && (k3_2146 < 7 || k8_2147 < 10)) {
						if (k9_2150 > 50) {
							switch (k0_2166) {
							case 4:
								// This case has its own break, so case 4 never falls into the
								// default branch.
								if (func_70068_e(p_own) < 25D) { flag=k0_2166; } break;
							default:
								if (func_70068_e(p_own) <= 1D) {
									// When k0_2166 is 1, the new state is picked at random as 2 or
									// 3.
									if (k0_2166 == 1) { flag = (byte)(field_70146_Z.nextInt(2)+2); } else { flag=k0_2166; }
								} else {
									flag = 1;
								}
							}
						} else {
							flag = 1;
						}
					}
					if (flag != k0_2166) {
						// A one in three chance, and only when k0_2162 is a player.
						if (field_70146_Z.nextInt(3) == 0 && k0_2162 instanceof PlayerEntity) {
							if (flag == 1) {
								((PlayerEntity)k0_2162).func_71029_a(k4_3120.REQ);
							} else if (flag >= 2) {
								((PlayerEntity)k0_2162).func_71029_a(k4_3120.k0_3131);
							}
						}
						k4_2233(flag);
					}
					if (k0_2166 != 0) { k5_2167 = false; } else { k5_2167 = true; }
					if (k1_1749 > 0) { k1_1749--; }
					if (!k2_4233.k3_4288(k5_1906())) {
						if (k5_2159 > 0) { k5_2159--; }
						if (k2_2154 == 0) { k5_2153 = 0; }
					} else {
						k5_2159 = 0;
						if (k6_1754) {
							if (k5_2153 <= 0) { k5_2153 = 1; }
						} else {
							// Post-increment compares the old value, and it runs once per 20
							// ticks. Past 20, k1_1749 is set to 15 on every count that is a
							// multiple of 30.
							if (k5_2153++ > 20) {
								if (k5_2153 % 30 == 0) {
									k1_1749 = 15;
								}
							}
						}
					}
				}
				if (field_70173_aa % 40 == 0) { //Every 2 seconds
					byte flag = 0;
					boolean p_hFship = k9_2150 > 50;
					// The first matching branch wins. Sleeping outranks the k8_1725 check, which
					// outranks begging or health at or below 20%.
					if (func_70608_bn()) { flag = 4; }
					else if (k8_1725 != null && !k8_1725.k0_3995.k7_4043()) { flag = 8; }
					else if (isBegging() || tempHP <= .2F) { flag = 2; }
					else if (field_70737_aN == 0 && k5_2153 == 0 && !(tempHP <= 0.5F)) {
						if (k5_2159 > 0 && tempHP >= .75F) { flag = 5; }
						else if (k2_2149 == 99) { flag = 7; }
						else if (k2_2149 % 2 == 1) { flag = 3; }
						else if (p_hFship && k3_2146 <= 7) {
							if (own_samew && !own_spectator) { flag = 2; }
							else { flag = 3; }
						}
						else if (p_hFship && k8_2147 < 5) {
							if (own_samew && !own_spectator) { flag = 6; }
							else { flag = 3; }
						}
						else if (k8_2147 <= 0 && k3_2146 <= 0) {
							flag = 3;
						}
						else if (k8_2147 >= 20 && k3_2146 >= 10 && tempHP >= .75F) {
							flag = 1;
						}
					} else {
						flag = 3;
					}
					if (k9_2152 != flag) {
						k9_2152 = flag;
						field_70180_af.func_187227_b(k1_2112, Byte.valueOf(flag));
					}
				}
			} else {
				if (k7_1729 % 400 == 0) { //Every 20 seconds
					if (k9_2150 < 0) { k8_2248(1); }
				}
			}
			if (k7_1729 % 15 == 0) {
				if (tempHP <= .6F) { k2_2271(0); }
			}
		}
	}
	
	@Override
	protected final void k8_1961() {
		if (k9_1764) {
			field_70708_bq = 0;
			k5_1787 = 0;
		} else if (field_70173_aa % 180 == 0) {
			// && binds tighter than ||. Either k4_1978() holds with a player in k0_2162, or any
			// player is inside the bounding box grown by 64.
			if (k4_1978() && k0_2162 instanceof PlayerEntity || !k2_4233.getEntitiesWithinAABB(PlayerEntity.class, field_70170_p, func_174813_aQ().func_186662_g(64D), null).isEmpty()) {
				field_70708_bq = 0;
				k5_1787 = 0;
			}
		}
	}
	
	public void func_174812_G() {
		// Deals 75% of max health, for example 15 damage at a max health of 20.
		func_70097_a(DamageSource.field_76380_i, (float)(func_110138_aP() * 0.75F));
	}

	@Override
	protected void k8_1966() {
		if (!field_70170_p.field_72995_K && isTamed()) {
			k0_1979(false);
			k4_4744.k8_4819(this);
		} else { super.k8_1966(); }
	}

	protected boolean k0_2307() {
		if (!field_70170_p.field_72995_K && k0_4088.k9_4097) {
			if (k2_4233.k7_4285(k5_1906())) { return true; }
			k5_2061();
			for (int i = k3_1767.size()-1; i >= 0; i--) {
				Entity ety = k3_1767.get(i);
				if (k2_4233.k7_4285(ety)) {
					// Relies on k2_4233.k7_4285 passing only MobEntity instances; anything else
					// fails on this cast.
					MobEntity ety2 = (MobEntity)ety;
					if (ety2.func_70638_az() instanceof k3_2099 || ety2.func_70643_av() instanceof k3_2099) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
    @Override
	protected SoundEvent func_184601_bQ(DamageSource source) {
    	// No hurt sound plays while func_70608_bn() is true.
    	if (func_70608_bn()) return null;
        return k0_3092.k3_3093;
    }
}
