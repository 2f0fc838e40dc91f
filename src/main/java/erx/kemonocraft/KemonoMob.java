package erx.kemonocraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.ProtectionEnchantment;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ToolItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SAnimateHandPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;
import net.minecraft.profiler.IProfiler;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameRules;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

// Basic AI mob entity
// Contains entity environment state data for entity finding/avoiding specific materials and blocks
/**
 * Base for these mobs. Position, motion, size and attributes are held in this class's own fields
 * and returned by the overrides below, in place of the state the parent class would hold.
 */
public abstract class KemonoMob extends MobEntity{

	public BlockPos.Mutable k4_1831=new BlockPos.Mutable(0,-1,0);

	protected static final DataParameter<Byte> k9_1685=EntityDataManager.func_187226_a(KemonoMob.class,DataSerializers.field_187191_a);
	protected static final DataParameter<Boolean> k5_1686=EntityDataManager.func_187226_a(KemonoMob.class,DataSerializers.field_187198_h);
	protected static final DataParameter<Byte>
		k8_1687=EntityDataManager.func_187226_a(KemonoMob.class,DataSerializers.field_187191_a),
		k2_1688=EntityDataManager.func_187226_a(KemonoMob.class,DataSerializers.field_187191_a),
	//current animation index, synced to the client
		k6_1689=EntityDataManager.func_187226_a(KemonoMob.class,DataSerializers.field_187191_a);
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

	// per-skill data keys: skill level and skill id
	protected static final List<DataParameter<Byte>> k2_1718;
	protected static final List<DataParameter<Byte>> k6_1719;

	public static final int k0_1720=12;

	public Skills.k6_2780 MOVES;
	public KemonoWorldData.FriendCache cache;

	@Override
	public EntityType<?> func_200600_R(){
		// Unless k2_4233.k1_4293 accepts this entity or KemonoWorldData.k0_4795 is set, the type reported
		// is KemonoWorldData.k8_4796. toString follows the same rule.
		if(!k2_4233.k1_4293(this)&&!KemonoWorldData.enabled)return KemonoWorldData.KEMO_TYPE;
		else return super.func_200600_R();
	}

	@Override
	public String toString(){
		if(!k2_4233.k1_4293(this)&&!KemonoWorldData.enabled)return Object.class.getName();
		else return super.toString();
	}

	protected KemonoMob(EntityType<? extends MobEntity> type,World world){
		super((EntityType)type,world);
		// Controllers, senses and the navigator are only built on the server. On the client these
		// fields stay null.
		if(!field_70170_p.field_72995_K){
			k8_1721=new MovementController(this);
			k2_1723=new SmoothLookController(this);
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
		return new EntityBodyController(this);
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
			list.add(EntityDataManager.func_187226_a(KemonoMob.class,DataSerializers.field_187191_a));
		}
		return list;
	}

