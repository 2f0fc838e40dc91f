package erx.kemonocraft;
import java.util.List;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

abstract public class k2_1684 extends MobEntity
{
	protected static final DataParameter<Byte> k9_1685 = EntityDataManager.func_187226_a(k2_1684.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Boolean> k5_1686 = EntityDataManager.func_187226_a(k2_1684.class, DataSerializers.field_187198_h);
	protected static final List<DataParameter<Byte>> k2_1718;
	protected static final List<DataParameter<Byte>> k6_1719;

	public k7_2832.k6_2780 MOVES;

	public double posX = 0.0D;						//エンティティの位置
	public double posY = 0.0D;						//エンティティの位置
	public double posZ = 0.0D;						//エンティティの位置
	
	public static final Attribute k3_1731;
	protected double k9_1734 = 0.0D;				//最大体力
	protected double k3_1736 = 100.0D;				//体力
	protected double k5_1737 = 12.0D;
	
	protected byte k0_1741 = 1;						//レベル
	protected int k7_1742 = 0;						//経験値
	
	protected int k4_1743 = 0;						//親密度
	protected int k9_1744 = 0;						//回復ボーナス
	protected int k5_1745 = 0;						//幸福度
	
	protected float k2_1746 = 0f;					//満腹度
	/**
	 * Runs during field setup, before any subclass constructor has set its own fields.
	 */
	protected int k3_1748 = this.k6_2034();			//最大満腹度
	
	public byte k1_1749 = 0;						//攻撃を受けたときに0にリセット
	
	protected boolean k8_1750 = false;
	protected boolean k1_1753 = false;				//お座り
	
	protected boolean k4_1763 = false;				//移動ロック
	
	protected boolean k9_1764 = false;
	protected byte k4_1775 = 0;						//ポーズ
	
	//次の一回だけ体力・motionの書き換えを許可するフラグ。使うとfalseに戻る
	public boolean k0_1778 = false;
	
	//ダメージ無効フラグ
	protected boolean k0_1790 = false;
	protected boolean k0_1791 = false;
	protected boolean k7_1792 = false;		//hotFloor無効
	protected boolean k6_1793 = false;
	protected boolean k4_1794 = false;		//Bush無効
	
	protected LivingEntity k7_1868 = null;	//このエンティティからの攻撃は無視する
	
	public void k6_1972(double frontRatio,double yRatio){
		this.k6_1972(frontRatio,yRatio,frontRatio,false);
	}
	
	public void k6_1972(double frontRatio,double yRatio,boolean flag){
		this.k6_1972(frontRatio,yRatio,frontRatio,flag);
	}

	/**
	 * 向いている方向へ押し出す. flagがtrueなら速度を置き換え、falseなら前の速度の半分に加える.
	 */
	public void k6_1972(double xRatio,double yRatio,double zRatio,boolean velFlag){
		this.field_70160_al = true;
		// Yaw in degrees becomes a unit push on the ground. Yaw 90 gives mX -1 and mZ 0, so len is
		// 1 and the push points along negative X.
		float toRad = 0.017453292F;
		double mX = -MathHelper.func_76126_a(this.field_70759_as*toRad);
        double mZ = MathHelper.func_76134_b(this.field_70759_as*toRad);
        double len = MathHelper.func_76133_a(mX * mX + mZ * mZ);
        if(velFlag){
            this.motionX  = this.k3_1861  = mX/len*xRatio;
            this.motionY  = this.k1_1862  =    yRatio;
            this.motionZ  = this.k9_1863  = mZ/len*zRatio;
        }else{
            // A zero ratio leaves that axis as it was. A non-zero ratio halves the old velocity
            // and adds the push. For example, old 0.4 with a push of 0.3 gives 0.5.
            if (xRatio != 0.0D){
                this.motionX = this.k3_1861 = k3_1861/2 + mX/len*xRatio;
            }
            if (yRatio != 0.0D){
                this.motionY = this.k1_1862 = k1_1862/2 +        yRatio;
            }
            if (zRatio != 0.0D){
                this.motionZ = this.k9_1863 = k9_1863/2 + mZ/len*zRatio;
            }
        }
	}

	protected void func_213282_i(double x, double y, double z) {
	}

	protected void func_70065_x() {
	}

	/**
	 * On the client the motion is written directly. On the server it is written only when k0_1778
	 * is set, and that write uses up the flag. Any other server call is ignored.
	 */
	public void func_70016_h(double x, double y, double z)
	{
		if(this.field_70170_p.field_72995_K){
			this.motionX=x;
	        this.motionY=y;
	        this.motionZ=z;
		}else if(this.k0_1778){
			this.k0_1778=false;
			this.k3_1861 = x;
	        this.k1_1862 = y;
	        this.k9_1863 = z;
		}
	}
	
	/**
	 * Adds motion under the same rule as func_70016_h. A server add consumes k0_1778 and marks the
	 * entity airborne.
	 */
	@Override
    public void func_70024_g(double x, double y, double z)
    {
		if(this.field_70170_p.field_72995_K){
			this.motionX+=x;
	        this.motionY+=y;
	        this.motionZ+=z;
		}else if(this.k0_1778){
			this.k0_1778=false;
			this.k3_1861+=x;
	        this.k1_1862+=y;
	        this.k9_1863+=z;
	        this.field_70160_al = true;
		}
    }
	
	public float k4_1859=0.0F,k4_1860=0.0F;

	public double k3_1861,k1_1862,k9_1863;
	public double motionX,motionY,motionZ;
	public Vector3d field_213327_at = new Vector3d(0d,0d,0d);
	
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return null;
	}

