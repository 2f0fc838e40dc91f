package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.ProtectionEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.profiler.IProfiler;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

// Basic AI mob entity
// Contains entity environment state data for entity finding/avoiding specific materials and blocks
public abstract class k2_1684 extends MobEntity {
	
    public IProfiler k7_1691;
	
    protected MovementController k8_1721;
    protected LookController k2_1723;
    protected EntitySenses k1_1724;
    protected k3_3993 k8_1725;
    
    protected k8_1674 k7_1727;
    protected k8_1674 k0_1728;

    public int k7_1729 = 1; // ticks with AI on the entity
    
    protected float k2_1746 = 0.0f;    
    protected int k3_1747 = 0;
    protected int k3_1748 = k6_2034();
    
    protected boolean k9_1764 = false;
    protected boolean canSpawn = false;
    public boolean k9_1783 = false; // some entities can jump
    
    // amount of ticks the entity has been idle on the server side
    protected int k5_1787 = 0;
        
    protected boolean k4_1803 = true;
    
    protected boolean k1_1818 = false;
    public int k4_1819;

    // splash values
    public float k4_1859 = 0.0f;
    public float k4_1860 = 0.0f;
    
    public double k3_1861, k1_1862, k9_1863;
    
    public double posX = 0.0, posY = 0.0, posZ = 0.0;
    public double motionX, motionY, motionZ;
    
    protected void k4_1950() {
    	
    	// client handling of the entity movement
    	if (field_70170_p.field_72995_K) {
    		final double limit = 0.5;
    		
    		// Motion is rebuilt from half the distance moved since the last tick, then clamped to
    		// ±0.5 per axis. Moving 0.4 gives 0.2; moving 3.0 gives 1.5, which is cut to 0.5.
    		double dx = (posX - field_70169_q) * limit;
    		double dy = (posY - field_70167_r) * limit;
    		double dz = (posZ - field_70166_s) * limit;
    		
    		double newMotionX = dx;
    		double newMotionY = dy;
    		double newMotionZ = dz;
    		
    		if (dx > limit)
    			newMotionX = limit;
    		else if (dx < -limit)
    			newMotionX = -limit;
    		if (dy > limit)
    			newMotionY = limit;
    		else if (dy < -limit)
    			newMotionY = -limit;
    		if (dz > limit)
    			newMotionZ = limit;
    		else if (dz < -limit)
    			newMotionZ = -limit;
    		
    		k3_1861 = newMotionX;
    		k1_1862 = newMotionY;
    		k9_1863 = newMotionZ;
    		
    		motionX = k3_1861;
    		motionY = k1_1862;
    		motionZ = k9_1863;
    		
    		k7_1887();
			k2_1952();
    	}
    	// server logic
    	else if (!canSpawn) {
    		// An entity that may not spawn is cleaned up and removed at once, before any movement
    		// logic runs.
    		k2_2016();
    		func_70106_y();
    	}
    	else {
    		k2_1929(this);
    		// Everything below, including the motion bookkeeping and step progress, is skipped
    		// whenever this check fails.
    		if (!k2_4233.k1_4293(this))
    			return;
    		
        	// keep the clamped motion values in step with the current motion
        	
        	if (k3_1861 != 0.0) {
        		// The stored motion follows motionX only when it flips sign or grows in the same
        		// direction. A smaller move the same way is ignored. With k3_1861 = 0.3, a motionX
        		// of 0.1 keeps 0.3, 0.5 gives 0.5 and -0.1 gives -0.1.
        		if (k3_1861 > 0.0) {
        			if (motionX < 0.0 || motionX > k3_1861)
        				k3_1861 = motionX;
        		}
        		else {
        			if (motionX > 0.0 || motionX < k3_1861)
        				k3_1861 = motionX;
        		}
        	}
        	else
        		k3_1861 = motionX;
        	// Y and Z follow the same rule as X.
        	if (k1_1862 != 0.0) {
        		if (k1_1862 > 0.0) {
        			if (motionY < 0.0 || motionY > k1_1862)
        				k1_1862 = motionY;
        		}
        		else {
        			if (motionY > 0.0 || motionY < k1_1862)
        				k1_1862 = motionY;
        		}
        	}
        	else
        		k1_1862 = motionY;
        	if (k9_1863 != 0.0) {
        		if (k9_1863 > 0.0) {
        			if (motionZ < 0.0 || motionZ > k9_1863)
        				k9_1863 = motionZ;
        		}
        		else {
        			if (motionZ > 0.0 || motionZ < k9_1863)
        				k9_1863 = motionZ;
        		}
        	}
        	else
        		k9_1863 = motionZ;
        	
        	// The built-in motion is zeroed every tick, so only k3_1861, k1_1862 and k9_1863 carry
        	// speed from one tick to the next.
        	motionX = 0.0;
        	motionY = 0.0;
        	motionZ = 0.0;
        	func_213293_j(motionX, motionY, motionZ);
        	
        	k7_1947();
        	
			k9_1948();
			k9_1886();
			
			k1_2010();
			// update step progress
			if (k2_1746 < k3_1748) {
				k2_1746 += k6_1897();
				// Subtracting the remainder keeps the whole part of the non-negative progress,
				// e.g. 2.7 gives 2.0. k4_1989 fires whenever that whole part differs from k3_1747.
				// Progress stops growing once it reaches k3_1748.
				float f0 = (k2_1746 - k2_1746 % 1.0f);
				if (f0 != k3_1747) {
					k4_1989(f0);
				}
			}
    	}
	}
	
