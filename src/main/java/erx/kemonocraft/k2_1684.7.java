package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.util.ITeleporter;

public abstract class k2_1684 extends MobEntity {

    protected static final List<DataParameter<Byte>> k2_1718;
    protected static final List<DataParameter<Byte>> k6_1719;
    public double posX = 0;
    public double posZ = 0;
    /**
     * Tick counter tested by modulo in k1_2010. Starting at 1 means it does not start on a refresh
     * tick.
     */
    public int k7_1729 = 1;

    public static final Attribute k3_1731;
    public static final Attribute k6_1732;
    public static final Attribute k1_1733;
    // 基础攻击力
    protected double k5_1737 = 12;
    /**
     * Sets the odds in k2_2059 and the reward passed to k9_4458.k0_4475.
     */
    protected byte k0_1741 = 1;
    // 连击数
    public byte k1_1749 = 0;
    // 查找间隔
    protected int k1_1766 = 8;
    protected List<Entity> k3_1767 = null;

    // 视觉半径7以内实体
    protected List<Entity> k5_1769 = null;
    // 视觉半径16以内实体
    protected List<Entity> k9_1770 = null;

    protected boolean k8_1776 = false;
    public boolean k0_1778 = false;
    protected boolean k6_1782 = false;
    // 一级负面药水效果拦截
    protected boolean k0_1790 = false;
    // 二级负面药水效果拦截
    protected boolean k0_1791 = false;
    // 三级负面药水效果拦截
    protected boolean k6_1793 = false;
    /**
     * Last damage source and the world time it was stored; see func_189748_bU.
     */
    protected DamageSource k3_1866;
    protected long k6_1867;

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
                Object obj = k0_2964.getPrivateValue(k0_2964.k3_2968, atkTarget);
                if (obj instanceof Boolean) {
                    target_invulnerable = (Boolean) obj;
                }
                if (target_invulnerable) {
                    k0_2964.setPrivateValue(k0_2964.k3_2968, atkTarget, false);
                }
            }
        }
        atkDamage = this.getAttackDamage(atkDamage);
        DamageSource attackDamageSource = k5_4221.create(sourceType, this, atkTarget);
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
            k0_2964.setPrivateValue(k0_2964.k3_2968, atkTarget, target_invulnerable);
        }
        if (targetHealth > 0) {
            this.k8_1977(1.0f, false);
        }
        // Fallback when the target survived damage above its max health, or when the break roll
        // passed but the hit still failed. Creative and spectator players are never touched.
        if ((targetHealth > 0 && etyB != null && atkDamage > targetHealthMax || !flag && isBreakInv) &&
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

    protected LivingEntity k7_1868 = null;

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
                    if (d1 <= d0) {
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
                        case 2:
                            if (!ply.field_71075_bZ.field_75098_d) {
                                flag = true;
                            }
                        case 3:
                            if (!ply.func_175149_v()) {
                                flag = true;
                            }
                        case 4:
                            if (!ply.func_175149_v()) {
                                flag = true;
                            }
                        case 5:
                            if (!ply.field_71075_bZ.field_75098_d && !ply.func_175149_v()) {
                                flag = true;
                            }
                            break;
                        default:
                            break;
                    }
                    flag = true;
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

    public List<k3_2099> k4_2009(float dis) {
        List<k3_2099> list = null;
        List<Entity> list2 = this.k4_1907();
        if (!list2.isEmpty()) {
            AxisAlignedBB AABB = this.func_174813_aQ().func_186662_g(dis);
            float sq = dis * dis;
            Entity entity;
            for (int i = list2.size() - 1; i >= 0; --i) {
                entity = list2.get(i);
                // Matches by overlap with the bounding box grown by dis, not by radial distance.
                // Returns null when none match.
                if (entity instanceof k3_2099 && entity.func_174813_aQ().func_72326_a(AABB)) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add((k3_2099) entity);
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
        k2_4233.k1_4327(k2_1684.class, 1);
        k2_1718 = k7_2029();
        k6_1719 = k7_2029();

        // Values are clamped to 0..Double.MAX_VALUE, so none of these attributes can go negative.
        k3_1731 = new RangedAttribute("max_hp", 20, 0, Double.MAX_VALUE).func_233753_a_(true);
        k6_1732 = new RangedAttribute("armor", 0, 0, Double.MAX_VALUE).func_233753_a_(true);
        k1_1733 = (new RangedAttribute("damage", 0, 0, Double.MAX_VALUE));

        k2_4233.k1_4327(k2_1684.class, 1);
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

}
