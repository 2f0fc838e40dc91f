package erx.kemonocraft;
import java.util.List;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.profiler.IProfiler;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * Base for these mobs. Position, motion, size and attributes are held in this class's own fields
 * and returned by the overrides below, in place of the state the parent class would hold.
 */
public abstract class k2_1684 extends MobEntity {
	protected static final DataParameter<Byte> k9_1685 = EntityDataManager.func_187226_a(k2_1684.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Boolean> k5_1686 = EntityDataManager.func_187226_a(k2_1684.class, DataSerializers.field_187198_h);
	protected static final DataParameter<Byte> k8_1687 = EntityDataManager.func_187226_a(k2_1684.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Byte> k2_1688 = EntityDataManager.func_187226_a(k2_1684.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Byte> k6_1689 = EntityDataManager.func_187226_a(k2_1684.class, DataSerializers.field_187191_a);
	public IProfiler k7_1691;
	// per-skill data keys: skill level and skill id
	protected static final List<DataParameter<Byte>> k2_1718;
	protected static final List<DataParameter<Byte>> k6_1719;
	public k7_2832.k6_2780 MOVES;
	public double posX=0, posY=0, posZ=0;
	protected k8_1674 k7_1727;
	protected k8_1674 k0_1728;
	public static final Attribute k3_1731, k6_1732, k1_1733;
	protected double 
		k9_1734=0, k5_1735=100,
		k5_1737=12, k0_1738=64;
	protected byte k0_1741=1;
	protected int k7_1742=0;
	protected int k4_1743=0;
	protected int k9_1744=0;
	protected int k5_1745=0;
	protected BlockPos k8_1774 = new BlockPos(0,0,0);

	public boolean k0_1778=false;
	/**
	* only entities with this set are written by func_184198_c
	*/
	protected boolean canSpawn = false;
	private boolean k8_1804;
	public EntitySize kSize=new EntitySize(0, 0, false);
	public BlockPos.Mutable k4_1831 = new BlockPos.Mutable(0,-1,0);
	public BlockState k2_1832; public BlockPos.Mutable k1_1833 = new BlockPos.Mutable(0,-1,0);
	public float k4_1860 = 0;
	public double k1_1862, motionX, motionY, motionZ;
	public Vector3d field_213327_at = new Vector3d(0,0,0);
	public void func_242281_f(double x, double y, double z) {
		func_70107_b(x, y, z);
	}
	/**
	 * Vertical motion steps down by 0.03 to no lower than -0.9, or up by 0.1 to no higher than
	 * 1.8. For example, 1.75 going up becomes 1.8, not 1.85.
	 */
	public void func_203002_i(boolean p_down) {
		if(p_down) {
			k1_1862 = Math.max(-0.9, k1_1862-0.03);
		} else {
			k1_1862 = Math.min(1.8, k1_1862+0.1);
		}
	}
	public void func_203004_j(boolean p_down) {
		func_203002_i(p_down);
		field_70143_R = 0;//fallDistance
	}
	public boolean func_213373_a(double x, double y, double z, boolean flag) {
		return false;
	}
	public BlockState func_213339_cH() {
		if(k3_1953()) {
			return k2_1832;
		} else {
			return Blocks.field_150350_a.func_176223_P();
		}
	}
	
	public void func_230245_c_(boolean b) {
		this.field_70122_E = b;
	}
	@Override
	public boolean func_233570_aj_() {
		return field_70122_E;
	}
	/**
	 * The limit is squared again here, so disSq acts as a plain distance. A value of 4 matches
	 * entities closer than 4 blocks.
	 */
	public boolean func_233562_a_(Entity entity, double disSq) {
		double d0 = entity.func_226277_ct_() - this.posX;
		double d1 = entity.func_226278_cu_() - this.posY;
		double d2 = entity.func_226281_cx_() - this.posZ;
		return d0 * d0 + d1 * d1 + d2 * d2 < disSq * disSq;
	}
	/**
	 * Returns the flag set by func_226288_n_ and clears it, so it reads true once per position
	 * change.
	 */
	public boolean func_233578_ci_() {
		boolean flag = this.k8_1804;
		this.k8_1804 = false;
		return flag;
	}
	
	public void func_226288_n_(double x, double y, double z) {
	   this.posX = x; this.posY = y; this.posZ = z;
	   k0_2964.setPrivateValue(k0_2964.k8_3010, this, new Vector3d(x, y, z));
	   this.k8_1804 = true;
	   // Only on the server, and only for a live entity already in the world. Floor comes before
	   // the shift so negatives land in the right chunk: x = -0.5 floors to -1, and -1 >> 4 is
	   // chunk -1.
	   if (!field_70170_p.field_72995_K && !field_70128_L && isAddedToWorld()) {
		  field_70170_p.func_212866_a_((int)Math.floor(x) >> 4, (int)Math.floor(z) >> 4);
	   }
	}
	protected void func_226264_Z_() {
		this.func_70107_b(posX, posY, posZ);
	}
	protected BlockPos func_226268_ag_() {
		return k4_1831;
	}
	protected BlockPos func_226270_aj_() {
		return k1_1833;
	}
	public Vector3d k1_1805 = null;
	/**
	 * The cached vector is replaced only when a coordinate has changed. Callers must not keep it
	 * and expect it to follow later moves.
	 */
	public Vector3d func_213303_ch() {
		if(k1_1805==null||posX!=k1_1805.field_72450_a||posY!=k1_1805.field_72448_b||posZ!=k1_1805.field_72449_c) {
			k1_1805 = new Vector3d(posX,posY,posZ);
		}
		return k1_1805;
	}	
	public BlockPos func_233580_cy_() {
		return k4_1831;
	}
	public void func_213323_x_() {
	}
	public EntitySize func_213305_a(Pose p) {
		return this.kSize;
	}
	protected void func_213284_aV() {
	}
	public boolean func_70051_ag() {
		return false;
	}
	public boolean func_230269_aK_() {
		return false;
	}
	public void canUpdate(boolean b) {
	}
	public boolean canUpdate() {
		return true;
	}
	public void revive() {
	}
	@Override
	public Vector3d func_213322_ci() {
		return field_213327_at;
	}
	public void func_213317_d(Vector3d v) {
		field_213327_at = v;
		this.motionX = field_213327_at.field_72450_a;
		this.motionY = field_213327_at.field_72448_b;
		this.motionZ = field_213327_at.field_72449_c;
	}
	@Override
	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x,y,z));
		this.motionX = x; this.motionY = y; this.motionZ = z;
	}
	public ItemStack func_213357_a(World world, ItemStack stack) {
		return stack;
	}
	public void func_213342_e(BlockPos pos) {
	}
	public void func_213301_b(Pose p) {
	}
	public Pose func_213283_Z() {
		return null;
	}
	public float k7_1922() {
		return k4_1860*0.85F;
	}
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Spreads tick counters over 0 to 1999, so entities of this type don't act on the same
		// tick.
		this.field_70173_aa = this.field_70146_Z.nextInt(2000);
		this.k3_1884();
		// Skill keys are taken by index, so k2_1718 and k6_1719 must hold at least as many entries
		// as MOVES.SKILL. With MOVES null, no skill keys are registered.
		if (this.MOVES!=null) {
			for (int i=0;i<this.MOVES.SKILL.size(); i++) {
				k7_2832.k7_2828 skill = this.MOVES.SKILL.get(i);
				this.field_70180_af.func_187214_a(k2_1718.get(i), (byte)skill.level); //dataManager.register
				this.field_70180_af.func_187214_a(k6_1719.get(i), skill.k2_2829.k2_2805);
			}
		}
		this.field_70180_af.func_187214_a(k9_1685, Byte.valueOf((byte)this.k0_1741)); //dataManager.register
		this.field_70180_af.func_187214_a(k5_1686, Boolean.valueOf((boolean)false));
		this.field_70180_af.func_187214_a(k8_1687, Byte.valueOf((byte)0));
		this.field_70180_af.func_187214_a(k2_1688, Byte.valueOf((byte)0));
		this.field_70180_af.func_187214_a(k6_1689, Byte.valueOf((byte)-1));
		