	protected SoundEvent func_184615_bR()
	{
		return null;
	}
	
	public Direction k7_2053()
	{
		// Masking with 3 wraps negative yaw into 0 to 3. Yaw -90 gives -0.5, which floors to -1,
		// and -1 & 3 is 3.
		return Direction.func_176731_b(MathHelper.func_76141_d(this.field_70759_as * 4.0F / 360.0F + 0.5F) & 3);
	}
	
	public CreatureAttribute func_70668_bt()
	{
	     return CreatureAttribute.field_223222_a_;
	}

	 protected float k1_1864 = 0.00F;
	 protected float k2_1865 = 0.00F;
	 
	 protected DamageSource k3_1866; protected long k6_1867;
		
	 public float getInterestedAngle(float tick)
	 {
	     return k9_4458.k8_4479(this.k1_1864, this.k2_1865, 0.15F,tick);
	 }
	 
	 public Item k5_1973()
	 {
		 return null;
	 }

	 public boolean k9_1974(){
		 this.k9_1764 = true;
		 return true;
	 }

	 public boolean k2_1975(){
		 return this.k9_1764;
	 }

	 @Override
	 public void func_94061_f(boolean flag){
		 // The sitting state changes only while k0_1778 is set, and the call uses up the flag.
		 if(this.k0_1778){
			this.k0_1778=false;
			super.func_94061_f(flag);
		 }
	 }

	public int getExp(){
		return this.k7_1742;
	}
	public byte getLevel(){
		return this.k0_1741;
	}
	public void k1_1976(int setTemp)
	{
    	// A sum below 0 becomes 1 and a sum above 99 becomes 99. A sum of exactly 0 is kept. The
    	// result is pushed to the synced data parameter.
    	int Lvtemp=this.k0_1741;
		Lvtemp+=setTemp;
		if(Lvtemp<0){
			Lvtemp=1;
		}else if(Lvtemp>99){
    		Lvtemp = 99;
    	}
		
    	this.k0_1741=(byte)Lvtemp;
    	this.field_70180_af.func_187227_b(k9_1685, this.k0_1741);
	}

	   public boolean k8_2068()
	    {
	        return this.k8_1750;
	    }
	   	