    @Override
    public void func_70636_d() { 
    }
    
    private final void k3_1951() {
    	
    	if (field_70729_aU || !k2_4233.k1_4293(this))
    		return;
    	
    	func_82168_bl();
    	
    	if (field_70716_bi > 0) {
    		// The gap to the target position and pitch is split evenly over the remaining steps.
    		// With 3 steps left and a target 6 blocks away, the entity moves 2 blocks now and
    		// leaves 2 steps for the remaining 4.
    		double nPRI = (double) field_70716_bi;
    		
    		double d0 = posX + (field_184623_bh - posX) / nPRI;
    		double d2 = posY + (field_184624_bi - posY) / nPRI;
    		double d4 = posZ + (field_184625_bj - posZ) / nPRI;
    		// The yaw difference is wrapped first so the turn takes the shorter way round.
    		double d6 = MathHelper.func_76138_g(field_184626_bk - (double) field_70177_z);
    		field_70177_z = (float) ((double) field_70177_z + d6 / nPRI);
    		field_70125_A = (float) ((double) field_70125_A + (field_70709_bj - (double) field_70125_A) / nPRI);
    		--field_70716_bi;
    		func_70107_b(d0, d2, d4);
    		func_70101_b(field_70177_z, field_70125_A);
    	}
    	
    	if (field_208002_br > 0) {
    		field_70759_as = (float) ((double) field_70759_as + MathHelper.func_76138_g(field_208001_bq - (double) field_70759_as) / (double) field_208002_br);
    		--field_208002_br;
    	}
    	
    	// Only the client decays motion, by 2% per tick. A value of 0.1 drops below the 0.001
    	// cutoff after about 228 ticks.
    	if (field_70170_p.field_72995_K) {
    		k3_1861 *= 0.98;
    		k1_1862 *= 0.98;
    		k9_1863 *= 0.98;
    	}
    	
    	// zero out tiny motion values
    	if (Math.abs(k3_1861) < 0.001)
    		k3_1861 = 0.0;
    	// A value snapped to zero makes the server adopt the current motion outright on its next
    	// pass, instead of applying the sign rule.
    	if (Math.abs(k1_1862) < 0.001)
    		k1_1862 = 0.0;
    	if (Math.abs(k9_1863) < 0.001)
    		k9_1863 = 0.0;
    	
    	// check for AI state
    	if (!field_70170_p.field_72995_K && k4_1803 && k3_1953()) {
        	// AI runs only on the server, and only after k8_2045 has sampled the surroundings at
        	// least once.
        	boolean updateNav = !func_175446_cd() && func_70089_S();
    	
	    	k7_1691.func_76320_a("ai");
	    	
	    	if (updateNav) {
	    		k7_1691.func_76320_a("newAi");
	    		k4_2047();
	    		k7_1691.func_76319_b();
	    	}
	    	else {
	    		// Without navigation, the stored strafe and forward input are cleared so travel
	    		// below does not replay stale input.
	    		field_70702_br = 0.0F;
	    		field_191988_bg = 0.0F;
	    	}
	    	
	    	k7_1691.func_76319_b();
	    	k7_1691.func_76320_a("jump");
	    	if (updateNav) {
	    		// The cooldown counts down before the check, so after a jump sets it to 2, the
	    		// next jump comes two ticks later.
	    		if (k4_1819 > 0)
	    			k4_1819--;
	    		
	    		if (field_70703_bu) {
	    			
	    			if (func_70090_H()) {
	    				k8_1940();
	    			}
	    			else if (func_180799_ab())
	    				k3_1941();
	    			else {
	    				if (k9_1783) {
	        				if (k4_1819 <= 0) {
	        					func_70664_aZ();
	        					k4_1819 = 2;
	        				}
	    				}
	    			}
	    			
	    			// stop jumping once moving down
	        		if (k1_1862 < 0)
	        			field_70703_bu = false;
	    		}
	    	}
	    	k7_1691.func_76319_b();
	    	k7_1691.func_76320_a("push");
	    	func_85033_bc();
	    	k7_1691.func_76319_b();
    	}
    	
    	k7_1691.func_76320_a("travel");
    	// Strafe and forward input decay by 2% per tick; field_70701_bs passes through unchanged.
    	field_70702_br *= 0.98F;
    	field_191988_bg *= 0.98F;
    	travel(field_70702_br, field_70701_bs, field_191988_bg);
    	k8_2045();
    	k7_1691.func_76319_b();
    	
    }
    
