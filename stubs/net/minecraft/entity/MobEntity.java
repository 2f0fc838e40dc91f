/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Owns the controllers, senses and navigator, builds the goals in its constructor on the server,
 * and runs them each AI step: senses, navigation, updateAITasks, movement, look, jump.
 */
public abstract class MobEntity extends LivingEntity
{
	/** livingSoundTime */
	public int field_70757_a;
	/** experienceValue */
	protected int field_70728_aV;
	/** lookController */
	protected LookController field_70749_g;
	/** moveController */
	protected MovementController field_70765_h;
	/** jumpController */
	protected JumpController field_70767_i;
	/** navigator */
	protected PathNavigator field_70699_by;
	/** senses */
	private final EntitySenses senses;
	private final BodyController bodyController;
	private final Map<PathNodeType, Float> pathPriority = new EnumMap<>(PathNodeType.class);
	private LivingEntity attackTarget;
	private boolean noAI;
	private boolean leftHanded;
	private Entity leashHolder;
	private BlockPos homePosition = new BlockPos(0, 0, 0);
	private float maximumHomeDistance = -1.0F;

	protected MobEntity(EntityType<? extends MobEntity> type, World world)
	{
		super(type, world);
		this.field_70749_g = new LookController(this);
		this.field_70765_h = new MovementController(this);
		this.field_70767_i = new JumpController(this);
		this.bodyController = func_184650_s();
		this.field_70699_by = func_175447_b(world);
		this.senses = new EntitySenses(this);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	/** registerGoals */
	protected void func_184651_r()
	{
	}

	/** createNavigator */
	protected PathNavigator func_175447_b(World world)
	{
		return new GroundPathNavigator(this, world);
	}

	/** createBodyController */
	protected BodyController func_184650_s()
	{
		return new BodyController(this);
	}

	/** getLookController */
	public LookController func_70671_ap()
	{
		return field_70749_g;
	}

	/** setAIMoveSpeed: a mob's move speed is also its forward input */
	@Override
	public void func_70659_e(float speed)
	{
		super.func_70659_e(speed);
		func_191989_p(speed);
	}

	/** getMoveHelper */
	public MovementController func_70605_aq()
	{
		return field_70765_h;
	}

	/** getJumpController */
	public JumpController func_70683_ar()
	{
		return field_70767_i;
	}

	/** getNavigator */
	public PathNavigator func_70661_as()
	{
		return field_70699_by;
	}

	/** getEntitySenses */
	public EntitySenses func_70635_at()
	{
		return senses;
	}

	// AI

	/** the AI step, on the server, unless the AI is off */
	@Override
	protected void func_70626_be()
	{
		// Minecraft also ticks the goal and target selectors and checks for despawning in this
		// step, and skips the whole step when AI is off; here no selector runs, and idle time
		// still counts with AI off.
		++field_70708_bq;
		if (func_175446_cd())
			return;
		if (func_70635_at() != null)
			func_70635_at().func_75523_a();
		if (func_70661_as() != null)
			func_70661_as().func_75501_e();
		func_70619_bc();
		if (func_70605_aq() != null)
			func_70605_aq().func_75641_c();
		if (func_70671_ap() != null)
			func_70671_ap().func_75649_a();
		if (func_70683_ar() != null)
			func_70683_ar().func_75661_b();
	}

	/** updateAITasks */
	protected void func_70619_bc()
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (bodyController != null && !field_70170_p.field_72995_K)
			bodyController.func_75664_a();
	}

	@Override
	public void func_70030_z()
	{
		super.func_70030_z();
		if (func_70089_S() && field_70146_Z.nextInt(1000) < field_70757_a++)
		{
			field_70757_a = -func_70627_aG();
			func_70642_aH();
		}
	}

	/** getIdleTime */
	public int func_70654_ax()
	{
		return field_70708_bq;
	}

	/** getTalkInterval */
	public int func_70627_aG()
	{
		return 80;
	}

	/** playAmbientSound: no sound here */
	public void func_70642_aH()
	{
	}

	/** getAmbientSound */
	protected SoundEvent func_184639_G()
	{
		return null;
	}

	/** isAIDisabled */
	public boolean func_175446_cd()
	{
		return noAI;
	}

	/** setNoAI */
	public void func_94061_f(boolean disable)
	{
		this.noAI = disable;
	}