	/**
	 * These overloads cast to int, which truncates toward zero, so 2.9 adds 2.
	 */
	public void k8_1977(float value,boolean fromSSJapariman,boolean isFeed){
		this.k8_1977((int)value,fromSSJapariman);
	}
	public void k8_1977(double value,boolean fromSSJapariman,boolean isFeed){
		this.k8_1977((int)value,fromSSJapariman);
	}
	public void k8_1977(float value,boolean fromSSJapariman){
		this.k8_1977((int)value,fromSSJapariman,false);
	}
	public void k8_1977(double value,boolean fromSSJapariman){
		this.k8_1977((int)value,fromSSJapariman,false);
	}
	/**
	 * 経験値を加え、必要量に達した分だけレベルを上げる.
	 */
	public void k8_1977(int value,boolean fromSSJapariman,boolean isFeed){
		// Runs only on the server. Every level gained in one call costs the threshold of the level
		// held when the call started, because the level is raised only after the loop. With
		// threshold 10, stored 5 and value 27, the entity gains 3 levels and keeps 2.
		if(!this.field_70170_p.field_72995_K){
			boolean canAdd = true;
			int EXPtemp = this.k7_1742 + value;
			int LvTimes = 0;
	    while (canAdd)
	    {
	        int nextLvExp = k9_4458.k0_4475(this.k0_1741);
	        int EXPtemp2 = EXPtemp - nextLvExp;
	        if (EXPtemp2 >= 0)
	        {	
	        	EXPtemp = EXPtemp2;
	        	LvTimes++;
	        	continue;
	        }
	        canAdd=false;
	    }
			this.k7_1742=EXPtemp;
			boolean IsLvUP = LvTimes>0;
			if(IsLvUP){
				this.k3_1925(false,true);
				this.k1_1976(LvTimes);
				
		    	// Each level adds 1 to max health and 0.25 to k5_1737. The flag lets the next
		    	// func_70606_j fill health to the new maximum.
		    	this.k9_1734+=(double)LvTimes;
	    		this.k5_1737+=LvTimes*0.25;
				this.k0_1778 = true;
				this.func_70606_j((float)this.k9_1734);
				
				this.k3_1925(true,true);
			}
		}
	}

	public boolean k4_1978(){
		 return !this.k4_1763;
	}

	public void k0_1979(boolean MLFlag){
		this.k4_1763 = MLFlag;
	}

	public byte k2_1980(){
		return this.k4_1775;
	}

	public void k5_1981(){
	}

	public void k5_1981(int newPose){
		this.k4_1775=(byte) newPose;
	}

	public int k1_1982()
	{
        return this.k4_1743;
	}
    
	public void k4_1983(int i)
	{
		// Negative input is stored as 0 here and in the next two setters.
		if(i<0)
			i=0;
		this.k4_1743 = i;
	}

	public int k9_1984()
	{
        return this.k9_1744;
	}
    
	public void k7_1985(int i)
	{
		if(i<0)
			i=0;
		this.k9_1744 = i;
	}

	public int k9_1986()
	{
		return this.k5_1745;
	}

	public void k8_1987(int i)
	{
		if(i<0)
			i=0;
		this.k5_1745 = i;
	}
	public int k2_1988()
	{
        return (int)this.k2_1746;
	}

	/**
	 * This caps the value at the maximum and drops the fraction, so 5.7 is stored as 5. It sets no
	 * lower bound, so k8_1990 clamps at 0 first.
	 */
	public void k4_1989(float i)
	{
		if(i>this.k3_1748)
			i=this.k3_1748;
		this.k2_1746 = (int)i;
	}

	public void k8_1990(int i)
	{
		this.k2_1746-=i;
		if(this.k2_1746 < 0f) this.k2_1746 = 0f;
		this.k4_1989(this.k2_1746);
	}

	public int k4_1991()
	{
        return this.k3_1748;
	}

