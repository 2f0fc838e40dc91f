/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Position, motion, rotation, box, flags, riding, fire and saving are held for real; movement is
 * position plus motion with a plain floor test against the world's blocks.
 */
public abstract class Entity
{
	/**
	 * Each entity's random comes from a fixed-seed chain, and its UUID is two raw longs from that
	 * random, unlike the game, which seeds each entity's random freshly and sets the version bits
	 * of a random UUID.
	 */
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	/** Seeds each entity's random in creation order, so that a run of the host repeats itself. */
	private static final Random SEEDS = new Random(0);

	/** world */
	public World field_70170_p;
	/** removed */
	public boolean field_70128_L;
	/** ticksExisted */
	public int field_70173_aa;
	/** rand */
	protected final Random field_70146_Z = new Random(SEEDS.nextLong());
	/** dataManager */
	protected final EntityDataManager field_70180_af;
	/** entityUniqueID */
	protected UUID field_96093_i = new UUID(field_70146_Z.nextLong(), field_70146_Z.nextLong());
	/** cachedUniqueIdString */
	protected String field_189513_ar = field_96093_i.toString();
	/** prevPosX/Y/Z */
	public double field_70169_q, field_70167_r, field_70166_s;
	/** lastTickPosX/Y/Z */
	public double field_70142_S, field_70137_T, field_70136_U;
	/** rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch */
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	/** onGround */
	public boolean field_70122_E;
	/** collidedHorizontally, collidedVertically */
	public boolean field_70123_F, field_70124_G;
	/** fallDistance */
	public float field_70143_R;
	/** entityCollisionReduction */
	public float field_70144_Y;
	/** noClip */
	public boolean field_70145_X;
	/** distanceWalkedModified, prevDistanceWalkedModified, distanceWalkedOnStepModified */
	public float field_70140_Q, field_70141_P, field_82151_R;
	/** isAirBorne */
	public boolean field_70160_al;
	/** inWater */
	protected boolean field_70171_ac;
	/** rideCooldown */
	protected int field_184245_j;
	/** motionMultiplier */
	protected Vector3d field_213328_B = Vector3d.field_186680_a;
	/** forceSpawn */
	public boolean field_98038_p;
	/** firstUpdate */
	protected boolean field_70148_d = true;
	/** hurtResistantTime */
	public int field_70172_ad;

	private final EntityType<?> type;
	private int entityId = NEXT_ID.incrementAndGet();
	private Vector3d field_233557_ao_ = Vector3d.field_186680_a;
	private BlockPos blockPos = new BlockPos(0, 0, 0);
	private Vector3d motion = Vector3d.field_186680_a;
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private EntitySize field_213325_aI;
	private float field_213326_aJ;
	private Pose pose = Pose.STANDING;
	/**
	 * Flags, silence and no-gravity are kept in plain fields here, not in the data manager that
	 * the game syncs to clients.
	 */
	private byte flags;
	private int fire;
	private int air = 300;
	private boolean positionChanged;
	private boolean silent;
	private boolean noGravity;
	private boolean field_83001_bt;
	private boolean customNameVisible;
	private ITextComponent customName;
	private Entity field_184239_as;
	private final List<Entity> field_184244_h = new ArrayList<>();
	private CompoundNBT persistentData;
	private boolean addedToWorld;

	public Entity(EntityType<?> type, World world)
	{
		this.type = type;
		this.field_70170_p = world;
		this.field_213325_aI = type != null ? type.func_220334_j() : new EntitySize(0.6F, 1.8F, false);
		// Eye height is always 0.85 of the height here, whereas the game asks the overridable
		// eye-height method; a null type would fail in the game instead of falling back to 0.6 by
		// 1.8.
		this.field_213326_aJ = field_213325_aI.field_220316_b * 0.85F;
		this.field_70180_af = new EntityDataManager(this);
		func_70088_a();
	}

	/** registerData */
	protected void func_70088_a()
	{
	}

	/** getType */
	public EntityType<?> func_200600_R()
	{
		return type;
	}