    private int k7_1820 = 0;
    
    // cached environment flags of the entity
    private boolean k1_1821, k9_1822, k9_1823, k4_1824, k9_1825, k5_1826;

	public BlockPos.Mutable k3_1827 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k5_1828;
	public BlockPos.Mutable k7_1829 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k5_1830;
	public BlockPos.Mutable k4_1831 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k2_1832;
	public BlockPos.Mutable k1_1833 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k4_1834;
	public BlockPos.Mutable k0_1835 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k7_1836;
	public BlockPos.Mutable k8_1837 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k1_1838;
	
	public k6_4552 k8_1839;
    public int k4_1840 = Integer.MAX_VALUE, k7_1841;
    
    public boolean k0_1878() {
    	return k8_1839 != null;
    }
    
    public void k2_1952() {
        int posX = MathHelper.func_76128_c(this.posX);
        int posZ = MathHelper.func_76128_c(this.posZ);
     
        // The area is rebuilt only when the chunk column (block coordinate >> 4) changes, the
        // world differs, or no area exists yet. Integer.MAX_VALUE in k4_1840 marks the unbuilt
        // state. Moving in Y alone never rebuilds.
        if (k8_1839 == null || 
        		!k2_4233.k0_4318(k8_1839.world, field_70170_p) || 
        		k4_1840 == Integer.MAX_VALUE || 
        		k4_1840 != posX >> 4 || 
        		k7_1841 != posZ >> 4) {
    		k4_1840 = posX >> 4;
    		k7_1841 = posZ >> 4;
    		
    		// The area spans 80 blocks each way: posX 37 (chunk 2) covers X from -43 to 117. The
    		// shift floors negatives, so -1 >> 4 is -1.
    		int expand = 80;
    		int fromX = posX - expand;
    		int fromY = (int) posY - expand;
    		int fromZ = posZ - expand;
    		int toX = posX + expand;
    		int toY = (int) posY + expand;
    		int toZ = posZ + expand;
        	if (k8_1839 != null && k8_1839.world == field_70170_p)
        		k8_1839.k7_4571(field_70170_p, fromX, fromY, fromZ, toX, toY, toZ, 0, false);
        	else
        		k8_1839 = new k6_4552(field_70170_p, fromX, fromY, fromZ, toX, toY, toZ, 0, false);
        }
    }
    
    public boolean k3_1953() {
    	// A y of -1 is the unset marker from the field initializers, so this is true once k8_2045
    	// has sampled the surroundings.
    	return k4_1831.func_177956_o() != -1 || k2_1832 != null;
    }