	protected void k3_1884(){
		MOVES=Skills.INSTANCE.k3_2866(this);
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
			if(aniNext!=-10){
				if(aniNext<0){
					if(k4_1690!=null)
						k4_1690.func_187210_a((byte)-10);
					k5_1917();
				}
				else if(k1_1798!=aniNext){
					if(k4_1690!=null)
						k4_1690.func_187210_a((byte)-10);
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
	public Skills.k7_2828 k5_1889(int id){
		Skills.k7_2828 skill=null;
		if(MOVES!=null&&id>=0&&id<MOVES.SKILL.size())
			skill=MOVES.SKILL.get(id);
		return skill;
	}
	public Skills.k7_2828 k5_1889(String skillName){
		if(MOVES!=null)
		for(int i=MOVES.SKILL.size()-1;i>=0;--i){
			Skills.k7_2828 skill=MOVES.SKILL.get(i);
			if(skill.k2_2829.active && skill.k2_2829.kName.equals(skillName))
				return skill;
		}
		return null;
	}
	public Skills.k7_2828 k5_1889(Skills.k1_2789 idx){
		if(MOVES!=null)
			return MOVES.k9_2785(idx);
		return null;
	}

	public String k0_1890(Skills.k7_2828 sk){return "";}
	public String k2_1891(Skills.k7_2828 sk,Skills.k4_2791 ski){return "";}

	/** moveSpeed scale from current skill */
	public float k3_1892(){
		return k1_1888()?MOVES.k5_2782.getInfo().k4_2797:1f;
	}

	protected void k6_1893(){
		// Runs every 5 ticks. Scanning from the end gives higher indexes first pick. Once one is
		// chosen it becomes current, so later skills pass only while its k7_2808 flag is set.
		if(field_70173_aa%5==0)
		for(int i=MOVES.SKILL.size()-1;i>=0;--i){
			Skills.k7_2828 skill=MOVES.SKILL.get(i);
			if(
				(MOVES.k5_2782==null
				||(MOVES.k5_2782.k2_2829.k7_2808 && MOVES.k5_2782.k2_2829!=skill.k2_2829))
				&&skill.k2_2829.k7_2810()
				&&skill.level>0 && skill.k5_2830<=0
				&& !skill.info.k6_2803){

				Skills.k4_2791 si=skill.getInfo();
				// A skill is only started when its k6_2795 cost does not exceed k2_1746. A
				// positive cost is passed on to k8_1990.
				if(si.k6_2795<=k2_1746
				&&si.k8_2811(skill,this)){
					k4_1894(skill);
				}
			}
		}
	}

	public boolean k4_1894(Skills.k7_2828 skill){
		MOVES.k5_2782=skill;
		Skills.k4_2791 info=skill.getInfo();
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
	public int k4_1895(Skills.k7_2828 skill){
		return skill.getInfo().k8_2796;
	}

	public boolean k5_2032(){
		boolean flag=false;
		if(MOVES!=null)
		for(int i=0;i<MOVES.SKILL.size();++i){
			Skills.k7_2828 skill=MOVES.SKILL.get(i);
			int lvPrev=skill.level;
			// Index i of SKILL reads parameter i, so SKILL must not hold more entries than these
			// lists. The return value is true if any level changed.
			skill.level=((Byte)field_70180_af.func_187225_a(k2_1718.get(i))).byteValue();
			if(lvPrev!=skill.level)flag=true;
			skill.k2_2829.k2_2805=field_70180_af.func_187225_a(k6_1719.get(i));
		}
		return flag;
	}

	public void k3_2033(Skills.k7_2828 skill){}

//===========================================

	//エンティティの位置
	public double posX=0d,posY=0d,posZ=0d;

	protected MovementController k8_1721;
	protected BodyController k6_1722;
	protected LookController k2_1723;
	protected EntitySenses k1_1724;
	protected GroundPathNavigator k8_1725;
	protected PathNavigator k1_1726;

	protected KemonoGoalSelector k7_1727,k0_1728;

	// ticks with AI on the entity
	/**
	 * Tick counter tested by modulo in k1_2010. Starting at 1 means it does not start on a refresh
	 * tick.
	 */
	public int k7_1729=1;

	public boolean k8_1730=false;

	public static final Attribute
		k3_1731,
		k6_1732,
		k1_1733;

	//最大体力
	protected double k9_1734=0d;
	protected double k5_1735=100d;
	//体力
	protected double k3_1736=100d;
	// 基础攻击力
	protected double k5_1737=12d;
	protected double k0_1738=64d;
	public double k9_1896(){return k0_1738;}
	protected double k0_1739=0.25d;
	protected final double k1_1740=0.25d;

	//レベル
	/**
	 * Sets the odds in k2_2059 and the reward passed to k9_4458.k0_4475.
	 */
	protected byte k0_1741=1;

	//経験値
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

	//攻撃を受けたときに0にリセット
	// 连击数
	public byte k1_1749=0;
	public boolean k5_2035(){return k1_1749<=0;}

	protected boolean k8_1750=false;

	public boolean canDestroyBlock=true;

	// is pathing
	public boolean k4_1751=false;

	public boolean k9_1752=false;

	//お座り
	protected boolean k1_1753=false;

	protected boolean k6_1754=false;
	public boolean isSitting(){return k6_1754;}

	public byte isSwimming=0;

	public byte isFlying=0;

	// movement multiplier in water or lava
	protected float k2_1755=1f;

	// movement multiplier in air
	protected float k6_1756=1f;
	public float getFlySpeed(){return k6_1756;}

	// speed of flight (multiplier)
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

	//移動ロック
	protected boolean k4_1763=false;
	protected boolean k9_1764=false;

	protected double k0_1765=16.0d;
	// 查找间隔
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

	// 视觉半径7以内实体
	protected List<Entity> k5_1769=null;
	// 视觉半径16以内实体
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
	protected PathState k7_1773;
	protected BlockPos k8_1774=new BlockPos(0,0,0);
	//ポーズ
	protected byte k4_1775=0;
	protected boolean k8_1776=false;
	public boolean k2_1908(){return k8_1776;}
	protected int k0_1777=0;
	public boolean k5_1909(){return k0_1777>0;}

	//次の一回だけ体力・motionの書き換えを許可するフラグ。使うとfalseに戻る
	public boolean k0_1778=false;
	/**
	* only entities with this set are written by func_184198_c
	*/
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
	// some entities can jump
	public boolean k9_1783=false;
	protected int k4_1784=-1;
	protected BlockPos k6_1785=null;
	protected byte k9_1786=0;
	public boolean k8_1913(){return k9_1786>0||k6_1754;}
	// amount of ticks the entity has been idle on the server side
	protected int k5_1787=0;
	protected float k8_1788=0.4f;
	protected boolean k0_1789=false;
	//ダメージ無効フラグ
	// 一级负面药水效果拦截
	protected boolean k0_1790=false;
	// 二级负面药水效果拦截
	protected boolean k0_1791=false;
	//hotFloor無効
	protected boolean k7_1792=false;
	// 三级负面药水效果拦截
	protected boolean k6_1793=false;
	//Bush無効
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
		Skills.k5_2749 frame=null;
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
			Skills.k5_2749 frame=MOVES.k5_2782.info.k7_2799.k1_2776(ani);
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

	public EntitySize kSize=new EntitySize(0, 0, false);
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
	   PrivateMembers.setPrivateValue(PrivateMembers.k8_3010, this, new Vector3d(x, y, z));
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
				Skills.k7_2828 skill = this.MOVES.SKILL.get(i);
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
		this.k7_1727 = new KemonoGoalSelector(this.k7_1691);
		this.k0_1728 = new KemonoGoalSelector(this.k7_1691);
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
	public static final void k2_1929(KemonoMob entity) {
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
	protected static final boolean k0_1930(KemonoMob entity) {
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
				final Skills.k7_2828 skill = this.MOVES.SKILL.get(i);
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
				final Skills.k7_2828 skill = this.MOVES.SKILL.get(i);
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

	public BlockPos.Mutable k0_1835 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k7_1836;
	public float k4_1856 = 0;
	
	// splash values
	public float k4_1859 = 0;
	// Motion along X, Y and Z.
	public double k3_1861;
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
			PrivateMembers.setPrivateValue(PrivateMembers.ridingEntityField, this, null);
			// remove this entity from the passenger list of its former vehicle
			List<Entity> list = (List<Entity>)PrivateMembers.getPrivateValue(PrivateMembers.passengersField, entity);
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
	public List<Entity> k8_1814 = PrivateMembers.k0_3041(PrivateMembers.passengersField, this, List.class);
	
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
				k7_1773 = new PathState(this, k6_1815, k4_1816, k3_1817);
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
	
	public PathState k3_1936() {
		return k7_1773;
	}
	
	public void k2_1937() {
		k2_1937(true);
	}
	
	protected void k2_1937(boolean resetTimer) {
		// k7_1773 must already exist, which only k7_1934 ensures. When resetTimer is false, the
		// current position is stored in k6_1785.
		k7_1773.k6_4052 = true;
		if(!resetTimer) {
			k6_1785 = new BlockPos.Mutable().func_189532_c(posX, posY, posZ);
		}
	}
	
	public void k9_1938() {
		k7_1773.k6_4052 = false;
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
			Vector3d target = k2_4233.k8_4260(path);
			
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
					if(this.field_70123_F && k2_4233.isLiquid(field_70170_p, k2_1832, k4_1831)) {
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

				if (this.field_70123_F && k2_4233.isLiquid(field_70170_p, k2_1832, k4_1831)) {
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
			PrivateMembers.setPrivateValue(PrivateMembers.sizeField, this, kSize);
			PrivateMembers.setPrivateValue(PrivateMembers.eyeHeightField, this, this.k7_1922());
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
	 * Returns whether any friend was found. Only then are duplicate and dead records swept from
	 * the registry.
	 */
	private static boolean k0_1946(FriendEntity entity) {
		List<FriendEntity> list = k2_4233.getNearbyFriends(entity);
		boolean flag = !list.isEmpty();
		
		if(flag) {
			for(int i = list.size() - 1; i >= 0; i--) {
				FriendEntity fren = list.get(i);
				fren.k2_2016();
				fren.func_70106_y();
			}
			KemonoWorldData.removeDuplicates();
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
		boolean enabled = k2_4233.k1_4293(this);
		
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
							k2_4233.onEquipmentRemoved(this, prevStack.func_111283_C(slot));
						}

						if(!stack.func_190926_b()) {
							k2_4233.onEquipmentAdded(this, stack.func_111283_C(slot));
						}
						
						k2_2015(slot, stack);
					}
				}
				
				if(equipment != null) {
					k2_4233.notifyEquipment(this, equipment);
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

    /** Takes the motion that goals and pushes added to motionX/Y/Z into the stored motion, then clears it. */
    protected final void mergeMotion() {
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
    }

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
    		
        	mergeMotion();
        	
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
					k3_1747 = (int) f0;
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
	public BlockState k4_1834;
	public BlockPos.Mutable k8_1837 = new BlockPos.Mutable(0, -1, 0);
	public BlockState k1_1838;
	
	public ChunkGrid k8_1839;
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
        		k8_1839 = new ChunkGrid(field_70170_p, fromX, fromY, fromZ, toX, toY, toZ, 0, false);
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
    		k1_1818 = ModBlocks.isLadder(block) || ModBlocks.isLadder(k5_1828.func_177230_c());
    	    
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

    public static final int k1_1843 = 2;

    public void func_70030_z() {
        field_70732_aI = field_70733_aJ;
        boolean isAlive = func_70089_S();

        k7_1691.func_76320_a("mobBaseTick");
        // The counter rises every tick and is compared with a fresh roll in 0..999, so a sound
        // grows likelier the longer none has played. Playing one resets it to minus
        // func_70627_aG().
        if (isAlive && this.field_70146_Z.nextInt(1000) < this.field_70757_a++) {
            this.field_70757_a = -this.func_70627_aG();
            this.func_70642_aH();
        }
        k7_1691.func_76319_b();

        k7_1691.func_76320_a("entityBaseTick");
        if (this.func_184187_bx() != null && this.func_184187_bx().field_70128_L) {
            this.func_233575_bb_();
        }

        if (this.field_184245_j > 0) {
            --this.field_184245_j;
        }

        this.field_70141_P = this.field_70140_Q;
        this.field_70169_q = this.posX;
        this.field_70167_r = this.posY;
        this.field_70166_s = this.posZ;

        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;

        if (!this.field_70170_p.field_72995_K) {
            // Burn countdown, lowered by k5_1842 each tick. With k5_1842 = 1, damage lands once
            // per 20 ticks, and never in lava. When k7_1954 holds, it drops by 4 + k5_1842 and the
            // fire goes out below 0. k0_2067 puts it out at once.
            if (field_190534_ay > 0) {
                if (k7_1954()) {
                    field_190534_ay -= 4 + k5_1842;
                    if (field_190534_ay < 0) {
                        this.func_70066_B();
                    }
                } else if (k0_2067()) {
                    func_70066_B();
                } else {
                    if (!func_180799_ab() && field_190534_ay % 20 == 0) {
                        this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                    }
                    field_190534_ay -= k5_1842;
                }
            }

            if (func_180799_ab()) {
                this.func_70044_A();
                // Lava halves the accumulated fall distance every tick.
                this.field_70143_R = this.field_70143_R * 0.5F;
            }

            if (posY < -64.0D) {
                this.k8_1966();
            }


            // Flag 0 mirrors whether the countdown is still positive.
            func_70052_a(0, field_190534_ay > 0);
        }

        field_70148_d = false;
        k7_1691.func_76319_b();

        k7_1691.func_76320_a("livingEntityBaseTick");

        if (!this.field_70170_p.field_72995_K && k3_1953() && isAlive) {
            if (!k5_1909() && this.func_70094_T()) {
                this.func_70097_a(DamageSource.field_76368_d, 1.0F);
            }

            // Out of liquid, air is refilled to k3_1781 in one step rather than gradually.
            if (!k2_4233.isLiquid(field_70170_p, k1_1838, k8_1837)) {
                this.func_70050_g(k3_1781);
            } else if (!k5_1909() && !this.func_70648_aU() && !this.func_70644_a(Effects.field_76427_o)) {
                int air = this.func_70086_ai();
                this.func_70050_g(this.func_70682_h(air));
                // Once air reaches -20 it is reset to 0 with 2 damage, so the damage repeats each
                // time the count runs down again.
                if (air <= -20) {
                    this.func_70050_g(0);
                    this.func_70097_a(DamageSource.field_76369_e, 2.0F);
                }
            }
        }

        if (this.field_70737_aN > 0) {
            --this.field_70737_aN;
        }

        if (this.field_70172_ad > 0) {
            --this.field_70172_ad;
        }

        if (isAlive) {
            if (k7_1847 != null && !k2_4233.k3_4288(k7_1847)) {
                k7_1847 = null;
            }

            if (k2_1845 != null) {
                // k0_1738 is compared with a squared distance, so 64 means 8 blocks. The revenge
                // target also expires 1200 ticks after k6_2050 last recorded it.
                if (func_70068_e(k2_1845) > k0_1738 ||
                        !k2_4233.k3_4288(k2_1845) || field_70173_aa - k1_1846 > 1200) {
                    k6_2050(null);
                }
            }

            this.func_70679_bo();

            this.field_70763_ax = this.field_70764_aw;
            this.field_70760_ar = this.field_70761_aq;
            this.field_70758_at = this.field_70759_as;
            this.field_70126_B = this.field_70177_z;
            this.field_70127_C = this.field_70125_A;
            k7_1691.func_76319_b();
        } else {
            k9_1876();
            k7_1691.func_76319_b();
        }
    }

    public void func_241841_a(ServerWorld world, LightningBoltEntity bolt) {
        // Lightning deals a flat 5 damage and nothing else.
        func_70097_a(DamageSource.field_180137_b, 5.0F);
    }

    protected boolean k5_2048(LivingEntity prevTarget) {
        if (!k8_1904().isEmpty()) {
            boolean cant_be_attacked = prevTarget instanceof PlayerEntity &&
                    (((PlayerEntity) prevTarget).field_71075_bZ.field_75098_d || ((PlayerEntity) prevTarget).func_175149_v());
            // Otherwise only half the calls look for a replacement at all.
            if (cant_be_attacked || field_70146_Z.nextInt(2) == 0) {
                Entity candidate = null;
                double baseDistSq = func_70068_e(prevTarget);
                double bestDistSq = Double.MAX_VALUE;
                for (int i = k3_1767.size() - 1; i >= 0; --i) {
                    Entity entity = k3_1767.get(i);
                    if (prevTarget != entity && entity instanceof MobEntity &&
                            ((MobEntity) entity).func_70638_az() == this) {
                        double distSq = func_70068_e(entity);
                        if (distSq < bestDistSq) {
                            bestDistSq = distSq;
                            candidate = entity;
                        }
                    }
                }
                if (candidate != null) {
                    // When cant_be_attacked holds, the nearest mob targeting this entity is taken
                    // without a roll.
                    if (cant_be_attacked) {
                        k8_2049(candidate);
                        k1_1749 = 0;
                        return true;
                    }
                    double distSq = func_70068_e(candidate);
                    // Ratio of squared distances times 5, clamped to 0..200. A candidate under 0.6
                    // of the old squared distance truncates to 2 or less and always wins. At 4
                    // times the distance it scores 20 and wins 1 time in 21.
                    int scaledDist = (int) ((distSq / baseDistSq) * 5);
                    if (scaledDist < 0) {
                        scaledDist = 0;
                    } else if (scaledDist > 200) {
                        scaledDist = 200;
                    }
                    if (scaledDist <= 2 || field_70146_Z.nextInt(1 + scaledDist) == 0) {
                        k8_2049(candidate);
                        k1_1749 = 0;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    protected LivingEntity k4_1844 = null;

    @Override
    public LivingEntity func_70638_az() {
        return (LivingEntity) k4_1844;
    }

    public final void k8_2049(Entity entity) {
        // Any target change restarts k5_1787; a non-living entity clears the target.
        k5_1787 = 0;
        if (entity instanceof LivingEntity) {
            this.k4_1844 = (LivingEntity) entity;
        } else {
            this.k4_1844 = null;
        }
    }

    public void func_70624_b(LivingEntity attacker) {
        // While k4_1808 is set, being hit does not change the tracked attacker.
        if (!k4_1808) {
            k8_2049(attacker);
        }
    }

    protected LivingEntity k2_1845 = null;

    @Override
    public LivingEntity func_70643_av() {
        return (LivingEntity) k2_1845;
    }

    protected int k1_1846 = 0;

    public int func_142015_aE() {
        return k1_1846;
    }

    public final void k6_2050(LivingEntity entity) {
        k2_1845 = entity;
        // The recorded tick drives the 1200-tick expiry in func_70030_z.
        k1_1846 = this.field_70173_aa;
    }

    @Override
    public void func_70604_c(LivingEntity attacker) {
        if (!k4_1808) {
            k6_2050(attacker);
        }
    }

    private LivingEntity k7_1847 = null;

    @Override
    public LivingEntity func_110144_aD() {
        return (LivingEntity) k7_1847;
    }

    private int k7_1848 = 0;
    public List<BlockBox> k6_1849;
    public List<BlockBox> k0_1850;
    public Direction k9_1851;
    public Direction k9_1852;
    public Direction k8_1853;

    public final int k0_2051() {
        return k7_1848;
    }

    public final void k3_2052(Entity entity) {
        if (entity instanceof LivingEntity) {
            this.k7_1847 = (LivingEntity) entity;
        } else {
            this.k7_1847 = null;
        }
        this.k7_1848 = this.field_70173_aa;
    }

    public void func_130011_c(Entity attacker) {
        if (!k4_1808) {
            k3_2052(attacker);
        }
    }

    protected int k5_1854 = 1;

    public boolean k9_1967() {
        return func_184218_aH() && func_184187_bx() != null && func_184187_bx().shouldRiderSit();
    }

    /**
     * Empty, so movement through this signature does nothing; the four-argument move does the
     * work.
     */
    public void func_213315_a(MoverType moveType, Vector3d motion) {
    }

    protected boolean k6_1968(BlockState state) {
        return true;
    }

    public void func_213295_a(BlockState state, Vector3d p_speed) {
        // When k6_1968 rejects the block, nothing changes. Otherwise fall distance is cleared, and
        // the multiplier waits for the next move.
        if (!k6_1968(state)) {
            return;
        }

        field_70143_R = 0.0F;
        field_213328_B = p_speed;
    }

    public void move(MoverType type, double x, double y, double z) {
        // Returns before any collision work when k0_1878 is false, leaving position and motion
        // untouched.
        if (!k0_1878()) {
            return;
        }

        k0_1778 = true;

        k7_1691.func_76320_a("move");
        double prevX = this.posX;
        double prevY = this.posY;
        double prevZ = this.posZ;
        if (field_213328_B != null) {
            double limit = 0.5D;
            double spdX = field_213328_B.field_72450_a;
            double spdY = field_213328_B.field_72448_b;
            double spdZ = field_213328_B.field_72449_c;
            // Positive multiplier components below 0.5 are raised to 0.5, so 0.25 scales motion by
            // 0.5 while 0.8 scales it by 0.8. Zero or negative components leave that axis alone.
            if (spdX > 0.0D) {
                k3_1861 *= spdX < limit ? limit : spdX;
            }
            if (spdY > 0.0D) {
                k1_1862 *= spdY < limit ? limit : spdY;
            }
            if (spdZ > 0.0D) {
                k9_1863 *= spdZ < limit ? limit : spdZ;
            }
        }
        // Cleared after one use, so a multiplier stored by func_213295_a affects only the next
        // move.
        field_213328_B = Vector3d.field_186680_a;
        double origX = x;
        double origY = y;
        double origZ = z;

        double margin = 0.1D;
        AxisAlignedBB box = this.func_174813_aQ();
        AxisAlignedBB searchBox = new AxisAlignedBB(
                box.field_72340_a + x - margin, box.field_72338_b + y - margin, box.field_72339_c + z - margin,
                box.field_72336_d + x + margin, box.field_72337_e + y + margin, box.field_72334_f + z + margin
        );

        List<BlockBox> boxes = k2_4233.k2_4418(field_70170_p, k8_1839, this, searchBox, false);
        List<BlockBox> special = null;

        // Walks backwards so remove(i) never skips an entry. Entries with k5_4446 set take no part
        // in sliding, but they still reach func_196950_a through k0_1850.
        for (int i = boxes.size() - 1; i >= 0; --i) {
            BlockBox col = boxes.get(i);
            if (col.k5_4446) {
                boxes.remove(i);
                if (special == null) {
                    special = new ArrayList<>();
                }
                special.add(col);
            }
        }
        // Null when nothing is left; func_70094_T and func_145775_I check for that before use.
        k6_1849 = !boxes.isEmpty() ? boxes : null;
        k0_1850 = special;

        k9_1851 = null;
        k9_1852 = null;
        k8_1853 = null;
        // Axes resolve in the order Y, X, Z. Each result is applied to the bounding box before the
        // next axis is tested, so later axes collide from the already moved position. Reordering
        // changes which edges catch.
        if (y != 0.0D) {
            for (int i = boxes.size() - 1; i >= 0; --i) {
                BlockBox col = boxes.get(i);
                y = k9_4458.k7_4476(col, func_174813_aQ(), y);
                if (y != origY) {
                    col.faceY = y < 0 ? Direction.DOWN : Direction.UP;
                    k9_1852 = col.faceY;
                }
            }
            if (y != 0.0D) {
                func_174826_a(func_174813_aQ().func_72317_d(0.0D, y, 0.0D));
            }
        }

        if (x != 0.0D) {
            for (int i = boxes.size() - 1; i >= 0; --i) {
                BlockBox col = boxes.get(i);
                x = k9_4458.k5_4477(col, func_174813_aQ(), x);
                if (x != origX) {
                    col.faceX = x < 0 ? Direction.WEST : Direction.EAST;
                    k9_1851 = col.faceX;
                }
            }
            if (x != 0.0D) {
                func_174826_a(func_174813_aQ().func_72317_d(x, 0.0D, 0.0D));
            }
        }

        if (z != 0.0D) {
            for (int i = boxes.size() - 1; i >= 0; --i) {
                BlockBox col = boxes.get(i);
                z = k9_4458.k6_4478(col, func_174813_aQ(), z);
                if (z != origZ) {
                    col.faceZ = z < 0 ? Direction.NORTH : Direction.SOUTH;
                    k8_1853 = col.faceZ;
                }
            }
            if (z != 0.0D) {
                func_174826_a(func_174813_aQ().func_72317_d(0.0D, 0.0D, z));
            }
        }

        // Try stepping up over the obstacle and keep whichever path moves further.
        boolean flag = this.k9_1783 || origY != y && origY < 0.0D;
        // Runs only with a positive step height, when the entity was grounded or a downward move
        // was cut short in this call, and some horizontal motion was blocked.
        if (this.k6_1855 > 0.0F && flag && (origX != x || origZ != z)) {
            double savedX = x;
            double savedY = y;
            double savedZ = z;
            AxisAlignedBB savedBox = this.func_174813_aQ();
            this.func_174826_a(box);
            y = this.k6_1855;

            AxisAlignedBB stepBox = box;
            // The rise is tested against the box stretched over the whole horizontal motion, so a
            // ceiling anywhere along the path limits the step. altBox below repeats the rise
            // without stretching.
            AxisAlignedBB stepBoxX = stepBox.func_72321_a(origX, 0.0D, origZ);
            double stepYOff = y;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                stepYOff = k9_4458.k7_4476(boxes.get(i), stepBoxX, stepYOff);
            }
            stepBox = stepBox.func_72317_d(0.0D, stepYOff, 0.0D);
            double stepX = origX;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                stepX = k9_4458.k5_4477(boxes.get(i), stepBox, stepX);
            }
            stepBox = stepBox.func_72317_d(stepX, 0.0D, 0.0D);
            double stepZ = origZ;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                stepZ = k9_4458.k6_4478(boxes.get(i), stepBox, stepZ);
            }
            stepBox = stepBox.func_72317_d(0.0D, 0.0D, stepZ);

            AxisAlignedBB altBox = this.func_174813_aQ();
            double altY = y;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                altY = k9_4458.k7_4476(boxes.get(i), altBox, altY);
            }
            altBox = altBox.func_72317_d(0.0D, altY, 0.0D);
            double altX = origX;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                altX = k9_4458.k5_4477(boxes.get(i), altBox, altX);
            }
            altBox = altBox.func_72317_d(altX, 0.0D, 0.0D);
            double altZ = origZ;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                altZ = k9_4458.k6_4478(boxes.get(i), altBox, altZ);
            }
            altBox = altBox.func_72317_d(0.0D, 0.0D, altZ);

            double distA = stepX * stepX + stepZ * stepZ;
            double distB = altX * altX + altZ * altZ;
            if (distA > distB) {
                x = stepX;
                z = stepZ;
                // The negative rise is resolved against the boxes below, so the entity drops back
                // onto whatever it stepped onto instead of staying lifted by the full step height.
                y = -stepYOff;
                this.func_174826_a(stepBox);
            } else {
                x = altX;
                z = altZ;
                y = -altY;
                this.func_174826_a(altBox);
            }
            for (int i = boxes.size() - 1; i >= 0; --i) {
                y = k9_4458.k7_4476(boxes.get(i), this.func_174813_aQ(), y);
            }
            this.func_174826_a(this.func_174813_aQ().func_72317_d(0.0D, y, 0.0D));
            // Keeps the plain slide when stepping up gains no horizontal distance. A tie also
            // keeps it, so the step path wins only when it moves strictly further.
            if (savedX * savedX + savedZ * savedZ >= x * x + z * z) {
                x = savedX;
                y = savedY;
                z = savedZ;
                this.func_174826_a(savedBox);
            }
        }
        k7_1691.func_76319_b();
        k7_1691.func_76320_a("rest");
        this.func_174829_m();

        // field_70124_G marks any vertical clip, but k9_1783 only a downward one, so hitting a
        // ceiling does not count as landing.
        field_70123_F = origX != x || origZ != z;
        field_70124_G = origY != y;
        this.k9_1783 = field_70124_G && origY < 0.0D;
        field_70122_E = k9_1783;

        int blockX = MathHelper.func_76128_c(this.posX);
        // Samples 0.1 below the feet so the supporting block is found even when the feet rest
        // exactly on its top face.
        int blockY = MathHelper.func_76128_c(this.posY - (double) 0.1F);
        int blockZ = MathHelper.func_76128_c(this.posZ);
        BlockPos pos = new BlockPos(blockX, blockY, blockZ);
        BlockState state = k2_4233.k8_4333(this, pos);

        // When that spot is air, a fence, wall or fence gate directly below is used instead.
        if (state.func_185904_a() == Material.field_151579_a) {
            BlockPos downPos = pos.func_177977_b();
            BlockState downState = k2_4233.k8_4333(this, downPos);
            Block block = downState.func_177230_c();
            if (block instanceof FenceBlock || block instanceof WallBlock || block instanceof FenceGateBlock) {
                state = downState;
                pos = downPos;
            }
        }

        this.func_184231_a(y, k9_1783, state, pos);

        // Motion on a blocked horizontal axis is zeroed; vertical motion is left as it is.
        if (origX != x) {
            this.k3_1861 = 0.0D;
        }

        if (origZ != z) {
            this.k9_1863 = 0.0D;
        }

        Block block = state.func_177230_c();

        // Step effects need a downward clip in this move, func_225502_at_, and no ride that makes
        // its rider sit.
        if (k9_1783 && func_225502_at_() && !k9_1967()) {
            double dX = this.posX - prevX;
            double dY = this.posY - prevY;
            double dZ = this.posZ - prevZ;
            if (block != null) {
                block.func_176199_a(field_70170_p, pos, this);
            }

            this.field_70140_Q += (float) (MathHelper.func_76133_a(dX * dX + dZ * dZ) * 0.6D);
            this.field_82151_R += (float) (MathHelper.func_76133_a(dX * dX + dY * dY + dZ * dZ) * 0.6D);
            // k5_1854 holds the next whole distance mark, so one step or swim sound plays per unit
            // travelled, and none while the sampled block is air.
            if (this.field_82151_R > this.k5_1854 && state.func_185904_a() != Material.field_151579_a) {
                this.k5_1854 = (int) this.field_82151_R + 1;
                if (this.func_70090_H()) {
                    // Vertical motion counts fully and horizontal at 0.2. The volume is scaled by
                    // 0.35 and capped at 1.0, with pitch 1.0 ± 0.4.
                    float velY = MathHelper.func_76133_a(this.k3_1861 * this.k3_1861 * 0.2D + this.k1_1862 * this.k1_1862 + this.k9_1863 * this.k9_1863 * 0.2D) * 0.35F;
                    if (velY > 1.0F) {
                        velY = 1.0F;
                    }

                    this.func_184185_a(this.func_184184_Z(), velY, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.4F);
                } else {
                    this.func_180429_a(pos, state);
                }
            }
        }

        this.func_145775_I();
        k7_1691.func_76319_b();
        k0_1778 = false;
    }

    protected boolean func_225502_at_() {
        return k1_1759 == 0 && isFlying == 0;
    }

    public float k6_1855 = 0.6F;
    public float k9_1857 = 0.1F;
    private float k9_1858 = 0.0F;

    public final float k0_1969() {
        // No speed at all in lava or water.
        if (func_180799_ab() || func_70090_H()) {
            return 0;
        }
        float speed = k9_1857;
        // Integer division runs before the 0.5 factor, so the bonus grows in steps of 0.5 per 20
        // counts. For example, 39 gives 0.5, 40 gives 1.0, and from 120 on it stays at the cap of
        // 3.
        if (k9_1744 >= 20) {
            float factor = k9_1744 / 20 * 0.5F;
            if (factor > 3) {
                factor = 3;
            }
            speed += factor;
        }
        return speed;
    }

    protected float func_175134_bD() {
        return 0.42F;
    }

    protected void func_70664_aZ() {
        if (this.k9_1902()) {
            // When k9_1902 holds, a small fixed lift of 0.075 replaces the jump.
            this.k1_1862 = (double) 0.075F;
            this.func_189654_d(true);
        } else {
            // Jump speed is 0.42 plus 0.185 per unit of k4_1856.
            this.k1_1862 = (double) func_175134_bD() + k4_1856 * 0.185F;
        }

        this.field_70160_al = true;
    }

    public boolean func_70094_T() {
        if (k6_1849 != null && !k6_1849.isEmpty()) {
            // Half of a quarter of k4_1859. With 0.6, the test box is 0.15 wide and 0.1 tall, at
            // eye height. Only boxes kept in k6_1849 from the last move are checked.
            double w2 = k4_1859 / 2.0F * 0.25F;
            double eyeheight = this.func_70047_e();
            AxisAlignedBB box = new AxisAlignedBB(-w2, eyeheight, -w2, w2, eyeheight + (double) 0.1F, w2);
            box = box.func_72317_d(posX, posY, posZ);
            for (int i = k6_1849.size() - 1; i >= 0; --i) {
                BlockBox col = k6_1849.get(i);
                if (col.blockState != null && box.func_72326_a(col) && col.blockState.func_229980_m_(field_70170_p, col.blockPos)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void func_145775_I() {
        if (k6_1849 != null) {
            for (int i = k6_1849.size() - 1; i >= 0; --i) {
                BlockBox col = k6_1849.get(i);
                if (col.blockState != null && col.blockPos != null && this.k3_1970(col.blockPos, col.blockState)) {
                    col.blockState.func_196950_a(this.field_70170_p, col.blockPos, this);
                }
            }
        }

        if (k0_1850 != null) {
            for (int i = k0_1850.size() - 1; i >= 0; --i) {
                BlockBox col = k0_1850.get(i);
                if (col.blockState != null && col.blockPos != null && k3_1970(col.blockPos, col.blockState)) {
                    col.blockState.func_196950_a(field_70170_p, col.blockPos, this);
                }
            }
        }
    }

    protected boolean k3_1970(BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void func_233627_a_(float strength, double xRatio, double zRatio) {
        k4_1971(strength, xRatio, zRatio);
    }

    public void k4_1971(float strength, double xRatio, double zRatio) {
        // Applies only when a roll in [0,1) is at least the knockback-resistance value, so 1.0 or
        // more blocks it entirely.
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(Attributes.field_233820_c_).func_111126_e()) {
            this.field_70160_al = true;
            double dist = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
            double force = strength;
            // Each axis is guarded, so with both ratios zero, dist is never divided by. Existing
            // motion is halved before the push.
            if (xRatio != 0.0D) {
                this.k3_1861 /= 2.0D;
                this.k3_1861 -= xRatio / dist * force;
            }
            if (zRatio != 0.0D) {
                this.k9_1863 /= 2.0D;
                this.k9_1863 -= zRatio / dist * force;
            }
            // The upward push happens only after a downward clip, and is capped at 0.4.
            if (this.k9_1783) {
                this.k1_1862 /= 2.0D;
                this.k1_1862 += force;
                if (this.k1_1862 > 0.4D) {
                    this.k1_1862 = 0.4D;
                }
            }
        }
    }

    public void k6_1972(double frontRatio) {
        k6_1972(frontRatio, 0, frontRatio, false);
    }

    public void k6_1972(double frontRatio, boolean flag) {
        k6_1972(frontRatio, 0, frontRatio, flag);
    }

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
	 
	 /**
	  * Last damage source and the world time it was stored; see func_189748_bU.
	  */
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
		this.k8_1977((int)value,fromSSJapariman,isFeed);
	}
	public void k8_1977(double value,boolean fromSSJapariman,boolean isFeed){
		this.k8_1977((int)value,fromSSJapariman,isFeed);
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
	public boolean k1_1993(Skills.k7_2828 parameter){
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
			Skills.k7_2828 skp = this.MOVES.SKILL.get(i);
			skp.level = skillLevel;
			this.field_70180_af.func_187227_b(k2_1718.get(i), (byte)skillLevel);
			this.k9_1997(skp);
			return true;
		}
		return false;
	}
	public boolean k7_1995(Skills.k7_2828 Skill,int parameterIndex, int skillValue)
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
			Skills.k7_2828 skp = this.MOVES.SKILL.get(parameterIndex);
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
	protected void k9_1997(Skills.k7_2828 od)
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

    /**
     * Main hand is checked before off hand. Only one Items.field_190929_cY is consumed. Health
     * goes back to max and all effects are cleared before the two new effects are added. Status
     * byte 35 is broadcast to clients.
     */
    private boolean k7_2057(DamageSource source) {
        boolean flag = false;
        for (Hand hand : Hand.values()) {
            ItemStack stack = func_184586_b(hand);
            if (stack.func_77973_b() == Items.field_190929_cY) {
                flag = true;
                stack.func_190918_g(1);
                break;
            }
        }
        if (flag) {
            this.k0_1778 = true;
            this.func_70606_j(this.func_110138_aP());
            this.func_195061_cb();
            this.func_195064_c(new EffectInstance(Effects.field_76428_l, 900, 1));
            this.func_195064_c(new EffectInstance(Effects.field_76444_x, 100, 1));
            this.field_70170_p.func_72960_a(this, (byte) 35);
        }
        return flag;
    }

    /**
     * The inherited damage step is a no-op; k6_2005 holds this class's version of those steps.
     */
    protected void func_70665_d(DamageSource source, float amount) {
    }

    /**
     * Order is k1_2003, then armor, then potions, then absorption soaks first. Example: 10 after
     * reductions and 4 absorption leave 0 absorption and 6 off health. Amounts of 0.1 or less
     * never reach health.
     */
    protected void k6_2005(DamageSource source, float amount) {
        amount = k1_2003(source, amount);
        amount = func_70655_b(source, amount);
        amount = func_70672_c(source, amount);
        float f = amount;
        amount = Math.max(amount - func_110139_bj(), 0);
        func_110149_m(func_110139_bj() - (f - amount));
        if (amount > 0.1f) {
            float f1 = k8_2000();
            this.func_110142_aN().func_94547_a(source, f1, amount);
            this.k0_1778 = true;
            this.func_70606_j(f1 - amount);
            func_110149_m(func_110139_bj() - amount);
        }
    }

    @Override
    public DamageSource func_189748_bU() {
        // A remembered damage source is dropped once it is more than 40 ticks old.
        if (this.field_70170_p.func_82737_E() - this.k6_1867 > 40L) {
            this.k3_1866 = null;
        }

        return this.k3_1866;
    }

    public boolean func_70652_k(Entity attackTarget) {
        return false;

    }

    public boolean k9_2058(Entity atkTarget, int sourceType) {
        return k9_2058(atkTarget, sourceType, true);
    }

    public boolean k9_2058(Entity atkTarget, int sourceType, boolean swingArm) {
        return k9_2058(atkTarget, sourceType, swingArm, (float) -1);
    }

    public boolean k9_2058(Entity atkTarget, int sourceType, boolean swingArm, float atkDamage) {
        return k2_2059(atkTarget, sourceType, atkDamage);
    }

    protected float getAttackDamage() {
        return getAttackDamage((float) -1);
    }

    /**
     * A negative argument means "use the base k5_1737". The damage attribute is added only when
     * above zero. Example: 12 + 5 = 17, or an argument of 8 gives 13.
     */
    protected float getAttackDamage(float atkDamage) {
        if (atkDamage < 0) atkDamage = (float) this.k5_1737;
        float dmg_tool = (float) func_110148_a(k1_1733).func_111126_e();
        if (dmg_tool > 0) {
            atkDamage += dmg_tool;
        }
        return atkDamage;
    }

    protected boolean k2_2059(Entity atkTarget, int sourceType, float atkDamage) {
        return k2_2059(atkTarget, sourceType, atkDamage, true);
    }

    /**
     * Main melee hit. Returns true when the hit landed, or when the fallback path took over a
     * non-player target. On true it costs one durability point and resets the combo count.
     */
    protected boolean k2_2059(Entity atkTarget, int sourceType, float atkDamage, boolean damageItem) {
        LivingEntity etyB = null;
        if (atkTarget instanceof LivingEntity) {
            etyB = (LivingEntity) atkTarget;
            // Clears the target's hurt timers so a hit right after another one still gets through
            // the hurt-resistance window.
            etyB.field_70737_aN = 0;
            etyB.field_70738_aO = 0;
            etyB.field_70172_ad = 0;
        }
        PlayerEntity playerTarget = atkTarget instanceof PlayerEntity ? (PlayerEntity) atkTarget : null;
        float targetHealthMax = etyB != null ? etyB.func_110138_aP() : 0;
        float targetPrevHealth = etyB != null ? k2_4233.k7_4287(etyB) : 0;
        boolean fz = k2_4233.k7_4285(etyB);
        boolean isBreakInv = false;
        boolean target_invulnerable = false;
        if (!fz) {
            // With k0_1741 = 1 this is 94 / 2 = 47, a 1-in-47 roll. From 93 upward the roll always
            // passes, and the <= 1 test also keeps nextInt from getting zero or a negative bound.
            int inv_chance = (95 - this.k0_1741) / 2;
            if (inv_chance <= 1 || this.field_70146_Z.nextInt(inv_chance) == 0) {
                isBreakInv = true;
                // The target's private flag is cleared only for this hit. It is put back after
                // func_70097_a, so nothing may return between here and that restore.
                Object obj = PrivateMembers.getPrivateValue(PrivateMembers.k3_2968, atkTarget);
                if (obj instanceof Boolean) {
                    target_invulnerable = (Boolean) obj;
                }
                if (target_invulnerable) {
                    PrivateMembers.setPrivateValue(PrivateMembers.k3_2968, atkTarget, false);
                }
            }
        }
        atkDamage = this.getAttackDamage(atkDamage);
        DamageSource attackDamageSource = ModDamageSource.create(sourceType, this, atkTarget);
        if (fz) {
            // On success the reward scales with k0_1741 and the method returns at once, skipping
            // knockback, durability and the combo reset. On failure the hit drops to 1 damage.
            if (k2_4233.k7_4332(this, etyB, attackDamageSource, atkDamage, 8)) {
                k8_1977(k9_4458.k0_4475(this.k0_1741), false);
                return true;
            } else {
                atkDamage = 1.0f;
            }
        }
        boolean flag = false;
        k2_4233.k4_4383(this, null, etyB, true);
        flag = atkTarget.func_70097_a(attackDamageSource, atkDamage);
        if (fz || flag && etyB != null) {
            if (this.k1_1888()) {
                k2_4233.k3_4328(etyB, 0.3, this.posX - etyB.func_226277_ct_(), this.posZ - etyB.func_226281_cx_());
            } else {
                etyB.func_233627_a_(0.3f, this.posX - etyB.func_226277_ct_(), this.posZ - etyB.func_226281_cx_());
            }
        }
        float targetHealth = etyB != null ? k2_4233.k7_4287(etyB) : 0;
        boolean forceDrop = false;
        if (target_invulnerable) {
            PrivateMembers.setPrivateValue(PrivateMembers.k3_2968, atkTarget, target_invulnerable);
        }
        if (targetHealth > 0) {
            this.k8_1977(1.0f, false);
        }
        // Fallback when the target survived damage above its max health, or when the break roll
        // passed but the hit still failed. Creative and spectator players are never touched.
        if ((targetHealth > 0 && etyB != null && atkDamage > targetHealthMax || !flag && isBreakInv && etyB != null) &&
                (!(atkTarget instanceof PlayerEntity) || (!((PlayerEntity) atkTarget).field_71075_bZ.field_75098_d && !((PlayerEntity) atkTarget).func_175149_v()))) {
            float armorDef = (float) etyB.func_110148_a(Attributes.field_233826_i_).func_111126_e();
            if (armorDef > 0) {
                // Armor is capped at 23, so at most 23/25 = 92% is removed. Example: armor 10 and
                // damage 20 give 20 - 0.4 * 20 = 12.
                if (armorDef > 23) armorDef = 23;
                atkDamage -= (armorDef / 25) * atkDamage;
            }
            // From here atkDamage holds the target's new health, not damage. Example: health 30
            // minus 12 sets health to 18.
            atkDamage = targetHealth - atkDamage;
            if (atkTarget instanceof PlayerEntity) {
                // Players with a shield in use are left alone. Other players are floored at 0.01
                // health, so this path never kills a player.
                if (!etyB.func_184607_cu().func_77973_b().isShield(etyB.func_184607_cu(), etyB)) {
                    if (atkDamage < 0) {
                        atkDamage = (float) 0.01;
                    }
                    k2_4233.k1_1875(etyB, atkDamage);
                }
            } else {
                flag = true;
                forceDrop = true;
                // Knockback follows this entity's yaw; 0.017453292 converts degrees to radians.
                // Health is written directly and may reach zero or below.
                etyB.func_233627_a_(0.4f, MathHelper.func_76126_a(this.field_70177_z * 0.017453292f), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292f));
                etyB.field_70737_aN = 10;
                k2_4233.k1_1875(etyB, atkDamage);
                k2_4233.playHurtSound(etyB, attackDamageSource);
            }
        }
        targetHealth = k2_4233.k7_4287(etyB);
        if (etyB != null && targetHealth <= 0) {
            // Only the forced path runs the death steps here: combat entry, onDeath, health 0,
            // then k9_1876. A normal kill was already handled inside func_70097_a.
            if (forceDrop) {
                if (etyB.func_110142_aN() != null) {
                    etyB.func_110142_aN().func_94547_a(attackDamageSource, targetHealth, atkDamage);
                }
                etyB.func_70645_a(attackDamageSource);
                k2_4233.k1_1875(etyB, 0);
                k2_4233.k9_1876(etyB);
            }
            // Kill reward only if the target was alive before this hit, so hitting a corpse gives
            // nothing.
            if (targetPrevHealth > 0) {
                this.k0_2006(etyB);
            }
        }
        if (flag) {
            this.k8_2060(1, atkTarget, damageItem);
            func_174815_a(this, atkTarget);
            this.k1_1749 = 0;
        }
        attackDamageSource = null;
        return flag;
    }

    public void k0_2006(LivingEntity entity) {
        this.k7_1868 = entity;
        double expAdd = k2_2007(entity);
        if (expAdd <= 0) return;
        this.k8_1977(expAdd, false);
    }

    /**
     * Kill reward is 10 plus positive terms: field_233818_a_ (divided by 10 when func_184222_aU),
     * field_233823_f_ / 2, field_233820_c_ * 10 and armor. Example: 20, 4, 0, 2 on a
     * func_184222_aU entity give 10 + 2 + 2 + 0 + 2 = 16.
     */
    protected double k2_2007(LivingEntity entity) {
        double expAdd = 10;
        ModifiableAttributeInstance iattribute = entity.func_110148_a(Attributes.field_233818_a_);
        if (iattribute != null) {
            double temp = iattribute.func_111126_e();
            if (entity.func_184222_aU()) {
                temp /= 10;
            }
            if (temp > 0) {
                expAdd += temp;
            }
        }
        iattribute = entity.func_110148_a(Attributes.field_233823_f_);
        if (iattribute != null) {
            double temp = iattribute.func_111126_e() / 2;
            if (temp > 0) {
                expAdd += temp;
            }
        }
        iattribute = entity.func_110148_a(Attributes.field_233820_c_);
        if (iattribute != null) {
            double temp = iattribute.func_111126_e() * 10;
            if (temp > 0) {
                expAdd += temp;
            }
        }
        iattribute = entity.func_110148_a(Attributes.field_233826_i_);
        if (iattribute != null) {
            double temp = iattribute.func_111126_e();
            if (temp > 0) {
                expAdd += temp;
            }
        }
        // Capped at 2E09, below Integer.MAX_VALUE.
        if (expAdd > 2E09) {
            expAdd = 2E09;
        } else if (expAdd < 0) {
            return 0;
        }
        return expAdd;
    }

    /**
     * Count is forced to 1 around the item's hit callback and the old damage value is put back.
     * Wear then comes only from k7_1998. If the callback emptied the stack, the count drops by
     * one. Example: 3 before and 0 after give 2.
     */
    public boolean k8_2060(int damage, Entity atkTarget, boolean damItem) {
        ItemStack stack = this.func_184614_ca();
        boolean isBreak = false;
        if (!stack.func_190926_b() && stack.func_77973_b().isDamageable(stack)) {
            int fix = -1;
            if ((atkTarget instanceof LivingEntity)) {
                int cOld = stack.func_190916_E();
                int dur = k2_4233.k7_4406(stack);
                stack.func_190920_e(1);
                stack.func_77973_b().func_77644_a(stack, (LivingEntity) atkTarget, this);
                if (dur >= 0) {
                    stack.func_196085_b(dur);
                }
                int cNew = stack.func_190916_E();
                if (cNew < 0) cNew = 0;
                cNew = cOld + (cNew - 1);
                if (cNew > 0) {
                    if (stack.func_77958_k() > dur) {
                        fix = cOld;
                    } else {
                        fix = cNew;
                        if (cNew != cOld)
                            k2_4233.k1_4409(stack, 0);
                    }
                }
            }
            if (damItem && !stack.func_77973_b().isShield(stack, this) && damage > 0) {
                isBreak = this.k7_1998(damage, this, stack);
            }
            // The count is restored only after k7_1998, so durability is applied while the count
            // is 1.
            if (fix >= 0) {
                stack.func_190920_e(fix);
            }
        }
        return isBreak;
    }

    public boolean shouldAttack(LivingEntity target, LivingEntity o) {
        return true;
    }

    public boolean func_213358_a(EntityType<?> type) {
        return true;
    }

    /**
     * Returns null rather than an empty list when no item is within dis, compared by squared
     * distance.
     */
    public List<ItemEntity> k9_2008(float dis, boolean flag) {
        List<ItemEntity> list = null;
        List<Entity> list2 = this.k4_1907(flag);
        if (!list2.isEmpty()) {
            float sq = dis * dis;
            Entity entity;
            for (int i = list2.size() - 1; i >= 0; --i) {
                entity = list2.get(i);
                if (entity instanceof ItemEntity) {
                    if (func_70068_e(entity) <= sq) {
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add((ItemEntity) entity);
                    }
                }
            }
        }
        return list;
    }

    public Entity getClosestEntity(float dis, boolean flag) {
        Entity ety = null;
        List<Entity> list2 = this.k4_1907(flag);
        if (!list2.isEmpty()) {
            double d0 = Double.MAX_VALUE;
            double d1;
            Entity entity;
            float sq = dis * dis;
            // Ties on distance go to the lower index, since the scan runs backwards with <=.
            for (int i = list2.size() - 1; i >= 0; --i) {
                entity = list2.get(i);
                if (!(entity instanceof PlayerEntity) || !((PlayerEntity) entity).func_175149_v()) {
                    d1 = this.func_70068_e(entity);
                    if (d1 <= sq && d1 <= d0) {
                        d0 = d1;
                        ety = entity;
                    }
                }
            }
        }
        return ety;
    }

    public PlayerEntity getClosestPlayer(double dis, int type) {
        return getClosestPlayer((float) dis, type);
    }

    public PlayerEntity getClosestPlayer(float dis, int type) {
        PlayerEntity target = null;
        List<Entity> list2 = this.k4_1907();
        if (!list2.isEmpty()) {
            double d0 = Double.MAX_VALUE;
            double d1;
            Entity ety;
            float sq = dis * dis;
            for (int i = list2.size() - 1; i >= 0; --i) {
                ety = list2.get(i);
                if (ety instanceof PlayerEntity) {
                    boolean flag = false;
                    PlayerEntity ply = (PlayerEntity) ety;
                    switch (type) {
                        case 1:
                            if (ply.field_71075_bZ.field_75098_d) {
                                flag = true;
                            }
                            break;
                        case 2:
                            if (!ply.field_71075_bZ.field_75098_d) {
                                flag = true;
                            }
                            break;
                        case 3:
                            if (!ply.func_175149_v()) {
                                flag = true;
                            }
                            break;
                        case 4:
                            if (!ply.func_175149_v()) {
                                flag = true;
                            }
                            break;
                        case 5:
                            if (!ply.field_71075_bZ.field_75098_d && !ply.func_175149_v()) {
                                flag = true;
                            }
                            break;
                        default:
                            break;
                    }
                    if (flag) {
                        d1 = this.func_70068_e(ply);
                        // Only players within dis count. Returns null when none is in range.
                        if (d1 <= sq && d1 <= d0) {
                            d0 = d1;
                            target = ply;
                        }
                    }
                }
            }
        }
        return target;
    }

    public List<FriendEntity> k4_2009(float dis) {
        List<FriendEntity> list = null;
        List<Entity> list2 = this.k4_1907();
        if (!list2.isEmpty()) {
            AxisAlignedBB AABB = this.func_174813_aQ().func_186662_g(dis);
            float sq = dis * dis;
            Entity entity;
            for (int i = list2.size() - 1; i >= 0; --i) {
                entity = list2.get(i);
                // Matches by overlap with the bounding box grown by dis, not by radial distance.
                // Returns null when none match.
                if (entity instanceof FriendEntity && entity.func_174813_aQ().func_72326_a(AABB)) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add((FriendEntity) entity);
                }
            }
        }
        return list;
    }

    protected void k5_2061() {
    }

    protected void k1_2010() {
        // While k8_1960 holds, the cached lists are emptied and not refilled.
        if (this.k8_1960()) {
            if (!this.k4_1907(true).isEmpty()) {
                this.k9_1770.clear();
            }
            if (!this.k4_1907(false).isEmpty()) {
                this.k5_1769.clear();
            }
            if (!this.k8_1904().isEmpty()) {
                this.k3_1767.clear();
            }
            return;
        }
        // k1_1766 must not be zero, or the modulo throws. With 8, k5_2061 runs on every eighth
        // tick.
        if (!k2_4233.k3_4288(this.k5_1906()) && this.k7_1729 % (this.k1_1766 * 10) == 0 || this.k7_1729 % this.k1_1766 == 0) {
            this.k5_2061();
        }
        // 每10刻刷新半径16内实体，否则每5刻刷新半径7内实体
        if (this.k7_1729 % 10 == 0) {
            this.k4_1907(true).clear();
            k2_4233.getEntitiesWithinAABB(this, Entity.class, this.field_70170_p, this.func_174813_aQ().func_186662_g((double) 16), this.k9_1770);
        } else if (this.k7_1729 % 5 == 0) {
            this.k4_1907(false).clear();
            k2_4233.getEntitiesWithinAABB(this, Entity.class, this.field_70170_p, this.func_174813_aQ().func_186662_g((double) 7), this.k5_1769);
        }
    }

    @Override
    public boolean func_195064_c(EffectInstance pE) {
        // A null effect is reported as applied. Returning true for a blocked effect also reports
        // success.
        if (pE != null) {
            Effect pot = pE.func_188419_a();
            boolean isBad = pot.func_220303_e() == EffectType.HARMFUL;
            if (isBad && this.k5_1909()) {
                return true;
            }
            if (isBad || pot == Effects.field_188424_y) {
                // Harmful effects and field_188424_y pass a third of their duration, at most 600
                // ticks, to k8_4299 before the block checks run. Example: 2400 ticks give 800,
                // capped to 600.
                int i1 = pE.func_76459_b() / 3;
                if (i1 > 600) {
                    i1 = 600;
                }
                k2_4233.k8_4299(this, pE, i1, false);
            }
            // Blocking matches the registry path only, without namespace.
            String s = pot.getRegistryName().func_110623_a();
            if (this.k0_1790 && k2_4233.k8_4280(s)) {
                return true;
            }
            if (this.k0_1791 && k2_4233.k2_4281(s)) {
                return true;
            }
            if (this.k6_1793 && k2_4233.k6_4282(s)) {
                return true;
            }
            if (k2_4233.k1_4283(s)) {
                return true;
            }
            return super.func_195064_c(pE);
        }
        return true;
    }

    protected boolean k5_2011(Item item) {
        return false;
    }

    public boolean k4_2012(ItemEntity eItem) {
        return false;
    }

    protected void k4_2013(int size) {
    }

    private ItemStack k8_1869 = ItemStack.field_190927_a;
    private ItemStack k0_1870 = ItemStack.field_190927_a;
    private ItemStack k2_1871 = ItemStack.field_190927_a;
    private ItemStack k2_1872 = ItemStack.field_190927_a;
    private ItemStack k1_1873 = ItemStack.field_190927_a;
    private ItemStack k3_1874 = ItemStack.field_190927_a;

    static {
        k2_4233.k1_4327(KemonoMob.class, 1);
        k2_1718 = k7_2029();
        k6_1719 = k7_2029();

        // Values are clamped to 0..Double.MAX_VALUE, so none of these attributes can go negative.
        k3_1731 = new RangedAttribute("max_hp", 20, 0, Double.MAX_VALUE).func_233753_a_(true);
        k6_1732 = new RangedAttribute("armor", 0, 0, Double.MAX_VALUE).func_233753_a_(true);
        k1_1733 = (new RangedAttribute("damage", 0, 0, Double.MAX_VALUE));
    }

    private ItemStack k1_2014(EquipmentSlotType slot) {
        ItemStack stack;
        switch (slot) {
            case HEAD:
                stack = this.k8_1869;
                break;

            case CHEST:
                stack = this.k0_1870;
                break;

            case LEGS:
                stack = this.k2_1871;
                break;

            case FEET:
                stack = this.k2_1872;
                break;

            case MAINHAND:
                stack = this.k1_1873;
                break;
            case OFFHAND:
                stack = this.k3_1874;
                break;
            default:
                stack = ItemStack.field_190927_a;
                break;
        }

        return stack;
    }

    private void k2_2015(EquipmentSlotType slot, ItemStack stack) {
        // Stores a copy, or the shared empty stack for empty input, so later changes to the
        // caller's stack do not reach the slot.
        ItemStack itemstack = stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77946_l();
        switch (slot) {
            case HEAD:
                this.k8_1869 = itemstack;
                break;
            case CHEST:
                this.k0_1870 = itemstack;
                break;
            case LEGS:
                this.k2_1871 = itemstack;
                break;
            case FEET:
                this.k2_1872 = itemstack;
                break;
            case MAINHAND:
                this.k1_1873 = itemstack;
                break;
            case OFFHAND:
                this.k3_1874 = itemstack;
                break;
            default:
                break;
        }
    }

    /**
     * Equipment lookups always report empty, and the setter below ignores its input. The private
     * slots are reached only through k1_2014 and k2_2015.
     */
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
    }

    @Override
    public int func_82147_ab() {
        return 60;
    }

    @Override
    public void func_181015_d(BlockPos pos) {

    }

    public Entity changeDimension(int dimensionIn, ITeleporter teleporter) {
        return null;
    }

    public void k1_2062() {
        this.k2_2016();
        this.k6_1782 = true;
    }

    public void k2_2016() {
        this.k8_1776 = true;
    }

    public void func_241204_bJ_() {
        this.field_70128_L = true;
    }

    public boolean k1_2017(boolean f, boolean f2) {
        return false;
    }

    public void func_70645_a(DamageSource cause) {
    }

    public void k8_2018(DamageSource cause) {
        // Guarded by field_70729_aU so the score award and status byte 3 happen once. The score
        // goes to func_94060_bK only when field_70744_aE is not negative.
        if (!this.field_70729_aU) {
            cause.func_76346_g();
            LivingEntity entitylivingbase = this.func_94060_bK();

            if (this.field_70744_aE >= 0 && entitylivingbase != null) {
                entitylivingbase.func_191956_a(this, this.field_70744_aE, cause);
            }

            this.field_70729_aU = true;
            this.func_110142_aN().func_94549_h();

            field_70170_p.func_72960_a(this, (byte) 3);
        }
    }

    @Override
    protected void func_70609_aI() {

    }

    protected void k9_1876() {
        // All body and head yaw values are pinned to the current yaw and pitch is zeroed, so the
        // body keeps its facing while field_70725_aQ counts up.
        this.field_70761_aq = this.field_70177_z;
        this.field_70760_ar = this.field_70177_z;
        this.field_70759_as = this.field_70177_z;
        this.field_70758_at = this.field_70177_z;
        this.field_70125_A = 0.0F;
        this.field_70127_C = this.field_70125_A;
        this.k5_1917(-2);
        this.field_70725_aQ++;
    }

    /**
     * The attacker's display name fills the first argument, this entity's name the second.
     */
    protected ITextComponent k2_2063(String s, ServerPlayerEntity attacker) {
        return new TranslationTextComponent(s, new Object[]{attacker.func_145748_c_(), this.func_145748_c_()});
    }

    @Override
    protected void func_70619_bc() {

    }

    public BlockPos k2_2022()
    {
    	// The cached position starts at Y 0, so the first call always rebuilds it, as does any
    	// later call while its Y is still zero or below.
    	if(k8_1774.func_177956_o() <= 0) k5_2023();
    	return k8_1774;
    }

    public void k5_2023()
    {
    	double d0 = posY;
    	// A Y at or below zero is raised to 1 before flooring.
    	if(d0 <= 0) d0 = 1;
        k8_1774 = new BlockPos(posX, d0, posZ);
    }

    @SuppressWarnings("deprecation")
	public boolean k0_2064(BlockState state)
    {
		Material material = state.func_185904_a();
		return state.func_177230_c() instanceof ContainerBlock || material == Material.field_151569_G
				   || material == Material.field_151576_e || material == Material.field_151573_f
				   || material == Material.field_151574_g || material == Material.field_151594_q
				   || material == Material.field_151592_s || material == Material.field_151591_t
				   || material == Material.field_151588_w || material == Material.field_151598_x
				   || material == Material.field_151571_B || material == Material.field_151566_D
				   || material == Material.field_76233_E || material == Material.field_175972_I
				   || material == Material.field_189963_J;
    }
    
    public boolean k3_2019(BlockState state)
    {
    	Material material = state.func_185904_a();
		return material == Material.field_151569_G || material == Material.field_151575_d
				   || material == Material.field_151584_j || material == Material.field_151585_k
				   || material == Material.field_151582_l || material == Material.field_151570_A
				   || material == Material.field_151572_C;
    }

    public boolean k4_2020(BlockState t)
    {
		Material material = t.func_185904_a();
		return material == Material.field_151569_G || material == Material.field_151578_c
				   || material == Material.field_151578_c || material == Material.field_151595_p
				   || material == Material.field_151596_z || material == Material.field_151597_y;
	}
    
    public boolean k9_2065(BlockState state)
    {
		Material material = state.func_185904_a();
		return material == Material.field_151578_c || material == Material.field_151578_c
				   || material == Material.field_151575_d || material == Material.field_151584_j
				   || material == Material.field_151585_k || material == Material.field_151582_l
				   || material == Material.field_151595_p || material == Material.field_151583_m
				   || material == Material.field_151580_n || material == Material.field_151590_u
				   || material == Material.field_151570_A || material == Material.field_151589_v
				   || material == Material.field_151596_z || material == Material.field_151594_q
				   || material == Material.field_151571_B || material == Material.field_151593_r
				   || material == Material.field_151597_y;
	}

    public boolean k7_2024()
    {
    	// Java's % keeps the sign of the sum, so a negative posX + posZ also passes the 0.05 test;
    	// e.g. 3.02 gives 0.02 and passes, 3.5 fails.
    	return k7_1773.cooldown <= 0 && (k8_1725.func_75500_f() || (posX + posZ)%1 < 0.05);
    }

    public boolean k9_2025(Block b, BlockPos pos, BlockState state)
    {
    	// A null block or no fake player gives false without touching the world.
    	if(b == null) return false;
    	PlayerEntity p = KemonoState.moveFakePlayerTo(this);
    	
    	if(p != null)
    	{
			// The face comes from the world's random source, so repeated calls can report
			// different faces.
			Direction face = Direction.func_239631_a_(field_70170_p.field_73012_v);
    		// The hit point is the centre of the block, each coordinate plus 0.5.
    		Vector3d v3d = new Vector3d(((double)pos.func_177958_n() + 0.5), ((double)pos.func_177956_o() + 0.5), ((double)pos.func_177952_p() + 0.5));
			BlockRayTraceResult ray = new BlockRayTraceResult(v3d, face, pos, false);
	    	ray.subHit = face.func_176745_a();
	    	return b.func_225533_a_(state, field_70170_p, pos, p, Hand.MAIN_HAND, ray).func_226247_b_();
    	}
    	return false;
    }

    // selects the last skill whose animation has the same type as ani
    public boolean k4_2026(Skills.Animation ani)
    {
    	if(MOVES != null)
    	{
    		for(int i = MOVES.SKILL.size() - 1; i >= 0; i--)
    		{
    			Skills.k7_2828 skill = MOVES.SKILL.get(i);
    			Skills.k4_2791 info = skill.getInfo();
    			if(info.k7_2799 != null && ani.kType == info.k7_2799.kType)
    			{
    				MOVES.k5_2782 = skill;
    				k5_1796 = info.k7_2799.kType;
    				return true;
    			}
    		}
    	}
    	return false;
    }

    // restarts the current animation, or switches to a skill using ani
    public void k3_2027(Skills.Animation ani, int set)
    {
    	if(MOVES != null)
    	{
    		if(ani == null)
    		{
    			// This branch dereferences MOVES.k5_2782, so k8_1919 must only pass while a
    			// current move with an animation is set.
    			if(k8_1919())
    			{
    				k5_1916(MOVES.k5_2782.info.k7_2799.k8_2774 + set);
    				k8_2030(k1_1798);
    				Skills.k5_2749 f = MOVES.k5_2782.info.k7_2799.k1_2776(k1_1798);
    				if(f != null)
    				{
    					// k7_2754 runs before k1_2755 on the same frame; a null frame skips both.
    					f.k7_2754(this);
    					f.k1_2755(this);
    				}
    			}
    		}
    		else if(k8_1919() && MOVES.k5_2782.info.k7_2799 == ani)
    		{
    			k5_1916(MOVES.k5_2782.info.k7_2799.k8_2774 + set);
    			k8_2030(k1_1798);
    			Skills.k5_2749 f = MOVES.k5_2782.info.k7_2799.k1_2776(k1_1798);
    			if(f != null)
    			{
    				f.k7_2754(this);
    				f.k1_2755(this);
    			}
    		}
    		else if(k4_2026(ani))
    		{
    			// This runs after k4_2026, so the kType it stored in k5_1796 is reset to 0 here.
    			k1_1795 = ani.kType;
    			k5_1796 = 0;
    			k5_1916(MOVES.k5_2782.info.k7_2799.k8_2774 + set);
    			k8_2030(k1_1798);
    			Skills.k5_2749 f = MOVES.k5_2782.info.k7_2799.k1_2776(k1_1798);
    			if(f != null)
    			{
    				f.k7_2754(this);
    				f.k1_2755(this);
    			}
    		}
    	}
    }
    
    public int k6_2028(Skills.k1_2789 t)
    {
    	Skills.k7_2828 a = k5_1889(t);
    	// A missing move or an unmet condition both count as level 0.
    	if(a != null && a.k2_2829.k7_2810()) return a.level;
    	else return 0;
    }

    public boolean k5_2021(ItemStack stack)
    {
    	Item item = stack.func_77973_b();
		// Charge items count only while charged; tools and hoes always count; anything else never
		// does.
		if(item instanceof ChargeItem) return ChargeItem.getCharge(stack) > 0;
    	else if(item instanceof ToolItem || item instanceof HoeItem) return true;
    	else return false;
    }

    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
	    // Every interaction goes to k4_1879 (subclasses give their own chance) and is consumed.
	    k4_1879(player, hand, 0);
	    return ActionResultType.CONSUME;
    }
    public boolean k4_1879(PlayerEntity player, Hand hand, int i) {
	    return false;
    }
}
