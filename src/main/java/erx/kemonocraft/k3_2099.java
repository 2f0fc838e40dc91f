package erx.kemonocraft;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class k3_2099 extends k2_1684 {
   /**
    * Ids are handed out per class in the order these keys are created, so reordering, inserting or
    * removing one shifts every later id. Client and server must build the same list.
    */
   private static final DataParameter<Boolean> k6_2100 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
   private static final DataParameter<Optional<UUID>> k4_2101 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187203_m);
   private static final DataParameter<Boolean> k9_2102 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
   private static final DataParameter<Boolean> k6_2103 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
   private static final DataParameter<Boolean> k1_2104 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
   private static final DataParameter<Integer> k6_2105 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
   private static final DataParameter<Byte> k1_2106 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k0_2107 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k5_2108 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k8_2109 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k0_2110 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k1_2111 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k1_2112 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Boolean> k3_2113 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
   private static final DataParameter<Boolean> k4_2114 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
   private static final DataParameter<Byte> k4_2115 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k5_2116 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k1_2117 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<ItemStack> k5_2118 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187196_f);
   private static final DataParameter<Byte> k5_2119 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> k8_2120 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Boolean> k0_2121 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
   private static final DataParameter<Byte> k2_2122 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
   private static final DataParameter<Integer> k1_2123 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
   private static final DataParameter<Integer> k2_2124 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
   private static final DataParameter<Integer> k8_2125 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
   private static final DataParameter<Integer> k3_2126 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
   private static final DataParameter<Integer> k3_2127 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
   protected final EntityDataManager.DataEntry<Boolean> k7_2128 = k2_4233.k8_4363(this, k6_2100, Boolean.class);
   public static final String k0_2129 = "OwnerUUID";
   private static final String k9_2130 = "Sitting";
   private static final String k8_2131 = "kemonocraft.friends.inventory";
   private static final String k9_2132 = "kemonocraft.friends.equipment";
   public k8_1629 k9_2133;
   protected k4_1578 k9_2134;
   private k9_3220 k9_2135;
   private k5_3207 k2_2136;
   private k9_3190 k5_2137;

   @Override
   public String k0_1890(k7_2832.k7_2828 skill) {
      k7_2832.k4_2791 info = skill.getInfo();
      if (info.k1_2792 == k7_2832.k2_2849) {
         return ", Friendship";
      } else {
         // FEED and ALERT share one suffix. Every other type except k2_2849 gets "".
         return info.k1_2792 != k7_2832.FEED && info.k1_2792 != k7_2832.ALERT ? "" : ", Telepathy (skill)";
      }
   }

   // Builds the "- Damage:" / "- Effect:" line, showing the change to the next level when given.
   @Override
   public String k2_1891(k7_2832.k7_2828 skill, k7_2832.k4_2791 nextInfo) {
      String s = "";
      k7_2832.k4_2791 info = skill.getInfo();
      // Shares are shown as whole percents, truncated. A current 0.5 with a next 0.75 gives "75%
      // (+25%)". With no next info it gives "50%". When both are 0, nothing is added.
      int mult = (int)(100.0F * info.k4_2797);
      int next = nextInfo != null ? (int)(100.0F * nextInfo.k4_2797) : 0;
      int rate = mult + next;
      if (rate != 0) {
         if (nextInfo != null) {
            s = next + "%";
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

      if (info.k1_2792 == k7_2832.k3_2848) {
         // This reuses mult for the slot sum and next for the current slot value. A current 1 and
         // next 2 give "Slot+2 (+1)".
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

      if (!s.isEmpty()) {
         // k6_2803 picks the "Effect" label over "Damage". An empty result returns "" with no
         // label.
         if (!skill.k2_2829.k6_2803) {
            s = "- Damage: " + s;
         } else {
            s = "- Effect: " + s;
         }

         return s;
      } else {
         return "";
      }
   }

   @Override
   protected final void k6_1893() {
      // The base step is skipped while k9_1967 holds, while sitting, or while func_70608_bn is
      // true.
      if (!this.k9_1967() && !this.isSitting() && !this.func_70608_bn()) {
         super.k6_1893();
      }

   }

   // Pulls the synced skill levels and enable flags; returns true if any level changed.
   @Override
   public boolean k5_2032() {
      boolean flag = false;
      if (MOVES != null) {
         // Index i in MOVES.SKILL must match index i in k2_1718 and k6_1719, and those lists must
         // be at least as long. k2_2805 is overwritten on every call, even when no level changed.
         for(int i = 0; i < MOVES.SKILL.size(); ++i) {
            k7_2832.k7_2828 skill = MOVES.SKILL.get(i);
            int lvPrev = skill.level;
            skill.level = ((Byte)this.field_70180_af.func_187225_a(k2_1718.get(i))).byteValue();
            if (lvPrev != skill.level) {
               flag = true;
            }

            skill.k2_2829.k2_2805 = (Byte)this.field_70180_af.func_187225_a(k6_1719.get(i));
         }

         // k2_2151 and k7_2312 are only refreshed when a level actually changed.
         if (flag) {
            this.k2_2151 = this.k5_2259();
            this.k7_2312(null);
         }
      }

      return flag;
   }

   protected float k8_2138 = 1.25F;
   private float k8_2139 = 0.0F;
   private int k4_2140 = 0;
   private int k7_2141 = 0;
   private static final int k8_2142 = 2147483647;

   /**
    * Returns 3600 when untamed, or when following with k8_1774 at y <= 0; that case never checks
    * the player. It also returns 3600 when k0_2162 is not a non-spectator player.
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

   public double k6_2143 = 121.0D;
   public final double k2_2144 = 576.0D;

   public int k8_2211() {
      // The byte saved as kemonocraft.Friendship must be strictly above k8_2157, or this returns
      // 0.
      return this.k9_2150 > this.k8_2157 ? this.k4_2140 : 0;
   }

   /**
    * k8_2139 starts at 0, so the first call always refreshes the synced skills and k7_2312 before
    * returning.
    */
   public float k1_2301() {
      if (this.k8_2139 <= 0.0F) {
         this.k5_2032();
         this.k7_2312(null);
      }

      return this.k8_2139;
   }

   public float k8_2302() {
      return this.k8_2138 * this.k1_2301();
   }

   public int k4_2212(ItemStack stack) {
      int i = 1;
      if (stack != null) {
         if (this.k8_2139 <= 0.0F) {
            this.k7_2312(null);
         }

         // A float-to-int cast in Java saturates at Integer.MAX_VALUE and truncates fractions.
         // With k8_2138 = 1.25 and k1_2301() = 1.0, a max stack of 64 gives 80. A null stack gives
         // 1.
         i = (int)(this.k8_2302() * stack.func_77976_d());
         if (i > Integer.MAX_VALUE) {
            i = Integer.MAX_VALUE;
         }
      }

      return i;
   }

   /**
    * The bonus starts at level 3 as level minus 2 and is capped at 3. So levels 3, 4, 5 and 7 give
    * 1, 2, 3 and 3. A missing skill or a lower level gives 0.
    */
   public int k0_2308() {
      int stackMaxSkillLv = 0;
      int addY = 0;
      k7_2832.k7_2828 skill = this.k5_1889(k7_2832.k3_2848);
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

   public Object k6_2145 = null;

   public void k2_2213() {
   }

   private byte k3_2146 = 0;
   private byte k8_2147 = 0;
   private byte k3_2148 = 0;
   private byte k2_2149 = 0;
   private byte k9_2150 = 0;
   private int k2_2151 = 0;
   protected byte k9_2152 = 0;
   private byte k5_2153 = 0;
   private byte k2_2154 = 0;
   protected byte k2_2155 = 0;
   protected byte k8_2156 = 0;
   protected byte k8_2157 = 0;
   public boolean k1_2158 = false;
   public byte k5_2159 = 0;
   private boolean k4_2160 = true;
   public ItemStack k5_2161;
   private LivingEntity k0_2162;
   private LivingEntity k7_2163;
   private boolean k5_2164;
   private boolean k9_2165;
   private byte onBed;
   protected byte k0_2166;
   protected boolean k5_2167;
   private byte k1_2168;
   private byte k7_2169;
   public int k8_2170;
   public Chunk k0_2171;
   private byte k2_2172;
   private boolean k2_2173;
   protected boolean k9_2174;
   protected boolean k3_2175;
   private boolean k7_2176;
   protected byte k5_2177;
   protected byte k7_2178;
   protected byte k0_2179;
   protected byte k9_2180;
   protected byte k8_2181;
   protected byte k0_2182;
   protected byte k9_2183;
   protected byte k7_2184;
   private int k3_2185;
   private byte k7_2186;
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
      if (this.k2_2172 == 0) {
         // The value is read once and then cached. If this runs before k6_1911 copies canSpawn
         // into k0_2121, the cached answer stays false until k2_2172 is set back to 0.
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

   protected k3_2099(EntityType<? extends MobEntity> type, World world) {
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
      return new k4_1668(this);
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
      // Uses 20 once the byte saved as kemonocraft.Mood reaches 20, and 120 below that.
      return this.k8_2147 >= 20 ? 20 : 120;
   }

   @Override
   public boolean func_70089_S() {
      // The entity counts as dead when k8_1776 and field_70128_L are both set, or when k8_2000 is
      // not above 0.
      return (!this.k8_1776 || !this.field_70128_L) && this.k8_2000() > 0.0F;
   }

   @Override
   protected float k8_1921(float distance, float dma) {
      // A distance of 9 gives 2.0. Distances under 5 give a negative result.
      return distance / 2.0F - 2.5F;
   }

   @Override
   public int func_82143_as() {
      // Returns 255 while k1_1759 is non-zero, and 12 otherwise.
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
      // This runs from the entity base constructor, before this class's field initializers and
      // constructor body. k6_2034 must not rely on anything they set.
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
      // This stays true only while the k1_2850 skill level is below 2.
      return this.k6_2028(k7_2832.k1_2850) < 2;
   }

   @Override
   protected void func_184651_r() {
   }

   @Override
   public final CompoundNBT k0_2041() {
      CompoundNBT compound = new CompoundNBT();
      this.k0_1778 = true;
      // k6_1782 is not cleared here, so k1_1931 writes no KDead tag while it stays true.
      this.k6_1782 = true;
      this.func_189511_e(compound);
      this.k0_1778 = false;
      return compound;
   }

   // Stores a copy of a tamed friend's NBT in its cache entry.
   @Override
   public final void k0_2041(CompoundNBT compound1) {
      // Nothing is stored unless canSpawn is set, the friend is tamed, and both the cache entry
      // and the registered class name are non-null.
      if (this.canSpawn && this.isTamed()) {
         this.cache = k4_4744.k9_4800(this);
         if (this.cache != null) {
            k4_4744.k5_4816(this, this.k0_2162 != null);
            String name = k4_4744.k0_4805(this.getClass());
            if (name != null) {
               // The copy is edited, leaving the caller's compound untouched. "id" is replaced by
               // KemoID, and KemoSpawn is written only when true.
               CompoundNBT compound = compound1.func_74737_b();
               compound.func_82580_o("id");
               compound.func_74778_a("KemoID", name);
               if (this.cache.spawn) {
                  compound.func_74757_a("KemoSpawn", this.cache.spawn);
               }

               this.cache.nbt = compound;
               k4_4744.k6_4810();
            }

         }
      }
   }

   @Override
   public boolean func_184198_c(CompoundNBT compound) {
      // This runs only on the server side. The result is false when k5_4816 reports true, so the
      // entity is then kept out of the compound and not added to k4_4744.
      if (this.canSpawn && !this.field_70170_p.field_72995_K) {
         this.k0_1778 = true;
         boolean flag = super.func_184198_c(compound);
         this.k0_1778 = false;
         if (k4_4744.k5_4816(this, this.k0_2162 != null)) {
            return false;
         } else {
            k4_4744.add(this, compound);
            return flag;
         }
      } else {
         return false;
      }
   }

   @Override
   public void k1_1931(CompoundNBT compound) {
      // The flags Sitting and kemonocraft.Follow, and both item containers, are written only when
      // set or non-empty, so an absent tag stands for false or empty.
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

      if (!this.k3_2299().func_191420_l()) {
         compound.func_218657_a("kemonocraft.friends.inventory", this.k3_2299().k2_3205());
      }

      if (!this.k4_2315().func_191420_l()) {
         compound.func_218657_a("kemonocraft.friends.equipment", this.k4_2315().k2_3205());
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
      // The int is narrowed to a byte, so values above 127 wrap. For example, 200 is stored as
      // -56.
      compound.func_74774_a("kemonocraft.AP", (byte)this.k2_2151);
      compound.func_74768_a("kemonocraft.Str", this.k4_1743);
      compound.func_74768_a("kemonocraft.Dex", this.k9_1744);
      compound.func_74768_a("kemonocraft.Sta", this.k5_1745);
      // The float is truncated toward zero, so 7.9 is stored as 7.
      compound.func_74768_a("kemonocraft.Mp", (int)this.k2_1746);
      this.k3_1925(false, false);
      // k5_1737 is read between the two k3_1925 calls. Moving this write outside them can change
      // the stored value.
      compound.func_74780_a("kemonocraft.Damage", this.k5_1737);
      this.k3_1925(true, false);
      if (MOVES != null) {
         // Only skills flagged k6_2807, with a level above 0 and a name other than "none", are
         // stored. The enable byte goes with them only when k9_2806 is set.
         for(int i = MOVES.SKILL.size() - 1; i >= 0; --i) {
            k7_2832.k7_2828 skill = MOVES.SKILL.get(i);
            if (skill.k2_2829.k6_2807 && skill.level > 0 && !skill.k2_2829.kName.equals("none")) {
               String skill_n = "kemonocraft.Skill." + skill.k2_2829.kName;
               compound.func_74774_a(skill_n, (byte)skill.level);
               if (skill.k2_2829.k9_2806) {
                  compound.func_74774_a(skill_n + ".enable", skill.k2_2829.k2_2805);
               }
            }
         }
      }

      // The position is kept only while y > 0, the same test k3_2300 uses for a set follow point.
      if (this.k8_1774.func_177956_o() > 0) {
         compound.func_74768_a("kemonocraft.PosX", this.k8_1774.func_177958_n());
         compound.func_74768_a("kemonocraft.PosY", this.k8_1774.func_177956_o());
         compound.func_74768_a("kemonocraft.PosZ", this.k8_1774.func_177952_p());
      }

      if (!this.k6_1782) {
         if (this.k8_1776) {
            compound.func_74757_a("KDead", this.k8_1776);
            this.k6_1782 = false;
         }
      }
   }

}