	// Checks for environment and test materials for the entity
	private void k8_2045() {
		
        // set to recalc
        if (k7_1820++ >= 10 || !k3_1953() || (int) field_70169_q != (int) posX || (int) field_70167_r != (int) posY || (int) field_70166_s != (int) posZ) {
        	// Recalculation happens on the 11th call since the last one, because the counter is
        	// read before it is incremented. It also happens before the first sample or when the
        	// truncated block position has changed.
        	k7_1820 = 0;
            // Samples are taken at the feet, half a block above and below, one block above and
            // below, and at eye height.
            k4_1831.func_189532_c(posX, posY, posZ);
            k7_1829.func_189532_c(posX, posY + 0.5, posZ);
            k1_1833.func_189532_c(posX, posY - 0.5, posZ);
            k3_1827.func_189532_c(posX, posY + 1.0, posZ);
            k0_1835.func_189532_c(posX, posY - 1.0, posZ);
            k8_1837.func_189532_c(posX, posY + func_70047_e(), posZ);
            
            k2_1832 = k2_4233.k8_4333(this, k4_1831);
            k5_1830 = k2_4233.k8_4333(this, k7_1829);
            k4_1834 = k2_4233.k8_4333(this, k1_1833);
            k5_1828 = k2_4233.k8_4333(this, k3_1827);
            k7_1836 = k2_4233.k8_4333(this, k0_1835);
            k1_1838 = k2_4233.k8_4333(this, k8_1837);
            
    		k9_1823 = field_70170_p.func_175727_C(k4_1831);
    		
    		if (k9_1783)
    			func_184594_b(k4_1831);
    		
    		Block block = k2_1832.func_177230_c();
    		k1_1821 = block == Blocks.field_150480_ab || block == Blocks.field_150353_l || block.isBurning(k2_1832, k8_1839, k4_1831);
    		k1_1818 = k5_2502.isLadder(block) || k5_2502.isLadder(k5_1828.func_177230_c());
    	    
            // The previous in-water state is kept before the flags are cleared, so the full splash
            // plays only on the tick the entity enters liquid.
            boolean inWater = field_70171_ac;
    		
            field_70171_ac = false;
    		k9_1822 = false;

    		k4_1824 = k1_1838.func_177230_c() == Blocks.field_203203_C;
    		k9_1825 = field_70170_p.func_175727_C(k8_1837);
    		
            // While riding, fall distance is cleared and liquid checks are skipped, so the flags
            // cleared above stay false.
            if (func_184187_bx() != null) {
            	this.field_70143_R = 0.0F;
            }
            else {
    	    	k5_1826 = k2_4233.isLiquid(field_70170_p, k1_1838, k8_1837);
            	if (k5_1826 || k2_4233.isLiquid(field_70170_p, k2_1832, k4_1831)) {
    	    		
    	    		// Lava sets k9_1822 instead of the in-water state and does not extinguish the
    	    		// entity.
    	    		k9_1822 = (k2_1832.func_185904_a() == Material.field_151587_i || k1_1838.func_185904_a() == Material.field_151587_i);
    	    		
    	    		if (!k9_1822) {
	                	// splash when first entering the water
	                	k7_1956(!inWater);
	            		func_70066_B();
	            		field_70171_ac = true;
    	    		}
    	    		
    	            this.field_70143_R = 0.0F;
            	}
            	if (k1_1818) {
	            	// no fall damage on ladders
	            	this.field_70143_R = 0.0F;
            	}
            }
        }
        else if (field_70170_p.field_72995_K && field_70171_ac) {
        	// Between recalculations, the client keeps spawning the lighter splash while in water.
        	k7_1956();
        }
        
        if (!field_70170_p.field_72995_K) {

        	// Flow pushes every second tick, adding 0.02 of the normalised flow; a flow straight
        	// along X adds 0.02 to k3_1861 per push. The half-block-up sample is preferred over
        	// the eye sample.
        	if (this.field_70173_aa % 2 == 0 && field_70171_ac && func_96092_aw()) {
    			// push the entity along the flow of the liquid it is in
        		BlockState sta = null;
        		BlockPos pos = null;
        		
    			BlockState sta2  = k2_4233.k8_4333(this, k7_1829);
    			if (k2_4233.isLiquid(field_70170_p, sta2, k7_1829)) {
    				sta = sta2;
    				pos = k7_1829;
    			}
    			if (sta == null) {
    				sta2  = k2_4233.k8_4333(this, k8_1837);
    				if (k2_4233.isLiquid(field_70170_p, sta2, k8_1837)) {
        				sta = sta2;
        				pos = k8_1837;
    				}
    			}
        		
        		if (sta != null) {
        			Vector3d v1 = sta.func_204520_s().func_215673_c(field_70170_p, pos);
        			if (v1 != null) {
        				v1 = v1.func_72432_b();
        				
            			double d1 = 0.02D;
            			
            			k3_1861 += v1.field_72450_a * d1;
            			k1_1862 += v1.field_72448_b * d1;
            			k9_1863 += v1.field_72449_c * d1;
        			}
        		}
        	}
        	
            boolean flag1 = k0_2067();

            
            // Every 10 ticks in a burning block, the entity takes 1 damage unless k7_1954 is true.
            // While it is not wet, the fire counter also rises, and if it is still not positive, 8
            // seconds of fire are set. Outside fire, a non-positive counter is reset to minus
            // func_190531_bD().
            if (this.field_70173_aa % 10 == 0 && k1_1821) {
         	   if (!k7_1954()) {
 	              this.func_70097_a(DamageSource.field_76372_a, 1.0F);
         	   }
 	           if (!flag1) {
 	               ++this.field_190534_ay;
 	               if (this.field_190534_ay <= 0) {
 	                  this.func_70015_d(8);
 	               }
 	            }
             } else if (this.field_190534_ay <= 0) {
                this.field_190534_ay = -this.func_190531_bD();
             }


             // Being wet while burning plays the extinguish sound and resets the counter to its
             // negative start.
             if (flag1 && this.field_190534_ay > 0) {
                this.func_184185_a(SoundEvents.field_187541_bC, 0.7F, 1.6F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.4F);
                this.field_190534_ay = -this.func_190531_bD();
             }
        }
	}
	