	/** getEntityId */
	public int func_145782_y()
	{
		return entityId;
	}

	/** getDataManager */
	public EntityDataManager func_184212_Q()
	{
		return field_70180_af;
	}

	/** getRNG of the entity */
	public Random func_70681_au()
	{
		return field_70146_Z;
	}

	/** getUniqueID */
	public UUID func_110124_au()
	{
		return field_96093_i;
	}

	/** getCachedUniqueIdString */
	public String func_189512_bd()
	{
		return field_189513_ar;
	}

	/** setUniqueId */
	public void func_184221_a(UUID id)
	{
		this.field_96093_i = id;
		this.field_189513_ar = id.toString();
	}

	// position

	/** getPosX */
	public double func_226277_ct_()
	{
		return func_213303_ch().field_72450_a;
	}

	/** getPosY */
	public double func_226278_cu_()
	{
		return func_213303_ch().field_72448_b;
	}

	/** getPosZ */
	public double func_226281_cx_()
	{
		return func_213303_ch().field_72449_c;
	}

	/** getPositionVec */
	public Vector3d func_213303_ch()
	{
		return field_233557_ao_;
	}

	/** getPosition */
	public BlockPos func_233580_cy_()
	{
		return blockPos;
	}

	/** setRawPosition */
	public void func_226288_n_(double x, double y, double z)
	{
		field_233557_ao_ = new Vector3d(x, y, z);
		blockPos = new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
		positionChanged = true;
	}

	/** setPosition: raw position and a box of the entity's size around it */
	public void func_70107_b(double x, double y, double z)
	{
		func_226288_n_(x, y, z);
		float w = field_213325_aI.field_220315_a / 2.0F;
		func_174826_a(new AxisAlignedBB(x - w, y, z - w, x + w, y + field_213325_aI.field_220316_b, z + w));
	}

	/** setPosition and the last-tick position with it */
	public void func_226286_f_(double x, double y, double z)
	{
		func_70107_b(x, y, z);
		field_70142_S = x;
		field_70137_T = y;
		field_70136_U = z;
	}

	/** setPositionAndUpdate */
	public void func_242281_f(double x, double y, double z)
	{
		func_70107_b(x, y, z);
	}

	/** recenterBoundingBox */
	protected void func_226264_Z_()
	{
		func_70107_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
	}

	/** setPositionAndRotation */
	public void func_70080_a(double x, double y, double z, float yaw, float pitch)
	{
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		func_70080_a(x, y, z, yaw, pitch);
		field_70142_S = x;
		field_70137_T = y;
		field_70136_U = z;
	}

	/** setRotation */
	protected void func_70101_b(float yaw, float pitch)
	{
		field_70177_z = yaw % 360.0F;
		field_70125_A = pitch % 360.0F;
	}

	/** true once after each position change */
	public boolean func_233578_ci_()
	{
		boolean flag = positionChanged;
		positionChanged = false;
		return flag;
	}

	/** the block below the feet (0.2 down) */
	protected BlockPos func_226268_ag_()
	{
		return new BlockPos(MathHelper.func_76128_c(func_226277_ct_()), MathHelper.func_76128_c(func_226278_cu_() - 0.2D), MathHelper.func_76128_c(func_226281_cx_()));
	}

	/** the block below the feet (0.5 down) */
	protected BlockPos func_226270_aj_()
	{
		return new BlockPos(MathHelper.func_76128_c(func_226277_ct_()), MathHelper.func_76128_c(func_226278_cu_() - 0.5D), MathHelper.func_76128_c(func_226281_cx_()));
	}

	/** getBlockState at the feet */
	public BlockState func_213339_cH()
	{
		return field_70170_p.func_180495_p(func_233580_cy_());
	}

	/** getDistanceSq(Entity) */
	public double func_70068_e(Entity other)
	{
		return func_70092_e(other.func_226277_ct_(), other.func_226278_cu_(), other.func_226281_cx_());
	}