	public void k6_1992(int i)
	{
		this.k3_1748 = i;
	}
	public boolean k1_1993(k7_2832.k7_2828 parameter){
		// The stored skill level is one above the level in the parameter.
		this.k0_1994(this.MOVES.k6_2788(parameter), 1+parameter.level);
		return true;
	}
	public boolean k0_1994(int i, int skillLevel)
	{
		// Only the upper end of the index is checked. The level must be 0 to 100 inclusive.
		// k2_1718 must have an entry for every skill index, because the level is synced through
		// it.
		if(this.MOVES!=null&&i<this.MOVES.SKILL.size()){
			if(skillLevel<0||skillLevel>100){
				return false;
			}
			k7_2832.k7_2828 skp = this.MOVES.SKILL.get(i);
			skp.level = skillLevel;
			this.field_70180_af.func_187227_b(k2_1718.get(i), (byte)skillLevel);
			this.k9_1997(skp);
			return true;
		}
		return false;
	}
	public boolean k7_1995(k7_2832.k7_2828 Skill,int parameterIndex, int skillValue)
	{
		if(Skill!=null){
			// The cast to byte wraps values above 127, so 200 is stored as -56.
			byte b1 = (byte)skillValue;
			Skill.k2_2829.k2_2805 = b1;
			this.field_70180_af.func_187227_b(k6_1719.get(parameterIndex), b1);
			return true;
		}
		return false;
	}
	public boolean k0_1996(int parameterIndex) {
		if(this.MOVES!=null&&parameterIndex<this.MOVES.SKILL.size()){
			k7_2832.k7_2828 skp = this.MOVES.SKILL.get(parameterIndex);
			// The byte increment wraps 127 to -128. The value synced is whatever k5_2812 left in
			// the field, not b2.
			byte b2 = skp.k2_2829.k2_2805;
			b2++;
			skp.k2_2829.k5_2812(b2);
			this.field_70180_af.func_187227_b(k6_1719.get(parameterIndex), skp.k2_2829.k2_2805);
			return true;
		}
		return false;
	}
	/**
	 * オーバーライドしてね.
	 */
	protected void k9_1997(k7_2832.k7_2828 od)
	{
		
	}

	public void k0_2054(boolean sittingIn)
	{
		// The data parameter is written only on a real change.
		if(this.k1_1753 != sittingIn)
		{
			this.k1_1753 = sittingIn;
			this.field_70180_af.func_187227_b(k5_1686, Boolean.valueOf(sittingIn));
		}
	}
	public boolean k1_2055()
	{
		// The client reads the synced value. The server reads its own field.
		if(this.field_70170_p.field_72995_K)
		{
            return ((Boolean)this.field_70180_af.func_187225_a(k5_1686)).booleanValue();
        }else{
        	return this.k1_1753;
        }
	}
	
		protected void func_230294_b_(DamageSource ds, float dmg) {
			this.damageArmor(dmg);
		}
	
		  public void damageArmor(float pDamage){
		      // Each armour piece takes a quarter of the hit, at least 1, truncated to an int. A
		      // hit of 10 costs each piece 2.
		      pDamage = pDamage / 4.0F;
		      if (pDamage < 1.0F)
		      {
		         pDamage = 1.0F;
		      }
		      for(EquipmentSlotType idx: EquipmentSlotType.values()){
		    	  ItemStack stack = this.func_184582_a(idx);
		    	  if(stack.func_77973_b() instanceof ArmorItem){
		    		  this.k7_1998((int)pDamage,this,stack);
		    	  }
		      }
	      }
		  
		  /**
		   * 手持ちのアイテムにダメージを与える.
		   * 
		   * @return アイテムが壊れたらtrue
		   */
		  public boolean k3_2056(int pDamage){
		    	// Zero or negative damage never touches the held item. The item shrinks by one
		    	// only when it breaks.
		    	if(pDamage <= 0) return false;
		      ItemStack stack = this.func_184614_ca();
		      if(!stack.func_190926_b() && this.k5_2021(stack)){
		    	  boolean flag = this.k7_1998(pDamage, this, stack);
		      	if(flag){
		      		stack.func_190918_g(1);
		      	}
		      	return flag;
		      }
		      return false;
		  }
			  
