package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.profiler.IProfiler;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public abstract class k2_1684 extends MobEntity{

	public BlockPos.Mutable k4_1831=new BlockPos.Mutable(0,-1,0);

	protected static final DataParameter<Byte> k9_1685=EntityDataManager.func_187226_a(k2_1684.class,DataSerializers.field_187191_a);
	protected static final DataParameter<Boolean> k5_1686=EntityDataManager.func_187226_a(k2_1684.class,DataSerializers.field_187198_h);
	protected static final DataParameter<Byte>
		k8_1687=EntityDataManager.func_187226_a(k2_1684.class,DataSerializers.field_187191_a),
		k2_1688=EntityDataManager.func_187226_a(k2_1684.class,DataSerializers.field_187191_a),
	//current animation index, synced to the client
		k6_1689=EntityDataManager.func_187226_a(k2_1684.class,DataSerializers.field_187191_a);
	protected final EntityDataManager.DataEntry<Byte> k4_1690=k2_4233.k8_4363(this,k6_1689,Byte.class);

	public IProfiler k7_1691;

	//NBT keys
	protected static final String
	k2_1692="kemonocraft.Level",
	k1_1693="kemonocraft.Exp",
	k3_1694="kemonocraft.Food",
	k2_1695="kemonocraft.Mood",
	k8_1696="kemonocraft.Friendship",
	k0_1697="kemonocraft.Dump",
	k5_1698="kemonocraft.PVP";
	public static final String k6_1699="kemonocraft.Follow";
	protected static final String
	k6_1700="kemonocraft.UseItem",
	k2_1701="kemonocraft.Pickup",
	k8_1702="kemonocraft.Attack",
	k8_1703="kemonocraft.PosX",
	k8_1704="kemonocraft.PosY",
	k6_1705="kemonocraft.PosZ",
	k3_1706="kemonocraft.AP",
	k6_1707="kemonocraft.Str",
	k3_1708="kemonocraft.Dex",
	k5_1709="kemonocraft.Sta",
	k7_1710="kemonocraft.Mp",
	k7_1711="kemonocraft.Damage",
	k3_1712="kemonocraft.Skill.";
	protected static final String k4_1713="Health";
	protected static final String k9_1714="MaxHealth";

	public static final String k4_1715="KemoUUID";
	protected static final String
	k4_1716="KDead",
	KEDIT="KemoEditor";
	public static final String k4_1717="KemoSpawn";

	protected static final List<DataParameter<Byte>> k2_1718;
	protected static final List<DataParameter<Byte>> k6_1719;

	public static final int k0_1720=12;

	public k7_2832.k6_2780 MOVES;
	public k4_4744.k3_4626 cache;

	@Override
	public EntityType<?> func_200600_R(){
		// Unless k2_4233.k1_4293 accepts this entity or k4_4744.k0_4795 is set, the type reported
		// is k4_4744.k8_4796. toString follows the same rule.
		if(!k2_4233.k1_4293(this)&&!k4_4744.k0_4795)return k4_4744.k8_4796;
		else return super.func_200600_R();
	}

	@Override
	public String toString(){
		if(!k2_4233.k1_4293(this)&&!k4_4744.k0_4795)return Object.class.getName();
		else return super.toString();
	}

	protected k2_1684(EntityType<? extends MobEntity> type,World world){
		super((EntityType)type,world);
		// Controllers, senses and the navigator are only built on the server. On the client these
		// fields stay null.
		if(!field_70170_p.field_72995_K){
			k8_1721=new MovementController(this);
			k2_1723=new k5_1682(this);
			k1_1724=new EntitySenses(this);
			k1_1726=new k8_3989(this);
			k7_2039();
		}
		k2_1952();
		k6_1722=k4_1881();
		k0_1928();

		k0_1778=true;

		// Starts at full health.
		func_70606_j(func_110138_aP());
		k7_1691=field_70170_p.func_217381_Z();
	}

	protected BodyController k4_1881(){
		return new k1_1681(this);
	}

	public float k5_1882(){
		return 40f;
	}

	public float k8_1883(){
		return 10f;
	}

	//one parameter per skill slot, 0..12
	private static List<DataParameter<Byte>> k7_2029(){
		List<DataParameter<Byte>> list=new ArrayList<>();
		int max=12;
		// The bound is inclusive, so this makes 13 parameters, indexes 0 to 12, matching k0_1720.
		for(int i=0;i<=max;++i){
			list.add(EntityDataManager.func_187226_a(k2_1684.class,DataSerializers.field_187191_a));
		}
		return list;
	}

	protected void k3_1884(){
		MOVES=k7_2832.INSTANCE.k3_2866(this);
	}
	/**
	 * Dereferences MOVES without a check, so callers must ensure it is set, as k9_1886 does.
	 */
	public void k2_1885(){
		MOVES.tick(this);
		k6_1893();
	}
	public void k9_1886(){
		if(MOVES!=null){
			//a queued skill becomes the pending one and restarts its init ticks
			if(k5_1796>0){
				k1_1795=k5_1796;
				k5_1796=0;
				k8_1797=0;
			}
			if(k1_1795>0){
				k2_1915();
				++k8_1797;
				++k7_1800;
			}
			k2_1885();
		}
	}

	/**
	 * The entry is forced to -10 first so that setting an index equal to the stored one still
	 * counts as a change and is sent again.
	 */
	public void k8_2030(int i){
		if(k4_1690!=null)
			k4_1690.func_187210_a((byte)-10);
		field_70180_af.func_187227_b(k6_1689,(byte)i);
	}

	public void k7_1887(){
		if(MOVES!=null){
			int aniNext=field_70180_af.func_187225_a(k6_1689);
			if(aniNext>0){
				if(aniNext<0)k5_1917();
				else if(k1_1798!=aniNext){
					if(k4_1690!=null)
						k4_1690.func_187210_a((byte)0);
					k5_2032();
					k5_1916(aniNext);
					MOVES.k1_2784(aniNext);
				}
			}
			if(k1_1798>=0){
				k2_1915();
				++k7_1800;
			}
		}
	}

	public boolean k1_1888(){
		return MOVES!=null&&MOVES.k5_2782!=null&&!MOVES.k5_2782.k2_2829.k7_2808;
	}

	public boolean k5_2031(){
		return MOVES==null||MOVES.k5_2782==null
			||MOVES.k5_2782.k2_2829.k7_2808
			||MOVES.k5_2782.getInfo().k9_2800;
	}

	/**
	 * Out-of-range ids or a missing MOVES give null.
	 */
	public k7_2832.k7_2828 k5_1889(int id){
		k7_2832.k7_2828 skill=null;
		if(MOVES!=null&&id>=0&&id<MOVES.SKILL.size())
			skill=MOVES.SKILL.get(id);
		return skill;
	}
	public k7_2832.k7_2828 k5_1889(String skillName){
		if(MOVES!=null)
		for(int i=MOVES.SKILL.size()-1;i>=0;--i){
			k7_2832.k7_2828 skill=MOVES.SKILL.get(i);
			if(skill.k2_2829.active && skill.k2_2829.kName==skillName)
				return skill;
		}
		return null;
	}
	public k7_2832.k7_2828 k5_1889(k7_2832.k1_2789 idx){
		if(MOVES!=null)
			return MOVES.k9_2785(idx);
		return null;
	}

	public String k0_1890(k7_2832.k7_2828 sk){return "";}
	public String k2_1891(k7_2832.k7_2828 sk,k7_2832.k4_2791 ski){return "";}

	/** moveSpeed scale from current skill */
	public float k3_1892(){
		return k1_1888()?MOVES.k5_2782.getInfo().k4_2797:1f;
	}

	protected void k6_1893(){
		// Runs every 5 ticks. Scanning from the end gives higher indexes first pick. Once one is
		// chosen it becomes current, so later skills pass only while its k7_2808 flag is set.
		if(field_70173_aa%5==0)
		for(int i=MOVES.SKILL.size()-1;i>=0;--i){
			k7_2832.k7_2828 skill=MOVES.SKILL.get(i);
			if(
				(MOVES.k5_2782==null
				||(MOVES.k5_2782.k2_2829.k7_2808 && MOVES.k5_2782.k2_2829!=skill.k2_2829))
				&&skill.k2_2829.k7_2810()
				&&skill.level>0 && skill.k5_2830<=0
				&& !skill.info.k6_2803){

				k7_2832.k4_2791 si=skill.getInfo();
				// A skill is only started when its k6_2795 cost does not exceed k2_1746. A
				// positive cost is passed on to k8_1990.
				if(si.k6_2795<=k2_1746
				&&si.k8_2811(skill,this)){
					k4_1894(skill);
				}
			}
		}
	}

	public boolean k4_1894(k7_2832.k7_2828 skill){
		MOVES.k5_2782=skill;
		k7_2832.k4_2791 info=skill.getInfo();
		// The current path is kept only for skills with k9_2800 set.
		if(!info.k9_2800)
			k8_1935().func_75499_g();//pathfinder.clearPath()
		if(info.k7_2799!=null){
			k5_1796=info.k7_2799.kType;
		}
		k0_1777=info.k0_1777;
		// Cooldown is k0_1777 plus k4_1895, for example 20 + 40 = 60. Subclasses can change the
		// second part.
		skill.k5_2830=info.k0_1777+k4_1895(skill);

		if(info.k6_2795>0)
			k8_1990(info.k6_2795);

		return true;
	}
	public int k4_1895(k7_2832.k7_2828 skill){
		return skill.getInfo().k8_2796;
	}

	public boolean k5_2032(){
		boolean flag=false;
		if(MOVES!=null)
		for(int i=0;i<MOVES.SKILL.size();++i){
			k7_2832.k7_2828 skill=MOVES.SKILL.get(i);
			int lvPrev=skill.level;
			// Index i of SKILL reads parameter i, so SKILL must not hold more entries than these
			// lists. The return value is true if any level changed.
			skill.level=((Byte)field_70180_af.func_187225_a(k2_1718.get(i))).byteValue();
			if(lvPrev!=skill.level)flag=true;
			skill.k2_2829.k2_2805=field_70180_af.func_187225_a(k6_1719.get(i));
		}
		return flag;
	}

	public void k3_2033(k7_2832.k7_2828 skill){}

//===========================================

	public double posX=0d,posY=0d,posZ=0d;

	protected MovementController k8_1721;
	protected BodyController k6_1722;
	protected LookController k2_1723;
	protected EntitySenses k1_1724;
	protected k3_3993 k8_1725;
	protected PathNavigator k1_1726;

	protected k8_1674 k7_1727,k0_1728;

	public int k7_1729=1;

	public boolean k8_1730=false;

	public static final Attribute
		k3_1731,
		k6_1732,
		k1_1733;

	protected double k9_1734=0d;
	protected double k5_1735=100d;
	protected double k3_1736=100d;
	protected double k5_1737=12d;
	protected double k0_1738=64d;
	public double k9_1896(){return k0_1738;}
	protected double k0_1739=0.25d;
	protected final double k1_1740=0.25d;

	protected byte k0_1741=1;

	protected int k7_1742=0;
	protected int k4_1743=0;
	protected int k9_1744=0;
	protected int k5_1745=0;
	protected float k2_1746=0;
	protected int k3_1747=0;
	/**
	 * This runs during field initialization, before any subclass constructor body, so an override
	 * of k6_2034 must not rely on subclass fields.
	 */
	protected int k3_1748=k6_2034();

	protected float k6_1897(){
		float f=0.025f;
		// 0.025 plus 0.0025 per point of k9_1744, so 4 gives 0.035.
		if(k9_1744>0)f+=0.0025f*k9_1744;
		return f;
	}
	protected int k6_2034(){return 5;}

	public float k4_1898(){
		float f=0;
		// 0.15 per point, so 4 gives 0.6. Zero or negative gives 0.
		if(k9_1744>0)f+=0.15f*k9_1744;
		return f;
	}

	public byte k1_1749=0;
	public boolean k5_2035(){return k1_1749<=0;}

	protected boolean k8_1750=false;

	public boolean canDestroyBlock=true;

	public boolean k4_1751=false;

	public boolean k9_1752=false;

	protected boolean k1_1753=false;

	protected boolean k6_1754=false;
	public boolean isSitting(){return k6_1754;}

	public byte isSwimming=0;

	public byte isFlying=0;

	protected float k2_1755=1f;

	protected float k6_1756=1f;
	public float getFlySpeed(){return k6_1756;}

	protected float k7_1757=1f;

	protected int k7_1758=0;
	public int k5_1899(){return k7_1758;}
	public boolean k7_1900(){return k7_1758>0;}

	protected byte k1_1759=0;
	public byte k1_1901(){return k1_1759;}

	protected int k2_1760=100;

	protected int k9_1761=0;

	protected int k7_1762=0;
	public boolean k9_1902(){return k7_1762>0;}

	protected byte isFly=0;
	public byte k9_1903(){return isFly;}

	protected boolean k4_1763=false;
	protected boolean k9_1764=false;

	protected double k0_1765=16.0d;
	protected int k1_1766=8;
	protected List<Entity> k3_1767=null;
	public List<Entity> k8_1904(){
		if(k3_1767==null)k3_1767=new ArrayList<>();
		return k3_1767;
	}

	private Entity k0_1768=null;
	public void k6_1905(Entity e){
		// Setting an explicit target also resets k5_1787.
		k5_1787=0;
		k0_1768=e;
	}
	//explicit target first, then the attack target, then the last attacker
	public Entity k5_1906(){
		Entity e=k0_1768;
		if(e==null && (e=func_70638_az())==null
		&& (e=func_70643_av())==null){}
		return e;
	}

	protected List<Entity> k5_1769=null;
	protected List<Entity> k9_1770=null;
	public List<Entity> k4_1907(){return k4_1907(true);}
	/**
	 * true selects the k9_1770 list and false selects k5_1769. Both are created on first use.
	 */
	public List<Entity> k4_1907(boolean flag){
		if(flag){
			if(k9_1770==null)k9_1770=new ArrayList<>();
			return k9_1770;
		}
		if(k5_1769==null)k5_1769=new ArrayList<>();
		return k5_1769;
	}

	protected boolean k6_1771=false;
	public int k4_1772=-1;
	protected k9_4045 k7_1773;
	protected BlockPos k8_1774=new BlockPos(0,0,0);
	protected byte k4_1775=0;
	protected boolean k8_1776=false;
	public boolean k2_1908(){return k8_1776;}
	protected int k0_1777=0;
	public boolean k5_1909(){return k0_1777>0;}

	public boolean k0_1778=false;
	protected boolean canSpawn=false;
	public boolean k0_1910(){return canSpawn;}
	public void k6_1911(){canSpawn=true;}
	protected UUID k3_1779=null;
	protected boolean k0_1780=false;
	/**
	 * Falls back to this entity's own unique id the first time it is read, and keeps it.
	 */
	public UUID k3_1877(){if(k3_1779==null)k3_1779=field_96093_i;return k3_1779;}
	public void k3_1912(UUID uuid){k3_1779=uuid;}
	protected int k3_1781=400;
	protected boolean k6_1782=false;
	public boolean k9_1783=false;
	protected int k4_1784=-1;
	protected BlockPos k6_1785=null;
	protected byte k9_1786=0;
	public boolean k8_1913(){return k9_1786>0||k6_1754;}
	protected int k5_1787=0;
	protected float k8_1788=0.4f;
	protected boolean k0_1789=false;
	protected boolean k0_1790=false;
	protected boolean k0_1791=false;
	protected boolean k7_1792=false;
	protected boolean k6_1793=false;
	protected boolean k4_1794=false;

	public void k0_2036(Biome biome){
	}

	//=======================================
	//skill & animation controller
	public int k1_1795=0;
	public int k5_1796=0;
	public int k8_1797=0;
	public int k1_1798=-1;
	public int k7_1799=-1;
	public int k7_1800=0;
	public int k5_1801=0;
	public int k1_1802=0;
	public void k2_1914(int count){
		k5_1801=count;
	}
	public boolean k6_2037(){return k1_1802<=0 && k5_1801>0;}

	/**
	 * The server picks frames from the skill and syncs the index. The client only looks up the
	 * frame for the index it received. If an index is active but no frame is found, the skill
	 * ends.
	 */
	protected void k2_1915(){
		k7_2832.k5_2749 frame=null;
		if(!field_70170_p.field_72995_K){
			if(MOVES.k5_2786(k1_1795)){
				// A zero init-tick count means the skill just started, so its first frame is
				// entered and announced. Later ticks resume the frame at the current index.
				if(k8_1797<=0){
					//start a skill
					frame=MOVES.k5_2782.info.k7_2799.k1_2776();
					k5_1916(MOVES.k5_2782.info.k7_2799.k8_2774);
					if(k4_1690!=null)
						k4_1690.func_187210_a((byte)-10);
					field_70180_af.func_187227_b(k6_1689,(byte)k1_1798);
					if(frame!=null)frame.k7_2754(this);
				}else{
					frame=MOVES.k5_2782.info.k7_2799.k1_2776(k1_1798);
				}
				MOVES.k5_2783=frame;
			}
			if(k1_1918()&&frame==null){
				k5_1917();
				return;
			}
		}else{
			if(k1_1920()) frame=MOVES.k5_2782.info.k7_2799.k1_2776(k1_1798);
			MOVES.k5_2783=frame;
		}

		if(frame!=null){
			frame.k1_2755(this);

			// When the frame's tick count is used up, a final frame ends the skill. Otherwise the
			// next index follows, and a missing next frame or one with no ticks also ends it. For
			// example, a 10-tick frame at index 2 moves to index 3 after 10 ticks.
			if(k7_1800>=frame.k7_2750){
				if(frame.k0_2753){
					k5_1917();
					return;
				}
				//next frame
				int next=k1_1798+1;
				frame=MOVES.k5_2782.info.k7_2799.k1_2776(next);
				int nextMaxTicks=-1;
				if(frame!=null)nextMaxTicks=frame.k7_2750;
				if(nextMaxTicks>0){
					k5_1916(next);
					frame.k7_2754(this);
				}else k5_1917();
			}
		}
	}

	/**
	 * The previous index is kept in k7_1799, and the tick counter restarts for the new frame.
	 */
	public void k5_1916(int ani){
		k7_1799=k1_1798;
		k1_1798=ani;
		k7_1800=0;
	}

	protected void k5_1917(){k5_1917(-1);}
	/**
	 * Clears both pending and queued skills. The default index -1 means no animation.
	 */
	protected void k5_1917(int ani){
		k1_1795=0;
		k5_1796=0;
		k5_1916(ani);
		k8_1730=false;
		if(MOVES!=null)
			MOVES.k3_2787();
		if(!field_70170_p.field_72995_K)
			field_70180_af.func_187227_b(k6_1689,(byte)k1_1798);
	}

	public boolean k1_1918(){return k1_1798>=0;}
	public boolean k8_1919(){
		return k1_1920()&&MOVES.k5_2783!=null;
	}
	public boolean k1_1920(){
		return MOVES!=null&&MOVES.k5_2782!=null&&MOVES.k5_2782.info.k7_2799!=null;
	}

	/**
	 * Gives -1 when no skill frame exists for the index.
	 */
	public int k5_2038(int ani){
		if(k8_1919()){
			k7_2832.k5_2749 frame=MOVES.k5_2782.info.k7_2799.k1_2776(ani);
			if(frame!=null)return frame.k7_2750;
		}
		return -1;
	}

	public boolean func_96092_aw(){
		return true;
	}

	public boolean func_184652_a(PlayerEntity p0){
		return false;
	}

	public boolean func_110167_bD(){return false;}
	public Entity func_110166_bE(){return null;}
	public void func_110162_b(Entity entityLivingBaseIn,boolean m){}

	public double func_70033_W(){return 0d;}
	public int func_70627_aG(){return 120;}
	public boolean func_205019_a(IWorldReader p_205019_1_){return false;}
	public int func_70641_bl(){
		return 0;
	}
	public boolean func_204209_c(int count){return true;}

	/**
	 * Any spawn-placement check removes this entity and reports it cannot spawn.
	 */
	public boolean func_213380_a(IWorld p_213380_1_,SpawnReason p_213380_2_){
		k2_2016();func_70106_y();
		return false;
	}

	@Override
	public boolean func_70089_S(){
		// Alive while k8_2000 is positive, unless k8_1776 is set and the entity is already
		// removed.
		return (!k8_1776||!field_70128_L)&&k8_2000()>0f;
	}

	protected float k8_1921(float fallDis,float multi){
		return fallDis;
	}

	public boolean func_225503_b_(float fallDis,float multi){
		// While isFly is positive, falls cause no damage and no sound.
		if(isFly>0)return false;
		fallDis=k8_1921(fallDis,multi);
		// Damage is the ceiling of (fallDis - 3) * multi, so 5 blocks at multi 1 gives 2, 3.5
		// gives 1, and 3 or less gives nothing and returns false.
		int i=MathHelper.func_76123_f((fallDis-3f)*multi);
		if(i>0){
			func_184185_a(func_184588_d(i),1f,1f);
			func_70097_a(DamageSource.field_76379_h,i);
			int j=MathHelper.func_76128_c(posX);
			// Sampling 0.2 below posY picks the block stood on, not the air at foot level.
			int k=MathHelper.func_76128_c(posY-0.2d);
			int l=MathHelper.func_76128_c(posZ);
			BlockPos blockpos=new BlockPos(j,k,l);
			BlockState iblockstate=k2_4233.k8_4333(this,blockpos);
			if(iblockstate.func_185904_a()!=Material.field_151579_a){
				SoundType soundtype=iblockstate.func_177230_c().getSoundType(iblockstate, field_70170_p, blockpos, this);
				// The landing block's own fall sound plays at half its volume and 0.75 of its
				// pitch.
				func_184185_a(soundtype.func_185842_g(),soundtype.func_185843_a()*0.5f,soundtype.func_185847_b()*0.75f);
			}
			return true;
		}else return false;
	}

	public int func_82143_as(){return k1_1759!=0?255:5;}

	protected boolean k4_1803=true;
	private boolean k8_1804;

	protected int func_70693_a(PlayerEntity p0){return 0;}

	protected void func_180466_bG(ITag<Fluid> p_180466_1_){
	}

	public boolean func_213383_dH(){
		return true;
	}

	public boolean func_213389_a(BlockPos pos){
		return true;
	}

	public void func_213390_a(BlockPos pos,int dis){
	}

	public BlockPos func_213384_dI(){
		return k4_1831;
	}

	public float func_213391_dJ(){
		return 0;
	}

	public boolean func_213394_dL(){
		return false;
	}

	/**
	 * Previous-tick positions are set too, so there is no interpolation from the old spot.
	 */
	public void func_226286_f_(double x,double y,double z){
		func_226288_n_(x,y,z);
		field_70142_S=x;
		field_70137_T=y;
		field_70136_U=z;
	}
}