		this.k9_1923();
	}
	protected void k9_1923() {
		// The manager may already have been built lazily by func_233645_dx_. In that case the
		// defaults below are not applied again.
		if (this.k9_1806!=null) return;
		AttributeModifierMap.MutableAttribute amap = new AttributeModifierMap.MutableAttribute();
		amap.func_233815_a_(k3_1731, this.k9_1734);
		amap.func_233814_a_(Attributes.field_233820_c_);
		amap.func_233815_a_(Attributes.field_233821_d_, 0.2D);//movement speed
		
		amap.func_233815_a_(k6_1732, 0.0);
		amap.func_233814_a_(Attributes.field_233826_i_);
		amap.func_233814_a_(k1_1733);
		amap.func_233815_a_(Attributes.field_233819_b_, this.k0_1738);
		this.k9_1806 = new AttributeModifierManager(amap.func_233813_a_());
	}
	private AttributeModifierManager k9_1806;	
	public AttributeModifierManager func_233645_dx_() {
		if(this.k9_1806==null) {
			this.k9_1923();
		}		
		return this.k9_1806;
	}
	protected void k7_2039() {
		this.k9_1734 = this.func_110148_a(k3_1731).func_111126_e();
		this.k0_1738 = this.func_110148_a(Attributes.field_233819_b_).func_111126_e();
	}
	protected void k4_2040() {
		k9_1734 = 0.0D;
		k0_1738 = 0.0D;
	}
	/**
	 * Runs only when k3_1807 is set and the level is above 10. It raises max health to level + 1 +
	 * k5_1735 if the current max is no more than k5_1735. For example, level 12 with k5_1735 = 100
	 * gives 113.
	 */
	protected boolean k3_1807 = false;
	protected void k8_1924() {
		if (!this.k3_1807) return;
		if (this.k0_1741 > 10) {
			final double MHP = this.func_110148_a(k3_1731).func_111126_e();
			if (MHP <= this.k5_1735) {
				this.k9_1734 = this.k0_1741+1 + this.k5_1735;
				// k0_1778 is set before every setHealth call in this class.
				this.k0_1778 = true;
				this.func_70606_j((float) this.k9_1734);//setHealth
			}
		}
		
	}
	/**
	 * flag true applies the stat bonuses and false removes them. Calls must stay paired, or the
	 * bonuses build up. Health moves by 2 × k5_1745 (5 gives ±10) and damage by k4_1743. Speed
	 * moves by 0.001 × k9_1744, capped at 0.05 before the sign is applied, so 80 gives ±0.05, not
	 * ±0.08.
	 */
	protected void k3_1925(boolean flag, boolean flag2) {
		final double d1 = flag ? 1.0D : -1.0D;
		double d2 = d1 * (2.0D * this.k5_1745);
		this.k9_1734 += d2;
		if (flag2) {
			this.k0_1778 = true;
			this.func_70606_j(this.k8_2000()+(float)d2);//setHealth
		}
		// The bonus is cast to int, so any fractional part is dropped.
		this.k6_1992(this.k4_1991() + (int)d2);
		
		d2 = d1 * (1.0D * this.k4_1743);
		this.k5_1737 += d2;
		ModifiableAttributeInstance attributeI = this.func_110148_a(Attributes.field_233821_d_);
		if (attributeI != null) {
			double speed = 0.001D * this.k9_1744;
			if (speed > 0.05D) speed = 0.05D;
			speed *= d1;
			attributeI.func_111128_a(attributeI.func_111126_e() + speed);
		}
	}
	public double func_233637_b_(Attribute att) {
		final ModifiableAttributeInstance IAI = func_110148_a(att);
		if (IAI==null) {
			return (double) 0.0F;
		}
		return IAI.func_111126_e();
	}
	public double func_233638_c_(Attribute att) {
		final ModifiableAttributeInstance IAI = func_110148_a(att);
		if (IAI==null) {
			return (double) 0.0F;
		}
		return IAI.func_111125_b();
	}
	/**
	 * Swaps three vanilla attributes for this class's own keys. For the health attribute and
	 * field_233819_b_, every lookup overwrites the base value with k9_1734 or k0_1738, but only
	 * while that field is above 0. k4_2040 zeroes both, which turns the overwrite off.
	 */
	@Override
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		double fix = 0.0F;
		if (attribute == Attributes.field_233818_a_) {
			attribute = k3_1731;
			fix = this.k9_1734;
		} else if (attribute == Attributes.field_233826_i_) {
			attribute = k6_1732;
		} else if (attribute == Attributes.field_233823_f_) {
			attribute = k1_1733;
		} else if (attribute == Attributes.field_233819_b_) {
			fix = this.k0_1738;
		}
		
		ModifiableAttributeInstance IAI = func_233645_dx_().func_233779_a_(attribute);
		if (fix > 0.0F) {
			IAI.func_111128_a(fix);
		}
		return IAI;
	}
	protected void func_184651_r() {
		if (this.field_70170_p.field_72995_K) { //skip on client
			return;
		}
		this.k1_1927();
	}	
	public boolean k4_1926() {
		return this.k7_1727!=null;
	}
	public void k1_1927() {
		this.k7_1691 = this.field_70170_p.func_217381_Z();
		this.k7_1727 = new k8_1674(this.k7_1691);
		this.k0_1728 = new k8_1674(this.k7_1691);
		k8_1935();
	}
	public CompoundNBT getPersistentData() {
		return new CompoundNBT();
	}
	protected boolean k4_1808 = false;
	public double k3_1809, k3_1810, k2_1811;
	@Override
	public boolean func_184198_c(CompoundNBT compound) {
		// Writes happen only on the server, and only when canSpawn is set. k0_1778 is held true
		// during the write so func_189511_e lets it through when k4_1808 is set.
		if (!this.canSpawn||this.field_70170_p.field_72995_K) return false;
		this.k0_1778 = true;
		boolean flag = super.func_184198_c(compound);
		this.k0_1778 = false;
		return flag;
	}
	public CompoundNBT k0_2041() {
		return new CompoundNBT();
	}
	public void k0_2041(CompoundNBT compound) {}
	public final void k0_1928() {
		this.k3_1809 = this.posX;
		this.k3_1810 = this.posY;
		this.k2_1811 = this.posZ;
	}
	/**
	 * Moves the entity back to its coordinates only when k0_1930 restored one of them.
	 */
	public static final void k2_1929(k2_1684 entity) {
		if (k2_4233.k1_4293(entity)) {
			if (k0_1930(entity)) {
				entity.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			}
		}
	}
	/**
	 * Any NaN coordinate is reset to the last snapshot, along with its previous and last-tick
	 * copies. The snapshot is then retaken from the result.
	 */
	protected static final boolean k0_1930(k2_1684 entity) {
		boolean flag = false;
		if (k9_4458.isNaN(entity.func_226277_ct_())) {
			entity.posX = entity.k3_1809; entity.field_70169_q = entity.posX; 
			entity.field_70142_S = entity.posX; flag=true;
		}
		if (k9_4458.isNaN(entity.posY)) {
			entity.posY = entity.k3_1810; entity.field_70167_r = entity.posY; 
			entity.field_70137_T = entity.posY; flag=true;
		}
		if (k9_4458.isNaN(entity.posZ)) {
			entity.posZ = entity.k2_1811; entity.field_70166_s = entity.posZ; 
			entity.field_70136_U = entity.posZ; flag=true;
		}
		entity.k3_1809 = entity.posX;
		entity.k3_1810 = entity.posY;
		entity.k2_1811 = entity.posZ;
		return flag;
	}
	public CompoundNBT func_189511_e(CompoundNBT compound) {
		if (this.field_70170_p.field_72995_K) {
			return k2_4233.k1_4295(compound);
		}
		compound = k2_4233.k1_4295(compound, "id");
		// With k4_1808 set, only writes made while k0_1778 is true get the full data.
		if (this.k4_1808) {
			if (!this.k0_1778) {
				return k2_4233.k1_4295(compound);
			}
			if (!compound.func_74764_b("KemoEditor")) {
				compound.func_74757_a("KemoEditor", true);
			}
		}
		compound.func_218657_a("Pos", func_70087_a(new double[] {this.posX, this.posY, this.posZ}));
		compound.func_74778_a("Dim", k2_4233.k7_4261(this.field_70170_p));
		compound.func_186854_a("UUID", this.func_110124_au());
		if (this.func_145818_k_())
			compound.func_74778_a("CustomName", ITextComponent.Serializer.func_150696_a(this.func_200201_e()));
		if (this.func_174833_aM())
			compound.func_74757_a("CustomNameVisible", this.func_174833_aM());
		compound.func_74776_a("Health", this.k8_2000());
		if (this.field_70725_aQ > 0)
			compound.func_74777_a("DeathTime", (short) this.field_70725_aQ);
		if (this.func_110139_bj() > 0.0F)
			compound.func_74776_a("AbsorptionAmount", this.func_110139_bj());

		// Max health is saved with the bonuses removed, then they are put back. On load, k5_1932
		// adds them again exactly once.
		this.k3_1925(false, false);
		compound.func_74776_a("MaxHealth", this.k2_2001());
		this.k3_1925(true, false);

		if (this.func_184638_cS())
			compound.func_74757_a("LeftHanded", true);
		if (this.func_175446_cd())
			compound.func_74757_a("NoAI", true);
		this.k1_1931(compound);

		if (this.func_184207_aI()) {
			ListNBT nbttaglist1 = new ListNBT();
			for (Entity entity : this.func_184188_bt()) {
				CompoundNBT ntc = new CompoundNBT();
				if (entity.func_184198_c(ntc))
					nbttaglist1.func_218660_b(0, ntc); //add
			}
			if (!nbttaglist1.isEmpty())
				compound.func_218657_a("Passengers", nbttaglist1);
		}
		this.k0_2041(compound);
		return compound;
	}
	public void func_213281_b(CompoundNBT compound) {
		k2_4233.k1_4295(compound);
	}
	public void k1_1931(CompoundNBT compound) {
		// Stats are written only for a level above 0.
		if (this.k0_1741>0) {
			compound.func_74774_a("kemonocraft.Level", this.k0_1741);
			compound.func_74768_a("kemonocraft.Exp", this.k7_1742);
			compound.func_74768_a("kemonocraft.Str", this.k4_1743);
			compound.func_74768_a("kemonocraft.Dex", this.k9_1744);
			compound.func_74768_a("kemonocraft.Sta", this.k5_1745);
		}
		
		// Damage is saved without the strength bonus, for the same reason as max health.
		this.k3_1925(false, false);
		compound.func_74780_a("kemonocraft.Damage", this.k5_1737);
		this.k3_1925(true, false);

		if (this.MOVES!=null) {
			for (int i = this.MOVES.SKILL.size()-1; i>=0; i--) {
				final k7_2832.k7_2828 skill = this.MOVES.SKILL.get(i);
				// A skill is skipped when its flag is unset, its level is below 1, or its name is
				// "none".
				if (!skill.k2_2829.k6_2807||skill.level<1||skill.k2_2829.kName.equals("none")) continue;
				final String skill_n = "kemonocraft.Skill."+skill.k2_2829.kName;
				compound.func_74774_a(skill_n, (byte) skill.level);
			}
		}
		// A home position with y of 0 or below is not saved.
		if(this.k8_1774.func_177956_o() > 0) {
			compound.func_74768_a("kemonocraft.PosX", this.k8_1774.func_177958_n());
			compound.func_74768_a("kemonocraft.PosY", this.k8_1774.func_177956_o());
			compound.func_74768_a("kemonocraft.PosZ", this.k8_1774.func_177952_p());
		}
	}
	public void func_70020_e(CompoundNBT compound) {
		if (this.field_70170_p.field_72995_K) {
			k2_4233.k1_4295(compound);
			return;
		}
		this.k6_1911();
		if (compound.func_186855_b("UUID")) {
			this.field_96093_i = compound.func_186857_a("UUID");
			this.field_189513_ar = this.field_96093_i.toString();
		}
		if (compound.func_74764_b("Pos")) {
            // Type 6 is a list of doubles. The previous and last-tick positions are set to the
            // loaded position so the entity doesn't interpolate from its old one. Rotation is
            // reset to 0.
            ListNBT nbtList = compound.func_150295_c("Pos", 6);
			this.posX = nbtList.func_150309_d(0);
			this.posY = nbtList.func_150309_d(1);
			this.posZ = nbtList.func_150309_d(2);
			this.field_70142_S = this.posX;
			this.field_70137_T = this.posY;
			this.field_70136_U = this.posZ;
			this.field_70169_q = this.posX;
			this.field_70167_r = this.posY;
			this.field_70166_s = this.posZ;
			this.field_70177_z = 0.0F;
			this.field_70125_A = 0.0F;
			this.field_70126_B = this.field_70177_z;
			this.field_70127_C = this.field_70125_A;
			this.func_70034_d(this.field_70177_z); //setRotationYawHead
			this.func_181013_g(this.field_70177_z);
			this.func_70107_b(this.posX, this.posY, this.posZ);
			this.func_70101_b(this.field_70177_z, this.field_70125_A);
		}
		if (compound.func_150297_b("CustomName", 8)) {
			try {
				this.func_200203_b(ITextComponent.Serializer.func_240643_a_(compound.func_74779_i("CustomName")));
			} catch (Exception e) {}
		}
		this.func_174805_g(compound.func_74767_n("CustomNameVisible"));
		
		if (compound.func_74764_b("DeathTime")) this.field_70725_aQ = compound.func_74765_d("DeathTime");
		if (compound.func_74764_b("AbsorptionAmount")) this.func_110149_m(compound.func_74760_g("AbsorptionAmount"));
		
		if (compound.func_74764_b("MaxHealth")) {
			this.k3_2002(compound.func_74760_g("MaxHealth"));
		}
		if (compound.func_74764_b("ActiveEffects")) {
			ListNBT nbtList = compound.func_150295_c("ActiveEffects", 10);
            for (int i = nbtList.size()-1; i >= 0; --i) {
                CompoundNBT nbt2 = nbtList.func_150305_b(i);
                EffectInstance eff = EffectInstance.func_82722_b(nbt2);
                if (eff!=null) {
                    this.func_193076_bZ().put(eff.func_188419_a(), eff);
                }
            }
        }
		if (compound.func_74764_b("NoAI")) {
			boolean na = compound.func_74767_n("NoAI");
			if (na) {
				this.k0_1778 = true;
				this.func_94061_f(na);
				this.func_189654_d(true);
			}
		}
		if (compound.func_74764_b("Team")) {
			String s = compound.func_74779_i("Team");
			ScorePlayerTeam score = this.field_70170_p.func_96441_U().func_96508_e(s);
			boolean flag = score != null && this.field_70170_p.func_96441_U().func_197901_a(this.func_189512_bd(), score);
		}
		this.k5_1932(compound);
		k2_4233.k1_4295(compound);
	}
	public void func_70037_a(CompoundNBT compound) {
		k2_4233.k1_4295(compound);
	}
	protected void k5_1932(CompoundNBT compound) {
		// Exp is read only when a level is present.
		if(compound.func_74764_b("kemonocraft.Level")) {
			this.k0_1741 = compound.func_74771_c("kemonocraft.Level");
			this.field_70180_af.func_187227_b(k9_1685, this.k0_1741);
			this.k7_1742 = compound.func_74762_e("kemonocraft.Exp");
		}
		if(compound.func_74764_b("kemonocraft.Damage")) {
			this.k5_1737 = compound.func_74769_h("kemonocraft.Damage");
		} else {
			// Without a saved value, damage grows by 0.25 per level. For example, level 8 from 12
			// gives 14.
			this.k5_1737 += 0.25D*this.k0_1741;
		}
		
		if (this.MOVES!=null) {
			for (int i = this.MOVES.SKILL.size()-1; i>=0; i--) {
				final k7_2832.k7_2828 skill = this.MOVES.SKILL.get(i);
				final String skill_n = "kemonocraft.Skill."+skill.k2_2829.kName;
				if (compound.func_74764_b(skill_n)) {
					this.k0_1994(i, compound.func_74771_c(skill_n));
				}
			}
		}
		
		if (compound.func_74764_b("kemonocraft.PosX") && compound.func_74764_b("kemonocraft.PosY") && compound.func_74764_b("kemonocraft.PosZ")) {
			int posX = compound.func_74762_e("kemonocraft.PosX");
			int posY = compound.func_74762_e("kemonocraft.PosY");
			int posZ = compound.func_74762_e("kemonocraft.PosZ");
			this.k8_1774 = new BlockPos(posX, posY, posZ);
			// The home position keys are removed from the compound once they have been read.
			compound.func_82580_o("kemonocraft.PosX");
			compound.func_82580_o("kemonocraft.PosY");
			compound.func_82580_o("kemonocraft.PosZ");
		}
		this.field_70173_aa = this.field_70146_Z.nextInt(2000);
		// Order matters here. Attribute values are pulled into fields first, then the level boost,
		// then the stat bonuses. Health is set last so it isn't clamped to a smaller max health.
		this.k7_2039();
		this.k8_1924();
		this.k3_1925(true, false);
		if (compound.func_74764_b("Health")) {
			this.k0_1778 = true;
			this.func_70606_j(compound.func_74760_g("Health"));
		}
	}
}
