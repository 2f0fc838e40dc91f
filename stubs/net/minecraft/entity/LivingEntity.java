/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.mojang.datafixers.util.Pair;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ITag;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Health, attributes, equipment, effects, damage and death, swing and item use are held for real;
 * travel is the motion plus the input, gravity and a fixed friction.
 */
public abstract class LivingEntity extends Entity
{
	/** hurtTime */
	public int field_70737_aN;
	/** maxHurtTime */
	public int field_70738_aO;
	/** attackedAtYaw */
	public float field_70739_aP;
	/** deathTime */
	public int field_70725_aQ;
	/** dead */
	protected boolean field_70729_aU;
	/** lastDamage */
	protected float field_110153_bc;
	/** recentlyHit */
	protected int field_70718_bc;
	/** attackingPlayer */
	protected PlayerEntity field_70717_bb;
	/** scoreValue */
	protected int field_70744_aE;
	/** limb swing values */
	public float field_70721_aZ, field_184618_aE, field_184619_aG, field_110154_aX, field_70768_au;
	/** renderYawOffset, prevRenderYawOffset, rotationYawHead, prevRotationYawHead */
	public float field_70761_aq, field_70760_ar, field_70759_as, field_70758_at;
	/** movement bookkeeping for the renderer */
	protected float field_70763_ax, field_70764_aw;
	/** prevSwingProgress, swingProgress */
	public float field_70732_aI, field_70733_aJ;
	/** swingProgressInt */
	public int field_110158_av;
	/** isSwingInProgress */
	public boolean field_82175_bq;
	/** swingingHand */
	public Hand field_184622_au;
	/** activeItemStack */
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	/** activeItemStackUseCount */
	protected int field_184628_bn;
	/** moveStrafing, moveVertical, moveForward */
	public float field_70702_br, field_70701_bs, field_191988_bg;
	/** isJumping */
	protected boolean field_70703_bu;
	/** idleTime */
	protected int field_70708_bq;
	/** newPosRotationIncrements */
	protected int field_70716_bi;
	/** interpTargetX/Y/Z, interpTargetYaw, interpTargetPitch */
	protected double field_184623_bh, field_184624_bi, field_184625_bj, field_184626_bk, field_70709_bj;
	/** interpTargetHeadYaw */
	protected double field_208001_bq;
	/** interpTicksHead */
	protected int field_208002_br;
	/** potionsNeedUpdate */
	protected boolean field_184238_ar = true;

