package erx.kemonocraft;
import java.util.List;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.WebBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.GameRules;

/**
 * Pet entity that reacts to right-clicks (sitting, petting, feeding and taming) and tells nearby
 * server players to play the matching effects.
 */
public class k3_2099 extends k2_1684 {
    // Sitting helper kept in sync with the sitting state
    public k8_1629 k9_2133;

    private byte k3_2146 = 0;
    private byte k8_2147 = 0;
    private byte k3_2148 = 0;
    private byte k2_2149 = 0;
    private byte k9_2150 = 0;
    protected byte k2_2155 = 0;

    public boolean k1_2158 = false;
    protected byte k0_2166 = 0;

    private boolean k2_2173 = false;

    protected boolean k9_2174 = true;
    protected boolean k3_2175 = true;

    // Petting thresholds per hit part; a negative value refuses the pet below its magnitude,
    // a positive value makes the pet fail below it
    protected byte k5_2177 = 20;
    protected byte k7_2178 = -5;
    protected byte k0_2179 = 10;
    protected byte k9_2180 = -8;
    protected byte k8_2181 = 50;
    protected byte k0_2182 = 50;
    protected byte k9_2183 = -8;
    protected byte k7_2184 = -12;

    private void k9_2194() {
        // k6_3329.mPos is a shared mutable position that k7_2276 also writes, so it is set right
        // before this call.
        List<ServerPlayerEntity> list = k9_4458.k6_4480(field_70170_p, k6_3329.mPos.func_189532_c(posX, posY, posZ), 32.0);
        for (ServerPlayerEntity playerMP : list) {
            // This message carries no entity id (0), only the position as floats, so clients play
            // it at a point, not on an entity.
            k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_SSPM_20, 0, (float) posX, (float) posY, (float) posZ);
            k1_3947.sendTo(meg, playerMP);
        }
    }

    // Send some particles to client
    private void k7_2195(k3_2099 friends, ItemStack stack) {
        if (!friends.field_70170_p.field_72995_K) {
            // Eating particles are sent only while sitting or when k4_2231() is zero or less.
            if (friends.isSitting() || friends.k4_2231() <= 0) {
                List<ServerPlayerEntity> list = k9_4458.k6_4480(friends.field_70170_p,
                        new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32D);
                for (ServerPlayerEntity playerMP : list) {
                    // The item goes out as its numeric id; k5_2275 turns it back into a stack with
                    // func_150899_d on the client.
                    k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_EAT_FOOD, friends.func_145782_y(), Item.func_150891_b(stack.func_77973_b()));
                    k1_3947.sendTo(meg, playerMP);
                }
            }
        }
    }

    private void k8_2196(k3_2099 friends) {
        if (!friends.field_70170_p.field_72995_K) {
            List<ServerPlayerEntity> list = k9_4458.k6_4480(friends.field_70170_p,
                    new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32D);
            for (ServerPlayerEntity playerMP : list) {
                k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_ENCHANT, friends.func_145782_y());
                k1_3947.sendTo(meg, playerMP);
            }
        }
    }

    private void k2_2197(k3_2099 friends) {
        if (!friends.field_70170_p.field_72995_K) {
            List<ServerPlayerEntity> list = k9_4458.k6_4480(friends.field_70170_p,
                    new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32D);
            for (ServerPlayerEntity playerMP : list) {
                k7_3968.k4_3965 meg = new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.SPAWN_VILLHAPPY, friends.func_145782_y());
                k1_3947.sendTo(meg, playerMP);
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
                    k1_3947.sendTo(meg, playerMP);
                }
            }
        }
    }

    public void k8_2274() {
        if (field_70170_p.field_72995_K) {
            // Runs on the client only. Each of the 7 particles lands within ±k4_1859 on X and Z,
            // and between 0.8 and 0.8 + k4_1860 above the feet.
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
        // Runs on the client only and draws 10 item particles with a slight upward drift (+0.015).
        if (field_70170_p.field_72995_K) {
            ItemStack stack = new ItemStack(Item.func_150899_d(itemID));
            // 0.017453292 is π/180, turning degrees into radians. The offset is 0.25 blocks ahead
            // along yaw and pitch; at yaw 0 and pitch 0 it is (0, 0, 0.25).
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
        // Looks up the block state at pos, then uses the three-argument check.
        return this.k7_2199(pos, k2_4233.k8_4333(this, pos), isFull);
    }

    public boolean k7_2199(BlockPos pos, BlockState state, boolean isFull) {
        // Order matters: a k9_4334 hit or a liquid rejects first, and the early true cases win
        // over the bed and k6_2553 rejections that follow.
        if (k2_4233.k9_4334(this, pos)) {
            return false;
        }
        Material mat = state.func_185904_a();
        Block block = state.func_177230_c();
        if (mat.func_76224_d()) {
            return false;
        }
        // && binds tighter than ||, so this reads (!k1_2158 && k4_1751) || web || that material.
        if (!k1_2158 && k4_1751 || block instanceof WebBlock || mat == Material.field_151569_G) {
            return true;
        }
        // A bed is always rejected unless one of the true cases above has already matched.
        if (!k4_1751 && k5_2502.k6_2553(block) || block instanceof BedBlock) {
            return false;
        }
        // isFull picks whether a true or a false k3_4347 result counts as a pass.
        return isFull ? k2_4233.k3_4347(this, state, pos) :
                !k2_4233.k3_4347(this, state, pos);
    }

    public int k8_2206(Entity entity) {
        return k4_4744.k2_4801(entity);
    }

    // Try the pet go to sitting state or wake up
    private void k7_2276(boolean flag) {
        // Does nothing while k2_2173 holds or k3_1953() is false. It also needs k9_1783 and both
        // func_70090_H() and func_180799_ab() false.
        if (k3_1953() && !k2_2173) {
            if (k9_1783 && !func_70090_H() && !func_180799_ab()) {
                boolean flag2 = false;
                if (flag) {
                    // Sitting down tests the spot 0.1 above the feet, and standing up tests 1.1
                    // above. The posture changes only when k3_4347 is false there.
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

    /**
     * With flag2 false the helper's state changes but setPos is skipped.
     */
    public void k4_2277(boolean flag, boolean flag2) {
        setSitting(flag);
        k9_2133.setSitting(flag);
        if (flag2)
            k9_2133.setPos(this, flag);
    }

    protected void k8_2278(PlayerEntity player) {
        // The new owner goes through k5_2205 before k4_4744.k3_4814 runs, and k0_2041 runs last.
        this.k5_2205(player);
        k4_4744.k3_4814(this, player);
        this.k0_2041();
    }

    /** Handles a player right-clicking this pet */
    @Override
    public boolean k4_1879(PlayerEntity player, Hand hand, int p_chance) {
        if (this.func_70089_S()) {
            // Returns false without acting when func_175446_cd() holds.
            if (func_175446_cd())
                return false;

            // Looks for the body part hit within 6.0 blocks. It can be null, and then empty-hand
            // petting does nothing.
            k4_4744.k3_4634 hitB = k2_4233.k9_4431(player, 6.0, this);
            ItemStack stack = player.func_184586_b(hand);
            Item item = stack.func_77973_b();
            if (isTamed()) {
                boolean p_own = this.isOwner(player);
                // When the owner sneaks, the server sends k8_4268 unless the hand is empty and the
                // pet sits. An empty hand also toggles sitting.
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
                                    // Each body part has two outcomes: the even type when k8_4144
                                    // is k0_4636, and the next even type otherwise. With k5_2177 =
                                    // 20 and k9_2150 = 12 the pet fails and type 2 becomes 3. With
                                    // k7_2178 = -5 and k9_2150 = 3 the pet is refused with type
                                    // 99.
                                    if (hitB.k2_4654 == k4_4744.k3_4634.k7_4640) {
                                        p_pet = true;
                                        if (hitB.k8_4144 == k4_4744.k3_4634.k0_4636) {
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
                                    } else if (hitB.k2_4654 == k4_4744.k3_4634.k5_4641) {
                                        p_pet = true;
                                        if (hitB.k8_4144 == k4_4744.k3_4634.k0_4636) {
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
                                    } else if (hitB.k2_4654 == k4_4744.k3_4634.k5_4642) {
                                        p_pet = true;
                                        if (hitB.k8_4144 == k4_4744.k3_4634.k0_4636) {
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
                                    } else if (hitB.k2_4654 == k4_4744.k3_4634.k6_4643) {
                                        p_pet = true;
                                        if (hitB.k8_4144 == k4_4744.k3_4634.k0_4636) {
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
                                    } else if (hitB.k2_4654 == k4_4744.k3_4634.NULL
                                            || hitB.k2_4654 == k4_4744.k3_4634.k8_4639
                                            || hitB.k2_4654 == k4_4744.k3_4634.k9_4638) {
                                        p_pet = true;
                                        pType = 0;
                                    }
                                    // Only the positive-threshold branch sets p_fail, so an odd
                                    // type always means a failed pet and 99 is never bumped.
                                    if (p_fail)
                                        pType++;
                                }
                            } else if (hitB.k2_4654 == k4_4744.k3_4634.NULL
                                    || hitB.k2_4654 == k4_4744.k3_4634.k8_4639
                                    || hitB.k2_4654 == k4_4744.k3_4634.k9_4638) {
                                player.func_184609_a(Hand.MAIN_HAND);
                                if (!field_70170_p.field_72995_K)
                                    if (k3_2148 <= 0 || k2_2149 <= 0) {
                                        this.k3_2243(2);
                                        pType = 0;
                                    }
                            }
                            // pType is set only inside server-side checks, so on the client it
                            // stays -1 and k6_2245 is skipped.
                            if (pType >= 0) {
                                k6_2245(pType);
                            }
                            if (!field_70170_p.field_72995_K && p_pet) {
                                this.k3_2243(2);
                                // When k2_2173 holds, petting wakes the pet and it strikes back.
                                // The player's hurt timers are zeroed first so the 4.0 damage is
                                // not swallowed by a recent hit.
                                if (k2_2173) {
                                    k9_1764 = true;
                                    this.setSleeping(false);
                                    func_184609_a(Hand.MAIN_HAND);
                                    player.field_70737_aN = 0;
                                    player.field_70738_aO = 0;
                                    player.field_70172_ad = 0;
                                    player.func_70097_a(k5_4221.create(5, this, player), 4.0F);
                                    func_184185_a(SoundEvents.field_187721_dT, func_70599_aP(), func_70647_i());
                                } else {
                                    // k9_1786 becomes 6 to 8.
                                    k9_1786 = (byte) (6 + field_70146_Z.nextInt(3));
                                    // k0_2166 values 1 to 3 are raised to 4, and 0 or 4+ are left
                                    // alone.
                                    if (k0_2166 > 0 && k0_2166 < 4)
                                        k4_2233((byte) 4);

                                    boolean p_can = false;
                                    boolean p_add = false;
                                    // The odds are 1 in (6 + k8_2147) when k3_2146 > 4, else 1 in
                                    // (6 + 2·k8_2147). For example, k8_2147 = 10 with k3_2146 = 3
                                    // gives 1 in 26. The bound must stay positive, since nextInt
                                    // rejects zero or less.
                                    if (field_70146_Z.nextInt(6 + (k3_2146 > 4 ? k8_2147 : k8_2147 * 2)) == 0) {
                                        // Only pets with k3_2146 > 4 and k8_2147 from 10 to 25
                                        // take this branch, with kk being 0 or 1.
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
                                            // moodTemp is 1 only with odds 1/3 × 1/2 = 1/6.
                                            // Otherwise it is 0, which changes mood without
                                            // counting as an added pet.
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
                                            // kk is 5 to 10.
                                            int kk = 5 + field_70146_Z.nextInt(6);
                                            if (p_fail) {
                                                // Retaliation needs k9_2174, k8_2147 at zero or
                                                // below and a coin flip. It deals 2.0 after the same
                                                // hurt-timer reset.
                                                if (k9_2174 && (k8_2147 <= 0 && (field_70146_Z.nextInt(2) == 0))) {
                                                    player.func_71029_a(k4_3120.k7_3130);
                                                    func_184609_a(Hand.MAIN_HAND);
                                                    player.field_70737_aN = 0;
                                                    player.field_70738_aO = 0;
                                                    player.field_70172_ad = 0;
                                                    player.func_70097_a(k5_4221.create(5, this, player), 2.0F);
                                                    func_184185_a(SoundEvents.field_187721_dT, func_70599_aP(), func_70647_i());
                                                }
                                                k9_1764 = true;
                                                this.setSleeping(false);
                                                k4_2241(kk);
                                                // The angry effect is sent only when k3_2175 holds.
                                                // A failed pet still sets k9_1764 and wakes the pet
                                                // either way.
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
                            // This item works only on a hit on NULL, or on k8_4639 with k0_4636.
                            // The stat increases sit between k3_1925(false, true) and
                            // k3_1925(true, true), and that order must be kept.
                            if (item == k0_2630.k0_2693) {
                                if (hitB != null && (hitB.k2_4654 == k4_4744.k3_4634.NULL || (hitB.k2_4654 == k4_4744.k3_4634.k8_4639 && hitB.k8_4144 == k4_4744.k3_4634.k0_4636))) {
                                    this.k2_2272(stack, 0);
                                    k3_1925(false, true);
                                    k4_1743 += 5;
                                    k9_1744 += 5;
                                    k5_1745 += 5;
                                    k3_1925(true, true);
                                    // The stack is not shrunk while field_75098_d is set on the
                                    // player's abilities.
                                    if (!player.field_71075_bZ.field_75098_d)
                                        stack.func_190918_g(1);
                                }
                            }
                            else {
                                boolean p_minor = k9_2079(stack);
                                if (p_minor || k0_2280(stack)) {
                                    if (hitB != null && (hitB.k2_4654 == k4_4744.k3_4634.NULL || (hitB.k2_4654 == k4_4744.k3_4634.k8_4639 && hitB.k8_4144 == k4_4744.k3_4634.k0_4636))) {
                                        // Counts only when the food is a k5_3249 whose k5_4258
                                        // value is 7.
                                        boolean isSandstar = item instanceof k5_3249 && k2_4233.k5_4258(stack) == 7;
                                        // Once both k3_2146 and k8_2000() have reached their caps,
                                        // nothing happens and the item is kept.
                                        if (k3_2146 < k1_2237() || k8_2000() < func_110138_aP()) {
                                            float exp = 0;
                                            int fship = 0, xpOrb = 0;
                                            if (p_own) {
                                                // The exp tiers follow k3_2146: 20+ gives a small
                                                // bonus plus 5, 8–19 gives up to 0.2× plus 10, and
                                                // 5–7 gives 0.2–0.97× plus 50 (1.5–2.5× more for the
                                                // sandstar food). Anything below 5 gives a flat 1.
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
                                                // Minor items give a fifth, so 60 becomes 12 and the
                                                // flat 1 becomes 0.2, which is still granted.
                                                if (p_minor)
                                                    exp /= 5;
                                                if (exp > 0)
                                                    k8_1977(exp, isSandstar, true);
                                            }

                                            // Feeding by a player who is not the owner still runs
                                            // these effects and uses the item, but grants no exp.
                                            k2_2272(stack, 0);
                                            k2_2197(this);
                                            k9_2236(10);
                                            // While k2_2173 holds there is no k8_2240 gain and no
                                            // orb.
                                            if (!k2_2173) {
                                                this.k8_2240(2 + field_70146_Z.nextInt(4));
                                                // The orb is worth xpOrb × 5, for example 10 → 50.
                                                // It spawns only while game rule field_223602_e is
                                                // on.
                                                if (xpOrb > 0 && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e))
                                                    field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, posX, posY, posZ, xpOrb * 5));
                                            }
                                            player.func_71029_a(k4_3120.FEED);
                                            if (!player.field_71075_bZ.field_75098_d)
                                                stack.func_190918_g(1);
                                        }
                                    }
                                } else if (p_own) {
                                    // An owner holding something that is neither food nor an extra
                                    // item toggles sitting.
                                    boolean flag = isSitting();
                                    k7_2276(!flag);
                                }
                            }
                        }
                    }
                }
            } else {
                if (!field_70170_p.field_72995_K) {
                    // Taming needs a non-empty stack, k9_2247() at zero or above, and k5_1906()
                    // null.
                    if (!stack.func_190926_b() && !this.isTamed() && k9_2247() >= 0 && k5_1906() == null) {
                        boolean p_sp = k1_2281(stack);
                        // Special items always work, ordinary food only while k3_2146 ≤ 20, and
                        // extra items always.
                        if (p_sp || (k3_2146 <= 20 && k0_2280(stack)) || k9_2079(stack)) {
                            if (p_sp)
                                p_chance /= 4;

                            if (hitB != null && (hitB.k2_4654 == k4_4744.k3_4634.NULL || (hitB.k2_4654 == k4_4744.k3_4634.k8_4639 && hitB.k8_4144 == k4_4744.k3_4634.k0_4636))) {
                                int friends_killer = k8_2206(player);
                                // A positive k8_2206 result marks k9_1764. Otherwise
                                // k8_1725.func_75499_g() is called.
                                if (friends_killer > 0) {
                                    k9_1764 = true;
                                } else
                                    k8_1725.func_75499_g();

                                // Succeeds 1 time in p_chance. A p_chance of zero or less always
                                // succeeds.
                                if (p_chance > 0 && (field_70146_Z.nextInt(p_chance)) != 0) {
                                    k6_2198(this.func_145782_y(), 1);
                                } else {
                                    // These counters are reset before setTamed so the new owner
                                    // starts from zero.
                                    k2_2155 = 0;
                                    k9_2150 = 0;
                                    k9_2253(false);
                                    this.setTamed(true);
                                    k0_1778 = true;
                                    this.setOwnerId(player.func_110124_au());
                                    this.k8_2278(player);
                                    k5_2023();
                                    // The pet is still tamed, but with the angry effect, no heal
                                    // and no k8_2147 = 5.
                                    if (friends_killer > 0) {
                                        player.func_71029_a(k4_3120.k7_3130);
                                        k6_2198(this.func_145782_y(), 2);
                                    } else {
                                        k8_2147 = 5;
                                        k0_1778 = true;
                                        func_70606_j(this.func_110138_aP());
                                        player.func_71029_a(k4_3120.MAKE);
                                        k1_1416.k6_1417(player, "make_friend");
                                        k6_2198(this.func_145782_y(), 0);
                                    }
                                }
                                // Special items skip k9_2236 and k2_2272.
                                if (!p_sp) {
                                    k9_2236(10);
                                    k2_2272(stack, 0);
                                }
                                // The item is used on every attempt, whether it succeeds or fails.
                                if (!player.field_71075_bZ.field_75098_d)
                                    stack.func_190918_g(1);
                            }
                        }
                    }
                }
            }
        }
        // Always returns false, whatever happened above.
        return false;
    }

    protected void k2_2279(PlayerEntity player) {
        player.func_71029_a(k4_3120.PET);
        // The "pet_friends" trigger fires only when k9_2150 exceeds 50.
        if (k9_2150 > 50)
            k1_1416.k6_1417(player, "pet_friends");
    }

    /** To decide whether the pet can eat this food or not. */
    protected boolean k0_2280(ItemStack stack) {
        return stack != null && stack.func_77973_b() instanceof k5_3249;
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
        // nextInt(16) - 8 gives -8..7 on X and Z, with Y unchanged. For example, a roll of 3 moves
        // the target by -5.
        return this.k9_2283(pos.func_177982_a(field_70146_Z.nextInt(sqXZ_2) - sqXZ, 0, field_70146_Z.nextInt(sqXZ_2) - sqXZ), 2, 4, false, null);
    }

}