	public boolean k7_1954() {
		return false;
	}
	
    @Override
    public boolean func_230279_az_() {
        return this.k7_1954();
     }

    @Override
     public void func_241209_g_(int i) {
        this.func_70015_d(i);
     }
   
    @Override       
    public boolean func_204231_K() {
    	return field_70171_ac;
    }
    
    protected boolean k3_1955() {
    	return k3_1953() && k2_4233.isLiquid(field_70170_p, k2_1832, k4_1831) && k2_4233.isLiquid(field_70170_p, k1_1838, k8_1837);
    }
    
    @Override
	protected void func_71061_d_() {
     }
    
    protected void k7_1956() {
    	k7_1956(false);
    }
    
    // plays the splash sound on the server and spawns splash particles on the client
    protected void k7_1956(boolean first) {
    	
    	if (!field_70170_p.field_72995_K) {
			if (first) {
			      float f = 0.2F;
			      float f2 = 0.0F;

			      // Vertical speed weighs fully and horizontal speed at a fifth. Falling at 1.0
			      // gives 0.2, which plays; moving 1.0 along X alone gives about 0.089, which
			      // stays silent.
			      f2 = MathHelper.func_76133_a(motionX * motionX * 0.2D + motionY * motionY + motionZ * motionZ * 0.2D) * f;

			      if (f2 > 0.1F) {
			         SoundEvent se = func_184181_aa();
			         if (se != null)
			            func_184185_a(se, f2, 1.0F + (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.4F);
			      }
			}
    	}
    	else if (k9_4458.k1_4471(this)) {
	        float f3 = 0.0F;
	        
	        // Speed times 10, capped at 1, so particles appear only above a speed of 0.01.
	        f3 = MathHelper.func_76133_a(motionX * motionX + motionY * motionY + motionZ * motionZ) * 10F;
	
	        double targY = posY + k4_1860 / 2F;
	        
	        if (f3 > 1.0F)
	        	f3 = 1.0F;
	        
	        if (f3 > 0.1F) {
	        	// The loop runs from i0 down to 0 inclusive, giving i0 + 1 particles: k4_1859 = 1
	        	// at full speed gives 4.
	        	int i0 = 1 + (int) (k4_1859 * 2.0f * f3);
	        	for (int i = i0; i >= 0; i--) { // random particles on the surface around the entity
        			double rX = (field_70146_Z.nextFloat() * 2.0F - 1.0F) * k4_1859;
        			double rZ = (field_70146_Z.nextFloat() * 2.0F - 1.0F) * k4_1859;
        			k2_4233.k9_4267(ParticleTypes.field_197612_e, posX + rX, targY, posZ + rZ, motionX, motionY - field_70146_Z.nextFloat() * 0.2F, motionZ);
	        	}
	        }
	        
	        // On entry with k4_1859 = 0.5, the loops below make 12 splash and 27 bubble particles.
	        if (first) {
	        	
	        	// splash width
	        	for (int i = 1 + (int) (k4_1859 * 20.0f); i >= 0; i--) { // random particles on the surface around the entity
        			double rX = (field_70146_Z.nextFloat() * 2.0F - 1.0F) * k4_1859;
        			double rZ = (field_70146_Z.nextFloat() * 2.0F - 1.0F) * k4_1859;
        			k2_4233.k9_4267(ParticleTypes.field_197612_e, posX + rX, targY, posZ + rZ, motionX, motionY - field_70146_Z.nextFloat() * 0.2F, motionZ);
	        	}
	        	// splash bubbles
	        	for (int i = 1 + (int) (k4_1859 * 50.0f); i >= 0; i--) { // random particles on the surface around the entity, bubbles on the surface
	    			
        			double rX = (field_70146_Z.nextFloat() * 2.0F - 1.0F) * k4_1859;
        			double rZ = (field_70146_Z.nextFloat() * 2.0F - 1.0F) * k4_1859;
        			k2_4233.k9_4267(ParticleTypes.field_218422_X, posX + rX, targY, posZ + rZ, motionX, motionY, motionZ);
	        	}
	        }
    	}
    }

	public boolean k2_1957() {
		return k1_1821;
	}
    
    @Override
    public boolean func_180799_ab() {
    	return k9_1822;
    }

    public boolean k1_2046() {
    	return true;
    }

	public boolean k0_2067() {
        if (field_70171_ac || k9_1823) {
           return true;
        }
        else {
           return false;
        }
     }
    
    @Override
	public boolean func_203008_ap() {
        return field_70171_ac || k9_1825 || k4_1824;
    }

    @Override
	public boolean func_203005_aq() {
        return field_70171_ac || k4_1824;
    }
    
    @Override
    public boolean func_208600_a(ITag<Fluid> tag) {
    	// The same eye-level liquid flag is returned for every tag.
    	return k5_1826;
    }
    
    @Override
	public void func_70637_d(boolean b1) {
	}

	public void k6_1958(boolean b1) {
		field_70703_bu = b1;
	}

	public boolean k9_1959() {
		return field_70703_bu;
	}

	// Checks if the entity has been idle for some time
    protected boolean k8_1960() {
    	// More than 200 idle ticks stops goal and target ticking. k8_1961 clears the count at most
    	// 180 ticks apart, which is below 200. So while this runs every tick, a mob with a player
    	// within 32 blocks never reaches idle.
    	return k5_1787 > 200;
    }
   
    // Resets the idle state while persistent or while players are nearby
    protected void k8_1961() {
    	// A persistent entity (k9_1764) never accumulates idle time.
    	if (this.k9_1764) {
	    	field_70708_bq = 0;
			k5_1787 = 0;
    	} else {
        	// search for players every 180 ticks to save on performance
        	if (field_70173_aa % 180 == 0 && !k2_4233.getEntitiesWithinAABB(PlayerEntity.class, field_70170_p, this.func_174813_aQ().func_186662_g(32), null).isEmpty()) {
       			field_70708_bq = 0;
				k5_1787 = 0;
        	}
    	}
	}
    
    public boolean func_70685_l(Entity ety) {
    	Vector3d v1 = new Vector3d(this.posX, this.posY + (double)this.func_70047_e(), this.posZ);
        double d1;
        // Half the time the ray aims at a random height on the target's body, otherwise at its
        // eyes. A partly hidden target can therefore pass on some calls and fail on others. The
        // target counts as seen when the trace hits nothing.
        if (this.field_70170_p.field_73012_v.nextInt(2) == 0) {
           d1 = this.field_70170_p.field_73012_v.nextFloat() * ety.func_213302_cg();
        } else {
           d1 = ety.func_70047_e();
        }

        Vector3d v3 = new Vector3d(ety.func_226277_ct_(), ety.func_226278_cu_() + d1, ety.func_226281_cx_());
        return k2_4233.k9_4308(this, v1, v3, false, true, false) == null;
     }
    
    public boolean k0_1962(Entity ety) {
    	Vector3d v1 = new Vector3d(this.posX, this.posY + (double)this.func_70047_e(), this.posZ);
        double d1;
        if (this.field_70170_p.field_73012_v.nextInt(2) == 0) {
           d1 = this.field_70170_p.field_73012_v.nextFloat() * ety.func_213302_cg();
        } else {
           d1 = ety.func_70047_e();
        }

        Vector3d v3 = new Vector3d(ety.func_226277_ct_(), ety.func_226278_cu_() + d1, ety.func_226281_cx_());
        // Same as func_70685_l, with one extra true flag passed to the trace.
        return k2_4233.k9_4308(this, v1, v3, false, true, false, true) == null;
     }

    
    protected void k2_1963() {
    	
    }
    
    protected void k9_1964(boolean hit ,int loot) {
    	
    }
    
    @Override
    public boolean func_213397_c(double disPly) {
    	return false;
    }
    
    @Override
    public boolean func_104002_bU() {
    	return true;
    }
    
	@Override
    public boolean func_184213_bq() {
    	return false;
    }
    
    // tick all the entity AI
    private final void k4_2047() {
    	this.field_70708_bq++;
    	this.k5_1787++;
    	// check if there are players nearby
    	k8_1961();
    	
    	k7_1691.func_76320_a("sensing");
    	// Senses refresh only every third tick.
    	if (field_70173_aa % 3 == 0)
    		k1_1724.func_75523_a();
    	k7_1691.func_76319_b();
    	
    	// rather not tick AI with no players nearby.
    	if (!k8_1960()) {
    		
    		// Only k7_1727 is checked, so k0_1728 must be set whenever k7_1727 is.
    		if (k7_1727 != null) {
    			this.k7_1729++;
    			 k7_1691.func_76320_a("targetSelector");
    			 k0_1728.k5_1677();
    			 k7_1691.func_76319_b();
    			 k7_1691.func_76320_a("goalSelector");
    			 k7_1727.k5_1677();
    			 k7_1691.func_76319_b();
    			 
    			 k7_1691.func_76320_a("navigation");
    			 
    			 if (k8_1725 != null) {
    				 k8_1725.onUpdateNavigation();
    		        
			        if (k9_1967()) {
			            Entity ridE = func_184187_bx();
			            if (ridE instanceof MobEntity) {
			                MobEntity redEl = (MobEntity) ridE;

			                PathNavigator pN = redEl.func_70661_as();
			                // A rider hands its path to an idle mount at speed 1.8 and copies its
			                // own move target to the mount.
			                if (pN.func_75500_f() && !k8_1725.func_75500_f()) {
			                    pN.func_75484_a(k8_1725.func_75505_d(), 1.8);
			                    redEl.func_70605_aq().func_75642_a(k8_1721.func_179917_d(), k8_1721.func_179919_e(), k8_1721.func_179918_f(), k8_1721.func_75638_b());
			                }
			            }
			        }
    		     }
    	    
    			k7_1691.func_76319_b();
	    			
    			 k7_1691.func_76320_a("controls");
    			 k7_1691.func_76320_a("move");
    			 k7_1691.func_219895_b("look");
    			 k2_1723.func_75649_a();
    			 k7_1691.func_76319_b();
    			 k7_1691.func_76319_b();
    		}
    	}
    }
    
    @Override
    public void func_70015_d(int sec) {
       // Seconds are converted to ticks, then reduced by fire protection; 8 seconds gives 160
       // ticks before protection. Fire is only ever lengthened here.
       int i = sec * 20;
       if ((Object) this instanceof LivingEntity) {
          i = ProtectionEnchantment.func_92093_a((LivingEntity)(Object) this, i);
       }

       if (this.field_190534_ay < i) {
          this.field_190534_ay = i;
       }
    }
    
    @Override
    public void func_70066_B() {
       this.field_190534_ay = 0;
    }
    
    public int func_223314_ad() {
        return this.field_190534_ay;
     }


     public boolean func_70038_c(double x, double y, double z) {
    	 return k5_1826;
     }


     @Override
	 protected void func_70076_C() {
       
     }
     
     // easy method to override by implementations
     public void k4_1965(LivingEntity ety) {
    	 
     }
     
     // removes the entity after its cleanup
     protected void k8_1966() {
         k2_2016();
         func_70106_y();
     }

	 /**
	  * A negative value means not burning; the counter starts at minus func_190531_bD().
	  */
	 protected int field_190534_ay = -func_190531_bD();

	 protected int k5_1842 = 1;


}