	private float health;
	private float absorption;
	private float landMovementFactor;
	private AttributeModifierManager attributes;
	private final Map<Effect, EffectInstance> activePotions = new HashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private Hand activeHand = Hand.MAIN_HAND;
	private LivingEntity revengeTarget;
	private int revengeTimer;
	private LivingEntity lastAttackedEntity;
	private int lastAttackedEntityTime;
	private DamageSource lastDamageSource;
	private long lastDamageStamp;
	private BlockPos sleepingPosition;
	private int jumpTicks;
	private byte livingFlags;
	private final CombatTracker combatTracker = new CombatTracker();

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world)
	{
		super(type, world);
		this.health = func_110138_aP();
		this.field_70761_aq = this.field_70177_z;
		this.field_70759_as = this.field_70177_z;
	}

	/** the attributes every living entity starts with */
	public static AttributeModifierMap.MutableAttribute func_233639_cI_()
	{
		return new AttributeModifierMap.MutableAttribute()
			.func_233814_a_(Attributes.field_233818_a_)
			.func_233814_a_(Attributes.field_233820_c_)
			.func_233814_a_(Attributes.field_233821_d_)
			.func_233814_a_(Attributes.field_233826_i_)
			.func_233814_a_(Attributes.field_233819_b_)
			.func_233814_a_(Attributes.field_233823_f_);
	}

	// attributes and health

	/** getAttributeManager */
	public AttributeModifierManager func_233645_dx_()
	{
		// The manager always holds just the six base attributes below, whatever the subclass;
		// Minecraft builds it from the attributes registered for the entity's type, so a mob's own
		// attributes and defaults are missing here.
		if (attributes == null)
			attributes = new AttributeModifierManager(func_233639_cI_().func_233813_a_());
		return attributes;
	}

	/** getAttribute */
	public ModifiableAttributeInstance func_110148_a(Attribute attribute)
	{
		return func_233645_dx_().func_233779_a_(attribute);
	}

	/** getAttributeValue */
	public double func_233637_b_(Attribute attribute)
	{
		ModifiableAttributeInstance instance = func_110148_a(attribute);
		return instance == null ? 0.0D : instance.func_111126_e();
	}

	/** getBaseAttributeValue */
	public double func_233638_c_(Attribute attribute)
	{
		ModifiableAttributeInstance instance = func_110148_a(attribute);
		return instance == null ? 0.0D : instance.func_111125_b();
	}

	/** getHealth */
	public float func_110143_aJ()
	{
		return health;
	}

	/** setHealth, kept between 0 and the maximum */
	public void func_70606_j(float health)
	{
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	/** getMaxHealth */
	public float func_110138_aP()
	{
		return (float)func_233637_b_(Attributes.field_233818_a_);
	}

	/** heal */
	public void func_70691_i(float amount)
	{
		float h = func_110143_aJ();
		if (h > 0.0F)
			func_70606_j(h + amount);
	}

	/** getAbsorptionAmount */
	public float func_110139_bj()
	{
		return absorption;
	}

	/** setAbsorptionAmount */
	public void func_110149_m(float amount)
	{
		this.absorption = Math.max(0.0F, amount);
	}

	/** getTotalArmorValue */
	public int func_70658_aO()
	{
		return MathHelper.func_76128_c(func_233637_b_(Attributes.field_233826_i_));
	}

	@Override
	public boolean func_70089_S()
	{
		return !field_70128_L && func_110143_aJ() > 0.0F;
	}

	/** getCreatureAttribute */
	public CreatureAttribute func_70668_bt()
	{
		return CreatureAttribute.field_223222_a_;
	}

	/** getCombatTracker */
	public CombatTracker func_110142_aN()
	{
		return combatTracker;
	}

	/** canBreatheUnderwater */
	public boolean func_70648_aU()
	{
		return false;
	}

	/** setRotationYawHead */
	public void func_70034_d(float yaw)
	{
		field_70759_as = yaw;
	}

	/** setRenderYawOffset */
	public void func_181013_g(float yaw)
	{
		field_70761_aq = yaw;
	}

	// damage and death

	/** attackEntityFrom: health goes down, the attacker is remembered, death at zero */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Unlike Minecraft, this stub applies no knockback to the victim, lets no shield block,
		// plays no hurt sound and does not check fire resistance.
		if (field_70170_p.field_72995_K || func_190530_aW() || field_70128_L || func_110143_aJ() <= 0.0F)
			return false;
		field_70708_bq = 0;
		if (field_70172_ad > 10)
		{
			if (amount <= field_110153_bc)
				return false;
			func_70665_d(source, amount - field_110153_bc);
			field_110153_bc = amount;
		}
		else
		{
			field_110153_bc = amount;
			field_70172_ad = 20;
			func_70665_d(source, amount);
			field_70738_aO = 10;
			field_70737_aN = field_70738_aO;
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof LivingEntity)
			func_70604_c((LivingEntity)attacker);
		if (attacker instanceof PlayerEntity)
		{
			field_70718_bc = 100;
			field_70717_bb = (PlayerEntity)attacker;
		}
		if (func_110143_aJ() <= 0.0F)
			func_70645_a(source);
		return true;
	}

	/** damageEntity: absorption first, then health */
	protected void func_70665_d(DamageSource source, float amount)
	{
		// Armour and potion reductions are not applied here, unlike Minecraft, whose damageEntity
		// first runs the amount through applyArmorCalculations and applyPotionDamageCalculations
		// and records the hit in the combat tracker.
		float left = Math.max(amount - func_110139_bj(), 0.0F);
		func_110149_m(func_110139_bj() - (amount - left));
		if (left != 0.0F)
		{
			func_70606_j(func_110143_aJ() - left);
			lastDamageSource = source;
			lastDamageStamp = field_70170_p.func_82737_E();
		}
	}

	/** applyArmorCalculations: each armour point takes off 4 percent, at most 80 */
	protected float func_70655_b(DamageSource source, float damage)
	{
		// Minecraft weakens armour against heavy hits, adds toughness and skips unblockable
		// sources; this stub does none of these, so armour 10 against 8 damage gives 8 × (1 −
		// 10/25) = 4.8.
		return damage * (1.0F - Math.min(20, func_70658_aO()) / 25.0F);
	}

	/** applyPotionDamageCalculations: none here */
	protected float func_70672_c(DamageSource source, float damage)
	{
		// Minecraft lowers damage here for the Resistance effect and protection enchantments.
		return damage;
	}

	/** getAttackingEntity: the player who hit last, else the revenge target */
	public LivingEntity func_94060_bK()
	{
		if (field_70717_bb != null)
			return field_70717_bb;
		return func_70643_av();
	}

	/** playHurtSound: no sound here */
	protected void func_184581_c(DamageSource source)
	{
	}

	/** damageShield: no shield here */
	protected void func_184590_k(float damage)
	{
	}

	/** blockUsingShield: no shield here */
	protected void func_190629_c(LivingEntity attacker)
	{
	}

	/** getLastDamageSource, forgotten after 40 ticks */
	public DamageSource func_189748_bU()
	{
		if (field_70170_p.func_82737_E() - lastDamageStamp > 40L)
			lastDamageSource = null;
		return lastDamageSource;
	}

	/** onDeath */
	public void func_70645_a(DamageSource cause)
	{
		if (field_70128_L || field_70729_aU)
			return;
		// Only the flag is set; Minecraft also drops loot and experience, credits the killer and
		// sends the death message.
		field_70729_aU = true;
	}

	/** onDeathUpdate: gone 20 ticks after death */
	protected void func_70609_aI()
	{
		++field_70725_aQ;
		if (field_70725_aQ == 20)
			func_70106_y();
	}

	/** onKillCommand */
	public void func_174812_G()
	{
		func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
	}

	/** onLivingFall */
	@Override
	public boolean func_225503_b_(float distance, float multiplier)
	{
		// Jump Boost is not subtracted as in Minecraft, and no fall sound plays; a fall of 5.5
		// with multiplier 1 gives ceil(2.5) = 3 damage.
		int i = MathHelper.func_76123_f((distance - 3.0F) * multiplier);
		if (i > 0)
		{
			func_70097_a(DamageSource.field_76379_h, (float)i);
			return true;
		}
		return false;
	}

	/** damageShield: no shield here */
	protected void func_230294_b_(DamageSource source, float damage)
	{
	}

	/** applyKnockback */
	public void func_233627_a_(float strength, double ratioX, double ratioZ)
	{
		strength = (float)(strength * (1.0D - func_233637_b_(Attributes.field_233820_c_)));
		if (strength <= 0.0F)
			return;
		field_70160_al = true;
		Vector3d m = func_213322_ci();
		double len = Math.sqrt(ratioX * ratioX + ratioZ * ratioZ);
		double kx = len < 1.0E-7D ? 0.0D : ratioX / len * strength;
		double kz = len < 1.0E-7D ? 0.0D : ratioZ / len * strength;
		func_213293_j(m.field_72450_a / 2.0D - kx, field_70122_E ? Math.min(0.4D, m.field_72448_b / 2.0D + strength) : m.field_72448_b, m.field_72449_c / 2.0D - kz);
	}

	/** getExperiencePoints */
	protected int func_70693_a(PlayerEntity player)
	{
		return 0;
	}

	/** canDropLoot */
	protected boolean func_146066_aG()
	{
		return true;
	}

	/** getLootTable */
	protected ResourceLocation func_184647_J()
	{
		return func_200600_R() == null ? null : func_200600_R().func_220348_g();
	}

	// revenge and last attack

	/** getRevengeTarget */
	public LivingEntity func_70643_av()
	{
		return revengeTarget;
	}

	/** getRevengeTimer */
	public int func_142015_aE()
	{
		return revengeTimer;
	}

	/** setRevengeTarget */
	public void func_70604_c(LivingEntity target)
	{
		this.revengeTarget = target;
		this.revengeTimer = field_70173_aa;
	}

	/** getLastAttackedEntity */
	public LivingEntity func_110144_aD()
	{
		return lastAttackedEntity;
	}

	/** setLastAttackedEntity */
	public void func_130011_c(Entity entity)
	{
		this.lastAttackedEntity = entity instanceof LivingEntity ? (LivingEntity)entity : null;
		this.lastAttackedEntityTime = field_70173_aa;
	}

	/** getLastAttackedEntityTime */
	public int func_142013_aG()
	{
		return lastAttackedEntityTime;
	}

	/** canEntityBeSeen: no sight lines in the stand-in */
	public boolean func_70685_l(Entity entity)
	{
		return true;
	}

	// effects

	/** getActivePotionMap */
	public Map<Effect, EffectInstance> func_193076_bZ()
	{
		return activePotions;
	}

	/** isPotionActive */
	public boolean func_70644_a(Effect effect)
	{
		return activePotions.containsKey(effect);
	}

	/** addPotionEffect: a second one of the same kind is merged into the first */
	public boolean func_195064_c(EffectInstance effect)
	{
		// Minecraft also refuses effects the entity cannot take and applies the effect's attribute
		// modifiers; neither happens here.
		EffectInstance old = activePotions.get(effect.func_188419_a());
		if (old == null)
		{
			activePotions.put(effect.func_188419_a(), effect);
			return true;
		}
		return old.func_199308_a(effect);
	}

	/** clearActivePotions */
	public boolean func_195061_cb()
	{
		boolean any = !activePotions.isEmpty();
		activePotions.clear();
		return any;
	}

	/** removePotionEffect */
	public boolean func_195063_d(Effect effect)
	{
		return activePotions.remove(effect) != null;
	}

	/** updatePotionEffects: durations run down, used-up effects leave */
	protected void func_70679_bo()
	{
		Iterator<EffectInstance> it = activePotions.values().iterator();
		while (it.hasNext())
		{
			if (!it.next().func_76455_a())
				it.remove();
		}
	}

	// equipment and hands

	/** getItemStackFromSlot */
	public ItemStack func_184582_a(EquipmentSlotType slot)
	{
		ItemStack stack = equipment.get(slot);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	/** setItemStackToSlot */
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack)
	{
		equipment.put(slot, stack);
	}

	/** getHeldItem */
	public ItemStack func_184586_b(Hand hand)
	{
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	/** setHeldItem */
	public void func_184611_a(Hand hand, ItemStack stack)
	{
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	/** getHeldItemMainhand */
	public ItemStack func_184614_ca()
	{
		return func_184586_b(Hand.MAIN_HAND);
	}

	/** getHeldItemOffhand */
	public ItemStack func_184592_cb()
	{
		return func_184586_b(Hand.OFF_HAND);
	}

	/** swingArm */
	public void func_184609_a(Hand hand)
	{
		// The swing is always 6 ticks long here; in Minecraft Haste shortens it and Mining Fatigue
		// lengthens it.
		if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0)
		{
			field_110158_av = -1;
			field_82175_bq = true;
			field_184622_au = hand;
		}
	}

	/** updateArmSwingProgress */
	protected void func_82168_bl()
	{
		if (field_82175_bq)
		{
			++field_110158_av;
			if (field_110158_av >= 6)
			{
				field_110158_av = 0;
				field_82175_bq = false;
			}
		}
		else
		{
			field_110158_av = 0;
		}
		field_70733_aJ = field_110158_av / 6.0F;
	}

	/** setActiveHand: the held stack starts being used for its use duration */
	public void func_184598_c(Hand hand)
	{
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || func_184587_cr())
			return;
		field_184627_bm = stack;
		field_184628_bn = stack.func_77973_b().func_77626_a(stack);
		activeHand = hand;
	}

	/** isHandActive */
	public boolean func_184587_cr()
	{
		return !field_184627_bm.func_190926_b();
	}

	/** getActiveHand */
	public Hand func_184600_cs()
	{
		return activeHand;
	}

	/** getActiveItemStack */
	public ItemStack func_184607_cu()
	{
		return field_184627_bm;
	}

	/** getItemInUseCount */
	public int func_184605_cv()
	{
		return field_184628_bn;
	}

	/** setLivingFlag: hand active (1) and off hand (2) */
	protected void func_204802_c(int flag, boolean set)
	{
		if (set)
			livingFlags = (byte)(livingFlags | flag);
		else
			livingFlags = (byte)(livingFlags & ~flag);
	}

	/** onItemUseFinish */
	protected void func_71036_o()
	{
		if (func_184587_cr())
		{
			func_184611_a(func_184600_cs(), field_184627_bm.func_77973_b().func_77654_b(field_184627_bm, field_70170_p, this));
			func_184602_cy();
		}
	}

	/** sendBreakAnimation(slot): nothing to show here */
	public void func_213361_c(EquipmentSlotType slot)
	{
	}

	/** sendBreakAnimation(hand): nothing to show here */
	public void func_213334_d(Hand hand)
	{
	}

	/** onItemPickup: nothing to show here */
	public void func_71001_a(Entity item, int quantity)
	{
	}

	/** item particles: nothing here */
	protected void func_226293_b_(ItemStack stack, int count)
	{
	}

	/** stopActiveHand */
	public void func_184597_cx()
	{
		func_184602_cy();
	}

	/** resetActiveHand */
	public void func_184602_cy()
	{
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
	}

	/** isActiveItemStackBlocking: no shields here */
	public boolean func_184585_cz()
	{
		return false;
	}

	/** onFoodEaten: the food's effects, each by its chance, and one item used up */
	public ItemStack func_213357_a(World world, ItemStack stack)
	{
		Food food = stack.func_77973_b().func_219967_s();
		if (food != null && !world.field_72995_K)
		{
			for (Pair<EffectInstance, Float> pair : food.func_221464_f())
			{
				EffectInstance e = pair.getFirst();
				if (world.field_73012_v.nextFloat() < pair.getSecond())
					func_195064_c(new EffectInstance(e.func_188419_a(), e.func_76459_b(), e.func_76458_c()));
			}
		}
		// One item is always used up and no eating sound plays; Minecraft spares the stack of a
		// player in creative mode.
		stack.func_190918_g(1);
		return stack;
	}

	// sleeping, ladders, teleport

	/** startSleeping */
	public void func_213342_e(BlockPos pos)
	{
		sleepingPosition = pos;
	}

	/** isSleeping */
	public boolean func_70608_bn()
	{
		return sleepingPosition != null;
	}

	/** isOnLadder */
	public boolean func_70617_f_()
	{
		return false;
	}

	/** attemptTeleport */
	public boolean func_213373_a(double x, double y, double z, boolean particles)
	{
		// Always moves and succeeds; Minecraft first drops the target onto solid ground and fails,
		// staying put, when there is no room.
		func_70634_a(x, y, z);
		return true;
	}

	/** setPositionAndUpdate */
	public void func_70634_a(double x, double y, double z)
	{
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	// sounds

	/** getHurtSound */
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		// Minecraft returns the generic hurt sound where this stub gives null, and does the same
		// for the death and fall sounds below.
		return null;
	}

	/** getDeathSound */
	protected SoundEvent func_184615_bR()
	{
		return null;
	}

	/** getFallSound */
	protected SoundEvent func_184588_d(int height)
	{
		return null;
	}

	/** getSoundVolume */
	protected float func_70599_aP()
	{
		return 1.0F;
	}

	/** getSoundPitch */
	protected float func_70647_i()
	{
		return 1.0F;
	}

	// movement

	/** getAIMoveSpeed */
	public float func_70689_ay()
	{
		return landMovementFactor;
	}

	/** setAIMoveSpeed */
	public void func_70659_e(float speed)
	{
		this.landMovementFactor = speed;
	}

	/** setMoveForward */
	public void func_191989_p(float amount)
	{
		this.field_191988_bg = amount;
	}

	/** setMoveVertical */
	public void func_70657_f(float amount)
	{
		this.field_70701_bs = amount;
	}

	/** setMoveStrafing */
	public void func_184646_p(float amount)
	{
		this.field_70702_br = amount;
	}

	/** setJumping */
	public void func_70637_d(boolean jumping)
	{
		this.field_70703_bu = jumping;
	}

	/** getJumpUpwardsMotion */
	protected float func_175134_bD()
	{
		return 0.42F;
	}

	/** jump */
	protected void func_70664_aZ()
	{
		Vector3d m = func_213322_ci();
		// Minecraft adds Jump Boost and a forward push when sprinting; neither happens here.
		func_213293_j(m.field_72450_a, func_175134_bD(), m.field_72449_c);
		field_70160_al = true;
	}

	/** handleFluidJump */
	protected void func_180466_bG(ITag<Fluid> fluid)
	{
		Vector3d m = func_213322_ci();
		func_213293_j(m.field_72450_a, m.field_72448_b + 0.04D, m.field_72449_c);
	}

	/** getWaterSlowDown */
	protected float func_189749_co()
	{
		return 0.8F;
	}

	/** frostWalk: nothing here */
	protected void func_184594_b(BlockPos pos)
	{
	}

	/** a hook the mod overrides; nothing here */
	protected void func_213282_i(double x, double y, double z)
	{
	}

	/** a hook the mod overrides; nothing here */
	protected void func_70065_x()
	{
	}

	/** collideWithNearbyEntities: pushes apart from the pushable entities it overlaps */
	protected void func_85033_bc()
	{
		for (Entity other : field_70170_p.func_175674_a(this, func_174813_aQ(), Entity::func_70104_M))
			func_82167_n(other);
	}

	/** canBePushed */
	@Override
	public boolean func_70104_M()
	{
		return func_70089_S();
	}

	/** isMovementBlocked */
	protected boolean func_70610_aX()
	{
		return func_110143_aJ() <= 0.0F;
	}

	/** the AI step; MobEntity fills it */
	protected void func_70626_be()
	{
	}

	/** travel: the input at the move speed, gravity, and friction */
	public void func_213352_e(Vector3d input)
	{
		float speed = field_70122_E ? func_70689_ay() : 0.02F;
		func_213309_a(speed, input);
		func_213315_a(MoverType.SELF, func_213322_ci());
		Vector3d m = func_213322_ci();
		double y = m.field_72448_b;
		if (!func_189652_ae())
			y -= 0.08D;
		float friction = field_70122_E ? 0.6F * 0.91F : 0.91F;
		func_213293_j(m.field_72450_a * friction, y * 0.98D, m.field_72449_c * friction);
	}

	// ticking

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (func_184587_cr())
		{
			// When the use count runs out the stack is only cleared; Minecraft calls
			// onItemUseFinish at that point, so the item's finishing effect, such as eating, takes
			// place.
			if (--field_184628_bn <= 0)
				func_184602_cy();
		}
		func_70636_d();
		field_70760_ar = field_70761_aq;
		field_70758_at = field_70759_as;
		field_70732_aI = field_70733_aJ;
	}

	@Override
	public void func_70030_z()
	{
		super.func_70030_z();
		field_184618_aE = field_70721_aZ;
		if (field_70737_aN > 0)
			--field_70737_aN;
		if (field_70172_ad > 0)
			--field_70172_ad;
		if (func_110143_aJ() <= 0.0F)
			func_70609_aI();
		if (field_70718_bc > 0)
			--field_70718_bc;
		else
			field_70717_bb = null;
		if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100))
			func_70604_c(null);
		func_70679_bo();
	}

	/** livingTick: the AI step, jumping, travel */
	public void func_70636_d()
	{
		if (jumpTicks > 0)
			--jumpTicks;
		Vector3d m = func_213322_ci();
		func_213293_j(Math.abs(m.field_72450_a) < 0.003D ? 0.0D : m.field_72450_a, Math.abs(m.field_72448_b) < 0.003D ? 0.0D : m.field_72448_b, Math.abs(m.field_72449_c) < 0.003D ? 0.0D : m.field_72449_c);
		if (func_70610_aX())
		{
			field_70703_bu = false;
			field_70702_br = 0.0F;
			field_191988_bg = 0.0F;
		}
		else if (!field_70170_p.field_72995_K)
		{
			func_70626_be();
		}
		// Minecraft resets jumpTicks to 0 when jumping stops and swims upward in fluids; this stub
		// does neither.
		if (field_70703_bu && field_70122_E && jumpTicks == 0)
		{
			func_70664_aZ();
			jumpTicks = 10;
		}
		field_70702_br *= 0.98F;
		field_191988_bg *= 0.98F;
		func_213352_e(new Vector3d(field_70702_br, field_70701_bs, field_191988_bg));
		func_85033_bc();
		func_82168_bl();
	}

	// saving

	@Override
	public CompoundNBT func_189511_e(CompoundNBT compound)
	{
		super.func_189511_e(compound);
		compound.func_74776_a("Health", func_110143_aJ());
		compound.func_74776_a("AbsorptionAmount", func_110139_bj());
		compound.func_74777_a("HurtTime", (short)field_70737_aN);
		compound.func_74777_a("DeathTime", (short)field_70725_aQ);
		if (!activePotions.isEmpty())
		{
			ListNBT list = new ListNBT();
			for (EffectInstance e : activePotions.values())
				list.add(e.func_82719_a(new CompoundNBT()));
			compound.func_218657_a("ActiveEffects", list);
		}
		return compound;
	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		super.func_70020_e(compound);
		func_110149_m(compound.func_74760_g("AbsorptionAmount"));
		if (compound.func_150297_b("ActiveEffects", 9))
		{
			ListNBT list = compound.func_150295_c("ActiveEffects", 10);
			for (int i = 0; i < list.size(); i++)
			{
				EffectInstance e = EffectInstance.func_82722_b(list.func_150305_b(i));
				if (e != null)
					activePotions.put(e.func_188419_a(), e);
			}
		}
		// Attributes are neither saved nor read back, unlike Minecraft, which restores them before
		// health, so here setHealth clamps a saved health to the base maximum.
		if (compound.func_150297_b("Health", 99))
			func_70606_j(compound.func_74760_g("Health"));
		field_70737_aN = compound.func_74765_d("HurtTime");
		field_70725_aQ = compound.func_74765_d("DeathTime");
	}
}