	/** getDistanceSq(x, y, z) */
	public double func_70092_e(double x, double y, double z)
	{
		double dx = func_226277_ct_() - x;
		double dy = func_226278_cu_() - y;
		double dz = func_226281_cx_() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** isWithinDistance */
	public boolean func_233562_a_(Entity other, double distance)
	{
		return func_70068_e(other) < distance * distance;
	}

	// size, box, pose

	/** getBoundingBox */
	public AxisAlignedBB func_174813_aQ()
	{
		return boundingBox;
	}

	/** setBoundingBox */
	public void func_174826_a(AxisAlignedBB box)
	{
		this.boundingBox = box;
	}

	/** getSize */
	public EntitySize func_213305_a(Pose pose)
	{
		return type != null ? type.func_220334_j() : field_213325_aI;
	}

	/** recalculateSize */
	public void func_213323_x_()
	{
		EntitySize s = func_213305_a(func_213283_Z());
		if (s != null)
		{
			field_213325_aI = s;
			field_213326_aJ = s.field_220316_b * 0.85F;
			func_226264_Z_();
		}
	}

	/** getWidth */
	public float func_213311_cf()
	{
		return field_213325_aI.field_220315_a;
	}

	/** getHeight */
	public float func_213302_cg()
	{
		return field_213325_aI.field_220316_b;
	}

	/** getEyeHeight */
	public float func_70047_e()
	{
		return field_213326_aJ;
	}

	/** getMountedYOffset */
	public double func_70042_X()
	{
		return field_213325_aI.field_220316_b * 0.75D;
	}

	/** getYOffset */
	public double func_70033_W()
	{
		return 0.0D;
	}

	/** setPose */
	public void func_213301_b(Pose pose)
	{
		this.pose = pose;
	}

	/** getPose */
	public Pose func_213283_Z()
	{
		return pose;
	}

	/** a hook the mod overrides; nothing here */
	protected void func_213284_aV()
	{
	}

	// motion

	/** getLook: the unit vector of pitch and yaw */
	public Vector3d func_70676_i(float partialTicks)
	{
		// partialTicks is ignored here; the game interpolates between the previous and current
		// rotation when it is below 1.
		float pitch = field_70125_A * ((float)Math.PI / 180F);
		float yaw = -field_70177_z * ((float)Math.PI / 180F);
		float cosPitch = MathHelper.func_76134_b(pitch);
		return new Vector3d(MathHelper.func_76126_a(yaw) * cosPitch, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
	}

	/** getLookVec */
	public Vector3d func_70040_Z()
	{
		return func_70676_i(1.0F);
	}

	/** getMotion */
	public Vector3d func_213322_ci()
	{
		return motion;
	}

	/** setMotion */
	public void func_213317_d(Vector3d motion)
	{
		this.motion = motion;
	}

	/** setMotion(x, y, z) */
	public void func_213293_j(double x, double y, double z)
	{
		func_213317_d(new Vector3d(x, y, z));
	}

	/** setVelocity */
	public void func_70016_h(double x, double y, double z)
	{
		func_213293_j(x, y, z);
	}

	/** addVelocity */
	public void func_70024_g(double x, double y, double z)
	{
		Vector3d m = func_213322_ci();
		func_213293_j(m.field_72450_a + x, m.field_72448_b + y, m.field_72449_c + z);
		field_70160_al = true;
	}

	/** moveRelative: the input turned by the yaw, scaled, added to the motion */
	public void func_213309_a(float speed, Vector3d input)
	{
		double len = input.func_72433_c();
		if (len < 1.0E-7D)
			return;
		Vector3d v = (len > 1.0D ? input.func_72432_b() : input);
		double sin = MathHelper.func_76126_a(field_70177_z * ((float)Math.PI / 180F));
		double cos = MathHelper.func_76134_b(field_70177_z * ((float)Math.PI / 180F));
		double x = (v.field_72450_a * cos - v.field_72449_c * sin) * speed;
		double z = (v.field_72449_c * cos + v.field_72450_a * sin) * speed;
		Vector3d m = func_213322_ci();
		func_213293_j(m.field_72450_a + x, m.field_72448_b + v.field_72448_b * speed, m.field_72449_c + z);
	}

	/** move: adds the motion to the position; a non-air block under the feet stops a fall */
	public void func_213315_a(MoverType type, Vector3d motion)
	{
		// Unlike the game, nothing here collides with walls, ceilings, other entities or block
		// shapes, and there is no step-up. collidedHorizontally is never set, and the fall-state
		// update that turns fall distance into damage is never called from here.
		if (field_213328_B.func_72433_c() > 1.0E-7D)
		{
			motion = new Vector3d(motion.field_72450_a * field_213328_B.field_72450_a, motion.field_72448_b * field_213328_B.field_72448_b, motion.field_72449_c * field_213328_B.field_72449_c);
			field_213328_B = Vector3d.field_186680_a;
			func_213317_d(Vector3d.field_186680_a);
		}
		double x = func_226277_ct_() + motion.field_72450_a;
		double y = func_226278_cu_() + motion.field_72448_b;
		double z = func_226281_cx_() + motion.field_72449_c;
		boolean landed = false;
		if (!field_70145_X && motion.field_72448_b < 0.0D)
		{
			BlockPos below = new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
			if (!field_70170_p.func_180495_p(below).func_196958_f())
			{
				y = below.func_177956_o() + 1.0D;
				landed = true;
			}
		}
		field_70124_G = landed;
		field_70122_E = landed;
		if (landed)
		{
			func_213293_j(func_213322_ci().field_72450_a, 0.0D, func_213322_ci().field_72449_c);
			field_70143_R = 0.0F;
		}
		else if (motion.field_72448_b < 0.0D)
		{
			field_70143_R -= (float)motion.field_72448_b;
		}
		func_70107_b(x, y, z);
		double dx = motion.field_72450_a;
		double dz = motion.field_72449_c;
		field_70140_Q += (float)(MathHelper.func_76133_a(dx * dx + dz * dz) * 0.6D);
	}

	/** setMotionMultiplier */
	public void func_213295_a(BlockState state, Vector3d multiplier)
	{
		field_70143_R = 0.0F;
		field_213328_B = multiplier;
	}

	/** updateFallState: landing turns the fall distance into fall damage */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos)
	{
		if (onGround)
		{
			if (field_70143_R > 0.0F)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0.0F;
		}
		else if (y < 0.0D)
		{
			field_70143_R -= (float)y;
		}
	}

	/** resetPositionToBB */
	public void func_174829_m()
	{
		AxisAlignedBB box = func_174813_aQ();
		func_226288_n_((box.field_72340_a + box.field_72336_d) / 2.0D, box.field_72338_b, (box.field_72339_c + box.field_72334_f) / 2.0D);
	}

	/** markVelocityChanged */
	protected void func_70018_K()
	{
		field_70160_al = true;
	}

	/** canBePushed */
	public boolean func_70104_M()
	{
		return false;
	}

	/** canTriggerWalking */
	protected boolean func_225502_at_()
	{
		return true;
	}

	/** doBlockCollisions: no block reactions here */
	protected void func_145775_I()
	{
	}

	/** collideWithEntity */
	protected void func_82167_n(Entity other)
	{
		other.func_70108_f(this);
	}

	/** applyEntityCollision: both pushed apart */
	public void func_70108_f(Entity other)
	{
		// The game skips the push between entities riding the same vehicle and does not push an
		// entity that is being ridden; here both are pushed regardless.
		if (other.field_70145_X || field_70145_X)
			return;
		double dx = other.func_226277_ct_() - func_226277_ct_();
		double dz = other.func_226281_cx_() - func_226281_cx_();
		double d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d < 0.01D)
			return;
		d = Math.sqrt(d);
		dx = dx / d * Math.min(1.0D, 1.0D / d) * 0.05D;
		dz = dz / d * Math.min(1.0D, 1.0D / d) * 0.05D;
		func_70024_g(-dx, 0.0D, -dz);
		other.func_70024_g(dx, 0.0D, dz);
	}