			  protected boolean k7_1998(int damage,LivingEntity owner,ItemStack stack){
				// The result is true when this damage broke the item. Armour shrinks here, while
				// held items shrink in k3_2056.
				boolean flag = stack.func_96631_a(damage, owner.func_70681_au(), null);
		  		if(flag){
		  			k2_4233.k2_4370(owner, stack);
		          	if(stack.func_77973_b() instanceof ArmorItem){
		          		stack.func_190918_g(1);
		          	}
		  			  if(stack.func_190916_E() > 0){
		  			     	k2_4233.k1_4409(stack, 0);
		  			  }
		  		}
		  		return flag;
			  }
			  
		      private double k2_1999() {
		          return this.posY + this.k4_1860 * 1.2F;
		       }
		       
		       @Override
		       public void func_70691_i(float hp){
		    	   // Only positive amounts heal, and an entity at 0 health or below is not healed.
		    	   // Each point of k9_1744 adds 5%: healing 4 with a bonus of 3 adds 4.6. The cap
		    	   // is applied in func_70606_j.
		    	   if(hp<=0f) return;
		    	   float f = this.k8_2000();
		    	   if (f > 0.0F)
		           {
		    		   this.k0_1778 = true;
		    		   this.func_70606_j(f+hp+hp*0.05f*this.k9_1744);
		           }
		       }
		       
		       @Override
		       public void func_70606_j(float health) {
		    	   // Health changes only while k0_1778 is set, and each change uses up the flag.
		    	   // The value is capped at the maximum and mirrored into k3_1736, the server-side
		    	   // copy.
		    	   if(this.k0_1778){
		    		   this.k0_1778=false;
		    		   float f7 = this.k2_2001();
				    	   if (health > f7)
				          {
				        	  health = f7;
				          }
				    	   this.k3_1736=health;
				    	   super.func_70606_j(health);
				       }
		     }
		       /**
		        * Same cap and mirror as func_70606_j, but without needing the flag.
		        */
		       public void k1_1875(float health) {
		    		   float f7 = this.k2_2001();
				    	   if (health > f7)
				          {
				        	  health = f7;
				          }
				    	   this.k3_1736=health;
				    	   super.func_70606_j(health);
		     }
		       
		       /**
		        * サーバ側では保持している体力を返す
		        */
		       public float k8_2000()
		      {
		    	    if (!this.field_70170_p.field_72995_K)
		          {
		    	    	return (float)this.k3_1736;
		    	    }
		    	    	
		    	    return this.func_110143_aJ();
		       }
		       public float k2_2001() {
		    	   if (!this.field_70170_p.field_72995_K)
		           {
		    		   return (float)this.k9_1734;
		    	   }
		    	   return this.func_110138_aP();
		       }
		       public void k3_2002(float maxHealth){
		    	   double d = maxHealth;
		    	   // Only the server updates, and only on a change. The attribute base value
		    	   // follows k9_1734.
		    	   if(!this.field_70170_p.field_72995_K){
			    	   if(this.k9_1734!=d){
			    		   this.k9_1734 = d;
			    		   this.func_110148_a(k3_1731).func_111128_a(d);
					}
		    	   }
		       }

