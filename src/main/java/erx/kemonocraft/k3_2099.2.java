package erx.kemonocraft;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class k3_2099 extends KemoBaseEntity
{
  private static final DataParameter<Boolean> k6_2100 = EntityDataManager
      .<Boolean>func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
  private static final DataParameter<Optional<UUID>> k4_2101 = EntityDataManager
      .func_187226_a(k3_2099.class, DataSerializers.field_187203_m);
  private static final DataParameter<Boolean> k9_2102 = EntityDataManager
      .<Boolean>func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
  private static final DataParameter<Integer> k6_2105 = EntityDataManager
      .<Integer>func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
  private static final DataParameter<Byte> k1_2106 = EntityDataManager
      .<Byte>func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
  private static final DataParameter<Byte> k0_2107 = EntityDataManager
      .<Byte>func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
  private static final DataParameter<Byte> k0_2110 = EntityDataManager
      .<Byte>func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
  private static final DataParameter<Byte> k1_2111 = EntityDataManager
      .<Byte>func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
  private static final DataParameter<Boolean> k3_2113 = EntityDataManager
      .<Boolean>func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
  private static final DataParameter<Boolean> k4_2114 = EntityDataManager
      .<Boolean>func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
  private static final DataParameter<Byte> k4_2115 = EntityDataManager
      .<Byte>func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
  private static final DataParameter<Byte> k5_2116 = EntityDataManager
      .<Byte>func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
  private static final DataParameter<Byte> k1_2117 = EntityDataManager
      .<Byte>func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
  private static final DataParameter<Byte> k2_2122 = EntityDataManager
      .<Byte>func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
  private static final DataParameter<Integer> k1_2123 = EntityDataManager
      .<Integer>func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
  private static final DataParameter<Integer> k2_2124 = EntityDataManager
      .<Integer>func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
  private static final DataParameter<Integer> k8_2125 = EntityDataManager
      .<Integer>func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
  private static final DataParameter<Integer> k3_2126 = EntityDataManager
      .<Integer>func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
  protected final EntityDataManager.DataEntry<Boolean> k7_2128 = KemoData.createEntry(this,
      k6_2100, Boolean.class);

  private byte     k3_2146     = 0;
  private byte     k8_2147     = 0;
  private byte     k9_2150     = 0;
  private int      k2_2151     = 0;
  protected byte   k2_2155     = 0;
  private boolean  k4_2160     = true;
  private LivingEntity k0_2162 = null;
  private boolean  k9_2165     = false;
  private byte     onBed       = 0;
  private byte     k1_2168     = 2;
  private byte     k7_2169     = 1;
  /**
   * Integer.MIN_VALUE marks that k7_1947 has not run yet.
   */
  public int       k8_2170     = Integer.MIN_VALUE;

  private boolean k2_2173 = false;
  private int k3_2185 = 0;

  @Override
  public void func_70020_e(CompoundNBT compound)
  {
    // Client-side reads, and entries that have neither a KemoUUID tag nor an id already set, only
    // get the fallback read and keep their current state.
    if (this.field_70170_p.field_72995_K || (!compound.func_74764_b("KemoUUID") && this.k3_1779 == null)) {
      KemoData.readFallback(compound);
      return;
    }

    if (this.k3_1779 == null) {
      String s = compound.func_74779_i("KemoUUID");
      try {
        this.k3_1779 = UUID.fromString(s);
      } catch (Exception catchall) { }
      // The id is still null only if parsing threw. The entity is then discarded unless the
      // registry already knows it.
      if (this.k3_1779 == null) {
        if (!KemoData.isRegistered(this)) {
          this.k2_2016();
          func_70106_y();
        }
        KemoData.readFallback(compound);
        return;
      }
    }
    // Without k0_1778 or the KemoEditor flag, only the fallback read is done, and an entity the
    // registry does not know is removed.
    if (!this.k0_1778 && !compound.func_74767_n("KemoEditor")) {
      KemoData.readFallback(compound);
      if (!KemoData.isRegistered(this)) {
        this.k2_2016();
        func_70106_y();
      }
      return;
    }

    k6_1911();

    if (compound.func_186855_b("UUID"))
    {
      this.field_96093_i = compound.func_186857_a("UUID");
      this.field_189513_ar = this.field_96093_i.toString();
    }

    if (compound.func_74764_b("Pos"))
    {
      // Tag type 6 is a list of doubles. Every stored copy of the position gets the loaded
      // coordinates, and rotation is reset to zero.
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
      // Tag type 10 is a list of compounds. Effects are keyed by effect type, so with duplicates
      // the entry nearest the list start wins, because it is read last.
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

    k5_1932(compound);

    // A tamed entity with no tamed record in the registry is removed, so the record must exist
    // before this load runs.
    if (isTamed())
    {
      KemoRegistry.KemoRecord c = KemoRegistry.getTamedRecord(this, false);
      if (c == null) {
        this.k2_2016();
        func_70106_y();
      }
    }

    KemoData.readFallback(compound);
  }

  @Override
  protected final void k5_1932(CompoundNBT compound)
  {
    String s = null;
    UUID u = null;
    // A stored OwnerUUID string wins. Otherwise a legacy Owner name is converted through the
    // profile cache, but only when that cache exists.
    if (compound.func_150297_b("OwnerUUID", 8))
    {
      s = compound.func_74779_i("OwnerUUID");
    }
    else if (KemoServer.profileCache != null && compound.func_150297_b("Owner", 8))
    {
      u = PreYggdrasilConverter.func_187473_a(KemoServer.profileCache, compound.func_74779_i("Owner"));
    }
    // An empty OwnerUUID string leaves the entity untamed.
    if (u != null || (s != null && !s.isEmpty()))
    {
      if (u == null) {
        u = UUID.fromString(s);
        if (u == null)
        {
          KemoRegistry.KemoRecord c = KemoRegistry.getTamedRecord(this, false);
          if (c != null)
          {
            u = c.getId();
          }
        }
      }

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

    // Exp is read only together with Level, and both are pushed to the synced data.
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
      this.k5_1737 += 0.5d * this.k0_1741;
    }

    if (compound.func_74764_b("kemonocraft.AP"))
    {
      byte b1 = compound.func_74771_c("kemonocraft.AP");
      this.k2_2151 = KemoTables.getApForLevel(b1);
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

    // The KDead tag removes the entity, but loading still runs to the end.
    if (compound.func_74764_b("KDead"))
    {
      k2_2016();
      func_70106_y();
    }

    // Skills are matched by name under "kemonocraft.Skill.<kName>". Toggleable skills also read
    // their state from the ".enable" suffix.
    if (MOVES != null)
    {
      for (int i = MOVES.SKILL.size() - 1; i >= 0; i--)
      {
        KemoMoves.Skill skill = MOVES.SKILL.get(i);
        String skill_n = "kemonocraft.Skill." + skill.def.kName;
        if (compound.func_74764_b(skill_n)) {
          k0_1994(i, compound.func_74771_c(skill_n));
          if (skill.def.hasToggle) {
            k7_1995(skill, i, compound.func_74771_c(skill_n + ".enable"));
          }
        }
      }
    }

    if (compound.func_74764_b("kemonocraft.friends.inventory"))
    {
      k3_2299().load(compound.func_150295_c("kemonocraft.friends.inventory", 10));
    }
    if (compound.func_74764_b("kemonocraft.friends.equipment"))
    {
      k4_2315().load(compound.func_150295_c("kemonocraft.friends.equipment", 10));
    }

    // All three keys must exist. They are removed after reading, so the compound passed in no
    // longer holds them.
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

    // The tick counter restarts at a random value from 0 to 1999, so entities loaded together do
    // not share the same count.
    this.field_70173_aa = this.field_70146_Z.nextInt(2000);

    k7_2039();
    k8_1924();
    k3_1925(true, false);

    // Health is applied last, after the recalculation calls above, with k0_1778 raised first as in
    // the owner loading.
    if (compound.func_74764_b("Health"))
    {
      this.k0_1778 = true;
      func_70606_j(compound.func_74760_g("Health"));
    }
  }

  /**
   * This prefers the typed entry when it exists and falls back to reading the data manager
   * directly.
   */
  public final boolean isTamed()
  {
    if (this.k7_2128 != null) return this.k7_2128.func_187206_b();
    return this.field_70180_af.<Boolean>func_187225_a(k6_2100);
  }

  public final void setTamed(boolean b)
  {
    this.field_70180_af.func_187227_b(k6_2100, b);
  }

  @Override
  public final boolean isSitting()
  {
    return this.k6_1754;
  }

  /**
   * The server clears k8_1935 only when sitting starts. The synced flag is written on both sides.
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

  @Override
  protected void k2_2043()
  {
    this.k9_1764 = true;
  }

  @SuppressWarnings("unchecked")
  private void k3_2221(int p_chance)
  {
    // Zero or a negative chance always fires. Otherwise it fires with odds of 1 in (1 + p_chance),
    // so 3 gives one in four.
    if (p_chance <= 0 || this.field_70146_Z.nextInt(1 + p_chance) == 0)
    {
      List<Entity> list = (List<Entity>) ReflectionUtil.getPrivateValue(ReflectionUtil.TARGET_LIST, this);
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
      // Targets are cleared after one swing, so each collected entity is hit at most once.
      list.clear();
    }
  }

  public UUID getOwnerId()
  {
    return this.field_70180_af.func_187225_a(k4_2101).orElse(null);
  }

  public void setOwnerId(UUID uuid)
  {
    // The owner id is written only while k0_1778 is set, and the flag is cleared either way, so
    // every caller must raise k0_1778 just before this call, as the owner loading does.
    if (this.k0_1778) this.field_70180_af.func_187227_b(k4_2101, Optional.ofNullable(uuid));
    this.k0_1778 = false;
  }

  /**
   * The server returns the cached owner. The client looks the owner up by the synced id, so it is
   * null until that player is present.
   */
  public LivingEntity getOwner()
  {
    if (!this.field_70170_p.field_72995_K)
    {
      return this.k0_2162;
    }

    UUID uuid = getOwnerId();
    return uuid == null ? null : this.field_70170_p.func_217371_b(uuid);
  }

  /**
   * A match is the same instance or an equal UUID. Only a UUID match on a different player
   * instance, on the server, notifies the registry.
   */
  public boolean isOwner(LivingEntity entity)
  {
    LivingEntity p_own = getOwner();
    boolean isSame = p_own == entity;
    boolean flag = p_own != null ? p_own.func_110124_au().equals(entity.func_110124_au()) : false;
    if (!this.field_70170_p.field_72995_K && !isSame && flag && entity instanceof PlayerEntity)
    {
      KemoRegistry.onOwnerInteract(this, (PlayerEntity) entity);
    }
    return isSame || flag;
  }

  private boolean k4_2188 = false;

  /**
   * This is true when the owner's food level is under 12, the owner's health is under 70% of its
   * maximum, or k4_1775 is positive. For example, 13 of 20 health is 0.65, which counts. It is
   * always false without an owner or while k2_2173 is set.
   */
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

  /**
   * Values 0, 1 and 2 pick a particle type, and any other value spawns nothing. Seven particles
   * spread within one width on each side horizontally and up to the full height, with small
   * Gaussian speeds.
   */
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
        KemoData.spawnParticle(type, this.posX + this.field_70146_Z.nextFloat() * this.k4_1859 * 2.0F - this.k4_1859, this.posY + this.field_70146_Z.nextFloat() * this.k4_1860, this.posZ + this.field_70146_Z.nextFloat() * this.k4_1859 * 2.0F - this.k4_1859, d0, d1, d2);
      }
    }
  }

  @Override
  public void k2_1937()
  {
    k2_1937(isTamed());
  }

  /**
   * This counts failed path tries and repaths once the count passes a limit. Tamed: distance
   * squared of at least 16 (4 blocks), fewer than 4 path steps, 3 tries. Untamed: 64 (8 blocks), 8
   * steps, 10 tries.
   */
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
        this.k7_1773.pathing = false;
        this.k4_1784 = 0;
      }
    }
  }

  /**
   * This runs only on the server, and only with the heal skill learned. It sets k3_2185 to 100.
   */
  public void k5_2204(PlayerEntity player)
  {
    if (this.field_70170_p.field_72995_K) return;
    if (k6_2028(KemoMoves.SKILL_HEAL) > 0) {
      k8_1935().func_75499_g();
      this.k3_2185 = 100;
    }
  }

  /**
   * The default size applies only when width or height is not positive.
   */
  @Override
  protected void k6_1943()
  {
    if (this.k4_1859 <= 0.0f || this.k4_1860 <= 0.0f)
    {
      k6_1942(0.4375F, 1.4F);
    }
  }

  /**
   * Sitting or k9_1967 lowers the height to 0.9625. The 0.5 by 0.45 shape needs both k9_2165 and
   * onBed.
   */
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

  /**
   * This copies synced values into the local fields. AP is recomputed by k5_2259 rather than read
   * from the synced byte.
   */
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
      KemoRegistry.add(this);
    }
    // Any value other than Integer.MIN_VALUE keeps later calls from adding the entity to the
    // registry again.
    this.k8_2170 = 2;
  }

  @Override
  protected void k9_1948()
  {
  }
}