	/** hasNoGravity */
	public boolean func_189652_ae()
	{
		return noGravity;
	}

	/** setNoGravity */
	public void func_189654_d(boolean noGravity)
	{
		this.noGravity = noGravity;
	}

	/** isOnGround */
	public boolean func_233570_aj_()
	{
		return field_70122_E;
	}

	/** setOnGround */
	public void func_230245_c_(boolean onGround)
	{
		this.field_70122_E = onGround;
	}

	// ticking

	/** tick */
	public void func_70071_h_()
	{
		func_70030_z();
	}

	/** baseTick: previous values, fire, the void (the world counts ticksExisted) */
	public void func_70030_z()
	{
		field_70169_q = func_226277_ct_();
		field_70167_r = func_226278_cu_();
		field_70166_s = func_226281_cx_();
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70141_P = field_70140_Q;
		if (field_184245_j > 0)
			field_184245_j--;
		// Burning only counts down here, while the game also deals fire damage every 20 ticks; the
		// game's water, lava and portal checks in the base tick are absent too.
		if (fire > 0)
		{
			if (func_230279_az_())
				fire = Math.max(0, fire - 4);
			else
				fire--;
		}
		if (func_226278_cu_() < -64.0D)
			func_70076_C();
		field_70148_d = false;
	}