		    	public void func_70108_f(Entity entityIn) {
				  if (!this.func_184223_x(entityIn)) {
				    if (!entityIn.field_70145_X && !this.field_70145_X) {
				      double d0 = entityIn.func_226277_ct_() - this.posX;
				      double d1 = entityIn.func_226281_cx_() - this.posZ;
				      // Uses the larger axis gap. For gaps of 0.5 and 0.2, the root 0.707 gives a
				      // push of about 0.035 and 0.014. Gaps under 0.01 give no push.
				      double d2 = MathHelper.func_76132_a(d0, d1);
				      if (d2 >= (double)0.01F) {
				        d2 = MathHelper.func_76133_a(d2);
				        d0 /= d2;
				        d1 /= d2;
				        double d3 = 1.0D / d2;
				        if (d3 > 1.0D)
				          d3 = 1.0D; 
				        d0 *= d3;
				        d1 *= d3;
				        d0 *= (double)0.05F;
				        d1 *= (double)0.05F;
				        d0 *= (1.0F - this.field_70144_Y);
				        d1 *= (1.0F - this.field_70144_Y);
				        if (!this.func_184207_aI()) {
				        	// Without the flag, the server-side func_70024_g would drop this
				        	// entity's own push.
				        	this.k0_1778 = true;
				          this.func_70024_g(-d0, 0.0D, -d1);
				        } 
				        if (!entityIn.func_184207_aI())
				          entityIn.func_70024_g(d0, 0.0D, d1); 
				      } 
				    } 
				  } 
				}

		    	protected float k1_2003(DamageSource src, float dmg) {
		    		return dmg;
		    	}
		    	
		    	@Override
		    	public boolean func_70097_a(DamageSource source, float amount) {
		    			// Damage is handled only on the server. Amounts of 0.1 or less, dead
		    			// entities, and hits from k7_1868 all return false.
		    			if(this.field_70170_p.field_72995_K){
		    	    		return false;
		    	    	}
		    			if (source == null) return false;
		    	        if(amount<=0.1F)return false;
		    	        Entity ety = source.func_76346_g();
		    			if(this.k5_1909())return false;
		    			if(this.field_70128_L)return false;
		    			if(this.k7_1868!=null && ety==this.k7_1868)return false;
		    			if(this.k8_2000() <= 0.0F)return false;
		    			
		    			this.field_70708_bq = 0;
		    	        this.k1_1749 = 0;
		    	        
    	    			String s = source.field_76373_n;
		    	        boolean flag = false;
		    			boolean isSet = false;
		    	        
		    			// Fire, wall, lava, drowning and cactus damage skip the immunity flags and
		    			// retaliation. They are applied directly.
		    			if(!s.equals("inFire") && !s.equals("inWall")
		    					&& !s.equals("lava") && !s.equals("drown") && !s.equals("cactus")){
			    			//無効フラグに当たるダメージは何もしない
			    			if(this.k7_1792 && s.equals("hotFloor")){
		    		   			flag=false;
		    		   			isSet=true;
		    		   		}else if(this.k0_1790 && k2_4233.k8_4280(s)){
		    	    			flag=false;
		    	    			isSet=true;
		    	    		}else if(this.k0_1791 && k2_4233.k2_4281(s)){
		    	    			flag=false;
		    	    			isSet=true;
		    	    		}else if(this.k6_1793 && k2_4233.k6_4282(s)){
		    	    			flag=false;
		    	    			isSet=true;
		    	    		}else if(this.k4_1794 && source.field_76373_n.indexOf("Bush")!= -1){
		    	    			flag=false;
		    	    			isSet=true;
		    	    		}
		    			}else{//fire,wall,lava,drown,cactus
		    				this.k9_1764 = true;
	    	    			isSet = true;
		    				flag=this.k8_2004(source, amount);
		    			}
		    			
		    			if(!isSet){
		    				this.k9_1764 = true;
		    	    		if (ety instanceof LivingEntity){
		    	    			LivingEntity target = (LivingEntity)ety;
		    	    			if(this.shouldAttack(target,null)){
		    	    				// The entity switches targets on a coin flip, or always when
		    	    				// it has no target.
		    	    				if(!this.k5_2048(target) && (this.field_70146_Z.nextInt(2) == 0 || this.func_70638_az() == null)) this.k8_2049(target);
		    	    				if(this.func_70643_av()!=target){
		    	    					this.k6_2050(target);
		    	    				}
		    	    			}
		    	    		}
		    	    	}
	    	    		if(!isSet)flag=this.k8_2004(source, amount);
	    	    	return flag;
	    	    	}
		    	
