package erx.kemonocraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.GameRules;

public class k3_2099 extends TameableBase {

    /**
     * These keys get their ids in registration order for this class, so adding or reordering one
     * shifts the ids of those after it.
     */
    private static final DataParameter<Boolean> k6_2103 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> k1_2104 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> k6_2105 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
    private static final DataParameter<Byte> k1_2106 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k0_2107 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k5_2108 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k8_2109 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k0_2110 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k1_2111 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<Boolean> k3_2113 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> k4_2114 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187198_h);
    private static final DataParameter<Byte> k4_2115 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k5_2116 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k1_2117 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<ItemStack> k5_2118 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187196_f);
    private static final DataParameter<Byte> k5_2119 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k8_2120 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<Byte> k2_2122 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    private static final DataParameter<Integer> k1_2123 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> k2_2124 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> k8_2125 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> k3_2126 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> k3_2127 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187192_b);

    public Seat k9_2133;
    protected Pack k9_2134;
    private float k8_2139 = 0;
    private int k4_2140 = 0;
    private int k7_2141 = 0;


    private byte k3_2146 = 0;
    private byte k8_2147 = 0;
    private byte k3_2148 = 0;
    private byte k2_2149 = 0;
    private byte k9_2150 = 0;
    private int k2_2151 = 0;
    private byte k2_2154 = 0;
    protected byte k2_2155 = 0;
    private boolean k4_2160 = true;
    public ItemStack k5_2161 = ItemStack.field_190927_a;
    private LivingEntity k0_2162 = null;

    private boolean k5_2164 = false;
    private boolean k9_2165 = false;
    private byte onBed = 0;
    protected byte k0_2166 = 0;
    private byte k1_2168 = 2;
    private byte k7_2169 = 1;

    private boolean k2_2173 = false;

    @Override
    protected SoundEvent func_184615_bR() {
        return sounds.DEATH;
    }

    protected boolean k2_2223() {
        if (k0_2162 == null) return false;
        // Integer division happens before the float conversion, so after clamping f1 is only 0 or
        // 7. For example, a k9_2150 of 49 gives 0, so only a k3_2146 of 0 or below counts, while
        // 75 gives 7.
        float f1 = k9_2150 / 50;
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
        return k9_2133 != null && k9_2133.isOccupied();
    }

    public boolean k8_2227() {
        // This is true when the seat is free or k6_1754 is set.
        return !k0_2226() || k6_1754;
    }

    protected final void k9_2228(boolean nocturnal) {
        // Below a ratio of 0.6 it only rolls 1 in 12 to fall asleep and never wakes in this call.
        if (k0_2224()) {
            if (func_70681_au().nextInt(12) == 0) {
                setSleeping(true);
            }
        } else {
            // When nocturnal, flag1 follows func_72935_r(), otherwise its negation.
            boolean flag1 = nocturnal ? field_70170_p.func_72935_r() : !field_70170_p.func_72935_r();
            boolean flag2 = func_70681_au().nextInt(8) == 0;
            if (!func_70608_bn()) {
                // Falling asleep also resets k4_2232 to 0 and clears k9_2134.
                if (flag2 && flag1 && k5_1906() == null && k9_1783 && !k2_2223() && k8_2227()) {
                    setSleeping(true);
                    k4_2232(0);
                    k5_2229();
                }
            } else {
                // && binds tighter than ||, so the last term wakes it on a 1-in-8 roll only when
                // flag1 is false.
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
        // This is true only when k9_2165 is set and k8_2211() is below lv.
        return k9_2165 && k8_2211() >= lv ? false : k9_2165;
    }

    public void setSleeping(boolean flag) {
        // When func_70086_ai() is zero or below, the request is forced to false.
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
        // For example, 45 gives 30 + 2 * 10 = 50, and 140 or more hits the cap of 100.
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

        // Only the server writes the synced value; on the client only the field changes.
        if (!field_70170_p.field_72995_K) field_70180_af.func_187227_b(k5_2108, k3_2148);
    }

    public void k6_2244(int flag) {
        flag = k3_2148 - flag;
        if (flag < 0) flag = 0;
        k3_2148 = (byte) flag;
        field_70180_af.func_187227_b(k5_2108, k3_2148);
    }

    public void k6_2245(int flag) {
        // The comparison is made after the byte cast, so 256 + n counts the same as n.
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
        // Non-positive amounts are ignored, and the result is capped at 100.
        if (flag > 0) {
            flag = k9_2150 + flag;
            if (flag > 100) flag = 100;
            k9_2150 = (byte) flag;
            field_70180_af.func_187227_b(k0_2110, k9_2150);
        }
    }

    public void k8_2249(int flag) {
        // Non-positive amounts are ignored, and the result is floored at -100.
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
        // The timer rises by flag before the level changes, and k6_2260 caps it at 200.
        k6_2260(flag + k2_2151);

        int Lvtemp = k0_1741;
        Lvtemp += flag;
        // A negative result becomes 1, not 0, while a result of exactly 0 is kept. The upper bound
        // is 99.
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
        // The compound assignment narrows to byte, so 127 plus 1 wraps to -128.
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
        // Gains only apply on the server, and the client sees them through the data parameters.
        if (!field_70170_p.field_72995_K) {
            boolean canAdd = true;
            int EXPtemp = k7_1742 + value;
            int LvTimes = 0;
            while (canAdd) {
                // The cost is looked up for the level held before this gain and is not refreshed
                // in the loop, so every level in one batch costs the same. For example, stored 10
                // plus value 25 at cost 15 gives two levels with 5 left.
                int nextLvExp = levels.getNextLevelExp(k0_1741);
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
                // This needs the entity tamed, k2_2173 unset and isFeed, then wins 1 roll in 3.
                if (isTamed && !k2_2173 && isFeed && (field_70146_Z.nextInt(3) == 0)) {
                    k8_2248(1);
                }

                // One orb worth 200 is spawned per level gained, only while game rule
                // field_223602_e is on.
                if (isTamed && !k2_2173 && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e)) {
                    for (int i = 0; i < LvTimes; i++) {
                        field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, this.posX, this.posY, this.posZ, 200));

                        //check if it should drop something depending on the temperature
                        int j = 100;
                        // The chance in percent is k9_2150 / 77 * 100 + 5, truncated. A value of 0
                        // gives 5%, 20 gives 30%, 74 or more always drops, and -4 or below never
                        // does.
                        float k = k9_2150 / 77.0F * j + 5.0F;
                        if (field_70146_Z.nextInt(j) < (int) k) {

                            // k6_2078 is empty in this class, so this branch drops nothing unless
                            // it is overridden.
                            if (fromSSJapariman && k9_2150 > 20 && field_70146_Z.nextInt(3) == 0) {
                                k6_2078();
                            } else {
                                drops.dropItem(this, Items.rewardItem, 1);
                            }
                        }
                    }
                }

                // Same bracketing as in k6_2261: the level and stat changes must sit between these
                // two k3_1925 calls.
                k3_1925(false, true);

                k1_1976(LvTimes);
                k9_1734 += LvTimes;
                k5_1737 += LvTimes * 0.5D;
                k0_1778 = true;

                func_70606_j((float) k9_1734);

                k3_1925(true, true);
                func_184185_a(sounds.LEVEL_UP, this.func_70599_aP(), this.field_70146_Z.nextFloat() * 0.4F + 0.9F);
            }

            // This is sent on every server call, level-up or not, since k7_1742 always changes.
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
        // The result is clamped to -100..100 and, unlike the other setters here, is not synced.
        k2_2155 = (byte) flag;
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

        if (Env.isServer) {
            field_70180_af.func_187227_b(k4_2114, flag);
            // This runs on the server only, and cache.spawn is the inverse of flag.
            if (cache != null) {
                cache.spawn = !flag;
            }
        }
    }

    public byte k1_2254() {
        return k1_2168;
    }

    public void k7_2255() {
        // The value cycles 0, 1, 2, and since it starts at 2 the first call gives 0.
        if (++k1_2168 > 2) {
            k1_2168 = 0;
        }
        field_70180_af.func_187227_b(k4_2115, k1_2168);
    }

    public byte k8_2256() {
        return k7_2169;
    }

    public void k8_2257() {
        // The post-increment gives 0 to 1, 1 to 2, and 2 back to 0.
        if (k7_2169++ >= 2) {
            k7_2169 = 0;
        }
        field_70180_af.func_187227_b(k5_2116, k7_2169);
    }

    @Override
    public void k5_1981() {
        // This toggles between 0 and 1.
        if (k4_1775++ >= 1) {
            k4_1775 = 0;
        }
        field_70180_af.func_187227_b(k1_2117, k4_1775);
    }


    public boolean k8_2258() {
        // The server reads the field, while the client decodes the synced byte.
        if (!field_70170_p.field_72995_K) {
            return k2_2151 > 0;
        } else {
            //Client
            byte b1 = field_70180_af.func_187225_a(k2_2122);
            return levels.decodeTimer(b1) > 0;
        }
    }

    public int k5_2259() {
        byte b1 = field_70180_af.func_187225_a(k2_2122);
        return levels.decodeTimer(b1);
    }

    public void k6_2260(int flag) {
        if (flag < 0) flag = 0;
        else if (flag > 200) flag = 200;
        k2_2151 = flag;
        // Values from 128 to 200 wrap to negative bytes, so readers go through levels.decodeTimer
        // instead of using the raw byte.
        field_70180_af.func_187227_b(k2_2122, (byte) k2_2151);
    }

    @Override
    public int k1_1982() {
        // The client reads the synced value, while the server reads the field.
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
            // Stat changes stay bracketed between k3_1925(false, true) and k3_1925(true, true).
            k3_1925(false, true);
            // The point is spent before the switch, so an unknown type still costs one and raises
            // nothing.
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
        // This caps the value at k3_1748 only, and k8_1990 supplies the floor of 0.
        if (f > k3_1748) f = k3_1748;
        // k3_1747 must take the old whole part before k2_1746 is overwritten. x - x % 1 truncates
        // toward zero, so 7.6 becomes 7.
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
    public boolean k1_1993(Skills.Skill skill) {
        if (k0_2262(skill)) {
            // k0_2262 already ensured k2_2151 is at least the cost, so this never goes below 0.
            k6_2260(k2_2151 - skill.info().cost);
            k0_1994(MOVES.getMove(skill), 1 + skill.level);
            return true;
        }
        return false;
    }

    public boolean k0_2262(Skills.Skill skill) {
        if (skill == null || MOVES == null) return false;

        Skills.SkillInfo info = skill.info();

        // A negative cost is refused.
        return info != null && info.cost >= 0 && k2_2151 >= info.cost && info.canLearn(skill, this);
    }


    @Override
    protected void k9_1997(Skills.Skill skill) {
        if (skill.definition.type == Skills.POWER) {
            k7_2312(skill);
        } else if (skill.definition.type == Skills.HELP) {
            k4_2140 = skill.level;
        } else if (skill.definition.type == Skills.TOUGHNESS) {
            // A level of 0 keeps the previous k7_1758, whereas the other types overwrite even with
            // 0.
            if (skill.level > 0) k7_1758 = skill.level;
        } else if (skill.definition.type == Skills.FEED) {
            k7_2141 = skill.level;
        }
    }


    protected void k7_2312(Skills.Skill skill) {
        float f0 = 1.0F; //base 1

        // With no skill given, the POWER skill is looked up, and a missing skill or level 0 leaves
        // f0 at 1.
        if (skill == null) skill = k5_1889(Skills.POWER);
        if (skill != null && skill.level > 0) {
            f0 = skill.getInfo().multiplier;
        }
        k8_2139 = f0;
    }

    @Override
    public void damageArmor(float pDamage) {
        // Each slot takes a quarter of the damage, at least 1, truncated. For example, 10 gives 2,
        // and 2 gives 1 because 0.5 is raised to 1.
        pDamage = Math.max(pDamage / 4.0F, 1.0F);
        Inventory inv = k4_2315();

        ItemStack stack = inv.getHead();
        if (stack.func_77973_b() instanceof ArmorItem) {
            k7_1998((int) pDamage, this, stack);
        }

        stack = inv.getChest();
        if (stack.func_77973_b() instanceof ArmorItem) {
            k7_1998((int) pDamage, this, stack);
        }

        stack = inv.getLegs();
        if (stack.func_77973_b() instanceof ArmorItem) {
            k7_1998((int) pDamage, this, stack);
        }

        stack = inv.getFeet();
        if (stack.func_77973_b() instanceof ArmorItem) {
            k7_1998((int) pDamage, this, stack);
        }
    }

    public void k2_2263() {
        if (!field_70170_p.field_72995_K) {
            // The server uses the held item, while the client uses the synced stack.
            k2_2263(k4_2315().getHeldItem());
        } else {
            //Client
            k2_2263(field_70180_af.func_187225_a(k5_2118));
        }
    }

    public void k2_2263(ItemStack stack) {
        if (!Items.areEqual(stack, k5_2161)) {
            // A non-empty stack is rebuilt from its item alone, so count and tag data are dropped
            // before the next comparison.
            if (!stack.func_190926_b()) stack = new ItemStack(stack.func_77973_b());
            k5_2161 = stack;

            // The server publishes the stack through the data manager, while the client writes it
            // into inventory slot 6.
            if (!field_70170_p.field_72995_K) {
                stack = stack.func_77946_l();
                StackHelper.normalize(stack);
                field_70180_af.func_187227_b(k5_2118, stack);
            } else {
                k4_2315().func_70299_a(6, stack);
            }
        }
    }

    private double k2_1999() {
        return posY + this.k4_1860 * 1.2F;
    }
}