	/** outOfWorld */
	protected void func_70076_C()
	{
		func_70106_y();
	}

	/** attackEntityFrom: only living entities take damage */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	/** remove */
	public void func_70106_y()
	{
		field_70128_L = true;
	}

	/** removeAfterChangingDimensions */
	public void func_241204_bJ_()
	{
		func_70106_y();
	}

	/** isAlive */
	public boolean func_70089_S()
	{
		return !field_70128_L;
	}

	// flags and states

	/** getFlag */
	protected boolean func_70083_f(int flag)
	{
		return (flags & 1 << flag) != 0;
	}

	/** setFlag */
	protected void func_70052_a(int flag, boolean set)
	{
		if (set)
			flags = (byte)(flags | 1 << flag);
		else
			flags = (byte)(flags & ~(1 << flag));
	}

	/** isSneaking */
	public boolean func_225608_bj_()
	{
		return func_70083_f(1);
	}

	/** setSneaking */
	public void func_226284_e_(boolean sneaking)
	{
		func_70052_a(1, sneaking);
	}

	/** isSprinting */
	public boolean func_70051_ag()
	{
		return func_70083_f(3);
	}

	/** setSprinting */
	public void func_70031_b(boolean sprinting)
	{
		func_70052_a(3, sprinting);
	}

	/** isGlowing */
	public boolean func_225510_bt_()
	{
		return func_70083_f(6);
	}

	/** isSilent */
	public boolean func_174814_R()
	{
		return silent;
	}

	/** setSilent */
	public void func_174810_b(boolean silent)
	{
		this.silent = silent;
	}

	/** isInvulnerable */
	public boolean func_190530_aW()
	{
		return field_83001_bt;
	}

	/** setInvulnerable */
	public void func_184224_h(boolean invulnerable)
	{
		this.field_83001_bt = invulnerable;
	}

	/** isInWater */
	public boolean func_70090_H()
	{
		// Nothing in this class sets the in-water field, so this stays false unless a subclass
		// sets it, while the game updates it from the fluid each tick. The lava, eyes-in-fluid,
		// liquid and opaque-block tests below return false outright.
		return field_70171_ac;
	}

	/** isInLava */
	public boolean func_180799_ab()
	{
		return false;
	}

	/** isInWaterOrBubbleColumn */
	public boolean func_203005_aq()
	{
		return func_70090_H();
	}

	/** isInWaterRainOrBubbleColumn */
	public boolean func_203008_ap()
	{
		return func_70090_H();
	}

	/** handleWaterMovement (the in-water state) */
	public boolean func_204231_K()
	{
		return field_70171_ac;
	}

	/** areEyesInFluid */
	public boolean func_208600_a(ITag<Fluid> tag)
	{
		return false;
	}

	/** isOffsetPositionInLiquid */
	public boolean func_70038_c(double x, double y, double z)
	{
		return false;
	}

