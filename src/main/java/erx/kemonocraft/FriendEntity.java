/*
 * Implements a tamable companion mob. Its state (level, experience, food, mood, friendship, AP,
 * skills and the mode bytes) lives both in fields and in synced DataParameters. Server-side
 * setters clamp a value, store it and write the parameter, and the client copies parameters back
 * into fields in k7_2044 and in the client branch of k4_1950. The server branch of k4_1950 runs
 * the timed upkeep, while combat runs through func_70097_a, k1_2003, k9_2058 and k2_2059, with
 * targets gathered by k5_2061. Saving and loading use kemonocraft.* NBT keys in k1_1931 and
 * k5_1932, and tamed friends are mirrored into KemonoWorldData caches so that k1_2017, k9_2283 and
 * k2_2207 can rebuild a friend as a fresh entity; k4_1879 handles the owner menu, sitting,
 * petting, feeding and taming.
 */
package erx.kemonocraft;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.WebBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.boss.dragon.EnderDragonPartEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SCombatPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.stats.IStatFormatter;
import net.minecraft.stats.Stats;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ServerWorld;

public class FriendEntity extends KemonoMob {
   /**
    * Synced parameters registered on FriendEntity, each given a default in func_70088_a. k6_2100
    * is the tamed flag that isTamed reads and setTamed writes.
    */
   private static final DataParameter<Boolean> k6_2100 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187198_h);
   /**
    * The owner id is stored as an Optional so an untamed friend holds Optional.empty(). getOwnerId
    * turns empty into null, and setOwnerId wraps null back with Optional.ofNullable.
    */
   private static final DataParameter<Optional<UUID>> k4_2101 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187203_m);
   /**
    * Sitting flag written by setSitting on both sides. The client copies it into k6_1754 every
    * second tick, and that field is what isSitting returns.
    */
   private static final DataParameter<Boolean> k9_2102 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187198_h);
   /**
    * k6_2103 carries the sleeping flag from setSleeping and k1_2104 the begging flag from
    * setBegging. Both are written only when the value changes, and the client reads them every
    * second tick into k9_2165 and k5_2164.
    */
   private static final DataParameter<Boolean> k6_2103 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187198_h);
   private static final DataParameter<Boolean> k1_2104 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187198_h);
   /**
    * Experience as an int. k8_1977 writes it after every gain, whether or not a level-up happened.
    */
   private static final DataParameter<Integer> k6_2105 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187192_b);
   /**
    * k1_2106, k0_2107, k0_2110 and k1_2111 mirror the bytes saved as kemonocraft.Food, Mood,
    * Friendship and Dump (k3_2146, k8_2147, k9_2150, k2_2155). Each setter below stores the field
    * and writes its parameter in the same call.
    */
   private static final DataParameter<Byte> k1_2106 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k0_2107 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   /**
    * k5_2108 mirrors k3_2148 (0..4) and k8_2109 mirrors k2_2149. k2_2246 reads the latter straight
    * from the data manager rather than from the field.
    */
   private static final DataParameter<Byte> k5_2108 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k8_2109 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k0_2110 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k1_2111 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   /**
    * Particle choice k9_2152, recomputed every 40 ticks on the server. The client reads it every
    * 60 ticks to pick one of eight ModParticle kinds.
    */
   private static final DataParameter<Byte> k1_2112 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   /**
    * PVP and follow flags, then the UseItem, Pickup and Attack mode bytes. Their defaults (true,
    * false, 2, 1 and 0) match the values the constructor gives the fields.
    */
   private static final DataParameter<Boolean> k3_2113 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187198_h);
   private static final DataParameter<Boolean> k4_2114 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187198_h);
   private static final DataParameter<Byte> k4_2115 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k5_2116 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k1_2117 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   /**
    * Display copy of the stack in equipment slot k4_3209, encoded with
    * FriendInventory.encodeKemoCount by k2_2263 on the server. The client writes it into equipment
    * slot 6.
    */
   private static final DataParameter<ItemStack> k5_2118 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187196_f);
   /**
    * k5_2119 mirrors onBed and k8_2120 mirrors the request state k0_2166.
    */
   private static final DataParameter<Byte> k5_2119 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k8_2120 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   /**
    * canSpawn as the client sees it. k6_1911 writes it, k2_2016 clears it, and the client's
    * k5_2210 check removes the entity when its first read is false.
    */
   private static final DataParameter<Boolean> k0_2121 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187198_h);
   /**
    * AP as a single byte. k6_2260 allows up to 200, so anything above 127 is stored as a negative
    * byte and must be read through k9_4458.decodeTimer.
    */
   private static final DataParameter<Byte> k2_2122 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187191_a);
   /**
    * Str, Dex, Sta and current Mp as ints. The client-side getters return these parameters instead
    * of the fields.
    */
   private static final DataParameter<Integer> k1_2123 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187192_b);
   private static final DataParameter<Integer> k2_2124 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187192_b);
   private static final DataParameter<Integer> k8_2125 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187192_b);
   private static final DataParameter<Integer> k3_2126 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187192_b);
   /**
    * Mp cap, defaulting to k6_2034() and written by k6_1992.
    */
   private static final DataParameter<Integer> k3_2127 = EntityDataManager.func_187226_a(FriendEntity.class, DataSerializers.field_187192_b);
   /**
    * Handle to the k6_2100 entry obtained through k2_4233.k8_4363. isTamed reads through it when
    * it is not null and falls back to the data manager otherwise.
    */
   protected final EntityDataManager.DataEntry<Boolean> k7_2128 = k2_4233.k8_4363(this, k6_2100, Boolean.class);
   /**
    * k1_1931 and k5_1932 write the same text as literals, so changing one of these constants alone
    * does not change the saved keys.
    */
   public static final String k0_2129 = "OwnerUUID";
   private static final String k9_2130 = "Sitting";
   private static final String k8_2131 = "kemonocraft.friends.inventory";
   private static final String k9_2132 = "kemonocraft.friends.equipment";
   // Sitting helper kept in sync with the sitting state
   public SitGoal k9_2133;
   /**
    * Cleared by k5_2229 whenever k9_2228 puts the friend to sleep.
    */
   protected k4_1578 k9_2134;
   /**
    * Created on first use by k3_2299 with 9 * (3 + k0_2308()) slots, so its size follows the
    * k3_2848 skill level at that moment. k6_2294 treats null here as not yet created.
    */
   private FriendInventory k9_2135;
   /**
    * Seven slots. Slots 0 to 5 back the equipment slots in func_184201_a and func_184582_a, and
    * the client stores the synced display stack in slot 6.
    */
   private FriendEquipment k2_2136;
   /**
    * Built once, with the player passed to the first k8_2314 call. Later calls return the same
    * container whatever player they pass.
    */
   private FriendContainer k5_2137;

   /**
    * Returns the suffix shown after a skill: ", Friendship" for k2_2849 skills, ", Telepathy
    * (skill)" for FEED and ALERT, and an empty string for every other type.
    */
   @Override
   public String k0_1890(Skills.k7_2828 skill) {
      Skills.k4_2791 info = skill.getInfo();
      if (info.k1_2792 == Skills.k2_2849) {
         return ", Friendship";
      } else {
         return info.k1_2792 != Skills.FEED && info.k1_2792 != Skills.ALERT ? "" : ", Telepathy (skill)";
      }
   }

   // Builds the "- Damage:" / "- Effect:" line, showing the change to the next level when given.
   @Override
   public String k2_1891(Skills.k7_2828 skill, Skills.k4_2791 nextInfo) {
      String s = "";
      Skills.k4_2791 info = skill.getInfo();
      // Multipliers become whole percentages by truncation, e.g. a k4_2797 of 1.25 gives 125 and
      // 0.333 gives 33.
      int mult = (int)(100.0F * info.k4_2797);
      int next = nextInfo != null ? (int)(100.0F * nextInfo.k4_2797) : 0;
      // rate only tests whether either level has a multiplier. It is then reused for the
      // difference below.
      int rate = mult + next;
      if (rate != 0) {
         if (nextInfo != null) {
            s = next + "%";
            // Worked case: current 100 and next 125 give "125% (+25%)", while next 80 gives "80%
            // (-20%)" because the minus sign comes from the number itself.
            rate = next - mult;
            if (rate != 0) {
               if (rate > 0) {
                  s = s + " (+" + rate + "%)";
               } else {
                  s = s + " (" + rate + "%)";
               }
            }
         } else {
            s = mult + "%";
         }
      }

      // The slot part applies only to k3_2848 skills. A k0_2798 of 2 now and 3 next gives "Slot+3
      // (+1)", appended after any percentage with ", ".
      if (info.k1_2792 == Skills.k3_2848) {
         mult = (int)(info.k0_2798 + (nextInfo != null ? nextInfo.k0_2798 : 0.0F));
         next = (int)info.k0_2798;
         if (mult != 0) {
            s = s.isEmpty() ? "Slot+" : s + ", Slot+";
            if (nextInfo != null) {
               mult = (int)nextInfo.k0_2798;
               s = s + mult;
               next = mult - next;
               if (next != 0) {
                  if (next > 0) {
                     s = s + " (+" + next + ")";
                  } else {
                     s = s + " (" + next + ")";
                  }
               }
            } else {
               s = s + next;
            }
         }
      }

      // The prefix depends on skill.info.k6_2803, so the same numbers read as damage or as an
      // effect.
      if (!s.isEmpty()) {
         if (!skill.info.k6_2803) {
            s = "- Damage: " + s;
         } else {
            s = "- Effect: " + s;
         }

         return s;
      } else {
         return "";
      }
   }

   /**
    * The movement update in super is skipped while k9_1967() holds, while sitting, or while asleep
    * (func_70608_bn returns k9_2165).
    */
   @Override
   protected final void k6_1893() {
      if (!this.k9_1967() && !this.isSitting() && !this.func_70608_bn()) {
         super.k6_1893();
      }

   }

   // Pulls the synced skill levels and enable flags; returns true if any level changed.
   @Override
   public boolean k5_2032() {
      boolean flag = false;
      // MOVES.SKILL, k2_1718 and k6_1719 are read with the same index, so the i-th synced level
      // and enable byte belong to the i-th skill.
      if (MOVES != null) {
         for(int i = 0; i < MOVES.SKILL.size(); ++i) {
            Skills.k7_2828 skill = MOVES.SKILL.get(i);
            int lvPrev = skill.level;
            skill.level = ((Byte)this.field_70180_af.func_187225_a(k2_1718.get(i))).byteValue();
            if (lvPrev != skill.level) {
               flag = true;
            }

            skill.k2_2829.k2_2805 = (Byte)this.field_70180_af.func_187225_a(k6_1719.get(i));
         }

         // After any level change, AP is reloaded from the synced byte and k7_2312(null)
         // recomputes the stack multiplier from the k3_2848 skill.
         if (flag) {
            this.k2_2151 = this.k5_2259();
            this.k7_2312(null);
         }
      }

      return flag;
   }

   /**
    * Base factor for k8_2302. Times the default multiplier of 1 it gives 1.25.
    */
   protected float k8_2138 = 1.25F;
   /**
    * Multiplier from the k3_2848 skill. 0 means not yet computed, and k1_2301 and k4_2212
    * recompute it on demand.
    */
   private float k8_2139 = 0.0F;
   /**
    * Level of the k2_2849 skill, stored by k9_1997. k8_2211 only reports it while k9_2150 is above
    * k8_2157.
    */
   private int k4_2140 = 0;
   //1=空腹時、2=体力減少時にも給餌
   private int k7_2141 = 0;
   private static final int k8_2142 = 2147483647;

   /**
    * Tamed friends only. In follow mode with a home position above y 0, the result is 576 minus
    * k2_4233.k7_4264 to that position. Otherwise, with an owner that passes the func_175149_v test
    * (the value k4_1950 calls own_spectator), it is k6_2143 minus k7_4264 to the owner, e.g. 100
    * gives 21. Every other case, including follow mode with a home at y 0 or below, returns 3600.
    */
   public double k3_2300() {
      if (this.isTamed()) {
         if (this.k4_1763) {
            if (this.k8_1774.func_177956_o() > 0) {
               return 576.0D - k2_4233.k7_4264(this, this.k8_1774);
            }
         } else if (this.k0_2162 instanceof PlayerEntity && !((PlayerEntity)this.k0_2162).func_175149_v()) {
            return this.k6_2143 - k2_4233.k7_4264(this, this.k0_2162);
         }
      }

      return 3600.0D;
   }

   /**
    * Read by k3_2300 for the owner case. k2_2144 holds the same 576 that k3_2300 writes as a
    * literal, so changing the field does not move that limit.
    */
   public double k6_2143 = 121.0D;
   public final double k2_2144 = 576.0D;

   /**
    * Example: friendship 30, k8_2157 0 and a k2_2849 skill at level 2 give 2, while friendship 0
    * gives 0. k1_2230 compares this result with a level argument.
    */
   public int k8_2211() {
      return this.k9_2150 > this.k8_2157 ? this.k4_2140 : 0;
   }

   /**
    * A stored multiplier of 0 or below counts as not computed, so k5_2032 and k7_2312 run again on
    * each call until it is positive.
    */
   public float k1_2301() {
      if (this.k8_2139 <= 0.0F) {
         this.k5_2032();
         this.k7_2312(null);
      }

      return this.k8_2139;
   }

   /**
    * Scale for stack limits: k8_2138 times k1_2301, e.g. 1.25 with no k3_2848 skill. k4_2012
    * passes it to k2_4233 when merging picked-up items.
    */
   public float k8_2302() {
      return this.k8_2138 * this.k1_2301();
   }

   /**
    * Stack limit for the given stack: k8_2302 times the stack's func_77976_d() value, truncated,
    * e.g. 64 gives 80 and 16 gives 20. A null stack yields 1.
    */
   public int k4_2212(ItemStack stack) {
      int i = 1;
      if (stack != null) {
         if (this.k8_2139 <= 0.0F) {
            this.k7_2312(null);
         }

         i = (int)(this.k8_2302() * stack.func_77976_d());
         if (i > Integer.MAX_VALUE) {
            i = Integer.MAX_VALUE;
         }
      }

      return i;
   }

   /**
    * Extra inventory rows from the k3_2848 skill. Levels below 3 give none, level 3 gives 1, level
    * 4 gives 2 and level 5 or more gives 3, so k3_2299 builds between 27 and 54 slots.
    */
   public int k0_2308() {
      int stackMaxSkillLv = 0;
      int addY = 0;
      Skills.k7_2828 skill = this.k5_1889(Skills.k3_2848);
      if (skill != null) {
         stackMaxSkillLv = skill.level;
      }

      int slotLimit = 3;
      if (stackMaxSkillLv >= slotLimit) {
         addY += stackMaxSkillLv - 2;
         if (addY > slotLimit) {
            addY = slotLimit;
         }
      }

      return addY;
   }

   /**
    * Holds the open FriendScreen on the client. k4_1950 keeps it only while FriendScreen.k0_2423
    * is above 0 and then sets this back to null.
    */
   public Object k6_2145 = null;

   public void k2_2213() {
   }

   /**
    * Values saved as kemonocraft.Food and kemonocraft.Mood. Food is raised up to k1_2237 by
    * k9_2236, and mood is capped at 30 by k8_2240.
    */
   private byte k3_2146 = 0;
   private byte k8_2147 = 0;
   /**
    * k3_2148 is kept within 0..4 by k3_2243 and k6_2244 and drops by one every 5 ticks in k4_1950.
    * k2_2149 holds the last petting type from k6_2245 and is reset to 0 once k3_2148 reaches 0.
    */
   private byte k3_2148 = 0;
   private byte k2_2149 = 0;
   /**
    * Friendship, kept within -100..100 by k8_2248 and k8_2249. While it is negative, k2_2173 is
    * set at the next 200-tick check.
    */
   private byte k9_2150 = 0;
   /**
    * AP, kept within 0..200 by k6_2260. It is spent by k6_2261 and k1_1993 and raised with each
    * level by k1_1976.
    */
   private int k2_2151 = 0;
   /**
    * Choice 0..8 set every 40 ticks in the tamed branch of k4_1950. The client uses it to pick a
    * ModParticle.
    */
   protected byte k9_2152 = 0;
   /**
    * Counter raised once per 20 ticks while k2_4233.k3_4288 accepts the current target and the
    * friend stands. k4_2013 and surviving hits in k2_2059 reset it, and k5_2048 switches targets
    * more readily above 3.
    */
   private byte k5_2153 = 0;
   /**
    * Counter raised by k8_2310 and cleared by k4_2311 and k4_2013. While it is 0 and no target
    * qualifies, k5_2153 is reset as well.
    */
   private byte k2_2154 = 0;
   /**
    * Value saved as kemonocraft.Dump, kept within -100..100 by k3_2251. The tamed upkeep lowers it
    * while fed and raises it while starving.
    */
   protected byte k2_2155 = 0;
   protected byte k8_2156 = 0;
   /**
    * Friendship threshold. k8_2211 reports the k2_2849 level only above it, requests need
    * friendship of at least twice it, and an owner's hits count toward retaliation while
    * friendship is below it.
    */
   protected byte k8_2157 = 0;
   /**
    * Set every second from whether the main-hand item is a HoeItem. k7_2199 only honours k4_1751
    * for its early true result while this is false.
    */
   public boolean k1_2158 = false;
   /**
    * Countdown lowered every 20 ticks while k2_4233.k3_4288 rejects the target. The 40-tick choice
    * picks state 5 while it is above 0 and health is at least 75%.
    */
   public byte k5_2159 = 0;
   /**
    * PVP flag. While it is false, func_70097_a refuses damage from players, and taming in k4_1879
    * sets it to false.
    */
   private boolean k4_2160 = true;
   /**
    * Last display stack, stored as a new single item of the same type. k2_2263 compares incoming
    * stacks with it.
    */
   public ItemStack k5_2161;
   /**
    * Owner entity: a PlayerEntity or null, because k5_2205 is the only writer besides the
    * constructor. getOwner returns it on the server.
    */
   private LivingEntity k0_2162;
   /**
    * Copy of the owner, kept only while k2_4233.k0_4318(this, owner) holds; set by k1_2286.
    * k5_2061 uses it for a 1 in 64 extra chance to accept a target.
    */
   private LivingEntity k7_2163;
   private boolean k5_2164;
   private boolean k9_2165;
   private byte onBed;
   /**
    * Request state 0..4, built every 20 ticks in the tamed upkeep. Petting moves states 1..3 to 4.
    */
   protected byte k0_2166;
   /**
    * True while k0_2166 is 0, updated every 20 ticks.
    */
   protected boolean k5_2167;
   /**
    * UseItem mode 0..2 cycled by k7_2255 and Pickup mode 0..2 cycled by k8_2257. UseItem 0
    * disables the blade combo, the tool bonus in getAttackDamage and the k8_2060 call after hits.
    * Pickup 2 makes k4_2012 skip empty slots.
    */
   private byte k1_2168;
   private byte k7_2169;
   /**
    * Integer.MIN_VALUE until the first k7_1947 call registers the friend, then 2. No other
    * assignment appears in this class.
    */
   public int k8_2170;
   public Chunk k0_2171;
   /**
    * Tri-state cache for k5_2210: 0 unread, 1 set, -1 not set.
    */
   private byte k2_2172;
   /**
    * True when the owner has a hate level above 0 or friendship is negative, recomputed every 200
    * ticks. While it is set the friend makes no requests, drops its equipment, bites when petted
    * and gains no friendship on level-up.
    */
   private boolean k2_2173;
   /**
    * k9_2174 allows the failed-pet bite in k4_1879. k3_2175 turns failed pets into friendship and
    * mood loss with the angry effect.
    */
   protected boolean k9_2174;
   protected boolean k3_2175;
   private boolean k7_2176;
   // Petting thresholds per hit part; a negative value refuses the pet below its magnitude,
   // a positive value makes the pet fail below it
   protected byte k5_2177;
   protected byte k7_2178;
   protected byte k0_2179;
   protected byte k9_2180;
   protected byte k8_2181;
   protected byte k0_2182;
   protected byte k9_2183;
   protected byte k7_2184;
   /**
    * Countdown of 100 set by k5_2204 and lowered by one on each full server pass of k4_1950.
    * k3_2218 reports it running.
    */
   private int k3_2185;
   /**
    * Hit counter raised in func_70097_a by the damage divided by 3 (at least 1) and lowered by one
    * every 200 ticks. Above 5, k0_2303 lets the friend strike back.
    */
   private byte k7_2186;
   /**
    * Set to 1 or 0 through k9_2077 and k4_2082 from the client branch of k4_1950, unless a
    * subclass's k5_2220 returns true.
    */
   protected int k4_2187;

   public byte k7_2214() {
      return this.k8_2157;
   }

   public LivingEntity k8_2208() {
      return this.k0_2162;
   }

   public LivingEntity k7_2215() {
      return this.k7_2163;
   }

   // Reads the synced flag once and caches the result (1 = set, -1 = not set).
   public boolean k5_2210() {
      // Only the first call reads k0_2121, so later writes to it by k6_1911 or k2_2016 do not
      // change the cached answer.
      if (this.k2_2172 == 0) {
         ++this.k2_2172;
         if (!(Boolean)this.field_70180_af.func_187225_a(k0_2121)) {
            this.k2_2172 = -1;
         }
      }

      return this.k2_2172 > 0;
   }

   public boolean k8_2216() {
      return this.k2_2173;
   }

   public boolean k4_2304() {
      return this.k7_2176;
   }

   public void k5_2217(boolean flag) {
      this.k7_2176 = flag;
   }

   public boolean k3_2218() {
      return this.k3_2185 > 0;
   }

   public boolean k0_2303() {
      return this.k7_2186 > 5;
   }

   public int k7_2219() {
      return this.k4_2187;
   }

   protected boolean k5_2220() {
      return false;
   }

   protected void k9_2077() {
      this.k4_2187 = 1;
   }

   protected void k4_2082() {
      this.k4_2187 = 0;
   }

   /**
    * Starts with no owner, UseItem mode 2 and Pickup mode 1 (the defaults func_70088_a registers
    * for their parameters), and k8_2170 at Integer.MIN_VALUE so the first k7_1947 call registers
    * the friend. It also sets the petting thresholds k5_2177..k7_2184 and the standing pair 0.4375
    * / 1.4 that k6_1943 and k9_1944 restore.
    */
   protected FriendEntity(EntityType<? extends MobEntity> type, World world) {
      super(type, world);
      this.k5_2161 = ItemStack.field_190927_a;
      this.k0_2162 = null;
      this.k7_2163 = null;
      this.k5_2164 = false;
      this.k9_2165 = false;
      this.onBed = 0;
      this.k0_2166 = 0;
      this.k5_2167 = true;
      this.k1_2168 = 2;
      this.k7_2169 = 1;
      this.k8_2170 = Integer.MIN_VALUE;
      this.k0_2171 = null;
      this.k2_2172 = 0;
      this.k2_2173 = false;
      this.k9_2174 = true;
      this.k3_2175 = true;
      this.k7_2176 = false;
      // With these defaults, a chest-front pet fails below friendship 20, a chest-back pet is
      // refused below 5, and both bottom pets fail below 50. k4_1879 reads them in the order
      // chest, waist, bottom, leg, front before back.
      this.k5_2177 = 20;
      this.k7_2178 = -5;
      this.k0_2179 = 10;
      this.k9_2180 = -8;
      this.k8_2181 = 50;
      this.k0_2182 = 50;
      this.k9_2183 = -8;
      this.k7_2184 = -12;
      this.k3_2185 = 0;
      this.k7_2186 = 0;
      this.k4_2187 = 0;
      this.k6_1942(0.4375F, 1.4F);
      this.k3_1807 = true;
      this.k4_1808 = true;
      this.k6_1815 = true;
      this.k4_1816 = true;
      this.k3_1817 = true;
   }

   @Override
   protected BodyController k4_1881() {
      return new EntityBodyController(this);
   }

   @Override
   public void k6_1911() {
      super.k6_1911();
      this.field_70180_af.func_187227_b(k0_2121, this.canSpawn);
   }

   @Override
   public double func_70033_W() {
      return 0.2D;
   }

   @Override
   public int func_70627_aG() {
      return this.k8_2147 >= 20 ? 20 : 120;
   }

   @Override
   public boolean func_70089_S() {
      return (!this.k8_1776 || !this.field_70128_L) && this.k8_2000() > 0.0F;
   }

   @Override
   protected float k8_1921(float distance, float dma) {
      return distance / 2.0F - 2.5F;
   }

   @Override
   public int func_82143_as() {
      return this.k1_1759 != 0 ? 255 : 12;
   }

   @Override
   protected void func_70088_a() {
      super.func_70088_a();
      this.field_70180_af.func_187214_a(k6_2100, false);
      this.field_70180_af.func_187214_a(k4_2101, Optional.empty());
      this.field_70180_af.func_187214_a(k9_2102, false);
      this.field_70180_af.func_187214_a(k1_2106, (byte)0);
      this.field_70180_af.func_187214_a(k0_2107, (byte)0);
      this.field_70180_af.func_187214_a(k5_2108, (byte)0);
      this.field_70180_af.func_187214_a(k8_2109, (byte)0);
      this.field_70180_af.func_187214_a(k0_2110, (byte)0);
      this.field_70180_af.func_187214_a(k1_2111, (byte)0);
      this.field_70180_af.func_187214_a(k6_2103, false);
      this.field_70180_af.func_187214_a(k1_2104, false);
      this.field_70180_af.func_187214_a(k6_2105, 0);
      this.field_70180_af.func_187214_a(k1_2112, (byte)0);
      this.field_70180_af.func_187214_a(k3_2113, true);
      this.field_70180_af.func_187214_a(k4_2114, false);
      this.field_70180_af.func_187214_a(k4_2115, (byte)2);
      this.field_70180_af.func_187214_a(k5_2116, (byte)1);
      this.field_70180_af.func_187214_a(k1_2117, (byte)0);
      this.field_70180_af.func_187214_a(k5_2118, ItemStack.field_190927_a);
      this.field_70180_af.func_187214_a(k5_2119, (byte)0);
      this.field_70180_af.func_187214_a(k8_2120, (byte)0);
      this.field_70180_af.func_187214_a(k0_2121, false);
      this.field_70180_af.func_187214_a(k2_2122, (byte)0);
      this.field_70180_af.func_187214_a(k1_2123, 0);
      this.field_70180_af.func_187214_a(k2_2124, 0);
      this.field_70180_af.func_187214_a(k8_2125, 0);
      this.field_70180_af.func_187214_a(k3_2126, 0);
      this.field_70180_af.func_187214_a(k3_2127, this.k6_2034());
   }

   @Override
   protected void k9_1923() {
      super.k9_1923();
      this.func_110148_a(k3_1731).func_111128_a(100.0D);
      this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.25D);
      this.func_110148_a(k6_1732).func_111128_a(10.0D);
      this.func_110148_a(Attributes.field_233819_b_).func_111128_a(this.k0_1738);
   }

   @Override
   public boolean func_96092_aw() {
      return this.k6_2028(Skills.k1_2850) < 2;
   }

   @Override
   protected void func_184651_r() {
   }

   /**
    * Snapshot taken with k0_1778 raised and KDead suppressed. k9_2283 passes the result straight
    * to its copy's func_70020_e, and k8_2278 calls this right after taming.
    */
   @Override
   public final CompoundNBT k0_2041() {
      CompoundNBT compound = new CompoundNBT();
      this.k0_1778 = true;
      // k6_1782 is raised only for this snapshot, so the copy holds no KDead tag.
      boolean noDead = this.k6_1782;
      this.k6_1782 = true;
      this.func_189511_e(compound);
      this.k6_1782 = noDead;
      this.k0_1778 = false;
      return compound;
   }

   // Stores a copy of a tamed friend's NBT in its cache entry.
   @Override
   public final void k0_2041(CompoundNBT compound1) {
      if (this.canSpawn && this.isTamed()) {
         // The cache lookup is repeated on each call. Without an entry, nothing is stored.
         this.cache = KemonoWorldData.findCache(this);
         if (this.cache != null) {
            KemonoWorldData.updateSpawnFlag(this, this.k0_2162 != null);
            String name = KemonoWorldData.getEntityName(this.getClass());
            if (name != null) {
               // The stored copy drops "id" and names the class under KemoID through
               // KemonoWorldData.getEntityName. A class without a registered name is not cached
               // here.
               CompoundNBT compound = compound1.func_74737_b();
               compound.func_82580_o("id");
               compound.func_74778_a("KemoID", name);
               // KemoSpawn is added only when cache.spawn is true, so a cached compound without it
               // stands for spawn being false.
               if (this.cache.spawn) {
                  compound.func_74757_a("KemoSpawn", this.cache.spawn);
               }

               this.cache.nbt = compound;
               KemonoWorldData.markDataDirty();
            }

         }
      }
   }

   @Override
   public boolean func_184198_c(CompoundNBT compound) {
      // This runs only on the server side. The result is false when k5_4816 reports true, so the
      // entity is then kept out of the compound and not added to KemonoWorldData.
      if (this.canSpawn && !this.field_70170_p.field_72995_K) {
         this.k0_1778 = true;
         // super runs with k0_1778 raised, and the flag is lowered before KemonoWorldData sees the
         // result.
         boolean flag = super.func_184198_c(compound);
         this.k0_1778 = false;
         if (KemonoWorldData.updateSpawnFlag(this, this.k0_2162 != null)) {
            return false;
         } else {
            KemonoWorldData.add(this, compound);
            return flag;
         }
      } else {
         return false;
      }
   }

   /**
    * Writes the kemonocraft.* keys that k5_1932 reads, plus KemoUUID, OwnerUUID and Sitting.
    * Optional data (Sitting, Follow, home position, KDead, empty containers) is left out rather
    * than written as false or empty.
    */
   @Override
   public void k1_1931(CompoundNBT compound) {
      // KemoUUID comes from k3_1877 and is cached in k3_1779. When a compound lacks it and k3_1779
      // is also null, func_70020_e treats the compound as foreign.
      this.k3_1779 = this.k3_1877();
      if (this.k3_1779 != null) {
         compound.func_74778_a("KemoUUID", this.k3_1779.toString());
      }

      UUID uuid = this.getOwnerId();
      if (uuid != null) {
         compound.func_74778_a("OwnerUUID", uuid.toString());
      }

      if (this.isSitting()) {
         compound.func_74757_a("Sitting", true);
      }

      // The inventory and equipment lists are skipped when func_191420_l() is true. k5_1932 then
      // leaves the containers as they are.
      if (!this.k3_2299().func_191420_l()) {
         compound.func_218657_a("kemonocraft.friends.inventory", this.k3_2299().saveItems());
      }

      if (!this.k4_2315().func_191420_l()) {
         compound.func_218657_a("kemonocraft.friends.equipment", this.k4_2315().saveItems());
      }

      compound.func_74774_a("kemonocraft.Level", this.k0_1741);
      compound.func_74768_a("kemonocraft.Exp", this.k7_1742);
      compound.func_74774_a("kemonocraft.Food", this.k3_2146);
      compound.func_74774_a("kemonocraft.Mood", this.k8_2147);
      compound.func_74774_a("kemonocraft.Friendship", this.k9_2150);
      compound.func_74774_a("kemonocraft.Dump", this.k2_2155);
      compound.func_74757_a("kemonocraft.PVP", this.k4_2160);
      if (this.k4_1763) {
         compound.func_74757_a("kemonocraft.Follow", this.k4_1763);
      }

      compound.func_74774_a("kemonocraft.UseItem", this.k1_2168);
      compound.func_74774_a("kemonocraft.Pickup", this.k7_2169);
      compound.func_74774_a("kemonocraft.Attack", this.k4_1775);
      // AP is cast to a byte, so 128..200 are saved as negative numbers. k5_1932 decodes them with
      // k9_4458.decodeTimer.
      compound.func_74774_a("kemonocraft.AP", (byte)this.k2_2151);
      compound.func_74768_a("kemonocraft.Str", this.k4_1743);
      compound.func_74768_a("kemonocraft.Dex", this.k9_1744);
      compound.func_74768_a("kemonocraft.Sta", this.k5_1745);
      compound.func_74768_a("kemonocraft.Mp", (int)this.k2_1746);
      // kemonocraft.Damage is read between k3_1925(false, false) and k3_1925(true, false). k8_1977
      // and k6_2261 use the same false/true bracket around stat changes.
      this.k3_1925(false, false);
      compound.func_74780_a("kemonocraft.Damage", this.k5_1737);
      this.k3_1925(true, false);
      if (MOVES != null) {
         // Only skills with k6_2807 set, a level above 0 and a kName other than "none" are saved.
         // The .enable byte follows only for k9_2806 skills, which is also the only case in which
         // k5_1932 reads it.
         for(int i = MOVES.SKILL.size() - 1; i >= 0; --i) {
            Skills.k7_2828 skill = MOVES.SKILL.get(i);
            if (skill.k2_2829.k6_2807 && skill.level > 0 && !skill.k2_2829.kName.equals("none")) {
               String skill_n = "kemonocraft.Skill." + skill.k2_2829.kName;
               compound.func_74774_a(skill_n, (byte)skill.level);
               if (skill.k2_2829.k9_2806) {
                  compound.func_74774_a(skill_n + ".enable", skill.k2_2829.k2_2805);
               }
            }
         }
      }

      // The home position is saved only when its y is above 0, the same test k3_2300 uses.
      if (this.k8_1774.func_177956_o() > 0) {
         compound.func_74768_a("kemonocraft.PosX", this.k8_1774.func_177958_n());
         compound.func_74768_a("kemonocraft.PosY", this.k8_1774.func_177956_o());
         compound.func_74768_a("kemonocraft.PosZ", this.k8_1774.func_177952_p());
      }

      // KDead is written only outside a k0_2041 snapshot and only when k8_1776 is set. Loading
      // such a compound in k5_1932 marks the entity dead and removes it.
      if (!this.k6_1782) {
         if (this.k8_1776) {
            compound.func_74757_a("KDead", this.k8_1776);
            this.k6_1782 = false;
         }
      }
   }

  /**
   * Loads only compounds this class wrote. On the client, or for a compound without KemoUUID while
   * k3_1779 is null, the data goes straight to k2_4233.k1_4295. An unparsable KemoUUID, or a load
   * outside a k0_1778 window without KemoEditor, also drops the entity unless
   * k2_4233.k1_4293(this) holds. Otherwise the base fields are restored here one by one before
   * k5_1932 reads the mod keys.
   */
  @Override
  public void func_70020_e(CompoundNBT compound)
  {
    if (this.field_70170_p.field_72995_K || (!compound.func_74764_b("KemoUUID") && this.k3_1779 == null)) {
      k2_4233.k1_4295(compound);
      return;
    }

    // A failed parse leaves k3_1779 null. The entity is then dropped unless k2_4233.k1_4293(this)
    // holds.
    if (this.k3_1779 == null) {
      String s = compound.func_74779_i("KemoUUID");
      try {
        this.k3_1779 = UUID.fromString(s);
      } catch (Exception catchall) { }
      if (this.k3_1779 == null) {
        if (!k2_4233.k1_4293(this)) {
          this.k2_2016();
          func_70106_y();
        }
        k2_4233.k1_4295(compound);
        return;
      }
    }
    // Outside a k0_1778 window the KemoEditor flag is required. k1_2017 raises k0_1778 on its copy
    // before calling this.
    if (!this.k0_1778 && !compound.func_74767_n("KemoEditor")) {
      k2_4233.k1_4295(compound);
      if (!k2_4233.k1_4293(this)) {
        this.k2_2016();
        func_70106_y();
      }
      return;
    }

    // k6_1911 runs first, so k0_2121 carries canSpawn before any field is restored.
    k6_1911();

    if (compound.func_186855_b("UUID"))
    {
      this.field_96093_i = compound.func_186857_a("UUID");
      this.field_189513_ar = this.field_96093_i.toString();
    }

    if (compound.func_74764_b("Pos"))
    {
      // Pos is read as a list of type 6 tags. Rotation is zeroed instead of loaded, and the
      // previous-position fields are set equal to the loaded position.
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
      func_70034_d(this.field_70177_z);
      func_181013_g(this.field_70177_z);
      func_70107_b(this.posX, this.posY, this.posZ);
      func_70101_b(this.field_70177_z, this.field_70125_A);
    }

    if (compound.func_150297_b("CustomName", 8))
    {
      try
      {
        func_200203_b(ITextComponent.Serializer.func_240643_a_(compound.func_74779_i("CustomName")));
      }
      catch (Exception catchall){}
    }

    func_174805_g(compound.func_74767_n("CustomNameVisible"));

    if (compound.func_74764_b("DeathTime"))
    {
      this.field_70725_aQ = compound.func_74765_d("DeathTime");
    }

    if (compound.func_74764_b("AbsorptionAmount"))
    {
      func_110149_m(compound.func_74760_g("AbsorptionAmount"));
    }

    if (compound.func_74764_b("MaxHealth"))
    {
      k3_2002(compound.func_74760_g("MaxHealth"));
    }

    if (compound.func_74764_b("ActiveEffects"))
    {
      // Effects stored as compound tags (type 10) are put straight into the map from
      // func_193076_bZ, keyed by func_188419_a(). Entries that EffectInstance.func_82722_b cannot
      // read are skipped.
      ListNBT nbtList = compound.func_150295_c("ActiveEffects", 10);

      for (int i = nbtList.size() - 1; i >= 0; --i)
      {
        CompoundNBT nbt2 = nbtList.func_150305_b(i);
        EffectInstance potioneffect = EffectInstance.func_82722_b(nbt2);

        if (potioneffect != null)
        {
          this.func_193076_bZ().put(potioneffect.func_188419_a(), potioneffect);
        }
      }
    }

    if (compound.func_74764_b("LeftHanded"))
    {
      func_184641_n(compound.func_74767_n("LeftHanded"));
    }

    // NoAI is applied only when true, with k0_1778 raised before func_94061_f.
    if (compound.func_74764_b("NoAI"))
    {
      boolean na = compound.func_74767_n("NoAI");
      if (na)
      {
        this.k0_1778 = true;
        func_94061_f(na);
        func_189654_d(true);
      }
    }

    if (compound.func_74764_b("Team"))
    {
      String s = compound.func_74779_i("Team");
      ScorePlayerTeam score = this.field_70170_p.func_96441_U().func_96508_e(s);
      boolean flag = score != null && this.field_70170_p.func_96441_U().func_197901_a(func_189512_bd(), score);
    }

    // Mod-specific keys are read after the base fields.
    k5_1932(compound);

    // A tamed friend without a KemonoWorldData cache entry is marked dead and removed during the
    // load.
    if (isTamed())
    {
      KemonoWorldData.FriendCache c = KemonoWorldData.findCache(this, false);
      if (c == null) {
        this.k2_2016();
        func_70106_y();
      }
    }

    // Each of the four return paths ends with k2_4233.k1_4295(compound).
    k2_4233.k1_4295(compound);
  }

  /**
   * Restores the kemonocraft.* keys written by k1_1931, storing each value in its field and, where
   * one exists, its synced parameter. Compounds without kemonocraft.Damage or kemonocraft.AP get
   * values derived from the level instead.
   */
  @Override
  protected final void k5_1932(CompoundNBT compound)
  {
    String s = null;
    UUID u = null;
    // The owner comes from OwnerUUID or, failing that, from a legacy Owner name converted through
    // PreYggdrasilConverter when KemonoState.server is set.
    if (compound.func_150297_b("OwnerUUID", 8))
    {
      s = compound.func_74779_i("OwnerUUID");
    }
    else if (KemonoState.server != null && compound.func_150297_b("Owner", 8))
    {
      u = PreYggdrasilConverter.func_187473_a(KemonoState.server, compound.func_74779_i("Owner"));
    }
    if (u != null || (s != null && !s.isEmpty()))
    {
      if (u == null) {
        u = UUID.fromString(s);
        if (u == null)
        {
          KemonoWorldData.FriendCache c = KemonoWorldData.findCache(this, false);
          if (c != null)
          {
            u = c.getOwnerUuid();
          }
        }
      }

      // With an owner, sitting is restored, k0_1778 is raised so that setOwnerId actually writes,
      // the friend is marked tamed, and k5_2205() resolves the owner entity.
      if (u != null)
      {
        boolean b1 = compound.func_74767_n("Sitting");
        setSitting(b1);
        this.k0_1778 = true;
        setOwnerId(u);
        setTamed(true);
        k5_2205();
      }
    }

    if (compound.func_74764_b("kemonocraft.Level"))
    {
      this.k0_1741 = compound.func_74771_c("kemonocraft.Level");
      this.field_70180_af.func_187227_b(k9_1685, this.k0_1741);
      this.k7_1742 = compound.func_74762_e("kemonocraft.Exp");
      this.field_70180_af.func_187227_b(k6_2105, this.k7_1742);
    }

    if (compound.func_74764_b("kemonocraft.Food"))
    {
      this.k3_2146 = compound.func_74771_c("kemonocraft.Food");
      this.field_70180_af.func_187227_b(k1_2106, this.k3_2146);
    }

    if (compound.func_74764_b("kemonocraft.Mood"))
    {
      this.k8_2147 = compound.func_74771_c("kemonocraft.Mood");
      this.field_70180_af.func_187227_b(k0_2107, this.k8_2147);
    }

    if (compound.func_74764_b("kemonocraft.Friendship"))
    {
      this.k9_2150 = compound.func_74771_c("kemonocraft.Friendship");
      this.field_70180_af.func_187227_b(k0_2110, this.k9_2150);
    }

    if (compound.func_74764_b("kemonocraft.Dump"))
    {
      this.k2_2155 = compound.func_74771_c("kemonocraft.Dump");
      this.field_70180_af.func_187227_b(k1_2111, this.k2_2155);
    }

    if (compound.func_74764_b("kemonocraft.PVP"))
    {
      this.k4_2160 = compound.func_74767_n("kemonocraft.PVP");
      this.field_70180_af.func_187227_b(k3_2113, this.k4_2160);
    }

    if (compound.func_74764_b("kemonocraft.Follow"))
    {
      this.k4_1763 = compound.func_74767_n("kemonocraft.Follow");
      this.field_70180_af.func_187227_b(k4_2114, this.k4_1763);
    }

    if (compound.func_74764_b("kemonocraft.UseItem"))
    {
      this.k1_2168 = compound.func_74771_c("kemonocraft.UseItem");
      this.field_70180_af.func_187227_b(k4_2115, this.k1_2168);
    }

    if (compound.func_74764_b("kemonocraft.Pickup"))
    {
      this.k7_2169 = compound.func_74771_c("kemonocraft.Pickup");
      this.field_70180_af.func_187227_b(k5_2116, this.k7_2169);
    }

    if (compound.func_74764_b("kemonocraft.Attack"))
    {
      this.k4_1775 = compound.func_74771_c("kemonocraft.Attack");
      this.field_70180_af.func_187227_b(k1_2117, this.k4_1775);
    }

    if (compound.func_74764_b("kemonocraft.Damage"))
    {
      this.k5_1737 = compound.func_74769_h("kemonocraft.Damage");
    }
    else
    {
      // Without a saved Damage, the current value grows by 0.5 per level, e.g. level 10 adds 5.
      this.k5_1737 += 0.5d * this.k0_1741;
    }

    if (compound.func_74764_b("kemonocraft.AP"))
    {
      // AP goes through k9_4458.decodeTimer because k1_1931 saved it as a byte. The raw byte is
      // put back into k2_2122.
      byte b1 = compound.func_74771_c("kemonocraft.AP");
      this.k2_2151 = k9_4458.decodeTimer(b1);
      this.field_70180_af.func_187227_b(k2_2122, b1);
      this.k4_1743 = compound.func_74762_e("kemonocraft.Str");
      this.field_70180_af.func_187227_b(k1_2123, this.k4_1743);
      this.k9_1744 = compound.func_74762_e("kemonocraft.Dex");
      this.field_70180_af.func_187227_b(k2_2124, this.k9_1744);
      this.k5_1745 = compound.func_74762_e("kemonocraft.Sta");
      this.field_70180_af.func_187227_b(k8_2125, this.k5_1745);
    }
    else
    {
      // Without saved AP the friend gets one point per level: level 1 gives 1, and level 10 gives
      // 1 + 9 = 10.
      int fixAP = 1;
      if (this.k0_1741 > 1)
      {
        fixAP += this.k0_1741 - 1;
      }
      k6_2260(fixAP);
    }

    if (compound.func_74764_b("kemonocraft.Mp"))
    {
      this.k2_1746 = compound.func_74762_e("kemonocraft.Mp");
      this.field_70180_af.func_187227_b(k3_2126, (int)this.k2_1746);
    }

    // KDead marks the entity dead and removes it, but the remaining keys are still read.
    if (compound.func_74764_b("KDead"))
    {
      k2_2016();
      func_70106_y();
    }

    if (MOVES != null)
    {
      for (int i = MOVES.SKILL.size() - 1; i >= 0; i--)
      {
        Skills.k7_2828 skill = MOVES.SKILL.get(i);
        String skill_n = "kemonocraft.Skill." + skill.k2_2829.kName;
        // Levels are applied through k0_1994 by index. A missing key leaves that skill untouched.
        if (compound.func_74764_b(skill_n)) {
          k0_1994(i, compound.func_74771_c(skill_n));
          if (skill.k2_2829.k9_2806) {
            k7_1995(skill, i, compound.func_74771_c(skill_n + ".enable"));
          }
        }
      }
    }

    if (compound.func_74764_b("kemonocraft.friends.inventory"))
    {
      k3_2299().loadItems(compound.func_150295_c("kemonocraft.friends.inventory", 10));
    }
    if (compound.func_74764_b("kemonocraft.friends.equipment"))
    {
      k4_2315().loadItems(compound.func_150295_c("kemonocraft.friends.equipment", 10));
    }

    // The home position is read only when all three keys exist. They are then removed from the
    // compound.
    if (compound.func_74764_b("kemonocraft.PosX") && compound.func_74764_b("kemonocraft.PosY") && compound.func_74764_b("kemonocraft.PosZ"))
    {
      int posX = compound.func_74762_e("kemonocraft.PosX");
      int posY = compound.func_74762_e("kemonocraft.PosY");
      int posZ = compound.func_74762_e("kemonocraft.PosZ");
      this.k8_1774 = new BlockPos(posX, posY, posZ);
      compound.func_82580_o("kemonocraft.PosX");
      compound.func_82580_o("kemonocraft.PosY");
      compound.func_82580_o("kemonocraft.PosZ");
    }

    // field_70173_aa gets a random start in 0..1999, so the checks keyed to it in k4_1950 start at
    // a different phase for each load.
    this.field_70173_aa = this.field_70146_Z.nextInt(2000);

    k7_2039();
    k8_1924();
    k3_1925(true, false);

    // Health is applied last, after k7_2039, k8_1924 and k3_1925 have run, with k0_1778 raised.
    if (compound.func_74764_b("Health"))
    {
      this.k0_1778 = true;
      func_70606_j(compound.func_74760_g("Health"));
    }
  }

  public final boolean isTamed()
  {
    if (this.k7_2128 != null) return this.k7_2128.func_187206_b();
    return this.field_70180_af.<Boolean>func_187225_a(k6_2100);
  }

  public final void setTamed(boolean b)
  {
    this.field_70180_af.func_187227_b(k6_2100, b);
  }

  /**
   * The server keeps k6_1754 as setSitting left it. The client overwrites it from k9_2102 every
   * second tick in k4_1950.
   */
  @Override
  public final boolean isSitting()
  {
    return this.k6_1754;
  }

  /**
   * Sitting down on the server also calls func_75499_g on k8_1935(). The flag and its parameter
   * are written on both sides.
   */
  public final void setSitting(boolean flag)
  {
    this.k6_1754 = flag;
    if (!this.field_70170_p.field_72995_K)
    {
      if (flag) k8_1935().func_75499_g();
    }
    this.field_70180_af.func_187227_b(k9_2102, flag);
  }

  /**
   * Only sets k9_1764. The per-second block of k4_1950 reads it and then clears it.
   */
  @Override
  protected void k2_2043()
  {
    this.k9_1764 = true;
  }

  @SuppressWarnings("unchecked")
  private void k3_2221(int p_chance)
  {
    if (p_chance <= 0 || this.field_70146_Z.nextInt(1 + p_chance) == 0)
    {
      List<Entity> list = (List<Entity>) PrivateMembers.getPrivateValue(PrivateMembers.passengersField, this);
      if (list == null || list.isEmpty()) return;

      boolean swingHand = false;
      for (int i = list.size() - 1; i >= 0; i--)
      {
        Entity entity = list.get(i);
        entity.func_233575_bb_();
        if (entity instanceof LivingEntity)
        {
          if (shouldAttack((LivingEntity) entity, this.k0_2162)) k9_2058(entity, 3, false);
        }
        else k9_2058(entity, 3, false);
      }
      func_184609_a(Hand.MAIN_HAND);
      this.field_70170_p.func_184148_a(null, this.posX, this.posY, this.posZ, SoundEvents.field_187721_dT, func_184176_by(), 1.0F, 1.0F);
      list.clear();
    }
  }

  public UUID getOwnerId()
  {
    return this.field_70180_af.func_187225_a(k4_2101).orElse(null);
  }

  public void setOwnerId(UUID uuid)
  {
    if (this.k0_1778) this.field_70180_af.func_187227_b(k4_2101, Optional.ofNullable(uuid));
    this.k0_1778 = false;
  }

  public LivingEntity getOwner()
  {
    if (!this.field_70170_p.field_72995_K)
    {
      return this.k0_2162;
    }

    UUID uuid = getOwnerId();
    return uuid == null ? null : this.field_70170_p.func_217371_b(uuid);
  }

  public boolean isOwner(LivingEntity entity)
  {
    LivingEntity p_own = getOwner();
    boolean isSame = p_own == entity;
    boolean flag = p_own != null ? p_own.func_110124_au().equals(entity.func_110124_au()) : false;
    if (!this.field_70170_p.field_72995_K && !isSame && flag && entity instanceof PlayerEntity)
    {
      KemonoWorldData.setFriendOnline(this, (PlayerEntity) entity);
    }
    return isSame || flag;
  }

  private boolean k4_2188 = false;

  private final void k8_2305()
  {
    if (this.k0_2162 != null && !this.k2_2173)
    {
      this.k4_2188 = ((PlayerEntity)this.k0_2162).func_71024_bL().func_75116_a() < 12
          || this.k0_2162.func_110143_aJ() / this.k0_2162.func_110138_aP() < 0.7F || this.k4_1775 > 0;
    }
    else
    {
      this.k4_2188 = false;
    }
  }

  public final boolean k9_2306()
  {
    return this.k4_2188;
  }

  public void k5_2222(int flag)
  {
    IParticleData type;
    switch (flag) {
    case 0:
      type = ParticleTypes.field_197633_z;
      break;
    case 1:
      type = ParticleTypes.field_197601_L;
      break;
    case 2:
      type = ParticleTypes.field_197609_b;
      break;
    default:
      type = null;
    }
    if (type != null) {
      for (int i = 0; i < 7; i++) {
        double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
        double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
        double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
        k2_4233.k9_4267(type, this.posX + this.field_70146_Z.nextFloat() * this.k4_1859 * 2.0F - this.k4_1859, this.posY + this.field_70146_Z.nextFloat() * this.k4_1860, this.posZ + this.field_70146_Z.nextFloat() * this.k4_1859 * 2.0F - this.k4_1859, d0, d1, d2);
      }
    }
  }

  @Override
  public void k2_1937()
  {
    k2_1937(isTamed());
  }

  @Override
  public void k8_1939(int pathCt, double distSq)
  {
    boolean flag = isTamed();
    int i = flag ? 16 : 64;
    if (distSq >= i)
    {
      i = flag ? 4 : 8;
      if (pathCt < i)
      {
        i = flag ? 3 : 10;
        if (this.k4_1784++ >= i) {
          k2_1937(flag);
        }
      }
      else
      {
        this.k7_1773.k6_4052 = false;
        this.k4_1784 = 0;
      }
    }
  }

  public void k5_2204(PlayerEntity player)
  {
    if (this.field_70170_p.field_72995_K) return;
    if (k6_2028(Skills.SKILL_HEAL) > 0) {
      k8_1935().func_75499_g();
      this.k3_2185 = 100;
    }
  }

  @Override
  protected void k6_1943()
  {
    if (this.k4_1859 <= 0.0f || this.k4_1860 <= 0.0f)
    {
      k6_1942(0.4375F, 1.4F);
    }
  }

  @Override
  protected void k9_1944()
  {
    if (isSitting() || k9_1967())
    {
      k6_1942(0.4375F, 0.9625F);
    }
    else
    {
      if (this.k9_2165 && this.onBed > 0) k6_1942(0.5F, 0.45F);
      else k6_1942(0.4375F, 1.4F);
    }
  }

  @Override
  public void k7_2044()
  {
    this.k0_1741  = this.field_70180_af.<Byte>func_187225_a(k9_1685);
    this.k3_2146  = this.field_70180_af.<Byte>func_187225_a(k1_2106);
    this.k8_2147  = this.field_70180_af.<Byte>func_187225_a(k0_2107);
    this.k9_2150  = this.field_70180_af.<Byte>func_187225_a(k0_2110);
    this.k7_1742  = this.field_70180_af.<Integer>func_187225_a(k6_2105);
    this.k4_2160  = this.field_70180_af.<Boolean>func_187225_a(k3_2113);
    this.k4_1763  = this.field_70180_af.<Boolean>func_187225_a(k4_2114);
    this.k1_2168  = this.field_70180_af.<Byte>func_187225_a(k4_2115);
    this.k7_2169  = this.field_70180_af.<Byte>func_187225_a(k5_2116);
    this.k4_1775  = this.field_70180_af.<Byte>func_187225_a(k1_2117);
    this.k2_2151  = k5_2259();
  }

  @Override
  public void k7_1947()
  {
    // the first call adds the entity to the registry
    if (this.k8_2170 == Integer.MIN_VALUE)
    {
      KemonoWorldData.add(this);
    }
    this.k8_2170 = 2;
  }

  @Override
  protected void k9_1948()
  {
  }

    @Override
	protected final void k4_1950() {
		boolean aToW = k2_4233.k1_4293(this);
		if (field_70170_p.field_72995_K) {
			if (!k5_2210()) { func_70106_y(); return; }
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
			if ((field_70173_aa % 200) > 160 && field_70173_aa % 2 == 0 && k0_1741 >= 99) {
				k2_4233.k0_4300(this,1,true);
			}
			if (k6_2145 instanceof FriendScreen) {
				FriendScreen gInv = (FriendScreen)k6_2145;
				// k0_2423 is static, so every instance holding a FriendScreen counts down the same
				// shared counter.
				if (FriendScreen.k0_2423 > 0) {
					FriendScreen.k0_2423--;
					k7_2044();
				} else {
					k6_2145 = null;
				}
			}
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
					p = ModParticle.k1_2885(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 2:
					p = ModParticle.k7_2886(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 3: 
					p = ModParticle.k6_2887(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 4:
					p = ModParticle.k7_2888(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 5: 
					p = ModParticle.k4_2889(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 6: 
					p = ModParticle.k2_2890(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 7: 
					p = ModParticle.k8_2891(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				case 8: 
					p = ModParticle.k1_2892(field_70170_p,
							posX + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859,
							k2_1999(),
							posZ + (field_70146_Z.nextFloat() * k4_1859 * 2) - k4_1859); break;
				}
				if (p instanceof ModParticle) {
					ModParticle kp = (ModParticle)p;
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
			mergeMotion();
			k7_1947();
			k9_1948();
			k9_1886();
			if (k9_1752) { func_184609_a(Hand.MAIN_HAND); }
			k1_2010();
			if (k2_1746 < k3_1748) {
				k2_1746 += k6_1897();
				float f0 = k2_1746 - (k2_1746 % 1F);
				if (f0 != k3_1747) {
					k4_1989(f0);
				}
			}
			if (k3_2185 > 0) { k3_2185--; }
			final boolean tamed = isTamed();
			LivingEntity p_own = getOwner();
			final boolean own_samew = p_own != null;
			final boolean own_spectator = own_samew ? ((PlayerEntity)p_own).func_175149_v() : false;
			final float tempHP = k8_2000() / func_110138_aP();
			if (k6_2190 > 0) {
				k6_2190--;
				if (k6_2190 <= 0) {
					ItemStack blade = k6_2265();
					if (!blade.func_190926_b()) {
						int seq = k2_2268(blade);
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
									k9_1761 = 20 + field_70146_Z.nextInt(k2_1760);
								} else {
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
								i = (int)((float)i * (1.0F - ((float)k7_2141 * 10.0F) / 25F));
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
								if (func_70068_e(p_own) < 25D) { flag=k0_2166; } break;
							default:
								if (func_70068_e(p_own) <= 1D) {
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
						if (field_70146_Z.nextInt(3) == 0 && k0_2162 instanceof PlayerEntity) {
							if (flag == 1) {
								((PlayerEntity)k0_2162).func_71029_a(ModStats.REQ);
							} else if (flag >= 2) {
								((PlayerEntity)k0_2162).func_71029_a(ModStats.k0_3131);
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
					if (func_70608_bn()) { flag = 4; }
					else if (k8_1725 != null && !k8_1725.searcher.isStopped()) { flag = 8; }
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
			if (k4_1978() && k0_2162 instanceof PlayerEntity || !k2_4233.getEntitiesWithinAABB(PlayerEntity.class, field_70170_p, func_174813_aQ().func_186662_g(64D), null).isEmpty()) {
				field_70708_bq = 0;
				k5_1787 = 0;
			}
		}
	}
	
	public void func_174812_G() {
		func_70097_a(DamageSource.field_76380_i, (float)(func_110138_aP() * 0.75F));
	}

	@Override
	protected void k8_1966() {
		if (!field_70170_p.field_72995_K && isTamed()) {
			k0_1979(false);
			KemonoWorldData.releaseFriend(this);
		} else { super.k8_1966(); }
	}

	protected boolean k0_2307() {
		if (!field_70170_p.field_72995_K && KemonoState.ready) {
			if (k2_4233.k7_4285(k5_1906())) { return true; }
			k5_2061();
			for (int i = k3_1767.size()-1; i >= 0; i--) {
				Entity ety = k3_1767.get(i);
				if (k2_4233.k7_4285(ety)) {
					MobEntity ety2 = (MobEntity)ety;
					if (ety2.func_70638_az() instanceof FriendEntity || ety2.func_70643_av() instanceof FriendEntity) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
    @Override
	protected SoundEvent func_184601_bQ(DamageSource source) {
    	if (func_70608_bn()) return null;
        return ModSounds.k3_3093;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ModSounds.DEATH;
    }

    protected boolean k2_2223() {
        if (k0_2162 == null) return false;
        // Friendship over 50 is clamped to 0..1 and scaled to 0..7. For example, a k9_2150 of 25
        // gives 3.5, while 75 gives 7.
        float f1 = k9_2150 / 50F;
        if (f1 > 1F) {
            f1 = 1F;
        } else if (f1 <= 0) {
            f1 = 0;
        }
        f1 *= 7F;
        return k3_2146 <= f1;
    }


    protected boolean k0_2224() {
        return k8_2000() / func_110138_aP() < 0.6F;
    }

    public void k5_2225(boolean flag) {
        if (k9_2133 != null) k9_2133.setPos(this, flag);
    }

    public boolean k0_2226() {
        return k9_2133 != null && k9_2133.hasSitPos();
    }

    public boolean k8_2227() {
        return !k0_2226() || k6_1754;
    }

    protected final void k9_2228(boolean nocturnal) {
        if (k0_2224()) {
            if (func_70681_au().nextInt(12) == 0) {
                setSleeping(true);
            }
        } else {
            boolean flag1 = nocturnal ? field_70170_p.func_72935_r() : !field_70170_p.func_72935_r();
            boolean flag2 = func_70681_au().nextInt(8) == 0;
            if (!func_70608_bn()) {
                if (flag2 && flag1 && k5_1906() == null && k9_1783 && !k2_2223() && k8_2227()) {
                    setSleeping(true);
                    k4_2232(0);
                    k5_2229();
                }
            } else {
                if (!k9_1783 || k5_1906() != null || field_70737_aN != 0 || k2_2223() || !flag1 && flag2) {
                    setSleeping(false);
                    k4_2232(0);
                }
            }
        }
    }

    private final void k5_2229() {
        if (k9_2134 != null) k9_2134.clear();
    }

    public boolean func_70608_bn() {
        return k9_2165;
    }

    public boolean k1_2230(int lv) {
        return k9_2165 && k8_2211() >= lv ? false : k9_2165;
    }

    public void setSleeping(boolean flag) {
        if (func_70086_ai() <= 0) flag = false;
        if (k9_2165 != flag) {
            field_70180_af.func_187227_b(k6_2103, flag);
        }
        k9_2165 = flag;
    }

    public byte k4_2231() {
        return onBed;
    }

    public void k4_2232(int flag) {
        byte flag2 = (byte) flag;
        onBed = flag2;
        field_70180_af.func_187227_b(k5_2119, flag2);
    }

    public byte k0_2209() {
        return k0_2166;
    }

    public void k4_2233(byte flag) {
        k0_2166 = flag;
        field_70180_af.func_187227_b(k8_2120, flag);
    }

    public boolean isBegging() {
        return k5_2164;
    }

    public void setBegging(boolean flag) {
        if (k5_2164 != flag) {
            k5_2164 = flag;
            field_70180_af.func_187227_b(k1_2104, flag);
        }
    }

    public byte getFood() {
        return k3_2146;
    }

    public void k9_2234(byte flag) {
        k3_2146 = flag;
        field_70180_af.func_187227_b(k1_2106, k3_2146);
    }

    public void k1_2235(int flag) {
        int i = k3_2146 - flag;
        if (i < 0) i = 0;
        k3_2146 = (byte) i;
        field_70180_af.func_187227_b(k1_2106, k3_2146);
    }

    public void k9_2236(int flag) {
        flag = k3_2146 + flag;
        int i2 = k1_2237();
        if (flag > i2) flag = i2;
        k3_2146 = (byte) flag;
        field_70180_af.func_187227_b(k1_2106, k3_2146);
    }

    public int k1_2237() {
        int i = 30 + (k9_1986() / 20) * 10;
        if (i > 100) i = 100;
        return i;
    }

    public byte k2_2238() {
        return k8_2147;
    }

    public void k8_2239(byte flag) {
        k8_2147 = flag;
        field_70180_af.func_187227_b(k0_2107, k8_2147);
    }

    public void k8_2240(int flag) {
        flag = k8_2147 + flag;
        if (flag > 30) flag = 30;
        k8_2147 = (byte) flag;
        field_70180_af.func_187227_b(k0_2107, k8_2147);
    }

    public void k4_2241(int flag) {
        flag = k8_2147 - flag;
        if (flag < 0) flag = 0;
        k8_2147 = (byte) flag;
        field_70180_af.func_187227_b(k0_2107, k8_2147);
    }

    public byte k9_2242() {
        return k3_2148;
    }

    public void k3_2243(int flag) {
        flag = k3_2148 + flag;
        if (flag > 4) flag = 4;
        k3_2148 = (byte) flag;

        if (!field_70170_p.field_72995_K) field_70180_af.func_187227_b(k5_2108, k3_2148);
    }

    public void k6_2244(int flag) {
        flag = k3_2148 - flag;
        if (flag < 0) flag = 0;
        k3_2148 = (byte) flag;
        field_70180_af.func_187227_b(k5_2108, k3_2148);
    }

    public void k6_2245(int flag) {
        if ((byte) flag == k2_2149) return;

        k2_2149 = (byte) flag;

        if (!field_70170_p.field_72995_K) field_70180_af.func_187227_b(k8_2109, k2_2149);
    }

    public byte k2_2246() {
        return field_70180_af.func_187225_a(k8_2109);
    }

    public byte k9_2247() {
        return (byte) k9_2150;
    }

    public void k8_2248(int flag) {
        if (flag > 0) {
            flag = k9_2150 + flag;
            if (flag > 100) flag = 100;
            k9_2150 = (byte) flag;
            field_70180_af.func_187227_b(k0_2110, k9_2150);
        }
    }

    public void k8_2249(int flag) {
        if (flag > 0) {
            flag = k9_2150 - flag;
            if (flag < -100) flag = -100;
            k9_2150 = (byte) flag;
            field_70180_af.func_187227_b(k0_2110, k9_2150);
        }
    }

    @Override
    public byte getLevel() {
        return k0_1741;
    }

    @Override
    public void k1_1976(int flag) {
        k6_2260(flag + k2_2151);

        int Lvtemp = k0_1741;
        Lvtemp += flag;
        if (Lvtemp < 0) {
            Lvtemp = 1;
        } else if (Lvtemp > 99) {
            Lvtemp = 99;
        }
        k0_1741 = (byte) Lvtemp;

        field_70180_af.func_187227_b(k9_1685, k0_1741);
    }

    public byte k4_2309() {
        return k2_2154;
    }

    public void k8_2310(int add) {
        k2_2154 += add;
    }

    public void k4_2311() {
        k2_2154 = 0;
    }

    @Override
    public boolean k8_2068() {
        return k8_1750;
    }

    @Override
    public void k8_1977(int value, boolean fromSSJapariman, boolean isFeed) {
        if (!field_70170_p.field_72995_K) {
            boolean canAdd = true;
            int EXPtemp = k7_1742 + value;
            int LvTimes = 0;
            while (canAdd) {
                int nextLvExp = k9_4458.k0_4475(k0_1741);
                int EXPtemp2 = EXPtemp - nextLvExp;
                if (EXPtemp2 >= 0) {
                    EXPtemp = EXPtemp2;
                    LvTimes++;
                } else {
                    canAdd = false;
                }
            }
            k7_1742 = EXPtemp;

            boolean IsLvUP = LvTimes > 0;

            if (IsLvUP) {
                boolean isTamed = isTamed();

                if (!fromSSJapariman) {
                    k9_2194();
                }
                if (isTamed && !k2_2173 && isFeed && (field_70146_Z.nextInt(3) == 0)) {
                    k8_2248(1);
                }

                if (isTamed && !k2_2173 && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e)) {
                    for (int i = 0; i < LvTimes; i++) {
                        field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, this.posX, this.posY, this.posZ, 200));

                        //check if it should drop something depending on the temperature
                        int j = 100;
                        float k = k9_2150 / 77.0F * j + 5.0F;
                        if (field_70146_Z.nextInt(j) < (int) k) {

                            if (fromSSJapariman && k9_2150 > 20 && field_70146_Z.nextInt(3) == 0) {
                                k6_2078();
                            } else {
                                func_70099_a(new ItemStack(ModItems.plasm), 0.5F);
                            }
                        }
                    }
                }

                k3_1925(false, true);

                k1_1976(LvTimes);
                k9_1734 += LvTimes;
                k5_1737 += LvTimes * 0.5D;
                k0_1778 = true;

                func_70606_j((float) k9_1734);

                k3_1925(true, true);
                func_184185_a(ModSounds.LEVEL_UP, this.func_70599_aP(), this.field_70146_Z.nextFloat() * 0.4F + 0.9F);
            }

            field_70180_af.func_187227_b(k6_2105, k7_1742);
        }
    }

    protected void k6_2078() {
    }

    public byte k0_2250() {
        return field_70180_af.func_187225_a(k1_2111);
    }

    public void k3_2251(int flag) {
        flag = k2_2155 + flag;
        if (flag > 100) {
            flag = 100;
        } else if (flag < -100) {
            flag = -100;
        }
        // The result is clamped to -100..100 and then synced.
        k2_2155 = (byte) flag;
        field_70180_af.func_187227_b(k1_2111, k2_2155);
    }

    public boolean k0_2252() {
        return k4_2160;
    }

    public void k9_2253(boolean flag) {
        k4_2160 = flag;
        field_70180_af.func_187227_b(k3_2113, flag);
    }

    @Override
    public void k0_1979(boolean flag) {
        k4_1763 = flag;

        if (!field_70170_p.field_72995_K) {
            field_70180_af.func_187227_b(k4_2114, flag);
            if (cache != null) {
                cache.spawn = !flag;
            }
        }
    }

    public byte k1_2254() {
        return k1_2168;
    }

    public void k7_2255() {
        if (++k1_2168 > 2) {
            k1_2168 = 0;
        }
        field_70180_af.func_187227_b(k4_2115, k1_2168);
    }

    public byte k8_2256() {
        return k7_2169;
    }

    public void k8_2257() {
        if (k7_2169++ >= 2) {
            k7_2169 = 0;
        }
        field_70180_af.func_187227_b(k5_2116, k7_2169);
    }

    @Override
    public void k5_1981() {
        if (k4_1775++ >= 1) {
            k4_1775 = 0;
        }
        field_70180_af.func_187227_b(k1_2117, k4_1775);
    }


    public boolean k8_2258() {
        if (!field_70170_p.field_72995_K) {
            return k2_2151 > 0;
        } else {
            //Client
            byte b1 = field_70180_af.func_187225_a(k2_2122);
            return k9_4458.decodeTimer(b1) > 0;
        }
    }

    public int k5_2259() {
        byte b1 = field_70180_af.func_187225_a(k2_2122);
        return k9_4458.decodeTimer(b1);
    }

    public void k6_2260(int flag) {
        if (flag < 0) flag = 0;
        else if (flag > 200) flag = 200;
        k2_2151 = flag;
        // Values from 128 to 200 wrap to negative bytes, so readers go through k9_4458.decodeTimer
        // instead of using the raw byte.
        field_70180_af.func_187227_b(k2_2122, (byte) k2_2151);
    }

    @Override
    public int k1_1982() {
        return field_70170_p.field_72995_K ? field_70180_af.func_187225_a(k1_2123) : k4_1743;
    }

    @Override
    public void k4_1983(int flag) {
        if (flag < 0) flag = 0;

        k4_1743 = flag;
        field_70180_af.func_187227_b(k1_2123, k4_1743);
    }

    @Override
    public int k9_1984() {
        return field_70170_p.field_72995_K ? field_70180_af.func_187225_a(k2_2124) : k9_1744;
    }

    @Override
    public void k7_1985(int flag) {
        if (flag < 0) flag = 0;

        k9_1744 = flag;
        field_70180_af.func_187227_b(k2_2124, k9_1744);
    }

    @Override
    public int k9_1986() {
        return field_70170_p.field_72995_K ? field_70180_af.func_187225_a(k8_2125) : k5_1745;
    }

    @Override
    public void k8_1987(int flag) {
        if (flag < 0) flag = 0;

        k5_1745 = flag;
        field_70180_af.func_187227_b(k8_2125, k5_1745);
    }

    public void k6_2261(int type) {
        if (k8_2258()) {
            k3_1925(false, true);
            k6_2260(k2_2151 - 1);

            switch (type) {
                case 0:
                    k4_1983(1 + k4_1743);
                    break;
                case 1:
                    k7_1985(1 + k9_1744);
                    break;
                case 2:
                    k8_1987(1 + k5_1745);
                    break;
            }
            k3_1925(true, true);
        }
    }


    @Override
    public int k2_1988() {
        return field_70180_af.func_187225_a(k3_2126);
    }

    @Override
    public void k4_1989(float f) {
        if (f > k3_1748) f = k3_1748;
        k3_1747 = (int) (k2_1746 - k2_1746 % 1);
        k2_1746 = f;
        field_70180_af.func_187227_b(k3_2126, (int) (k2_1746 - k2_1746 % 1));
    }

    @Override
    public void k8_1990(int flag) {
        k2_1746 -= flag;
        if (k2_1746 < 0) k2_1746 = 0;
        k4_1989(k2_1746);
    }

    @Override
    public int k4_1991() {
        return field_70180_af.func_187225_a(k3_2127);
    }

    @Override
    public void k6_1992(int flag) {
        k3_1748 = flag;
        field_70180_af.func_187227_b(k3_2127, flag);
    }


    @Override
    public boolean k1_1993(Skills.k7_2828 skill) {
        if (k0_2262(skill)) {
            k6_2260(k2_2151 - skill.k3_2831().k8_2794);
            k0_1994(MOVES.k6_2788(skill), 1 + skill.level);
            return true;
        }
        return false;
    }

    public boolean k0_2262(Skills.k7_2828 skill) {
        if (skill == null || MOVES == null) return false;

        Skills.k4_2791 info = skill.k3_2831();

        return info != null && info.k8_2794 >= 0 && k2_2151 >= info.k8_2794 && info.canLearn(skill, this);
    }


    @Override
    protected void k9_1997(Skills.k7_2828 skill) {
        if (skill.k2_2829.type == Skills.k3_2848) {
            k7_2312(skill);
        } else if (skill.k2_2829.type == Skills.k2_2849) {
            k4_2140 = skill.level;
        } else if (skill.k2_2829.type == Skills.k1_2850) {
            if (skill.level > 0) k7_1758 = skill.level;
        } else if (skill.k2_2829.type == Skills.FEED) {
            k7_2141 = skill.level;
        }
    }


    protected void k7_2312(Skills.k7_2828 skill) {
        float f0 = 1.0F; //base 1

        // With no skill given, the k3_2848 skill is looked up, and a missing skill or level 0 leaves
        // f0 at 1.
        if (skill == null) skill = k5_1889(Skills.k3_2848);
        if (skill != null && skill.level > 0) {
            f0 = skill.getInfo().k4_2797;
        }
        k8_2139 = f0;
    }

    @Override
    public void damageArmor(float pDamage) {
        pDamage = Math.max(pDamage / 4.0F, 1.0F);
        FriendEquipment inv = k4_2315();

        ItemStack stack = inv.k1_3212();
        if (stack.func_77973_b() instanceof ArmorItem) {
            k7_1998((int) pDamage, this, stack);
        }

        stack = inv.k0_3211();
        if (stack.func_77973_b() instanceof ArmorItem) {
            k7_1998((int) pDamage, this, stack);
        }

        stack = inv.k1_3213();
        if (stack.func_77973_b() instanceof ArmorItem) {
            k7_1998((int) pDamage, this, stack);
        }

        stack = inv.k7_3210();
        if (stack.func_77973_b() instanceof ArmorItem) {
            k7_1998((int) pDamage, this, stack);
        }
    }

    public void k2_2263() {
        if (!field_70170_p.field_72995_K) {
            k2_2263(k4_2315().k4_3209());
        } else {
            //Client
            k2_2263(field_70180_af.func_187225_a(k5_2118));
        }
    }

    public void k2_2263(ItemStack stack) {
        if (!ItemStack.func_77989_b(stack, k5_2161)) {
            if (!stack.func_190926_b()) stack = new ItemStack(stack.func_77973_b());
            k5_2161 = stack;

            if (!field_70170_p.field_72995_K) {
                stack = stack.func_77946_l();
                FriendInventory.encodeKemoCount(stack);
                field_70180_af.func_187227_b(k5_2118, stack);
            } else {
                k4_2315().func_70299_a(6, stack);
            }
        }
    }

    private double k2_1999() {
        return posY + this.k4_1860 * 1.2F;
    }

    @Override
    protected boolean k5_2048(LivingEntity tgPrev)
    {
        if (!k8_1904().isEmpty())
        {
            
            boolean b1;
            if (!(tgPrev instanceof PlayerEntity))
            {
                b1 = false;
            }
            else
            {
                b1 = ((PlayerEntity)tgPrev).field_71075_bZ.field_75098_d ||
                        ((PlayerEntity)tgPrev).func_175149_v();
            }
            
            if (b1 || (k8_2000() / func_110138_aP()) < 0.6F ||
                            field_70146_Z.nextInt(2) == 0 || k5_2153 > 3)
            {
                Entity tg = null;
                double sq1 = func_70068_e(tgPrev);
                double d0 = Double.MAX_VALUE;
                
                for (int i = k3_1767.size() - 1; i >= 0; --i)
                {
                    Entity ety = k3_1767.get(i);
                    
                    if (tgPrev != ety && (ety instanceof MobEntity) && ((MobEntity)ety).func_70638_az() == this)
                    {
                        double d1 = func_70068_e(ety);
                        
                        if (d1 < d0)
                        {
                            d0 = d1;
                            tg = ety;
                        }
                    }
                }
                
                if (tg != null)
                {
                    if (b1)
                    {
                        k8_2049(tg);
                        k1_1749 = 0;
                        return true;
                    }
                    double d1 = func_70068_e(tg);
                    int iSq = (int)((d1 / sq1) * 5.0D);
                    if (iSq < 0)
                    {
                        iSq = 0;
                    }
                    else if (iSq > 200)
                    {
                        iSq = 200;
                    }
                    
                    if (iSq <= 2 || field_70146_Z.nextInt(1 + iSq) == 0)
                    {
                        k8_2049(tg);
                        k1_1749 = 0;
                        return true;
                    }
                    
                    
                }
            }
        }
        
        
        return false;
    }
    
    public void k3_2264()
    {
        if (k5_1906() == null)
        {
            if (k0_2162 instanceof PlayerEntity)
            {
                ((PlayerEntity)k0_2162).func_71029_a(ModStats.LEAVE);
            }
            k4_2277(false);
            setTamed(false);
            k0_1778 = true;
            
            this.setOwnerId(null);
            k6_2198(func_145782_y(), 1);
            
            int TempDump = this.field_70146_Z.nextInt(4) + 1;
            float TempHP = this.k8_2000() / this.func_110138_aP() ;
            
            if(TempHP <= 0.50F) TempDump *= this.field_70146_Z.nextInt(3) + 1;
            if(TempHP <= 0.25F) TempDump *= this.field_70146_Z.nextInt(7) + 1;
            
            k2_2155 = 0;
            field_70180_af.func_187227_b(k1_2111, Byte.valueOf(k2_2155));
            k0_1778 = true;

            func_70606_j(func_110138_aP());
            k9_2150 = (byte)-TempDump;
            field_70180_af.func_187227_b(k0_2110, Byte.valueOf(k9_2150));
            
            k5_2205(null);
            
            if (cache != null)
        		cache.clear();
            
        }
    }

    @Override
    protected float k1_2003(DamageSource src, float dmg)
    {
        if (k2_2173)
        {
            if (k8_2206(src.func_76346_g()) > 0)
            {
                if (dmg > 20.0F)
                    dmg = 20.0F;
                dmg = dmg / 3.0F;
            }
        }
        
        float f0;
        float f1;
        
        
        f0 = (float)k9_1734 * 1.2F;
        if (dmg > f0)
        {
            dmg = f0;
        }
        
        f1 = 100.0F;
        f0 = (float)k0_1741;
        if (f0 > f1)
        {
            f0 = f1;
        }
        else if (f0 < 1.0F)
        {
            f0 = 1;
        }
        f0 = 1.0F - ((f0 / f1) / 2.0F);
        if (k4_1743 > 0)
        {
            f0 -= ((float)k4_1743 / f1) * 0.5F;
        }
        if (f0 > 0.0F)
        {
            dmg = dmg * f0;
        }
        else
        {
            dmg = 1.0F;
        }
        

        return dmg;
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        Entity ety;
        LivingEntity target;
        PlayerEntity ply;
        String s;
        boolean isSet;
        boolean flag;
        
    	if (field_70170_p.field_72995_K)
    	{
    	    return false;
    	}
    	
        if (source == null)
        {
        	return false;
        }
        
        if (amount <= 0.1F)
        {
            return false;
        }
        
        ety = source.func_76346_g();
        
        if (ety instanceof FriendEntity)
        {
            return false;
        }
        
        if (k5_1909())
        {
            return false;
        }
        
        if (field_70128_L)
        {
            return false;
        }
        
        if (k7_1868 != null && ety == k7_1868)
        {
            return false;
        }
        
        
        if (k8_2000() <= 0.0F)
        {
            return false;
        }
        
        if (k0_2307())
        {
            return false;
        }
        
        if (k0_2162 == null)
        {
        	KemonoWorldData.PlayerCache pc = KemonoWorldData.getPlayerCache(ety);
        	
            if (pc != null && pc.isNearby())
            {
                k9_1764 = true;
                return false;
            }
        }
        
        
        
        field_70708_bq = 0;
        k1_1749 = 0;
        
        s = source.field_76373_n;
        
        flag = false;
        
        isSet = false;
        
        
        if (s.equals("inFire") || s.equals("inWall") ||
                s.equals("lava") || s.equals("drown") || s.equals("cactus"))
        {
            k9_1764 = true;
            isSet = true;
            
            flag = k8_2004(source, amount);
        }
        else if ((k7_1792 && s.equals("hotFloor")) || (k0_1790 && k2_4233.k8_4280(s)) ||
        		(k0_1791 && k2_4233.k2_4281(s)) || (k6_1793 && k2_4233.k6_4282(s)) ||
        		(k4_1794 && source.field_76373_n.indexOf("Bush") != -1))
        {
            flag = false;
            isSet = true;
        }
        
        
        
        if (!isSet)
        {
            k9_1764 = true;
            
            
            if (ety instanceof LivingEntity)
            {
                target = (LivingEntity)ety;
                ply = null;
                
                
                if (k2_4233.k6_4284(target))
                {
                    return false;
                }
                
                if (!k2_4233.k3_4288(target) &&
                		target instanceof MobEntity && !(target instanceof FriendEntity))
                {
                    LivingEntity target2 = ((MobEntity)target).func_70638_az();
                    
                    if (target2 != null && !(target2 instanceof FriendEntity))
                    {
                        target = target2;
                    }
                }

                
                if (target instanceof PlayerEntity)
                {
                	ply = (PlayerEntity)target;
                	
                    if (!k4_2160)
                    {
                        // プレイヤー・攻撃なし
                        
                        flag = false;
                        isSet = true;
                        
                        if (target == k0_2162)
                        {
                            ItemStack itemTemp = target.func_184586_b(Hand.MAIN_HAND);
                            
                            if (itemTemp.func_190926_b() && target.func_225608_bj_())
                            {
                                k0_1979(!k4_1763);
                                k7_2276(k4_1763);
                                k9_1764 = flag;
                                
                                k5_2023();
                            }
                            
                        }
                    }
                    
                    else if (k0_2303() && (target != k0_2162 || k9_2150 < k8_2157))
                    {
                        if (!k5_2048(target))
                        {
                            if (field_70146_Z.nextInt(2) == 0 || k5_1906() == null)
                            {
                                k8_2049(target);
                            }
                            if (func_70643_av() != target)
                            {
                                k6_2050(target);
                            }
                            
                        }
                        else if(ply != null && ply.field_71075_bZ.field_75098_d || ply.func_175149_v())
                        {
                        	k6_2050(null);
                        }
                        else if (func_70643_av() != target)
                        {
                            k6_2050(target);
                        }
                    }
                }
                else  if ((!(target instanceof FriendEntity) && k0_2303()) ||
                		(shouldAttack(target, k0_2162)))
                {
                    if (!k5_2048(target) && (field_70146_Z.nextInt(2) == 0 || k5_1906() == null))
                    {
                        k8_2049(target);
                    }
                    if (func_70643_av() != target)
                    {
                        k6_2050(target);
                    }
                }
            }
        }
        
        if (!isSet)
        {
            byte takeCount = (byte)(int)(amount / 3.0F);
            
            if (takeCount <= 1)
            {
                ++k7_2186;
            }
            else
            {
                k7_2186 = (byte)(k7_2186 + takeCount);
            }
            
            flag = k8_2004(source, amount);
        }
        
        if (flag)
        {
            k0_1777 = 10;
        }
        
        return flag;
    }
    
    
    
    @Override
    public boolean k9_2058(Entity atkTarget, int sourceType, boolean swingArm, float atkDmg)
    {
        if (swingArm)
        {
        	func_184609_a(Hand.MAIN_HAND);
        
            ItemStack stack = k6_2265();
            
            if (!stack.func_190926_b())
            {
                int nextSeq = k4_2269();
                
                if (nextSeq > 0)
                {
                    k0_1777 = 5;
                    k1_2267(stack, nextSeq, 20);
                    
                    func_184185_a(SoundEvents.field_187730_dW, 1.0F, 1.0F);
                    
                    int type = 99;
                    Entity target = k5_1906();
                    
                    k1_2010();
                    
                    List<Entity> list = k9_4458.k7_4491(this, k3_1767, 5.0D, 2.0D, 2.0D, 2.0D);
                    
                    if (!list.isEmpty())
                    {
                        for (Entity ety : list)
                        {
                            if (ety != target)
                            {
                                k2_2059(ety, type, atkDmg, false);
                            }
                        }
                    }
                    
                    if (target != null)
                    {
                        k2_2059(target, type, atkDmg, false);
                        
                    }
                    
                    k7_1998(1, this, stack);
                    
                    return true;
                }
            }
        }
        
        return k2_2059(atkTarget, sourceType, atkDmg);
    }
    
    @Override
    protected boolean k2_2059(Entity atkTarget, int sourceType, float atkDmg, boolean damItem)
    {
        boolean isKiller;
        LivingEntity etyB;
        PlayerEntity playerTarget;
        float tgHpMax;
        float targetPrevHealth;
        float armorDef;
        
        
        etyB = null;
        
        if (atkTarget instanceof LivingEntity)
        {
            etyB = (LivingEntity)atkTarget;
            etyB.field_70737_aN = 0;
            etyB.field_70738_aO = 0;
            etyB.field_70172_ad = 0;
        }
        
        playerTarget = (atkTarget instanceof PlayerEntity) ? (PlayerEntity)atkTarget : null;
        
        tgHpMax = (etyB != null) ? etyB.func_110138_aP() : 0.0F;
        
        targetPrevHealth = (etyB != null)? k2_4233.k7_4287(etyB) : 0.0F;
        
        isKiller = (k8_2206(playerTarget) > 0);
        
        
        
        boolean fz = k2_4233.k7_4285(etyB);
        
        
        boolean p_break_inv = false;
        boolean tg_inv = false;

        if (isKiller)
        {
            p_break_inv = true;

            PrivateMembers.setPrivateValue(PrivateMembers.k3_2968, playerTarget, false);
            playerTarget.field_71075_bZ.field_75102_a = false;
        }
        else if (!fz)
        {
            int inv_chance = (95 - k0_1741) / 2;
            
            if (inv_chance <= 1 || field_70146_Z.nextInt(inv_chance) == 0)
            {
                p_break_inv = true;
                
                Object obj = PrivateMembers.getPrivateValue(PrivateMembers.k3_2968, atkTarget);
                if (obj instanceof Boolean)
                {
                    tg_inv = ((Boolean)obj).booleanValue();
                }
                
                
                if (tg_inv)
                {
                    PrivateMembers.setPrivateValue(PrivateMembers.k3_2968, atkTarget, false);
                }
                
                if (KemonoState.slashBladeCompat && atkTarget.getClass() == PrivateMembers.k9_3032 &&
                                !etyB.func_70104_M())
                {
                    EntityDataManager.DataEntry<Integer> enty = k2_4233.k8_4363(atkTarget, PrivateMembers.k4_3034, Integer.class);
                    if (enty != null)
                    {
                        enty.func_187210_a(0);
                    }
                }
            }
        }
        
        
        atkDmg = this.getAttackDamage(atkDmg);
        
        DamageSource dmgSource = ModDamageSource.create(sourceType, (Entity) this, atkTarget);
        
        if (!(atkTarget instanceof LivingEntity))
        {
            boolean flag2 = k2_4233.k7_4358(dmgSource, atkDmg, atkTarget);
            
            if (flag2)
            {
                k1_1749 = 0;
            }
            
            return flag2;
        }
        
        if (fz)
        {
            if (k2_4233.k7_4332(this, etyB, dmgSource, atkDmg, 8, false))
            {
                k8_1977(k9_4458.k0_4475(k0_1741), false);

                return true;
            }
            atkDmg = 1.0F;
        }
                
        
        boolean flag;
        float tgHp;
        flag = false;
        
        if (atkTarget instanceof EnderDragonEntity && k0_2162 != null)
        {
            EnderDragonEntity dra = (EnderDragonEntity) atkTarget;
            EnderDragonPartEntity[] parts = dra.func_213404_dT();
            
            if (parts != null && parts.length > 1)
            {
                EnderDragonPartEntity part = null;
                String s_bdy = "body";
                
                for (int i = parts.length - 1; i >= 0; --i)
                {
                    EnderDragonPartEntity pt = parts[i];
                    if (pt.field_213853_c != null)
                    {
                        if (pt.field_213853_c.indexOf(s_bdy) != -1)
                        {
                            part = pt;
                            break;
                        }
                    }
                }
                
                if (part == null)
                {
                    part = parts[field_70170_p.field_73012_v.nextInt(parts.length)];
                }
                
                flag = dra.func_213403_a(part, DamageSource.func_76365_a((PlayerEntity) k0_2162), atkDmg);
            }
            else
            {
                k2_4233.k4_4286(dra, dmgSource, atkDmg);
            }
            k2_4233.k4_4383((Entity)k0_2162, (PlayerEntity)k0_2162, etyB, k0_2162 != null);
        }
        else if (atkTarget.func_184222_aU() || k0_2162 == null)
        {
            k2_4233.k4_4383((Entity)this, (PlayerEntity)null, etyB, k0_2162 != null);
            flag = atkTarget.func_70097_a(dmgSource, atkDmg);
        }
        else
        {
            
            boolean player_invulnerable = false;
            boolean p_reset = false;
            Object obj = PrivateMembers.getPrivateValue(PrivateMembers.k3_2968, k0_2162);
            if (obj instanceof Boolean)
            {
                player_invulnerable = ((Boolean)obj).booleanValue();
            }
            
            if (!player_invulnerable)
            {
                PrivateMembers.setPrivateValue(PrivateMembers.k3_2968, k0_2162, true);
                p_reset = true;
            }

            flag = atkTarget.func_70097_a(DamageSource.func_76365_a((PlayerEntity) k0_2162), atkDmg);

            if (p_reset)
            {
                PrivateMembers.setPrivateValue(PrivateMembers.k3_2968, k0_2162, false);
            }
            
            k2_4233.k4_4383((Entity)k0_2162, (PlayerEntity)k0_2162, etyB, k0_2162 != null);
        }
        
        
        if (fz || (flag && etyB != null))
        {
            if (isKiller || k1_1888())
            {
                k2_4233.k3_4328(etyB, 0.3D, (double)(this.posX - etyB.func_226277_ct_()), (double)(this.posZ - etyB.func_226281_cx_()));
            }
            else
            {
                etyB.func_233627_a_(0.3F, (double)(this.posX - etyB.func_226277_ct_()), (double)(this.posZ - etyB.func_226281_cx_()));
            }
        }

        
        
        tgHp = (etyB != null)? k2_4233.k7_4287(etyB) : 0.0F;
        boolean forceDrop = false;
        
        
        if (tg_inv)
        {
            PrivateMembers.setPrivateValue(PrivateMembers.k3_2968, atkTarget, tg_inv);
        }
        
        if (tgHp > 0.0F)
        {
            k5_2153 = 0;
            if (this.k0_2162 != atkTarget && k0_2162 != null)
            {
                k8_1977(1.0F, false);
                k4_2241(this.field_70146_Z.nextInt(3));
            }
        }
        
        if (isKiller)
        {
            boolean dead_flag;
            boolean dead_word;
            dead_flag = false;
            dead_word = false;
            
            if (tgHp <= 0.0F)
            {
                dead_flag = true;
            }
            else
            {
                
                k2_4233.k3_4328(etyB, 0.3D, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
                
                etyB.field_70737_aN = 10;
                
                if (field_70146_Z.nextInt(16) == 0)
                {
                    atkDmg *= 100.0F;
                }
                else if (etyB.func_184607_cu().func_77973_b().isShield(etyB.func_184607_cu(), etyB))
                {
                    atkDmg = 2.0F;
                } else
                {
                    armorDef = (float) etyB.func_110148_a(Attributes.field_233826_i_).func_111126_e();
                    if (armorDef > 0.0F)
                    {
                        if (armorDef > 20.0F)
                            armorDef = 20.0F;
                        atkDmg -= (armorDef / 25.0F) * atkDmg;
                        if (atkDmg < 2.0F)
                            atkDmg = 2.0F;
                        
                    }
                }
                
                tgHp = tgHp - atkDmg;
                k2_4233.k1_1875(etyB, tgHp);
                if (tgHp <= 0.0F)
                {
                    dead_flag = true;
                    dead_word = true;
                }
            }
            
            if (dead_flag)
            {
                ServerPlayerEntity playerMP = (ServerPlayerEntity)atkTarget;
                
                InventoryHelper.func_180176_a(playerMP.field_70170_p, (Entity)playerMP, playerMP.field_71071_by);
                playerMP.field_71071_by.func_174888_l();
                if (dead_word)
                {

                    playerMP.func_71029_a(Stats.field_199092_j.func_199076_b(Stats.field_188069_A));
                    playerMP.func_175145_a(Stats.field_199092_j.func_199077_a(Stats.field_188098_h, IStatFormatter.field_223221_e_));
                    
                    playerMP.func_110142_aN().func_94547_a(dmgSource, tgHp, atkDmg);
                    
                    boolean deMes = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223609_l);
                    
                    if (playerMP.field_71135_a != null)
                    {
                        playerMP.field_71135_a.func_147359_a(new SCombatPacket(playerMP.func_110142_aN(), SCombatPacket.Event.ENTITY_DIED));
                    }
                    
                    if (deMes)
                    {
                        
                        String s = "death.attack.kemo.player." + (1 + field_70146_Z.nextInt(3));
                        field_70170_p.func_73046_m().func_184103_al().func_177452_b(playerMP, k2_2063(s, playerMP));

                        
                    }
                }
                
            }

            return false;
        }
        
        if (etyB != null && (
        		(tgHp > 0.0F && atkDmg > tgHpMax) ||
        		(!flag && p_break_inv)) &&
        		
        		(!(atkTarget instanceof PlayerEntity) || (!((PlayerEntity)atkTarget).field_71075_bZ.field_75098_d && !((PlayerEntity)atkTarget).func_175149_v())))
        {
            armorDef = 0.0F;
            
            ModifiableAttributeInstance iai = etyB.func_110148_a(Attributes.field_233826_i_);
            if (iai != null)
            {
                armorDef = (float)iai.func_111126_e();
            }
            
            if (armorDef > 0.0F)
            {
                if (armorDef > 23.0F)
                    armorDef = 23.0F;
                atkDmg -= (armorDef / 25.0F) * atkDmg;
            }
            
            atkDmg = tgHp - atkDmg;
            
            if (atkTarget instanceof PlayerEntity)
            {
                
                if (!etyB.func_184607_cu().func_77973_b().isShield(etyB.func_184607_cu(), etyB))
                {
                    if (atkDmg < 0.0F)
                        atkDmg = 0.01F;
                    k2_4233.k1_1875(etyB, atkDmg);
                }
            }
            else
            {
                flag = true;
                forceDrop = true;
                etyB.func_233627_a_(0.3F, (double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
                etyB.field_70737_aN = 10;
                k2_4233.k1_1875(etyB, atkDmg);
                k2_4233.playHurtSound(etyB, dmgSource);
            }
            
        }
        
        tgHp = k2_4233.k7_4287(etyB);
        
        if (etyB != null && tgHp <= 0.0F)
        {
            if (etyB.func_110142_aN() != null)
            {
                etyB.func_110142_aN().func_94547_a(dmgSource, tgHp, atkDmg);
            }

            if (forceDrop)
            {
                etyB.func_70645_a(dmgSource);
                k2_4233.k1_1875(etyB, 0.0F);
                k2_4233.k9_1876(etyB);
            }
            
            if (targetPrevHealth > 0.0F)
            {
                k0_2006(etyB);
            }
        }
        
        if (flag)
        {
            if (k1_2168 != 0)
            {
                k8_2060(1, atkTarget, damItem);
                this.func_174815_a(this, atkTarget);
            }
            
            k1_1749 = 0;
        }
        
        dmgSource = null;
        
        return flag;
    }
    
    protected ItemStack k6_2265()
    {
        return this.k6_2265(false);
    }
    
    protected ItemStack k6_2265(boolean flag)
    {
        // Passing true bypasses the k1_2168 gate. The held stack is returned only when it has a
        // tag and passes k7_4319. Otherwise ModItems.EMPTY is returned.
        if (flag || k1_2168 != 0)
        {
            ItemStack stack = this.func_184614_ca();
    
            if (stack.func_77942_o() && k2_4233.k7_4319(stack))
            {
                return stack;
            }
        }
        
        return ModItems.EMPTY;
    }
    
    protected void k7_2266(ItemStack stack, int i)
    {
        if (stack.func_77942_o())
        {
            CompoundNBT compound = stack.func_77978_p();
            
            String s = "ProudSoul";
            
            i += compound.func_74762_e(s);
            
            compound.func_74768_a(s, i);
        }
    }
    
    protected void k1_2267(ItemStack stack, int i)
    {
        k1_2267(stack, i, 0);
    }
    
    protected void k1_2267(ItemStack stack, int i, int timer)
    {
        if (stack.func_77942_o())
        {
            CompoundNBT compound = stack.func_77978_p();
            
            compound.func_74768_a("comboSeq", i);
            
            if (!field_70170_p.field_72995_K)
            {
                k6_2190 = timer;
                k2_4233.k7_4402(this, i);
            }
        }
    }
    
    protected int k2_2268(ItemStack stack)
    {
        int i = -1;
        
        if (stack.func_77942_o())
        {
            i = stack.func_77978_p().func_74762_e("comboSeq");
        }
        
        return i;
    }
    
    protected int k4_2269()
    {
        Skills.k7_2828 skill = k5_1889(Skills.k1_2847);
        
        int i = -1;
        
        if (skill != null && skill.k2_2829.k7_2810())
        {
            switch(skill.level)
            {
            case 1:
                i = 3;
                break;
            case 2:
                i = k7_2270();
                i = k2_2192.get(i);
                break;
            case 3:
                i = k7_2270();
                i = k9_2193.get(i);
                break;
            }
        }
        
        return i;
    }

    // advances the combo index, wrapping around at the end of the sequence
    protected int k7_2270()
    {
        k3_2189 = k3_2189 + 1;
        if (k3_2189 < 0 || k3_2189 >= k2_2192.size()) k3_2189 = 0;
        return k3_2189;
    }

    public void k4_2313(int comboIndex)
    {
        ItemStack stack = k6_2265(true);
        if (!stack.func_190926_b()) k1_2267(stack, comboIndex);
    }    

    private int k3_2189 = 0;
    private int k6_2190 = 0;
    private static final String k4_2191 = "comboSeq";

    static
    {
        k2_4233.k1_4327(FriendEntity.class, 1);
    }

    private static final List<Integer> k2_2192 = new ArrayList<Integer>() {{ add(3); add(11); add(10); add(5); add(11); add(16); add(6); add(27); }};
    private static final List<Integer> k9_2193 = new ArrayList<Integer>() {{ add(27); add(28); add(20); add(19); add(27); add(28); add(20); add(19); }};

    @Override
    protected float getAttackDamage(float atkDmg)
    {
        if (atkDmg < 0)
        {
            atkDmg = (float)k5_1737;
        }

        //after tool bonus vanilla
        if (k1_2168 != 0)
        {
            float dmg_tool = (float)func_110148_a(k1_1733).func_111126_e();
            if (dmg_tool > 0.0F) atkDmg += dmg_tool;
        }

        return atkDmg;
    }

    @Override
    public void k0_2006(LivingEntity entity)
    {
        k7_1868 = entity;

        double expAdd = k2_2007(entity);
        if (expAdd <= 0.0D) return;

        FriendEntity friends = null;
        LivingEntity other = entity instanceof MobEntity ?
                ((MobEntity)entity).func_70638_az() : entity.func_110144_aD();

        if (other != null && other != this && other instanceof FriendEntity)
        {
            friends = (FriendEntity)other;
        }
        else
        {
            other = entity.func_70643_av();
            if (other != null && other != this && other instanceof FriendEntity)
            {
                friends = (FriendEntity)other;
            }
        }

        if (friends != null)
        {
            // When the target was fighting another FriendEntity, the experience is split in half
            // between both, e.g. 40 gives 20 to each.
            expAdd /= 2.0D;
            friends.k8_1977(expAdd, false);
        }

        k8_1977(expAdd, false);

        ItemStack stack = k6_2265();
        if (!stack.func_190926_b())
        {
            k7_2266(stack, (int)expAdd);
        }
    }
    @Override
    protected double k2_2007(LivingEntity ety)
    {
        // Base value 10. For example, max health 20 on a non-boss adds 2, attack 3 adds 1.5,
        // knockback resistance 0 adds 0 and armour 2 adds 2, giving 15.5; a HostileMob doubles it to
        // 31.
        double expAdd = 1.0D + 9.0D;

        ModifiableAttributeInstance iattribute = ety.func_110148_a(Attributes.field_233818_a_); //Max health
        if (iattribute != null)
        {
            double temp = iattribute.func_111126_e();
            if (ety.func_184222_aU()) temp = temp / 10.0D;

            if (temp > 0.0D) expAdd += temp;
        }

        iattribute = ety.func_110148_a(Attributes.field_233823_f_); //Attack Damage
        if (iattribute != null)
        {
            double temp = iattribute.func_111126_e();
            temp /= 2.0D;

            if (temp > 0.0D) expAdd += temp;
        }

        iattribute = ety.func_110148_a(Attributes.field_233820_c_); //Knockback Resistance
        if (iattribute != null)
        {
            double temp = iattribute.func_111126_e();
            temp *= 10.0D;

            if (temp > 0.0D) expAdd += temp;
        }

        iattribute = ety.func_110148_a(Attributes.field_233826_i_); //Armor
        if (iattribute != null)
        {
            double temp = iattribute.func_111126_e();

            if (temp > 0.0D) expAdd += temp;
        }

        if (ety instanceof HostileMob) expAdd *= 2.0D;

        if (expAdd > 2e9D)
        {
            expAdd = 2e9D;//保持在int范围内
        }
        else if (expAdd < 0.0D) return 0.0D;
        if (isTamed() && k0_2162 == null) expAdd /= 5.0D;
        return expAdd;
    }

    @Override
    public boolean shouldAttack(LivingEntity target, LivingEntity p_own)
    {
        if (target == p_own) return false;

        if (target instanceof FriendEntity) return false;

        if (k3_1736 / k9_1734 >= 0.8D &&
            target instanceof TameableEntity &&
            ((TameableEntity)target).func_70909_n()) return false;

        if (target instanceof PlayerEntity && p_own != null &&
            p_own.func_110143_aJ() / p_own.func_110138_aP() > 0.7F) return false;

        return true;
    }

    @Override
    protected void k5_2061()
    {
        k8_1904().clear();
        LivingEntity p_own = getOwner();
        boolean own_samew = p_own != null;

        Entity atkTg0 = k5_1906();
        LivingEntity revTg0 = func_70643_av();
        boolean ale = k3_2295();
        boolean hoc = k1_2287();
        boolean ho = !k2_2173 && k4_2188;
        boolean tame = isTamed();

        double fTgMaxRg = k0_1765;
        if (ale && fTgMaxRg < 24.0D) fTgMaxRg = 24.0D;

        List<Entity> list = k2_4233.getEntitiesWithinAABB(this, Entity.class, field_70170_p, func_174813_aQ().func_72314_b(fTgMaxRg, fTgMaxRg / 2.0D, fTgMaxRg), null);
        for (int i = list.size() - 1; i >= 0; i--)
        {
            Entity target = list.get(i);

            if (target instanceof PlayerEntity)
            {
                PlayerEntity ply = (PlayerEntity)target;
                if (ply == atkTg0 || ply == revTg0 || (ply != p_own && k8_2206(ply) > 0)) k3_1767.add(ply);

                continue;
            }

            if (target instanceof FriendEntity) continue;

            boolean ex = tame && k2_4233.k7_4289(target);

            boolean exc = false;
            boolean lock = false;
            if (hoc)
            {
                if (k8_2288(target))
                {
                    exc = true;
                    lock = true;
                }
                else
                {
                    exc = k6_2290(target);
                    lock = !exc && k5_2289(target);

                }
            }

            boolean sp = ex || lock;

            if (!(sp || k2_4233.k3_4288(target))) continue;

            boolean flag = false;
            // set when the mob is fighting a friend; such targets are kept even if tamed
            boolean atkp = false;
            if (target instanceof MobEntity)
            {
                MobEntity targetB = (MobEntity)target;
                LivingEntity atkTg = targetB.func_70638_az();
                LivingEntity revTg = targetB.func_70643_av();

                if (atkTg instanceof FriendEntity || revTg instanceof FriendEntity)
                {
                    flag = true;
                    atkp = true;
                }
                else
                {
                    // mobs fighting the owner
                    if (!ho && exc || !own_samew || atkTg != p_own)
                    {
                        if ((ho || !exc) && own_samew && revTg == p_own) flag = true;
                    }
                    else flag = true;

                    if (!flag && !exc && tame && ale)
                    {
                        if (atkTg instanceof TameableEntity)
                        {
                            TameableEntity eTame = (TameableEntity)atkTg;

                            if (k2_4233.k0_4365(eTame) == p_own)
                            {
                                flag = true;
                            }
                        }
                        else
                        {
                            if (!flag && revTg instanceof TameableEntity)
                            {
                                TameableEntity eTame = (TameableEntity)revTg;

                                if (k2_4233.k0_4365(eTame) == p_own)
                                {
                                    flag = true;
                                }
                            }
                        }
                    }
                }
            }

            if (!flag && sp || (k7_2163 != null && field_70146_Z.nextInt(64) == 0) || ho)
            {
                if (sp || target instanceof HostileMob)
                {
                    flag = true;
                }
                else if (!hoc || !exc)
                {
                    if (target instanceof IMob || (target instanceof MonsterEntity))
                    {
                        flag = true;
                    }
                    else if (k2_4233.k1_4381(target) || (k6_1771 && k2_4233.k7_4291(target)))
                    {
                        flag = true;
                    }
                }
            }

            // Tamed animals are skipped unless they are fighting a FriendEntity.
            if (flag && (atkp || !(target instanceof TameableEntity && ((TameableEntity)target).func_70909_n()))) k3_1767.add(target);
        }
    }

    private void k2_2271(int food)
    {
        ItemStack stack = k5_2273();

        if (!stack.func_190926_b())
        {
            k7_2195(this, stack);
            this.k2_2272(stack, 1);
            k2_2263();
            if (food > 0) k9_2236(food);
        }
    }

    public void k2_2272(ItemStack stack, int subshrink)
    {
        if (!field_70170_p.field_72995_K && !stack.func_190926_b())
        {
            Item item = stack.func_77973_b();

            //vanilla
            float healAmount = 0.0F;
            if (item.func_219967_s() != null)
            {
                healAmount = item.func_219967_s().func_221466_a() * (func_110138_aP() / 100.0F);
            }
            else if (item instanceof StackFoodItem)
            {
                healAmount = ((StackFoodItem)stack.func_77973_b()).k9_1471(stack) * (func_110138_aP() / 100.0F);
            }
            
            if (item instanceof BunItem)
            {
                switch (k2_4233.k5_4258(stack))
                {
                    case 6:
                        func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 3));
                        func_195064_c(new EffectInstance(Effects.field_76444_x, 1200, 4));
                        healAmount *= 10.0F;
                        break;

                    case 7:
                        k1_2017(false, false);
                        func_195064_c(new EffectInstance(Effects.field_76428_l, 600, 8));
                        func_195064_c(new EffectInstance(Effects.field_76444_x, 2400, 8));
                        func_195064_c(new EffectInstance(Effects.field_76420_g, 600, 4));
                        k0_1778 = true;
                        this.func_70606_j(this.func_110138_aP());
                        break;

                    default:
                        healAmount *= 3.0F;
                }
            }
            else if (item instanceof SpecialFoodItem)
            {
                this.k8_2196(this);
                func_195064_c(new EffectInstance(Effects.field_76428_l, 2400, 16));
                func_195064_c(new EffectInstance(Effects.field_76444_x, 2400, 29));
                func_195064_c(new EffectInstance(Effects.field_76420_g, 2400, 16));
            }

            this.func_70691_i(healAmount);

            UseAction useAct = stack.func_77975_n();
            if (useAct == UseAction.EAT)
            {
                k7_2195(this, stack);
                this.func_184185_a(SoundEvents.field_187537_bA, this.func_70599_aP(), this.func_70647_i());
            }
            else if (useAct == UseAction.DRINK)
            {
                this.func_184185_a(SoundEvents.field_187664_bz, this.func_70599_aP(), this.func_70647_i());
            }

            if (subshrink > 0) stack.func_190918_g(subshrink);
        }
    }

    private ItemStack k5_2273()
    {
        ItemStack stack = k4_2315().k4_3209();
        if (k0_2280(stack)) return stack;

        FriendInventory inv = k3_2299();
        int size = inv.func_70302_i_();

        for (int i = 0; i < size; ++i)
        {
            stack = inv.func_70301_a(i);
            if (k0_2280(stack))
            {
                return stack;
            }
        }

        return ItemStack.field_190927_a;
    }

    @Override
    protected boolean k5_2011(Item item)
    {
        if (item == null || item == Items.field_190931_a || item instanceof k0_3322 || item instanceof k8_3270 || item instanceof k0_3268) return false;

        return true;
    }

    @Override
    public boolean k4_2012(ItemEntity eItem)
    {
        FriendInventory inv = k3_2299();
        boolean between = k7_2169 == 2 ? true : false;

        if (eItem != null && !eItem.field_70128_L)
        {
            ItemStack stack = eItem.func_92059_d();
            Item item = stack.func_77973_b();

            if (!stack.func_190926_b() && k5_2011(item))
            {
                int size = inv.func_70302_i_();
                for(int i = 0; i < size; ++i)
                {
                    ItemStack itemStack = inv.func_70301_a(i);

                    if (itemStack.func_190926_b())
                    {
                        if (!between)
                        {
                            return true;
                        }
                        else continue;
                    }

                    if (k2_4233.k1_4436(itemStack, stack, k8_2302(), Integer.MAX_VALUE))
                    {
                        return true;
                    }
                }
            }
        }
        else
        {
            List<ItemEntity> list = k9_2008(1.2F, false);

            if (list != null)
            {
                boolean done = false;
                int size = 0;

                for (int i = list.size() - 1; i >= 0; i--)
                {
                    ItemEntity entityItem = list.get(i);
                    if (entityItem.field_70128_L) continue;

                    ItemStack stack = entityItem.func_92059_d();
                    Item item = stack.func_77973_b();

                    if (!stack.func_190926_b() && k5_2011(item))
                    {
                        if (k2_4233.k0_4384(this, entityItem, null, 0, stack, inv, null, !between, k8_2302(), Integer.MAX_VALUE))
                        {
                            done = true;
                            size += stack.func_190916_E();
                        }
                    }
                }

                if (done)
                {
                    k4_2013(size);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    protected void k4_2013(int size)
    {
        float f = 0.25F + size * 0.2F;
        if (f > 10.0F) f = 10.0F;

        if (k5_1906() == null)
        {
            k7_1773.k3_4058();
        }
        k5_2153 = 0;
        k2_2154 = 0;

        this.func_184185_a(SoundEvents.field_187638_cR, f, .85F);
    }

    public FriendContainer k8_2314(PlayerEntity ply)
    {
        if (k5_2137 == null) k5_2137 = new FriendContainer(this, ply, 0);
        return k5_2137;
    }

    public FriendInventory k3_2299()
    {
        if (k9_2135 == null) k9_2135 = new FriendInventory(this, 9 * (3 + k0_2308()));
        return k9_2135;
    }

    public FriendEquipment k4_2315()
    {
        if (k2_2136 == null) k2_2136 = new FriendEquipment(this, 7);
        return k2_2136;
    }

    /**
     * 获得装备在指定位置的物品。
     */
    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot)
    {
        ItemStack stack;

        switch (slot)
        {
            case HEAD:
                stack = k4_2315().k1_3212();
                break;

            case CHEST:
                stack = k4_2315().k0_3211();
                break;

            case LEGS:
                stack = k4_2315().k1_3213();
                break;

            case FEET:
                stack = k4_2315().k7_3210();
                break;

            case MAINHAND:
                stack = k4_2315().k1_3214();
                break;

            case OFFHAND:
                stack = k4_2315().k8_3215();
                break;

            default:
                stack = ItemStack.field_190927_a;
        }

        return stack;
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack)
    {
        switch (slotIn)
        {
            case HEAD:
                k4_2315().func_70299_a(0, stack);
                break;

            case CHEST:
                k4_2315().func_70299_a(1, stack);
                break;

            case LEGS:
                k4_2315().func_70299_a(2, stack);
                break;

            case FEET:
                k4_2315().func_70299_a(3, stack);
                break;

            case MAINHAND:
                k4_2315().func_70299_a(4, stack);
                break;

            case OFFHAND:
                k4_2315().func_70299_a(5, stack);
        }
    }

    @Override
    public void k2_2016()
    {
        k8_1776 = true;
        this.field_70180_af.func_187227_b(k0_2121, false);
    }

    @Override
    public void func_241204_bJ_()
    {
        field_70128_L = true;
        if (!field_70170_p.field_72995_K)
        {
            if (!field_70148_d &&
                k2_4233.k1_4293(this) && canSpawn &&
                !k8_1776 && k3_1953() &&
                k2_4233.isChunkLoaded(field_70170_p, k4_1831))
            {
                k1_2017(true, true);
            }
        }
        else
        {
            k2_4233.k0_4300(this, 20, false);
        }
    }

    /**
     * If flag is true, spawns a new instance of this friend carrying its data and removes this one.
     */
    @Override
    public final boolean k1_2017(boolean flag, boolean moveTPEff)
    {
        if (flag)
        {
            ServerWorld worldserver = (ServerWorld)this.field_70170_p;
            Entity entity = ModSpawner.k8_4612(this.getClass(), this.field_70170_p);
            FriendEntity friends = (FriendEntity)entity;

            if (friends == null) return false;
            else
            {
                k1_2062();
                friends.k6_1911();
                
                UUID uuid = entity.func_110124_au();
                this.k0_1778 = true;
                friends.k0_1778 = true;

                CompoundNBT newNBT = this.func_189511_e(new CompoundNBT());
                friends.func_70020_e(newNBT);
                friends.k3_1912(this.k3_1877());

                this.k0_1778 = false;
                friends.k0_1778 = false;

                k9_2285(friends);

                entity.func_184221_a(uuid);
                if (moveTPEff)
                {
                    friends.field_70142_S = field_70142_S;
                    friends.field_70137_T = field_70137_T;
                    friends.field_70136_U = field_70136_U;
                    friends.field_70169_q = field_70169_q;
                    friends.field_70167_r = field_70167_r;
                    friends.field_70166_s = field_70166_s;
                    friends.field_70177_z = field_70177_z;
                    friends.field_70125_A = field_70125_A;
                    friends.field_70127_C = field_70127_C;
                    friends.field_70759_as = this.field_70759_as;
                    friends.field_70758_at = this.field_70758_at;
                }

                // forceSpawn is raised only around ModSpawner.k4_4616 and then restored, so the
                // copy's own flag is left unchanged.
                boolean forceS = entity.field_98038_p;
                entity.field_98038_p = true;
                ModSpawner.k4_4616(entity);
                entity.field_98038_p = forceS;

                friends.k7_1947();
                k9_2194();
                this.field_70128_L = true;
            }
        }
        else
        {
            k2_4233.k8_4298(this);
            k9_2194();
            return true;
        }

        return true;
    }

    @Override
    public void k8_2018(DamageSource cause)
    {
        if (!field_70170_p.field_72995_K)
        {
            if (cache != null)
            {
                cache.dead = true;
            }
            ServerPlayerEntity atkPlyMP = cause.func_76346_g() instanceof ServerPlayerEntity ?
                    (ServerPlayerEntity)cause.func_76346_g() : null;

            if (this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223609_l))
            {
                ServerPlayerEntity p_owner = null;
                if (this.getOwner() instanceof ServerPlayerEntity)
                {
                    p_owner = (ServerPlayerEntity)this.getOwner();
                    p_owner.func_145747_a(func_110142_aN().func_151521_b(), k6_3329.k0_3339);
                }

                //向其它玩家发送death.attack.kemo.killer
                if (atkPlyMP != null)
                {
                    String s = "death.attack.kemo.killer." + (1 + this.field_70146_Z.nextInt(3));
                    for (PlayerEntity oth_ply : KemonoState.getPlayers())
                    {
                        //不再通知主人
                        if (oth_ply != p_owner && oth_ply instanceof ServerPlayerEntity)
                        {
                            ((ServerPlayerEntity)oth_ply).func_145747_a(this.k2_2063(s, atkPlyMP), k6_3329.k0_3339);
                        }
                    }
                }
            }

            //如无伤害源且最后攻击事件为玩家
            if (atkPlyMP == null && this.func_94060_bK() instanceof ServerPlayerEntity)
            {
                atkPlyMP = (ServerPlayerEntity)func_94060_bK();
            }
            if (atkPlyMP != null)
            {
                atkPlyMP.func_71029_a(ModStats.k4_3132);
                atkPlyMP.func_71029_a(Stats.field_199090_h.func_199076_b(this.func_200600_R()));
                KemonoWorldData.PlayerCache ply_cache = KemonoWorldData.getPlayerCache(atkPlyMP);

                if (ply_cache != null)
                {
                    ply_cache.increaseHate();
                    ply_cache.applyHateEffect();
                }
            }
        }
        super.k8_2018(cause);
    }

    @Override
    protected void k9_1876()
    {
        super.k9_1876();
        if (cache != null)
        {
            cache.dead = true;
        }
        if (this.field_70725_aQ >= 20)
        {
            if (!this.field_70170_p.field_72995_K)
            {
                InventoryHelper.func_180176_a(this.field_70170_p, this, k3_2299());
                InventoryHelper.func_180176_a(this.field_70170_p, this, k4_2315());
                this.k2_2016();
            }

            this.func_70106_y();
        }
        if (this.field_70725_aQ >= 19)
        {
            k2_4233.k0_4300(this, 20, true);
        }
    }

    private void k9_2194(FriendEntity friends)
    {
        List<ServerPlayerEntity> list = k9_4458.k6_4480(friends.field_70170_p, k6_3329.mPos.func_189532_c(friends.posX, friends.posY, friends.posZ), 32.0D);
        for (ServerPlayerEntity playerMP : list)
        {
            k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_SSPM_20, 0, (float)friends.posX, (float)friends.posY, (float)friends.posZ);
            MessageSender.sendTo(meg, playerMP);
        }
        list = k9_4458.k6_4480(this.field_70170_p, k6_3329.mPos.func_189532_c(this.posX, this.posY, this.posZ), 32.0D);
        for (ServerPlayerEntity playerMP : list)
        {
            k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_SSPM_20, 0, (float)this.posX, (float)this.posY, (float)this.posZ);
            MessageSender.sendTo(meg, playerMP);
        }
    }

    private void k9_2194() {
        List<ServerPlayerEntity> list = k9_4458.k6_4480(field_70170_p, k6_3329.mPos.func_189532_c(posX, posY, posZ), 32.0);
        for (ServerPlayerEntity playerMP : list) {
            k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_SSPM_20, 0, (float) posX, (float) posY, (float) posZ);
            MessageSender.sendTo(meg, playerMP);
        }
    }

    // Send some particles to client
    private void k7_2195(FriendEntity friends, ItemStack stack) {
        if (!friends.field_70170_p.field_72995_K) {
            if (friends.isSitting() || friends.k4_2231() <= 0) {
                List<ServerPlayerEntity> list = k9_4458.k6_4480(friends.field_70170_p,
                        new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32D);
                for (ServerPlayerEntity playerMP : list) {
                    k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_EAT_FOOD, friends.func_145782_y(), Item.func_150891_b(stack.func_77973_b()));
                    MessageSender.sendTo(meg, playerMP);
                }
            }
        }
    }

    private void k8_2196(FriendEntity friends) {
        if (!friends.field_70170_p.field_72995_K) {
            List<ServerPlayerEntity> list = k9_4458.k6_4480(friends.field_70170_p,
                    new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32D);
            for (ServerPlayerEntity playerMP : list) {
                k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_ENCHANT, friends.func_145782_y());
                MessageSender.sendTo(meg, playerMP);
            }
        }
    }

    private void k2_2197(FriendEntity friends) {
        if (!friends.field_70170_p.field_72995_K) {
            List<ServerPlayerEntity> list = k9_4458.k6_4480(friends.field_70170_p,
                    new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32D);
            for (ServerPlayerEntity playerMP : list) {
                k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_VILLHAPPY, friends.func_145782_y());
                MessageSender.sendTo(meg, playerMP);
            }
        }
    }

    // [0]: Success [1]: Fail [2]: Angry
    private void k6_2198(int id, int flag) {
        List<ServerPlayerEntity> list = k9_4458.k6_4480(field_70170_p, k4_1831, 16.0);
        if (!list.isEmpty()) {
            k7_3968.k4_3965.k9_3964 TYPE;
            switch (flag) {
                case 0:
                    TYPE = k7_3968.k4_3965.k9_3964.TAMED_EFFECT_SUCC;
                    break;
                case 1:
                    TYPE = k7_3968.k4_3965.k9_3964.TAMED_EFFECT_FAIL;
                    break;
                case 2:
                    TYPE = k7_3968.k4_3965.k9_3964.TAMED_EFFECT_ANGRY;
                    break;
                default:
                    TYPE = null;
            }
            if (TYPE != null) {
                for (ServerPlayerEntity playerMP : list) {
                    k7_3968.k4_3965 meg = new k7_3968.k4_3965(TYPE, func_145782_y());
                    MessageSender.sendTo(meg, playerMP);
                }
            }
        }
    }

    public void k8_2274() {
        if (field_70170_p.field_72995_K) {
            for (int i = 0; i < 7; i++) {
                double d0 = field_70146_Z.nextGaussian() * 0.02D;
                double d1 = field_70146_Z.nextGaussian() * 0.02D;
                double d2 = field_70146_Z.nextGaussian() * 0.02D;
                k2_4233.k9_4267(ParticleTypes.field_197622_o,
                        posX + field_70146_Z.nextFloat() * k4_1859 * 2.0F - k4_1859,
                        posY + 0.8D + field_70146_Z.nextFloat() * k4_1860,
                        posZ + field_70146_Z.nextFloat() * k4_1859 * 2.0F - k4_1859,
                        d0, d1, d2);
            }
        }
    }

    public void k5_2275(int itemID) {
        if (field_70170_p.field_72995_K) {
            ItemStack stack = new ItemStack(Item.func_150899_d(itemID));
            double mX = -MathHelper.func_76126_a(field_70759_as * 0.017453292F) * 0.25F;
            double mY = -MathHelper.func_76126_a(field_70125_A * 0.017453292F) * 0.25F;
            double mZ = MathHelper.func_76134_b(field_70759_as * 0.017453292F) * 0.25F;
            for (int i = 0; i < 10; i++) {
                double d0 = field_70146_Z.nextGaussian() * 0.02D;
                double d1 = field_70146_Z.nextGaussian() * 0.02D;
                double d2 = field_70146_Z.nextGaussian() * 0.02D;
                k2_4233.k7_4259(stack,
                        posX + mX,
                        posY + mY + func_70047_e() - 0.075F,
                        posZ + mZ,
                        d0, d1 + 0.015D, d2);
            }
        }
    }

    public boolean k7_2199(BlockPos pos, boolean isFull) {
        return this.k7_2199(pos, k2_4233.k8_4333(this, pos), isFull);
    }

    public boolean k7_2199(BlockPos pos, BlockState state, boolean isFull) {
        if (k2_4233.k9_4334(this, pos)) {
            return false;
        }
        Material mat = state.func_185904_a();
        Block block = state.func_177230_c();
        if (mat.func_76224_d()) {
            return false;
        }
        if (!k1_2158 && k4_1751 || block instanceof WebBlock || mat == Material.field_151569_G) {
            return true;
        }
        if (!k4_1751 && ModBlocks.isInAnyUniqueList(block) || block instanceof BedBlock) {
            return false;
        }
        return isFull ? k2_4233.k3_4347(this, state, pos) :
                !k2_4233.k3_4347(this, state, pos);
    }

    public int k8_2206(Entity entity) {
        return KemonoWorldData.getHateLevel(entity);
    }

    // Try the pet go to sitting state or wake up
    private void k7_2276(boolean flag) {
        if (k3_1953() && !k2_2173) {
            if (k9_1783 && !func_70090_H() && !func_180799_ab()) {
                boolean flag2 = false;
                if (flag) {
                    k6_3329.mPos.func_189532_c(posX, posY + 0.1F, posZ);
                    flag2 = !k2_4233.k3_4347(this, k6_3329.mPos);
                } else {
                    k6_3329.mPos.func_189532_c(posX, posY + 1.1F, posZ);
                    flag2 = !k2_4233.k3_4347(this, k6_3329.mPos);
                }
                if (flag2) {
                    k4_2277(flag);
                }
            }
        }
    }

    /** Start/End the pet sit posture */
    public void k4_2277(boolean flag) {
        k4_2277(flag, true);
    }

    public void k4_2277(boolean flag, boolean flag2) {
        setSitting(flag);
        if (k9_2133 == null) return;
        k9_2133.setSitting(flag);
        if (flag2)
            k9_2133.setPos(this, flag);
    }

    protected void k8_2278(PlayerEntity player) {
        // The new owner goes through k5_2205 before KemonoWorldData.k3_4814 runs, and k0_2041 runs last.
        this.k5_2205(player);
        KemonoWorldData.setFriendOnline(this, player);
        this.k0_2041();
    }

    /** Handles a player right-clicking this pet */
    @Override
    public boolean k4_1879(PlayerEntity player, Hand hand, int p_chance) {
        if (this.func_70089_S()) {
            if (func_175446_cd())
                return false;

            KemonoWorldData.HitInfo hitB = k2_4233.k9_4431(player, 6.0, this);
            ItemStack stack = player.func_184586_b(hand);
            Item item = stack.func_77973_b();
            if (isTamed()) {
                boolean p_own = this.isOwner(player);
                if (p_own && player.func_225608_bj_()) {
                    if (!field_70170_p.field_72995_K) {
                        if (!stack.func_190926_b() || !isSitting())
                            k2_4233.k8_4268((ServerPlayerEntity) player, k8_2314(player), func_145782_y());
                        if (stack.func_190926_b())
                            k7_2276(!isSitting());
                    }
                } else {
                    if (stack.func_190926_b()) {  // Empty hand
                        if (hitB != null) {
                            int pType = -1;
                            boolean p_pet = false;
                            boolean p_fail = false;
                            if (p_own) {
                                player.func_184609_a(Hand.MAIN_HAND);
                                if (!field_70170_p.field_72995_K) {
                                    if (hitB.bodyHit == KemonoWorldData.HitInfo.BODY_CHEST) {
                                        p_pet = true;
                                        if (hitB.faceHit == KemonoWorldData.HitInfo.FACE_FRONT) {
                                            pType = 2;
                                            if (k5_2177 < 0) {
                                                if (k9_2150 < -k5_2177) {
                                                    pType = 99;
                                                    p_pet = false;
                                                }
                                            } else if (k9_2150 < k5_2177)
                                                p_fail = true;
                                        } else {
                                            pType = 4;
                                            if (k7_2178 < 0) {
                                                if (k9_2150 < -k7_2178) {
                                                    pType = 99;
                                                    p_pet = false;
                                                }
                                            } else if (k9_2150 < k7_2178)
                                                p_fail = true;
                                        }
                                    } else if (hitB.bodyHit == KemonoWorldData.HitInfo.BODY_WAIST) {
                                        p_pet = true;
                                        if (hitB.faceHit == KemonoWorldData.HitInfo.FACE_FRONT) {
                                            pType = 6;
                                            if (k0_2179 < 0) {
                                                if (k9_2150 < -k0_2179) {
                                                    pType = 99;
                                                    p_pet = false;
                                                }
                                            } else if (k9_2150 < k0_2179)
                                                p_fail = true;
                                        } else {
                                            pType = 8;
                                            if (k9_2180 < 0) {
                                                if (k9_2150 < -k9_2180) {
                                                    pType = 99;
                                                    p_pet = false;
                                                }
                                            } else if (k9_2150 < k9_2180)
                                                p_fail = true;
                                        }
                                    } else if (hitB.bodyHit == KemonoWorldData.HitInfo.BODY_BOTTOM) {
                                        p_pet = true;
                                        if (hitB.faceHit == KemonoWorldData.HitInfo.FACE_FRONT) {
                                            pType = 10;
                                            if (k8_2181 < 0) {
                                                if (k9_2150 < -k8_2181) {
                                                    pType = 99;
                                                    p_pet = false;
                                                }
                                            } else if (k9_2150 < k8_2181)
                                                p_fail = true;
                                        } else {
                                            pType = 12;
                                            if (k0_2182 < 0) {
                                                if (k9_2150 < -k0_2182) {
                                                    pType = 99;
                                                    p_pet = false;
                                                }
                                            } else if (k9_2150 < k0_2182)
                                                p_fail = true;
                                        }
                                    } else if (hitB.bodyHit == KemonoWorldData.HitInfo.BODY_LEG) {
                                        p_pet = true;
                                        if (hitB.faceHit == KemonoWorldData.HitInfo.FACE_FRONT) {
                                            pType = 14;
                                            if (k9_2183 < 0) {
                                                if (k9_2150 < -k9_2183) {
                                                    pType = 99;
                                                    p_pet = false;
                                                }
                                            } else if (k9_2150 < k9_2183)
                                                p_fail = true;
                                        } else {
                                            pType = 16;
                                            if (k7_2184 < 0) {
                                                if (k9_2150 < -k7_2184) {
                                                    pType = 99;
                                                    p_pet = false;
                                                }
                                            } else if (k9_2150 < k7_2184)
                                                p_fail = true;
                                        }
                                    } else if (hitB.bodyHit == KemonoWorldData.HitInfo.NULL
                                            || hitB.bodyHit == KemonoWorldData.HitInfo.BODY_HEAD
                                            || hitB.bodyHit == KemonoWorldData.HitInfo.BODY_TOP) {
                                        p_pet = true;
                                        pType = 0;
                                    }
                                    if (p_fail)
                                        pType++;
                                }
                            } else if (hitB.bodyHit == KemonoWorldData.HitInfo.NULL
                                    || hitB.bodyHit == KemonoWorldData.HitInfo.BODY_HEAD
                                    || hitB.bodyHit == KemonoWorldData.HitInfo.BODY_TOP) {
                                player.func_184609_a(Hand.MAIN_HAND);
                                if (!field_70170_p.field_72995_K)
                                    if (k3_2148 <= 0 || k2_2149 <= 0) {
                                        this.k3_2243(2);
                                        pType = 0;
                                    }
                            }
                            if (pType >= 0) {
                                k6_2245(pType);
                            }
                            if (!field_70170_p.field_72995_K && p_pet) {
                                this.k3_2243(2);
                                if (k2_2173) {
                                    k9_1764 = true;
                                    this.setSleeping(false);
                                    func_184609_a(Hand.MAIN_HAND);
                                    player.field_70737_aN = 0;
                                    player.field_70738_aO = 0;
                                    player.field_70172_ad = 0;
                                    player.func_70097_a(ModDamageSource.create(5, this, player), 4.0F);
                                    func_184185_a(SoundEvents.field_187721_dT, func_70599_aP(), func_70647_i());
                                } else {
                                    k9_1786 = (byte) (6 + field_70146_Z.nextInt(3));
                                    if (k0_2166 > 0 && k0_2166 < 4)
                                        k4_2233((byte) 4);

                                    boolean p_can = false;
                                    boolean p_add = false;
                                    if (field_70146_Z.nextInt(6 + (k3_2146 > 4 ? k8_2147 : k8_2147 * 2)) == 0) {
                                        if (k3_2146 > 4 && k8_2147 <= 25 && k8_2147 >= 10) {
                                            int kk = field_70146_Z.nextInt(2);
                                            if (k3_2175 && p_fail)
                                                k8_2249(kk);
                                            else {
                                                k8_2248(kk);
                                                p_add = true;
                                            }
                                            p_can = true;
                                        } else if ((k3_2175 && p_fail) || (k8_2147 < 30 && field_70146_Z.nextInt(4) < 3)) {
                                            int moodTemp = 0;
                                            if (field_70146_Z.nextInt(3) == 0)
                                                moodTemp = field_70146_Z.nextInt(2);

                                            if (k3_2175 && p_fail)
                                                k8_2249(moodTemp);
                                            else {
                                                k8_2248(moodTemp);
                                                if (moodTemp > 0)
                                                    p_add = true;
                                            }
                                            p_can = true;
                                        }
                                        if (p_add) {
                                            k2_2279(player);
                                        }
                                        if (p_can) {
                                            int kk = 5 + field_70146_Z.nextInt(6);
                                            if (p_fail) {
                                                if (k9_2174 && (k8_2147 <= 0 && (field_70146_Z.nextInt(2) == 0))) {
                                                    player.func_71029_a(ModStats.k7_3130);
                                                    func_184609_a(Hand.MAIN_HAND);
                                                    player.field_70737_aN = 0;
                                                    player.field_70738_aO = 0;
                                                    player.field_70172_ad = 0;
                                                    player.func_70097_a(ModDamageSource.create(5, this, player), 2.0F);
                                                    func_184185_a(SoundEvents.field_187721_dT, func_70599_aP(), func_70647_i());
                                                }
                                                k9_1764 = true;
                                                this.setSleeping(false);
                                                k4_2241(kk);
                                                if (k3_2175)
                                                    k6_2198(func_145782_y(), 2);
                                            } else {
                                                k8_2240(kk);
                                                k6_2198(func_145782_y(), 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {  // Holding an item
                        if (!field_70170_p.field_72995_K) {
                            if (item == ModItems.k0_2693) {
                                if (hitB != null && (hitB.bodyHit == KemonoWorldData.HitInfo.NULL || (hitB.bodyHit == KemonoWorldData.HitInfo.BODY_HEAD && hitB.faceHit == KemonoWorldData.HitInfo.FACE_FRONT))) {
                                    this.k2_2272(stack, 0);
                                    k3_1925(false, true);
                                    k4_1743 += 5;
                                    k9_1744 += 5;
                                    k5_1745 += 5;
                                    k3_1925(true, true);
                                    if (!player.field_71075_bZ.field_75098_d)
                                        stack.func_190918_g(1);
                                }
                            }
                            else {
                                boolean p_minor = k9_2079(stack);
                                if (p_minor || k0_2280(stack)) {
                                    if (hitB != null && (hitB.bodyHit == KemonoWorldData.HitInfo.NULL || (hitB.bodyHit == KemonoWorldData.HitInfo.BODY_HEAD && hitB.faceHit == KemonoWorldData.HitInfo.FACE_FRONT))) {
                                        // Counts only when the food is a BunItem whose k5_4258
                                        // value is 7.
                                        boolean isSandstar = item instanceof BunItem && k2_4233.k5_4258(stack) == 7;
                                        if (k3_2146 < k1_2237() || k8_2000() < func_110138_aP()) {
                                            float exp = 0;
                                            int fship = 0, xpOrb = 0;
                                            if (p_own) {
                                                if (k3_2146 >= 20) {
                                                    exp = k9_4458.k0_4475(k0_1741) * (field_70146_Z.nextFloat() * 0.1F) + 5;
                                                    xpOrb = 2;
                                                } else if (k3_2146 > 7) {
                                                    exp = k9_4458.k0_4475(k0_1741) * (field_70146_Z.nextFloat() * 0.2F) + 10;
                                                    xpOrb = 5;
                                                    fship = field_70146_Z.nextInt(1);
                                                } else if (k3_2146 >= 5) {
                                                    exp = k9_4458.k0_4475(k0_1741) * (field_70146_Z.nextFloat() * 0.77F + 0.2F) + 50;
                                                    if (isSandstar)
                                                        exp *= 1.5F + field_70146_Z.nextFloat();
                                                    xpOrb = 10;
                                                    fship = 1;
                                                } else
                                                    exp = 1;

                                                if (k2_2173)
                                                    fship = 0;
                                                if (p_minor)
                                                    exp /= 5;
                                                if (exp > 0)
                                                    k8_1977(exp, isSandstar, true);
                                            }

                                            k2_2272(stack, 0);
                                            k2_2197(this);
                                            k9_2236(10);
                                            if (!k2_2173) {
                                                this.k8_2240(2 + field_70146_Z.nextInt(4));
                                                if (xpOrb > 0 && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e))
                                                    field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, posX, posY, posZ, xpOrb * 5));
                                            }
                                            player.func_71029_a(ModStats.FEED);
                                            if (!player.field_71075_bZ.field_75098_d)
                                                stack.func_190918_g(1);
                                        }
                                    }
                                } else if (p_own) {
                                    boolean flag = isSitting();
                                    k7_2276(!flag);
                                }
                            }
                        }
                    }
                }
            } else {
                if (!field_70170_p.field_72995_K) {
                    if (!stack.func_190926_b() && !this.isTamed() && k9_2247() >= 0 && k5_1906() == null) {
                        boolean p_sp = k1_2281(stack);
                        if (p_sp || (k3_2146 <= 20 && k0_2280(stack)) || k9_2079(stack)) {
                            if (p_sp)
                                p_chance /= 4;

                            if (hitB != null && (hitB.bodyHit == KemonoWorldData.HitInfo.NULL || (hitB.bodyHit == KemonoWorldData.HitInfo.BODY_HEAD && hitB.faceHit == KemonoWorldData.HitInfo.FACE_FRONT))) {
                                int friends_killer = k8_2206(player);
                                if (friends_killer > 0) {
                                    k9_1764 = true;
                                } else
                                    k8_1725.func_75499_g();

                                if (p_chance > 0 && (field_70146_Z.nextInt(p_chance)) != 0) {
                                    k6_2198(this.func_145782_y(), 1);
                                } else {
                                    k2_2155 = 0;
                                    k9_2150 = 0;
                                    k9_2253(false);
                                    this.setTamed(true);
                                    k0_1778 = true;
                                    this.setOwnerId(player.func_110124_au());
                                    this.k8_2278(player);
                                    k5_2023();
                                    if (friends_killer > 0) {
                                        player.func_71029_a(ModStats.k7_3130);
                                        k6_2198(this.func_145782_y(), 2);
                                    } else {
                                        k8_2147 = 5;
                                        k0_1778 = true;
                                        func_70606_j(this.func_110138_aP());
                                        player.func_71029_a(ModStats.MAKE);
                                        AdvancementHelper.k6_1417(player, "make_friend");
                                        k6_2198(this.func_145782_y(), 0);
                                    }
                                }
                                if (!p_sp) {
                                    k9_2236(10);
                                    k2_2272(stack, 0);
                                }
                                if (!player.field_71075_bZ.field_75098_d)
                                    stack.func_190918_g(1);
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    protected void k2_2279(PlayerEntity player) {
        player.func_71029_a(ModStats.PET);
        if (k9_2150 > 50)
            AdvancementHelper.k6_1417(player, "pet_friends");
    }

    /** To decide whether the pet can eat this food or not. */
    protected boolean k0_2280(ItemStack stack) {
        return stack != null && stack.func_77973_b() instanceof BunItem;
    }

    /** Extra items the pet accepts besides its food; none by default. */
    protected boolean k9_2079(ItemStack stack) {
        return false;
    }

    /** Special items that make taming more likely; none by default. */
    protected boolean k1_2281(ItemStack stack) {
        return false;
    }

    // Tries a random position within 8 blocks of pos, or of the home position when pos is null
    public boolean k7_2282(BlockPos pos) {
        if (pos == null)
            pos = k2_2022();
        int sqXZ = 8;
        int sqXZ_2 = sqXZ * 2;
        return this.k9_2283(pos.func_177982_a(field_70146_Z.nextInt(sqXZ_2) - sqXZ, 0, field_70146_Z.nextInt(sqXZ_2) - sqXZ), 2, 4, false, null);
    }
	
	//範囲・方向指定でテレポートする、別ワールドの場合は複製して自身を削除する
	public boolean k9_2283(BlockPos pos, int dx, int dy, boolean face, LivingEntity target) {
		//クライアントでは何もしない
		if(field_70170_p.field_72995_K || dx <= 0 || dy <= 0) {return false;}
		//ワールドその他初期化
		World world = target != null ? target.field_70170_p : field_70170_p;
		boolean interactable = k2_4233.k0_4318(field_70170_p, world);
		ChunkCache area = new ChunkCache(world, pos, dx > dy ? dx : dy, false);
		if(area.isEmpty()) {
			return false;
		}
		List<int[]> list = null;
		//注視対象
		int lookside = face && target != null ? target.func_174811_aO().func_176736_b() : -1;
		//検索範囲
		int x = pos.func_177958_n() - dx, y = pos.func_177956_o(), z = pos.func_177952_p() - dx;
		dx *= 2;
		int s, sa;
		int dy2 = dy * 2;
		//テレポート先候補を選ぶ
		for(int i = 0; i < dy; i++) {
			s = 1;
			//i=0は同じ高さのみ、それ以外は下と上の両方
			int start = i == 0 ? 1 : 0;
			for(int j = start; j < 2; j++) {
				s *= -1;
				sa = s * i;
				for(int l = 0; l <= dx; l++) {
					for(int m = 0; m <= dx; m++) {
						boolean ok = false;
						if(y + sa > 0) {
							//注視方向に応じて候補を片側に限定する
							if(face && lookside >= 0) {
								switch(lookside) {
								case 0:
									if(z + m < pos.func_177952_p()) {ok = true;}break;
								case 1:
									if(x + l > pos.func_177958_n()) {ok = true;}break;
								case 2:
									if(z + m > pos.func_177952_p()) {ok = true;}break;
								case 3:
									if(x + l < pos.func_177958_n()) {ok = true;}break;
								}
							}
							else {ok = true;}
							if(ok) {
								if(list == null) {
									list = new ArrayList<>();
								}
								list.add(new int[] {x + l, y + sa, z + m});
							}
						}
					}
				}
			}
		}
		int[] res;
		boolean tp = false;
		if(list != null && !list.isEmpty()) {
			//座標
			res = list.get(field_70146_Z.nextInt(list.size()));
			x = res[0];
			y = res[1];
			z = res[2];
			if(k9_2284(x, y, z, area)) {
				k4_2042(0);
				if(!interactable) {
					//移動先のワールドに複製を作る
					Entity entity = ModSpawner.k8_4612(getClass(), world);
					if(entity != null) {
						k1_2062();
						FriendEntity friends = (FriendEntity) entity;
						UUID uuid = entity.func_110124_au();
						friends.k3_1912(k3_1779);
						CompoundNBT nbt = k0_2041();
						friends.func_70020_e(nbt);
						//読み込みで上書きされたUUIDを戻す
						entity.func_184221_a(uuid);
						k9_2285(friends);
						entity.func_70012_b(x + 0.5D, y, z + 0.5D, field_70177_z, field_70125_A);
						boolean force1 = entity.field_98038_p;
						entity.field_98038_p = true;
						ModSpawner.k4_4616(entity);
						entity.field_98038_p = force1;
						friends.k7_1947();
						k9_2194(friends);
						//旧を削除
						k2_2016();
						func_70106_y();
					}
				}
				else {
					k9_2194();
					this.posX = x + 0.5D;
					this.posY = y;
					this.posZ = z + 0.5D;
					k1_2017(true, false);
				}
				return true;
			}
		}
		return false;
	}

	
	//targetの周囲に複製を作る
	public boolean k2_2207(int dx, int dy, boolean face, LivingEntity target) {
		//クライアントでは何もしない
		if(target == null || target.field_70170_p.field_72995_K || dx <= 0 || dy <= 0) {return false;}
		//ワールドや優先位置その他初期化
		BlockPos mPos = new BlockPos.Mutable(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
		World world = target.field_70170_p;
		ChunkCache area = new ChunkCache(world, mPos, dx > dy ? dx : dy, false);
		if(area.isEmpty()) {
			return false;
		}
		List<int[]> list = null;
		//注視対象
		int lookside = face && target != null ? target.func_174811_aO().func_176736_b() : -1;
		//検索範囲
		int x = mPos.func_177958_n() - dx, y = mPos.func_177956_o(), z = mPos.func_177952_p() - dx;
		dx *= 2;
		int s, sa;
		int dy2 = dy * 2;
		//コピー先候補を選ぶ
		for(int i = 0; i < dy; i++) {
			s = 1;
			//i=0は同じ高さのみ、それ以外は下と上の両方
			int start = i == 0 ? 1 : 0;
			for(int j = start; j < 2; j++) {
				s *= -1;
				sa = s * i;
				for(int l = 0; l <= dx; l++) {
					for(int m = 0; m <= dx; m++) {
						boolean ok = false;
						if(y + sa > 0) {
							//注視方向に応じて候補を片側に限定する
							if(face && lookside >= 0) {
								switch(lookside) {
								case 0:
									if(z + m < mPos.func_177952_p()) {ok = true;}break;
								case 1:
									if(x + l > mPos.func_177958_n()) {ok = true;}break;
								case 2:
									if(z + m > mPos.func_177952_p()) {ok = true;}break;
								case 3:
									if(x + l < mPos.func_177958_n()) {ok = true;}break;
								}
							}
							else {ok = true;}
							if(ok) {
								if(list == null) {
									list = new ArrayList<>();
								}
								list.add(new int[] {x + l, y + sa, z + m});
							}
						}
					}
				}
			}
		}
		int[] res;
		boolean tp = false;
		if(list != null && !list.isEmpty()) {
			//座標
			res = list.get(target.field_70170_p.field_73012_v.nextInt(list.size()));
			x = res[0];
			y = res[1];
			z = res[2];
			if(k9_2284(x, y, z, area)) {
				ServerWorld serverWorld = (ServerWorld) world;
				Entity entity = ModSpawner.k8_4612(getClass(), serverWorld);
				if(entity != null) {
					FriendEntity friends = (FriendEntity) entity;
					friends.k6_1911();
					friends.k3_1912(k3_1877());
					k9_2285(friends);
					//読み込みで上書きされたUUIDを戻す
					UUID uuid = entity.func_110124_au();
					friends.func_70020_e(friends.cache.nbt.func_74737_b());
					entity.func_184221_a(uuid);
					entity.func_70012_b(x + 0.5D, y, z + 0.5D, field_70177_z, field_70125_A);
					boolean force1 = entity.field_98038_p;
					entity.field_98038_p = true;
					ModSpawner.k4_4616(entity);
					entity.field_98038_p = force1;
					friends.k7_1947();
					k9_2194(friends);
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The blocks below, at and above the target must all be spawnable. Feet and head must both be
	 * replaceable. Ground is required only when neither is obstructed. Otherwise the result
	 * depends only on k7_1758 being above 0. Each check resets the shared k6_3329.mPos first.
	 */
	private boolean k9_2284(int x, int y, int z, IBlockReader reader) {
		//足元・足の位置・頭上がスポーン可能なブロックか
		BlockState below = k2_4233.k8_4333(reader, k6_3329.mPos.func_181079_c(x, y - 1, z));
		if(!ModBlocks.isAllowed(below.func_177230_c())) {
			return false;
		}
		BlockState state = k2_4233.k8_4333(reader, k6_3329.mPos.func_181079_c(x, y, z));
		if(!ModBlocks.isAllowed(state.func_177230_c())) {
			return false;
		}
		BlockState above = k2_4233.k8_4333(reader, k6_3329.mPos.func_181079_c(x, y + 1, z));
		if(!ModBlocks.isAllowed(above.func_177230_c())) {
			return false;
		}
		if(k2_4233.isReplaceable(reader, state, k6_3329.mPos.func_181079_c(x, y, z))
				&& k2_4233.isReplaceable(reader, above, k6_3329.mPos.func_181079_c(x, y + 1, z))) {
			if(!k2_4233.isObstructed(reader, state, k6_3329.mPos.func_181079_c(x, y, z))
					&& !k2_4233.isObstructed(reader, above, k6_3329.mPos.func_181079_c(x, y + 1, z))) {
				//足元は足場として使えるか
				return (k9_1902() || k9_4458.k2_4493(k2_4233.k7_4419(reader, below, k6_3329.mPos.func_181079_c(x, y - 1, z))));
			}
			return k7_1758 > 0;
		}
		return false;
	}
	
	public void k9_2285(FriendEntity group) {
		//初期化
		group.cache = KemonoWorldData.findCache(this);
		group.cache.friends = group;
		if(group.cache.player != null) {
			group.k5_2205(group.cache.player);
		}
	}
	
	//ownerIdから飼い主を探して設定する
	public void k5_2205() {
		k5_2205(k1_2200());
		if(!field_70170_p.field_72995_K && k0_2162 instanceof PlayerEntity) {
			KemonoWorldData.setFriendOnline(this, (PlayerEntity) k0_2162);
		}
	}
	
	public void k5_2205(LivingEntity player) {
		if(player instanceof PlayerEntity) {
			this.k0_2162 = player;
		}
		else {
			this.k0_2162 = null;
		}
		k1_2286();
	}
	
	private LivingEntity k1_2200() {
		return k2_4233.k8_4403(getOwnerId());
	}
	
	private void k1_2286() {
		if(k0_2162 != null && k2_4233.k0_4318(this, k0_2162)) {
			k7_2163 = k0_2162;
		}
		else {
			k7_2163 = null;
		}
	}
	
	//飼い主（いなければ代理プレイヤー）としてブロックを使用する
	@Override
	public boolean k9_2025(Block block, BlockPos pos, BlockState state) {
		if(block == null) {
			return false;
		}
		// With no player owner, the shared fake player is used so the block still gets a
		// user.
		PlayerEntity player = k0_2162 instanceof PlayerEntity ? (PlayerEntity) k0_2162 : KemonoState.moveFakePlayerTo(this);
		//向きはランダム
		Direction dir = Direction.func_239631_a_(field_70170_p.field_73012_v);
		//ブロック中心を指す
		Vector3d vec = new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
		BlockRayTraceResult rtr = new BlockRayTraceResult(vec, dir, pos, false);
		rtr.subHit = dir.func_176745_a();
		return block.func_225533_a_(state, field_70170_p, pos, player, Hand.MAIN_HAND, rtr).func_226247_b_();
	}
	
	public boolean k1_2287() {
		return !k2_2173 && cache != null && cache.playerCache != null;
	}
	
	public boolean k8_2288(Entity ety) {
		return cache.playerCache.isAttackEntity(ety);
	}
	
	public boolean k5_2289(Entity ety) {
		return cache.playerCache.isTargetClass(ety);
	}
	
	public boolean k6_2290(Entity ety) {
		return cache.playerCache.isExcludeEntity(ety);
	}
	
	public boolean k3_2291(Entity ety) {
		if(!k2_4233.k1_4357(ety)) {
			if(k2_4233.isProtected(ety)) {
				return true;
			}
			// k8_2288, k5_2289 and k6_2290 use cache.playerCache without a null check. Only call them
			// after this guard.
			if(k1_2287()) {
				return k8_2288(ety) || (!k6_2290(ety) && k5_2289(ety));
			}
		}
		return false;
	}
	
	public void k2_2201() {
		if(!field_70170_p.field_72995_K) {
			boolean main = false;
			int type = 2;
			float power = k3_1892() * getAttackDamage();
			Entity target = k5_1906();
			k5_2061();
			List<Entity> list = k9_4458.k7_4491(this, k3_1767, 1D, 1D);
			if(!list.isEmpty()) {
				Entity ety;
				for(int i = list.size() - 1; i >= 0; i--) {
					ety = list.get(i);
					if(ety == target) {
						//メインターゲットがいる
						main = true;
					}
					//無敵時間を解除
					if(ety instanceof LivingEntity) {
						((LivingEntity) ety).field_70737_aN = 0;
					}
					k2_2059(ety, type, power);
				}
			}
			//ターゲットが範囲外でも近ければダメージ処理を行う
			if(target != null && !main && func_70068_e(target) < 10D) {
				if(target instanceof LivingEntity) {
					((LivingEntity) target).field_70737_aN = 0;
				}
				k2_2059(target, type, power);
			}
			func_184185_a(ModSounds.ATTACK_SOUND, func_70599_aP(), field_70146_Z.nextFloat() * 0.4F + 0.9F);
		}
	}
	
	public void k9_2202() {
		if(!field_70170_p.field_72995_K) {
			boolean focus = false;
			float power = k3_1892() * getAttackDamage();
			k6_1972(0D, true);
			k5_2061();
			Entity target = k5_1906();
			List<Entity> list = k9_4458.k7_4491(this, k3_1767, 12D, 2D);
			if(!list.isEmpty()) {
				Entity ety;
				for(int i = list.size() - 1; i >= 0; i--) {
					ety = list.get(i);
					if(ety == target) {
						//メインターゲットがいる
						focus = true;
					}
					//無敵時間を解除
					if(ety instanceof LivingEntity) {
						((LivingEntity) ety).field_70737_aN = 0;
					}
					k2_2059(ety, 6, power);
				}
			}
			//ターゲットが範囲外でも近ければダメージ処理を行う
			if(target != null && !focus && func_70068_e(target) < 10D) {
				if(target instanceof LivingEntity) {
					((LivingEntity) target).field_70737_aN = 0;
				}
				k2_2059(target, 6, power);
			}
			func_184185_a(ModSounds.SWEEP_SOUND, func_70599_aP(), field_70146_Z.nextFloat() * 0.4F + 0.9F);
		}
	}
	
	public float k9_2203(float limit) {
		float p = k9_2247();
		return limit / p;
	}
	
	//飼い主に与えるエサを探す
	public ItemStack k5_2292() {
		Skills.k7_2828 feedSkill = k5_1889(Skills.FEED);
		if(feedSkill != null && feedSkill.k2_2829.k7_2810() && k0_2162 instanceof PlayerEntity && k0_2162.field_70170_p == field_70170_p) {
			//満腹・体力回復判定
			boolean giveup = false;
			//飼い主を見て回復タイミングを選ぶ
			switch(k7_2141) {
			case 2:
				if(k2_4233.k7_4287(k0_2162) < k0_2162.func_110138_aP()) {
					giveup = true;break;
				}
			case 1:
				FoodStats data = ((PlayerEntity) k0_2162).func_71024_bL();
				if(data.func_75121_c() || data.func_75115_e() <= 0.0F) {
					giveup = true;break;
				}
			}
			if(giveup) {
				//自分のインベントリ
				FriendInventory inventory = k3_2299();
				int size = inventory.func_70302_i_();
				ItemStack stack;
				Item item;
				for(int i = 0; i < size; i++) {
					stack = inventory.func_70301_a(i);
					if(!stack.func_190926_b()) {
						item = stack.func_77973_b();
						if(item.func_219971_r() || item instanceof StackFoodItem) {
							return stack;
						}
					}
				}
				//16個を超えて持っている場合のみ使う
				stack = k4_2315().k4_3209();
				if(!stack.func_190926_b() && stack.func_190916_E() > 16) {
					return stack;
				}
			}
		}
		return ModItems.EMPTY;
	}
	
	//飼い主にエサを食べさせる
	public void k9_2293(ItemStack stack) {
		if(k0_2162 != null && !stack.func_190926_b()) {
			Item item = stack.func_77973_b();
			if(!field_70170_p.field_72995_K) {
				int eid = k0_2162.func_145782_y();
				int id = Item.func_150891_b(item);
				for(Entity ety : k4_1907(true)) {
					if(ety instanceof ServerPlayerEntity) {
						ServerPlayerEntity player = (ServerPlayerEntity) ety;
						k7_3968.k4_3965 packet = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_EAT_FOOD, eid, id);
						MessageSender.sendTo(packet, player);
					}
				}
				k2_4233.broadcastEat(k0_2162, stack);
			}
			item.func_77654_b(stack, k0_2162.field_70170_p, k0_2162);
			//体力回復
			if(k7_2141 > 1) {
				int bonus = 0;
				if(item.func_219971_r()) {
					bonus = item.func_219967_s().func_221466_a();
					if(bonus <= 0) {
						bonus = 1;
					}
				}
				else if(item instanceof StackFoodItem) {
					bonus = ((StackFoodItem) item).k9_1471(stack);
					if(bonus <= 0) {
						bonus = 1;
					}
				}
				k2_4233.applyFoodBonus(k0_2162, bonus);
			}
			//腕を振る
			func_184609_a(Hand.MAIN_HAND);
			return;
		}
	}
	
	//飼い慣らし済みかつインベントリ取得済みの場合
	public boolean k6_2294() {
		return isTamed() && k9_2135 != null;
	}
	
	public boolean k3_2295() {
		return k6_2028(Skills.ALERT) > 0;
	}
	
	public boolean k7_2296(Entity ety) {
		return SoundTracker.isNearEvent(ety);
	}
	
	@Override
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		SoundTracker.disabled = true;
		field_70170_p.func_184148_a(null, posX, posY, posZ, sound, func_184176_by(), volume, pitch);
		SoundTracker.disabled = false;
	}
	
	public BlockPos k8_2297(Entity ety) {
		return k8_2297(ety.func_226277_ct_(), ety.func_226278_cu_(), ety.func_226281_cx_());
	}

	public BlockPos k8_2297(double x, double y, double z) {
		if(cache != null && cache.playerCache != null && cache.playerCache.player != null && cache.playerCache.player.field_70170_p == field_70170_p) {
			BlockPos pos = cache.playerCache.getLastPos();
			if(pos != null && k2_4233.k7_4264(this, pos) < 16D) {
				return k2_4233.nearestSafePos(pos, this, 10D);
			}
		}
		// This returns the shared mutable k6_3329.mPos. Its value changes on the next call, so
		// callers must copy it if they keep it.
		return k6_3329.mPos.func_189532_c(x, y, z);
	}
	
	public boolean k5_2298() {
		if(cache != null && cache.playerCache != null && cache.playerCache.player != null && cache.playerCache.player.field_70170_p == field_70170_p) {
			BlockPos pos = cache.playerCache.getLastPos();
			return pos != null;
		}
		return false;
	}

}