	/** getAttackTarget */
	public LivingEntity func_70638_az()
	{
		return attackTarget;
	}

	/** setAttackTarget */
	public void func_70624_b(LivingEntity target)
	{
		this.attackTarget = target;
	}

	/** canAttack(type) */
	public boolean func_213358_a(EntityType<?> type)
	{
		return true;
	}

	/** attackEntityAsMob: the attack damage attribute as mob damage */
	public boolean func_70652_k(Entity target)
	{
		// Minecraft adds enchantment damage, knockback and Fire Aspect to the hit; this stub deals
		// only the attribute value.
		boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), (float)func_233637_b_(Attributes.field_233823_f_));
		if (hit)
			func_130011_c(target);
		return hit;
	}

	/** getPathPriority */
	public float func_184643_a(PathNodeType type)
	{
		Float f = pathPriority.get(type);
		return f == null ? type.func_186289_a() : f;
	}

	/** setPathPriority */
	public void func_184644_a(PathNodeType type, float priority)
	{
		pathPriority.put(type, priority);
	}

	@Override
	protected int func_70693_a(PlayerEntity player)
	{
		return field_70728_aV;
	}

	// hands

	/** isLeftHanded */
	public boolean func_184638_cS()
	{
		return leftHanded;
	}

	/** setLeftHanded */
	public void func_184641_n(boolean leftHanded)
	{
		this.leftHanded = leftHanded;
	}

	/** the interaction when a player right-clicks the mob */
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		return ActionResultType.PASS;
	}

	// leash

	/** canBeLeashedTo */
	public boolean func_184652_a(PlayerEntity player)
	{
		return !func_110167_bD();
	}

	/** getLeashed */
	public boolean func_110167_bD()
	{
		return leashHolder != null;
	}

	/** getLeashHolder */
	public Entity func_110166_bE()
	{
		return leashHolder;
	}

	/** setLeashHolder */
	public void func_110162_b(Entity holder, boolean sendPacket)
	{
		this.leashHolder = holder;
	}

	/** canBeSteered */
	public boolean func_82171_bF()
	{
		return false;
	}

	// spawning and despawning

	/** canSpawn */
	public boolean func_213380_a(IWorld world, SpawnReason reason)
	{
		return true;
	}

	/** isNotColliding */
	public boolean func_205019_a(IWorldReader world)
	{
		// Always true here; Minecraft refuses a spot where the mob would overlap liquid or blocks.
		return true;
	}

	/** getMaxSpawnedInChunk */
	public int func_70641_bl()
	{
		return 4;
	}

	/** isMaxGroupSize */
	public boolean func_204209_c(int size)
	{
		return false;
	}

	/** onInitialSpawn */
	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT nbt)
	{
		// Minecraft adds a random follow-range bonus and makes about one mob in twenty left-handed
		// here; this stub returns the data untouched.
		return data;
	}

	/** canDespawn */
	public boolean func_213397_c(double distanceToClosestPlayer)
	{
		return true;
	}

	/** preventDespawn */
	public boolean func_104002_bU()
	{
		return false;
	}

	// home

	/** isWithinHomeDistanceCurrentPosition */
	public boolean func_213383_dH()
	{
		return func_213389_a(func_233580_cy_());
	}

	/** isWithinHomeDistanceFromPosition */
	public boolean func_213389_a(BlockPos pos)
	{
		if (maximumHomeDistance == -1.0F)
			return true;
		double dx = pos.func_177958_n() - homePosition.func_177958_n();
		double dy = pos.func_177956_o() - homePosition.func_177956_o();
		double dz = pos.func_177952_p() - homePosition.func_177952_p();
		return dx * dx + dy * dy + dz * dz < maximumHomeDistance * maximumHomeDistance;
	}

	/** setHomePosAndDistance */
	public void func_213390_a(BlockPos pos, int distance)
	{
		this.homePosition = pos;
		this.maximumHomeDistance = distance;
	}

	/** getHomePosition */
	public BlockPos func_213384_dI()
	{
		return homePosition;
	}

	/** getMaximumHomeDistance */
	public float func_213391_dJ()
	{
		return maximumHomeDistance;
	}

	/** hasHome */
	public boolean func_213394_dL()
	{
		return maximumHomeDistance != -1.0F;
	}
}