	/** isEntityInsideOpaqueBlock */
	public boolean func_70094_T()
	{
		return false;
	}

	/** bubble column with air above: nothing here */
	public void func_203002_i(boolean down)
	{
	}

	/** bubble column: nothing here */
	public void func_203004_j(boolean down)
	{
	}

	/** doWaterSplashEffect: nothing here */
	protected void func_71061_d_()
	{
	}

	/** isPushedByWater */
	public boolean func_96092_aw()
	{
		return true;
	}

	/** getAir */
	public int func_70086_ai()
	{
		return air;
	}

	/** setAir */
	public void func_70050_g(int air)
	{
		this.air = air;
	}

	/** decreaseAirSupply */
	protected int func_70682_h(int air)
	{
		return air - 1;
	}

	// fire

	/** setFire(seconds) */
	public void func_70015_d(int seconds)
	{
		func_241209_g_(seconds * 20);
	}

	/** setFire ticks, never lowering */
	public void func_241209_g_(int ticks)
	{
		if (fire < ticks)
			fire = ticks;
	}

	/** getFireTimer */
	public int func_223314_ad()
	{
		return fire;
	}

	/** extinguish */
	public void func_70066_B()
	{
		fire = 0;
	}

	/** isBurning */
	public boolean func_70027_ad()
	{
		return !func_230279_az_() && fire > 0;
	}

	/** setOnFireFromLava */
	protected void func_70044_A()
	{
		// This only sets fire; the game also deals lava damage here.
		if (!func_230279_az_())
			func_70015_d(15);
	}

	/** getFireImmuneTicks */
	protected int func_190531_bD()
	{
		return 1;
	}

	/** isImmuneToFire */
	public boolean func_230279_az_()
	{
		return type != null && type.fireImmune;
	}

	/** causeLightningStrike */
	public void func_241841_a(ServerWorld world, LightningBoltEntity bolt)
	{
		// This only sets fire for 8 seconds; the game also adds a fire tick and deals lightning
		// damage.
		func_70015_d(8);
	}

	// riding

	/** getRidingEntity */
	public Entity func_184187_bx()
	{
		return field_184239_as;
	}

	/** getPassengers */
	public List<Entity> func_184188_bt()
	{
		return field_184244_h;
	}

	/** isBeingRidden */
	public boolean func_184207_aI()
	{
		return !func_184188_bt().isEmpty();
	}

	/** isPassenger */
	public boolean func_184218_aH()
	{
		return func_184187_bx() != null;
	}

	/** stopRiding */
	public void func_184210_p()
	{
		if (field_184239_as != null)
		{
			Entity vehicle = field_184239_as;
			field_184239_as = null;
			vehicle.field_184244_h.remove(this);
		}
	}

	/** dismount */
	public void func_233575_bb_()
	{
		func_184210_p();
	}

	/** isRidingSameEntity */
	public boolean func_184223_x(Entity other)
	{
		return func_184187_bx() != null && func_184187_bx() == other.func_184187_bx();
	}

	/** updatePassenger: the passenger sits on top */
	public void func_184232_k(Entity passenger)
	{
		if (field_184244_h.contains(passenger))
			passenger.func_70107_b(func_226277_ct_(), func_226278_cu_() + func_70042_X() + passenger.func_70033_W(), func_226281_cx_());
	}

	/** canPassengerSteer */
	public boolean func_184186_bw()
	{
		return false;
	}

	/** updateRidden: follows the vehicle */
	public void func_70098_U()
	{
		// The rider moves itself to the vehicle's seat instead of calling the vehicle's
		// updatePassenger, as the game does, so a vehicle's override of that method has no effect
		// here.
		func_213317_d(Vector3d.field_186680_a);
		func_70071_h_();
		Entity vehicle = func_184187_bx();
		if (vehicle != null)
			func_70107_b(vehicle.func_226277_ct_(), vehicle.func_226278_cu_() + vehicle.func_70042_X() + func_70033_W(), vehicle.func_226281_cx_());
	}