		    	protected boolean k8_2004(DamageSource p_70097_1_, float amount) {
		    		Entity entity = p_70097_1_.func_76346_g();       
		    		
		    		//遠くからの攻撃はダメージを距離で割る
	    	         if (!p_70097_1_.func_76352_a() && entity != null)
	    	         {
	    	             double d0 = entity.func_226277_ct_() - this.posX;
	    	             double d1 = entity.func_226278_cu_() - this.posY;
	    	             double d2 = entity.func_226281_cx_() - this.posZ;
	    	            	 double dw = (double)entity.func_213311_cf();
	    	            	 double sq = d0 * d0 + d1 * d1 + d2 * d2 - dw * dw;
	    	    			 double w = 8.0D;
	    	                 
	    	                 if (sq > w) {
	    	                     w = sq / w;
	    	                     if(w<=1.0D) w=0.0D;
	    	    	        amount /= (float)w;
	    	    	        
	    	    	        if(entity instanceof PlayerEntity){
	    	    	        	this.field_70717_bb = (PlayerEntity)entity;
	    	    	        }else if(entity instanceof TameableEntity){
	    	    	        	Entity etyO = ((TameableEntity)entity).func_70902_q();
	    	    	        	if(etyO instanceof PlayerEntity){
	    	    	        		this.field_70717_bb = (PlayerEntity)etyO;
	    	    	        	}
	    	    	        }
	    	            }
	    	         }

	             // Fire damage does nothing while the fire-resistance effect is active.
	             if (p_70097_1_.func_76347_k() && this.func_70644_a(Effects.field_76426_n))
	             {
	                 return false;
	             }
	            	 float f = amount;

	            	 // Falling-block hits wear the helmet and are cut to 75%.
	            	 if ((p_70097_1_ == DamageSource.field_82728_o || p_70097_1_ == DamageSource.field_82729_p) && !this.func_184582_a(EquipmentSlotType.HEAD).func_190926_b())
	            	 {
	            		 this.func_184582_a(EquipmentSlotType.HEAD).func_222118_a((int)(amount * 4.0F + this.field_70146_Z.nextFloat() * amount * 2.0F), this, k2_4233.k9_4256);
	            		 amount *= 0.75F;
	            	 }

	            	 boolean flagShield = false;
	            	 // A blocked hit is absorbed entirely. A melee attacker may then be hit back
	            	 // by the shield.
	            	 if (amount > 0.0F && this.k5_2069(p_70097_1_))
	            	 {
	            		 this.func_184590_k(amount);
	            		 amount = 0.0F;
             
	            		 if (!p_70097_1_.func_76352_a())
	            		 {
	            			 Entity entity2 = p_70097_1_.func_76364_f();

	            			 if (entity2 instanceof LivingEntity)
	            			 {
	            				 this.func_190629_c((LivingEntity)entity2);
	            			 }
	            		 }	

	            		 flagShield = true;
	            	 }

	            	 this.field_70721_aZ = 1.5F;
	            	 boolean flag1 = true;
	            	 float f1 = this.field_70172_ad;
	            	 // While more than half of the 20-tick window remains, only the excess over
	            	 // the last hit is applied. If the last hit was 4 and this one is 6, 2 is
	            	 // applied. No flinch or status message follows.
	            	 if (f1 > 20.0F/2.0F)
	            	 {

	            		 if (amount <= this.field_110153_bc)
	            		 {
	            			 return false;
	            		 }

	            		 this.k6_2005(p_70097_1_, amount - this.field_110153_bc);
	            		 this.field_110153_bc = amount;
	            		 flag1 = false;

	            	 }
	            	 else
	            	 {
	            		 this.field_110153_bc = amount;
	            		 this.field_70172_ad = 20;
	            		 this.k6_2005(p_70097_1_, amount);

	            		 this.field_70738_aO = 10;
	            		 this.field_70737_aN = this.field_70738_aO;
	            	 }

	            	 this.field_70739_aP = 0.0F;
	            	 if (entity != null)
	            	 {
	            		 if (entity instanceof PlayerEntity)
	            		 {
	            			 this.field_70718_bc = 100;
	            			 this.field_70717_bb = (PlayerEntity)entity;
	            		 }
	            		 else if (entity instanceof TameableEntity)
	            		 {
	            			 Entity etyO = ((TameableEntity)entity).func_70902_q();
	            			 if (etyO instanceof PlayerEntity)
	            			 {
	            				 this.field_70718_bc = 100;
	            				 this.field_70717_bb = (PlayerEntity)etyO;
	            			 }
	            		 }
	            	 }

	                 if (flag1)
	                 {
	                     if (flagShield)
	                     {
	                         // The status byte sent to clients depends on the kind of hit.
	                         this.field_70170_p.func_72960_a(this, (byte)29);
	                     }
	                     else if (p_70097_1_ instanceof EntityDamageSource && ((EntityDamageSource)p_70097_1_).func_180139_w())
	                     {
	                         this.field_70170_p.func_72960_a(this, (byte)33);
	                     }
	                     else
	                     {
	                         byte b0;

	                         if (p_70097_1_ == DamageSource.field_76369_e)
	                         {
	                             b0 = 36;
	                         }
	                         else if (p_70097_1_.func_76347_k())
	                         {
	                             b0 = 37;
	                         }
	                         else if (p_70097_1_ == DamageSource.field_220302_v)
	                         {
	                             b0 = 44;
	                         }
	                         else
	                         {
	                             b0 = 2;
	                         }
	                         
	                         this.field_70170_p.func_72960_a(this, b0);
	                     }
	                         
	                     if (p_70097_1_ != DamageSource.field_76369_e && (!flagShield || amount > 0.0F))
	                     {
	                         this.func_70018_K();
	                     }
	                         
	                     if (entity != null)
	                     {
	                    	 this.k4_1971(0.4F, entity.func_226277_ct_() - this.posX, entity.func_226281_cx_() - this.posZ);
	                     }
	                     else
	                     {
	                         this.field_70739_aP = (int)(Math.random() * 2.0D) * 180;
	                     }
	                 }
	                 
	                 if (this.k8_2000() <= 0.0F)
	                 {
	                    	if (!this.k7_2057(p_70097_1_))
	                    	 {
	                             SoundEvent soundevent = this.func_184615_bR();

	                             if (flag1 && soundevent != null)
	                             {
	                                 this.func_184185_a(soundevent, this.func_70599_aP(), this.func_70647_i());
	                             }
	                             
	                             this.k8_2018(p_70097_1_);
	                         }
	                 }
	                 else if (flag1)
	                 {
	                     this.func_184581_c(p_70097_1_);
	                 }
	                 
	                 // A fully shielded hit returns false and is not recorded as the last damage.
	                 boolean flag2 = !flagShield || amount > 0.0F;
	                 if (flag2)
	                 {
	                     this.k3_1866 = p_70097_1_;
	                     this.k6_1867 = this.field_70170_p.func_82737_E();
	                 }

	                 return flag2;
	         }
		    	
		    	/**
		         * 盾を構えていて、正面からの攻撃ならtrue.
		         */
		        private boolean k5_2069(DamageSource dmgSrc)
		        {
		            if (this.func_184585_cz())
		            {
		                Vector3d vec3d = dmgSrc.func_188404_v();
		                
		                if (vec3d != null)
		                {
		                    Vector3d vec3d1 = this.func_70676_i(1.0F);
		                    // This is the vector from the source to this entity, flattened onto
		                    // the ground. Only the sign of the dot product matters, so it is not
		                    // normalised again. A negative sign means the source is in front.
		                    Vector3d vec3d2 = vec3d.func_72444_a(new Vector3d(this.posX, this.posY, this.posZ)).func_72432_b();
		                                      vec3d2 = new Vector3d(vec3d2.field_72450_a,0d,vec3d2.field_72449_c);
		                   	if (vec3d2.func_72430_b(vec3d1) < 0.0D) return true;
		                }
		            }
		            return false;
		        }
}
