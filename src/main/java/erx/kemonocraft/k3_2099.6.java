package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;

public class k3_2099 extends k2_1684
{
    private static final DataParameter<Boolean> k0_2121 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);

    private k9_3220 k9_2135;
    private k5_3207 k2_2136;
    private k9_3190 k5_2137;

    private byte k5_2153 = 0;
    private byte k2_2154 = 0;

    private LivingEntity k0_2162 = null;

    private LivingEntity k7_2163 = null;
    private byte k1_2168 = 2;
    private byte k7_2169 = 1;

    private boolean k2_2173 = false;

    private boolean k4_2188 = false;

    // advances the combo index, wrapping around at the end of the sequence
    protected int k7_2270()
    {
        k3_2189 = k3_2189 + 1;
        // Wraps back to 0 once the index passes the end of k2_2192, or if it is ever negative, so
        // with 8 entries 7 becomes 0.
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
        k2_4233.k1_4327(k3_2099.class, 1);
    }

    private static final List<Integer> k2_2192 = new ArrayList<Integer>() {{ add(3); add(11); add(10); add(5); add(11); add(16); add(6); add(27); }};
    private static final List<Integer> k9_2193 = new ArrayList<Integer>() {{ add(27); add(28); add(20); add(19); add(27); add(28); add(20); add(19); }};

    @Override
    protected float getAttackDamage(float atkDmg)
    {
        // A negative value means the caller passed no damage, so the base value k5_1737 is used.
        if (atkDmg < 0)
        {
            atkDmg = (float)k5_1737;
        }

        //after tool bonus vanilla
        if (k1_2168 != 0)
        {
            float dmg_tool = (float)func_110148_a(k1_1733).func_111126_e();
            // Tool damage is added only while k1_2168 is non-zero and only when it is positive.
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

        k3_2099 friends = null;
        LivingEntity other = entity instanceof MobEntity ?
                ((MobEntity)entity).func_70638_az() : entity.func_110144_aD();

        if (other != null && other != this && other instanceof k3_2099)
        {
            friends = (k3_2099)other;
        }
        else
        {
            other = entity.func_70643_av();
            if (other != null && other != this && other instanceof k3_2099)
            {
                friends = (k3_2099)other;
            }
        }

        if (friends != null)
        {
            // When the target was fighting another k3_2099, the experience is split in half
            // between both, e.g. 40 gives 20 to each.
            expAdd /= 2.0D;
            friends.k8_1977(expAdd, false);
        }

        k8_1977(expAdd, false);

        ItemStack stack = k6_2265();
        if (!stack.func_190926_b())
        {
            // The item receives the value truncated to an int; the cap in k2_2007 keeps it within
            // range.
            k7_2266(stack, (int)expAdd);
        }
    }
    @Override
    protected double k2_2007(LivingEntity ety)
    {
        // Base value 10. For example, max health 20 on a non-boss adds 2, attack 3 adds 1.5,
        // knockback resistance 0 adds 0 and armour 2 adds 2, giving 15.5; a k9_2084 doubles it to
        // 31.
        double expAdd = 1.0D + 9.0D;

        ModifiableAttributeInstance iattribute = ety.func_110148_a(Attributes.field_233818_a_); //Max health
        if (iattribute != null)
        {
            double temp = iattribute.func_111126_e();
            // Bosses count their full max health; all others count a tenth.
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

        if (ety instanceof k9_2084) expAdd *= 2.0D;

        if (expAdd > 2e9D)
        {
            expAdd = 2e9D;//保持在int范围内
        }
        else if (expAdd < 0.0D) return 0.0D;
        // The tamed cut is applied after the cap, e.g. 15.5 becomes 3.1.
        if (isTamed() && k0_2162 == null) expAdd /= 5.0D;
        return expAdd;
    }

    @Override
    public boolean shouldAttack(LivingEntity target, LivingEntity p_own)
    {
        if (target == p_own) return false;

        if (target instanceof k3_2099) return false;

        // While k3_1736 / k9_1734 is at least 0.8, tamed animals are never attacked.
        if (k3_1736 / k9_1734 >= 0.8D &&
            target instanceof TameableEntity &&
            ((TameableEntity)target).func_70909_n()) return false;

        // Players are spared while the owner is above 70% of its max health.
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
        // Walks backwards over the nearby entities; each one that passes is added to k3_1767,
        // which was cleared first, so the list is rebuilt on every call.
        for (int i = list.size() - 1; i >= 0; i--)
        {
            Entity target = list.get(i);

            if (target instanceof PlayerEntity)
            {
                PlayerEntity ply = (PlayerEntity)target;
                // A player is kept only if it is this entity's attack or revenge target, or, as
                // long as it is not the owner, k8_2206 gives it a positive value.
                if (ply == atkTg0 || ply == revTg0 || (ply != p_own && k8_2206(ply) > 0)) k3_1767.add(ply);

                continue;
            }

            if (target instanceof k3_2099) continue;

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

                if (atkTg instanceof k3_2099 || revTg instanceof k3_2099)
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

            // While k7_2163 is set, a 1 in 64 roll lets any candidate reach the checks below.
            if (!flag && sp || (k7_2163 != null && field_70146_Z.nextInt(64) == 0) || ho)
            {
                if (sp || target instanceof k9_2084)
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

            // Tamed animals are skipped unless they are fighting a k3_2099.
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
            // Food is added only when positive and only if a stack was found.
            if (food > 0) k9_2236(food);
        }
    }

    public void k2_2272(ItemStack stack, int subshrink)
    {
        // Does nothing on the client or for an empty stack; subshrink of 0 or less leaves the
        // stack unchanged.
        if (!field_70170_p.field_72995_K && !stack.func_190926_b())
        {
            Item item = stack.func_77973_b();

            //vanilla
            float healAmount = 0.0F;
            if (item.func_219967_s() != null)
            {
                // Healing scales with this entity's max health: a food that restores 4 gives 2 at
                // 50 max health.
                healAmount = item.func_219967_s().func_221466_a() * (func_110138_aP() / 100.0F);
            }
            else if (item instanceof k9_3241)
            {
                healAmount = ((k9_3241)stack.func_77973_b()).k9_1471(stack) * (func_110138_aP() / 100.0F);
            }
            
            if (item instanceof k5_3249)
            {
                switch (k2_4233.k5_4258(stack))
                {
                    case 6:
                        func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 3));
                        func_195064_c(new EffectInstance(Effects.field_76444_x, 1200, 4));
                        // Effects are applied before the heal and shrink below; case 7 also sets
                        // health to max, and healAmount is still added afterwards.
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
            else if (item instanceof k2_3321)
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
        // The equipment stack k4_3209 is checked before the inventory; if neither qualifies, EMPTY
        // is returned and nothing is eaten.
        ItemStack stack = k4_2315().k4_3209();
        if (k0_2280(stack)) return stack;

        k1_3216 inv = k3_2299();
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
        // Null, air and the three excluded item types are never picked up.
        if (item == null || item == Items.field_190931_a || item instanceof k0_3322 || item instanceof k8_3270 || item instanceof k0_3268) return false;

        return true;
    }

    @Override
    public boolean k4_2012(ItemEntity eItem)
    {
        k1_3216 inv = k3_2299();
        // When k7_2169 is 2, empty slots do not count as room, so items only merge into existing
        // stacks.
        boolean between = k7_2169 == 2 ? true : false;

        // With an item given, this only checks for room and picks nothing up; with null it
        // collects items within 1.2.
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
                            // Counts are summed only for stacks that k0_4384 accepted, and they
                            // feed the pickup sound volume.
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
        // Volume grows by 0.2 per item and is capped at 10: 5 items give 1.25, and 49 or more
        // reach the cap.
        float f = 0.25F + size * 0.2F;
        if (f > 10.0F) f = 10.0F;

        if (k5_1906() == null)
        {
            k7_1773.k3_4058();
        }
        // Both counters are reset on every pickup.
        k5_2153 = 0;
        k2_2154 = 0;

        this.func_184185_a(SoundEvents.field_187638_cR, f, .85F);
    }

    public k9_3190 k8_2314(PlayerEntity ply)
    {
        // The player passed on the first call is kept; later calls return the same instance
        // whatever player they pass.
        if (k5_2137 == null) k5_2137 = new k9_3190(this, ply, 0);
        return k5_2137;
    }

    public k9_3220 k3_2299()
    {
        // Created lazily on first use with 9 * (3 + k0_2308()) slots, e.g. 36 when k0_2308 returns
        // 1; later changes to k0_2308 do not resize it.
        if (k9_2135 == null) k9_2135 = new k9_3220(this, 9 * (3 + k0_2308()));
        return k9_2135;
    }

    public k5_3207 k4_2315()
    {
        // Seven slots, of which the equipment methods below use 0 to 5.
        if (k2_2136 == null) k2_2136 = new k5_3207(this, 7);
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
            // Slot indices here are HEAD 0, CHEST 1, LEGS 2, FEET 3, MAINHAND 4 and OFFHAND 5;
            // they must stay in step with the getters in func_184582_a.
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
        // Setting k8_1776 also stops func_241204_bJ_ from replacing this entity with a copy, so
        // one that died and dropped its items is never respawned.
        k8_1776 = true;
        this.field_70180_af.func_187227_b(k0_2121, false);
    }

    @Override
    public void func_241204_bJ_()
    {
        field_70128_L = true;
        if (!field_70170_p.field_72995_K)
        {
            // The replacing copy is made only on the server, and only when every condition holds;
            // otherwise removal is final.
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
            Entity entity = k8_4608.k8_4612(this.getClass(), this.field_70170_p);
            k3_2099 friends = (k3_2099)entity;

            // If no instance can be created, nothing is changed and false is returned.
            if (friends == null) return false;
            else
            {
                k1_2062();
                friends.k6_1911();
                
                // Reading the saved NBT into the copy also overwrites its UUID with this entity's,
                // so the copy's own fresh UUID is captured here and restored afterwards; two
                // loaded entities never end up sharing one id.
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
                // Copies previous positions and rotations so that, on clients, the copy starts
                // where this entity was rather than interpolating in from elsewhere.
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

                // forceSpawn is raised only around k8_4608.k4_4616 and then restored, so the
                // copy's own flag is left unchanged.
                boolean forceS = entity.field_98038_p;
                entity.field_98038_p = true;
                k8_4608.k4_4616(entity);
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

            // The owner gets the normal death message only when the death-message game rule is on.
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
                    // Picks one of three killer message keys, suffix 1 to 3, at random.
                    String s = "death.attack.kemo.killer." + (1 + this.field_70146_Z.nextInt(3));
                    for (PlayerEntity oth_ply : k0_4088.getPlayers())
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
                atkPlyMP.func_71029_a(k4_3120.k4_3132);
                atkPlyMP.func_71029_a(Stats.field_199090_h.func_199076_b(this.func_200600_R()));
                k4_4744.k2_4693 ply_cache = k4_4744.k1_4817(atkPlyMP);

                if (ply_cache != null)
                {
                    ply_cache.k1_4722();
                    ply_cache.k8_4723();
                }
            }
        }
        // Runs after the server-side handling above, on both sides.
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
        // Inventory and equipment are dropped on the server only, before k2_2016, and only once
        // deathTime reaches 20.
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
        // This also runs at 20 and later, after removal has been requested above.
        if (this.field_70725_aQ >= 19)
        {
            k2_4233.k0_4300(this, 20, true);
        }
    }

    private void k9_2194(k3_2099 friends)
    {
        // Both the copy's and this entity's positions get the message, each sent to players within
        // 32 blocks of it.
        List<ServerPlayerEntity> list = k9_4458.k6_4480(friends.field_70170_p, k6_3329.mPos.func_189532_c(friends.posX, friends.posY, friends.posZ), 32.0D);
        for (ServerPlayerEntity playerMP : list)
        {
            k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_SSPM_20, 0, (float)friends.posX, (float)friends.posY, (float)friends.posZ);
            k1_3947.sendTo(meg, playerMP);
        }
        list = k9_4458.k6_4480(this.field_70170_p, k6_3329.mPos.func_189532_c(this.posX, this.posY, this.posZ), 32.0D);
        for (ServerPlayerEntity playerMP : list)
        {
            k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_SSPM_20, 0, (float)this.posX, (float)this.posY, (float)this.posZ);
            k1_3947.sendTo(meg, playerMP);
        }
    }
}