	/** canBeRiddenInWater */
	public boolean func_230269_aK_()
	{
		return false;
	}

	// portals, falls

	/** getMaxInPortalTime */
	public int func_82147_ab()
	{
		return 0;
	}

	/** setPortal */
	public void func_181015_d(BlockPos pos)
	{
	}

	/** getMaxFallHeight */
	public int func_82143_as()
	{
		return 3;
	}

	/** onLivingFall (true when damage was taken) */
	public boolean func_225503_b_(float distance, float multiplier)
	{
		return false;
	}

	/** isOnSameTeam: no teams here */
	public boolean func_184191_r(Entity other)
	{
		// This is always false, whereas the game compares scoreboard teams.
		return false;
	}

	/** isNonBoss */
	public boolean func_184222_aU()
	{
		return true;
	}

	/** getHorizontalFacing */
	public Direction func_174811_aO()
	{
		return Direction.func_176731_b(MathHelper.func_76128_c(field_70177_z / 90.0D + 0.5D) & 3);
	}

	/** ignoreItemEntityData */
	public boolean func_184213_bq()
	{
		return false;
	}

	// sound

	/** playSound: no sound in the stand-in */
	public void func_184185_a(SoundEvent sound, float volume, float pitch)
	{
	}

	/** getSwimSound */
	protected SoundEvent func_184184_Z()
	{
		return null;
	}

	/** getSplashSound */
	protected SoundEvent func_184181_aa()
	{
		return null;
	}

	/** playStepSound: no sound here */
	protected void func_180429_a(BlockPos pos, BlockState state)
	{
	}

	/** getSoundCategory */
	public SoundCategory func_184176_by()
	{
		return SoundCategory.NEUTRAL;
	}

	// names

	/** getCustomName */
	public ITextComponent func_200201_e()
	{
		return customName;
	}

	/** setCustomName */
	public void func_200203_b(ITextComponent name)
	{
		this.customName = name;
	}

	/** getDisplayName: the custom name, else the type's name */
	public ITextComponent func_145748_c_()
	{
		if (customName != null)
			return customName;
		return type != null ? type.func_212546_e() : new StringTextComponent(getClass().getSimpleName());
	}

	/** hasCustomName */
	public boolean func_145818_k_()
	{
		return customName != null;
	}

	/** isCustomNameVisible */
	public boolean func_174833_aM()
	{
		return customNameVisible;
	}

	/** setCustomNameVisible */
	public void func_174805_g(boolean visible)
	{
		this.customNameVisible = visible;
	}

	/** applyEnchantments: no enchantments here */
	protected void func_174815_a(LivingEntity attacker, Entity target)
	{
	}

	/** awardKillScore: no scoreboard here */
	public void func_191956_a(Entity killed, int score, DamageSource source)
	{
	}

	/** entityDropItem(stack) */
	public ItemEntity func_199701_a_(ItemStack stack)
	{
		return func_70099_a(stack, 0.0F);
	}

	/** entityDropItem: a stack in the world at the feet, raised by the offset */
	public ItemEntity func_70099_a(ItemStack stack, float offsetY)
	{
		if (stack.func_190926_b() || field_70170_p.field_72995_K)
			return null;
		// No pickup delay is set on the dropped item, unlike the game's default delay.
		ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + offsetY, func_226281_cx_(), stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/** sendMessage: nobody to show it to here */
	public void func_145747_a(ITextComponent message, UUID sender)
	{
	}

	// saving

	/** writeUnlessRemoved: the type id and the data, only for a live entity */
	public boolean func_184198_c(CompoundNBT compound)
	{
		// The game writes nothing and returns false when the type is not serializable or has no
		// registry name; here serializability is ignored, and a missing name still writes the data
		// and returns true.
		if (field_70128_L || func_200600_R() == null)
			return false;
		ResourceLocation id = func_200600_R().getRegistryName();
		if (id != null)
			compound.func_74778_a("id", id.toString());
		func_189511_e(compound);
		return true;
	}

	/** writeWithoutTypeId */
	public CompoundNBT func_189511_e(CompoundNBT compound)
	{
		// Unlike the game, this does not save the custom name, silence, no-gravity,
		// invulnerability, glowing, tags or passengers, so they are lost across a write and read.
		compound.func_218657_a("Pos", func_70087_a(func_226277_ct_(), func_226278_cu_(), func_226281_cx_()));
		Vector3d m = func_213322_ci();
		compound.func_218657_a("Motion", func_70087_a(m.field_72450_a, m.field_72448_b, m.field_72449_c));
		compound.func_218657_a("Rotation", func_70049_a(field_70177_z, field_70125_A));
		compound.func_74776_a("FallDistance", field_70143_R);
		compound.func_74777_a("Fire", (short)fire);
		compound.func_74777_a("Air", (short)func_70086_ai());
		compound.func_74757_a("OnGround", field_70122_E);
		compound.func_186854_a("UUID", func_110124_au());
		if (persistentData != null)
			compound.func_218657_a("ForgeData", persistentData);
		func_213281_b(compound);
		return compound;
	}

	/** read */
	public void func_70020_e(CompoundNBT compound)
	{
		ListNBT pos = compound.func_150295_c("Pos", 6);
		ListNBT motion = compound.func_150295_c("Motion", 6);
		ListNBT rotation = compound.func_150295_c("Rotation", 5);
		// The game zeroes any motion component larger than 10 in size and rejects non-finite
		// positions; here values are taken as read.
		if (motion.size() == 3)
			func_213293_j(motion.func_150309_d(0), motion.func_150309_d(1), motion.func_150309_d(2));
		if (pos.size() == 3)
		{
			func_226286_f_(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
			field_70169_q = func_226277_ct_();
			field_70167_r = func_226278_cu_();
			field_70166_s = func_226281_cx_();
		}
		if (rotation.size() == 2)
		{
			field_70177_z = ((FloatNBT)rotation.get(0)).func_150288_h();
			field_70125_A = ((FloatNBT)rotation.get(1)).func_150288_h();
			field_70126_B = field_70177_z;
			field_70127_C = field_70125_A;
		}
		field_70143_R = compound.func_74760_g("FallDistance");
		fire = compound.func_74765_d("Fire");
		if (compound.func_74764_b("Air"))
			func_70050_g(compound.func_74765_d("Air"));
		field_70122_E = compound.func_74767_n("OnGround");
		if (compound.func_186855_b("UUID"))
			func_184221_a(compound.func_186857_a("UUID"));
		if (compound.func_150297_b("ForgeData", 10))
			persistentData = compound.func_74775_l("ForgeData");
		func_70037_a(compound);
	}

	/** readAdditional */
	protected void func_70037_a(CompoundNBT compound)
	{
	}

	/** writeAdditional */
	protected void func_213281_b(CompoundNBT compound)
	{
	}

	/** newDoubleNBTList */
	protected ListNBT func_70087_a(double... values)
	{
		ListNBT list = new ListNBT();
		for (double v : values)
			list.add(DoubleNBT.func_229684_a_(v));
		return list;
	}

	/** newFloatNBTList */
	protected ListNBT func_70049_a(float... values)
	{
		ListNBT list = new ListNBT();
		for (float v : values)
			list.add(FloatNBT.func_229689_a_(v));
		return list;
	}

	// Forge additions

	public CompoundNBT getPersistentData()
	{
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	/**
	 * This is always true, and the setter below ignores its value, unlike Forge, which stores and
	 * returns the flag.
	 */
	public boolean canUpdate()
	{
		return true;
	}

	public void canUpdate(boolean value)
	{
	}

	public void revive()
	{
		field_70128_L = false;
	}

	public boolean isAddedToWorld()
	{
		return addedToWorld;
	}

	public void onAddedToWorld()
	{
		addedToWorld = true;
	}

	public void onRemovedFromWorld()
	{
		addedToWorld = false;
	}

	public boolean shouldRiderSit()
	{
		return true;
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "[" + entityId + " at " + func_226277_ct_() + ", " + func_226278_cu_() + ", " + func_226281_cx_() + "]";
	}
}
