package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.profiler.IProfiler;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public abstract class k2_1684 extends MobEntity {
    public IProfiler k7_1691;

    public double posX = 0.0;
    public double posY = 0.0;
    public double posZ = 0.0;
    protected double k0_1738 = 64.0;
    protected int k9_1744 = 0;

    public byte k1_1749 = 0;
    public byte isFlying = 0;

    protected byte k1_1759 = 0;
    protected List<Entity> k3_1767 = null;

    public boolean k0_1778 = false;

    protected int k3_1781 = 400;
    public boolean k9_1783 = false;

    protected int k5_1787 = 0;

    protected boolean k4_1808 = false;
    public BlockPos.Mutable k8_1837 = new BlockPos.Mutable(0, -1, 0);
    public BlockState k1_1838;
    public k6_4552 k8_1839;

    protected int field_190534_ay = -func_190531_bD();
    protected int k5_1842 = 1;

    public float k4_1859 = 0.0F;
    // Motion along X, Y and Z.
    public double k3_1861;
    public double k1_1862;
    public double k9_1863;
    public static final int k1_1843 = 2;

    public void func_70030_z() {
        field_70732_aI = field_70733_aJ;
        boolean isAlive = func_70089_S();

        k7_1691.func_76320_a("mobBaseTick");
        // The counter rises every tick and is compared with a fresh roll in 0..999, so a sound
        // grows likelier the longer none has played. Playing one resets it to minus
        // func_70627_aG().
        if (isAlive && this.field_70146_Z.nextInt(1000) < this.field_70757_a++) {
            this.field_70757_a = -this.func_70627_aG();
            this.func_70642_aH();
        }
        k7_1691.func_76319_b();

        k7_1691.func_76320_a("entityBaseTick");
        if (this.func_184187_bx() != null && this.func_184187_bx().field_70128_L) {
            this.func_233575_bb_();
        }

        if (this.field_184245_j > 0) {
            --this.field_184245_j;
        }

        this.field_70141_P = this.field_70140_Q;
        this.field_70169_q = this.posX;
        this.field_70167_r = this.posY;
        this.field_70166_s = this.posZ;

        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;

        if (!this.field_70170_p.field_72995_K) {
            // Burn countdown, lowered by k5_1842 each tick. With k5_1842 = 1, damage lands once
            // per 20 ticks, and never in lava. When k7_1954 holds, it drops by 4 + k5_1842 and the
            // fire goes out below 0. k0_2067 puts it out at once.
            if (field_190534_ay > 0) {
                if (k7_1954()) {
                    field_190534_ay -= 4 + k5_1842;
                    if (field_190534_ay < 0) {
                        this.func_70066_B();
                    }
                } else if (k0_2067()) {
                    func_70066_B();
                } else {
                    if (!func_180799_ab() && field_190534_ay % 20 == 0) {
                        this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                    }
                    field_190534_ay -= k5_1842;
                }
            }

            if (func_180799_ab()) {
                this.func_70044_A();
                // Lava halves the accumulated fall distance every tick.
                this.field_70143_R = this.field_70143_R * 0.5F;
            }

            if (posY < -64.0D) {
                this.k8_1966();
            }


            // Flag 0 mirrors whether the countdown is still positive.
            func_70052_a(0, field_190534_ay > 0);
        }

        field_70148_d = false;
        k7_1691.func_76319_b();

        k7_1691.func_76320_a("livingEntityBaseTick");

        if (!this.field_70170_p.field_72995_K && k3_1953() && isAlive) {
            if (!k5_1909() && this.func_70094_T()) {
                this.func_70097_a(DamageSource.field_76368_d, 1.0F);
            }

            // Out of liquid, air is refilled to k3_1781 in one step rather than gradually.
            if (!k2_4233.isLiquid(field_70170_p, k1_1838, k8_1837)) {
                this.func_70050_g(k3_1781);
            } else if (!k5_1909() && !this.func_70648_aU() && !this.func_70644_a(Effects.field_76427_o)) {
                int air = this.func_70086_ai();
                this.func_70050_g(this.func_70682_h(air));
                // Once air reaches -20 it is reset to 0 with 2 damage, so the damage repeats each
                // time the count runs down again.
                if (air <= -20) {
                    this.func_70050_g(0);
                    this.func_70097_a(DamageSource.field_76369_e, 2.0F);
                }
            }
        }

        if (this.field_70737_aN > 0) {
            --this.field_70737_aN;
        }

        if (this.field_70172_ad > 0) {
            --this.field_70172_ad;
        }

        if (isAlive) {
            if (k7_1847 != null && !k2_4233.k3_4288(k7_1847)) {
                k7_1847 = null;
            }

            if (k2_1845 != null) {
                // k0_1738 is compared with a squared distance, so 64 means 8 blocks. The revenge
                // target also expires 1200 ticks after k6_2050 last recorded it.
                if (func_70068_e(k2_1845) > k0_1738 ||
                        !k2_4233.k3_4288(k2_1845) || field_70173_aa - k1_1846 > 1200) {
                    k6_2050(null);
                }
            }

            this.func_70679_bo();

            this.field_70763_ax = this.field_70764_aw;
            this.field_70760_ar = this.field_70761_aq;
            this.field_70758_at = this.field_70759_as;
            this.field_70126_B = this.field_70177_z;
            this.field_70127_C = this.field_70125_A;
            k7_1691.func_76319_b();
        } else {
            k9_1876();
        }
    }

    public void func_241841_a(ServerWorld world, LightningBoltEntity bolt) {
        // Lightning deals a flat 5 damage and nothing else.
        func_70097_a(DamageSource.field_180137_b, 5.0F);
    }

    protected boolean k5_2048(LivingEntity prevTarget) {
        if (!k8_1904().isEmpty()) {
            boolean cant_be_attacked = prevTarget instanceof PlayerEntity &&
                    (((PlayerEntity) prevTarget).field_71075_bZ.field_75098_d || ((PlayerEntity) prevTarget).func_175149_v());
            // Otherwise only half the calls look for a replacement at all.
            if (cant_be_attacked || field_70146_Z.nextInt(2) == 0) {
                Entity candidate = null;
                double baseDistSq = func_70068_e(prevTarget);
                double bestDistSq = Double.MAX_VALUE;
                for (int i = k3_1767.size() - 1; i >= 0; --i) {
                    Entity entity = k3_1767.get(i);
                    if (prevTarget != entity && entity instanceof MobEntity &&
                            ((MobEntity) entity).func_70638_az() == this) {
                        double distSq = func_70068_e(entity);
                        if (distSq < bestDistSq) {
                            bestDistSq = distSq;
                            candidate = entity;
                        }
                    }
                }
                if (candidate != null) {
                    // When cant_be_attacked holds, the nearest mob targeting this entity is taken
                    // without a roll.
                    if (cant_be_attacked) {
                        k8_2049(candidate);
                        k1_1749 = 0;
                        return true;
                    }
                    double distSq = func_70068_e(candidate);
                    // Ratio of squared distances times 5, clamped to 0..200. A candidate under 0.6
                    // of the old squared distance truncates to 2 or less and always wins. At 4
                    // times the distance it scores 20 and wins 1 time in 21.
                    int scaledDist = (int) ((distSq / baseDistSq) * 5);
                    if (scaledDist < 0) {
                        scaledDist = 0;
                    } else if (scaledDist > 200) {
                        scaledDist = 200;
                    }
                    if (scaledDist <= 2 || field_70146_Z.nextInt(1 + scaledDist) == 0) {
                        k8_2049(candidate);
                        k1_1749 = 0;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    protected LivingEntity k4_1844 = null;

    @Override
    public LivingEntity func_70638_az() {
        return (LivingEntity) k4_1844;
    }

    public final void k8_2049(Entity entity) {
        // Any target change restarts k5_1787; a non-living entity clears the target.
        k5_1787 = 0;
        if (entity instanceof LivingEntity) {
            this.k4_1844 = (LivingEntity) entity;
        } else {
            this.k4_1844 = null;
        }
    }

    public void func_70624_b(LivingEntity attacker) {
        // While k4_1808 is set, being hit does not change the tracked attacker.
        if (!k4_1808) {
            k8_2049(attacker);
        }
    }

    protected LivingEntity k2_1845 = null;

    @Override
    public LivingEntity func_70643_av() {
        return (LivingEntity) k2_1845;
    }

    protected int k1_1846 = 0;

    public int func_142015_aE() {
        return k1_1846;
    }

    public final void k6_2050(LivingEntity entity) {
        k2_1845 = entity;
        // The recorded tick drives the 1200-tick expiry in func_70030_z.
        k1_1846 = this.field_70173_aa;
    }

    @Override
    public void func_70604_c(LivingEntity attacker) {
        if (!k4_1808) {
            k6_2050(attacker);
        }
    }

    private LivingEntity k7_1847 = null;

    @Override
    public LivingEntity func_110144_aD() {
        return (LivingEntity) k7_1847;
    }

    private int k7_1848 = 0;
    public List<k4_4445> k6_1849;
    public List<k4_4445> k0_1850;
    public Direction k9_1851;
    public Direction k9_1852;
    public Direction k8_1853;

    public final int k0_2051() {
        return k7_1848;
    }

    public final void k3_2052(Entity entity) {
        if (entity instanceof LivingEntity) {
            this.k7_1847 = (LivingEntity) entity;
        } else {
            this.k7_1847 = null;
        }
        this.k7_1848 = this.field_70173_aa;
    }

    public void func_130011_c(Entity attacker) {
        if (!k4_1808) {
            k3_2052(attacker);
        }
    }

    protected int k5_1854 = 1;

    public boolean k9_1967() {
        return func_184218_aH() && func_184187_bx() != null && func_184187_bx().shouldRiderSit();
    }

    /**
     * Empty, so movement through this signature does nothing; the four-argument move does the
     * work.
     */
    public void func_213315_a(MoverType moveType, Vector3d motion) {
    }

    protected boolean k6_1968(BlockState state) {
        return true;
    }

    public void func_213295_a(BlockState state, Vector3d p_speed) {
        // When k6_1968 rejects the block, nothing changes. Otherwise fall distance is cleared, and
        // the multiplier waits for the next move.
        if (!k6_1968(state)) {
            return;
        }

        field_70143_R = 0.0F;
        field_213328_B = p_speed;
    }

    public void move(MoverType type, double x, double y, double z) {
        // Returns before any collision work when k0_1878 is false, leaving position and motion
        // untouched.
        if (!k0_1878()) {
            return;
        }

        k0_1778 = true;

        k7_1691.func_76320_a("move");
        double prevX = this.posX;
        double prevY = this.posY;
        double prevZ = this.posZ;
        if (field_213328_B != null) {
            double limit = 0.5D;
            double spdX = field_213328_B.field_72450_a;
            double spdY = field_213328_B.field_72448_b;
            double spdZ = field_213328_B.field_72449_c;
            // Positive multiplier components below 0.5 are raised to 0.5, so 0.25 scales motion by
            // 0.5 while 0.8 scales it by 0.8. Zero or negative components leave that axis alone.
            if (spdX > 0.0D) {
                k3_1861 *= spdX < limit ? limit : spdX;
            }
            if (spdY > 0.0D) {
                k1_1862 *= spdY < limit ? limit : spdY;
            }
            if (spdZ > 0.0D) {
                k9_1863 *= spdZ < limit ? limit : spdZ;
            }
        }
        // Cleared after one use, so a multiplier stored by func_213295_a affects only the next
        // move.
        field_213328_B = Vector3d.field_186680_a;
        double origX = x;
        double origY = y;
        double origZ = z;

        double margin = 0.1D;
        AxisAlignedBB box = this.func_174813_aQ();
        AxisAlignedBB searchBox = new AxisAlignedBB(
                box.field_72340_a + x - margin, box.field_72338_b + y - margin, box.field_72339_c + z - margin,
                box.field_72336_d + x + margin, box.field_72337_e + y + margin, box.field_72334_f + z + margin
        );

        List<k4_4445> boxes = k2_4233.k2_4418(field_70170_p, k8_1839, this, searchBox, false);
        List<k4_4445> special = null;

        // Walks backwards so remove(i) never skips an entry. Entries with k5_4446 set take no part
        // in sliding, but they still reach func_196950_a through k0_1850.
        for (int i = boxes.size() - 1; i >= 0; --i) {
            k4_4445 col = boxes.get(i);
            if (col.k5_4446) {
                boxes.remove(i);
                if (special == null) {
                    special = new ArrayList<>();
                }
                special.add(col);
            }
        }
        // Null when nothing is left; func_70094_T and func_145775_I check for that before use.
        k6_1849 = !boxes.isEmpty() ? boxes : null;
        k0_1850 = special;

        k9_1851 = null;
        k9_1852 = null;
        k8_1853 = null;
        // Axes resolve in the order Y, X, Z. Each result is applied to the bounding box before the
        // next axis is tested, so later axes collide from the already moved position. Reordering
        // changes which edges catch.
        if (y != 0.0D) {
            for (int i = boxes.size() - 1; i >= 0; --i) {
                k4_4445 col = boxes.get(i);
                y = k9_4458.k7_4476(col, func_174813_aQ(), y);
                if (y != origY) {
                    col.faceY = y < 0 ? Direction.DOWN : Direction.UP;
                    k9_1852 = col.faceY;
                }
            }
            if (y != 0.0D) {
                func_174826_a(func_174813_aQ().func_72317_d(0.0D, y, 0.0D));
            }
        }

        if (x != 0.0D) {
            for (int i = boxes.size() - 1; i >= 0; --i) {
                k4_4445 col = boxes.get(i);
                x = k9_4458.k5_4477(col, func_174813_aQ(), x);
                if (x != origX) {
                    col.faceX = x < 0 ? Direction.WEST : Direction.EAST;
                    k9_1851 = col.faceX;
                }
            }
            if (x != 0.0D) {
                func_174826_a(func_174813_aQ().func_72317_d(x, 0.0D, 0.0D));
            }
        }

        if (z != 0.0D) {
            for (int i = boxes.size() - 1; i >= 0; --i) {
                k4_4445 col = boxes.get(i);
                z = k9_4458.k6_4478(col, func_174813_aQ(), z);
                if (z != origZ) {
                    col.faceZ = z < 0 ? Direction.NORTH : Direction.SOUTH;
                    k8_1853 = col.faceZ;
                }
            }
            if (z != 0.0D) {
                func_174826_a(func_174813_aQ().func_72317_d(0.0D, 0.0D, z));
            }
        }

        // Try stepping up over the obstacle and keep whichever path moves further.
        boolean flag = this.k9_1783 || origY != y && origY < 0.0D;
        // Runs only with a positive step height, when the entity was grounded or a downward move
        // was cut short in this call, and some horizontal motion was blocked.
        if (this.k6_1855 > 0.0F && flag && (origX != x || origZ != z)) {
            double savedX = x;
            double savedY = y;
            double savedZ = z;
            AxisAlignedBB savedBox = this.func_174813_aQ();
            this.func_174826_a(box);
            y = this.k6_1855;

            AxisAlignedBB stepBox = box;
            // The rise is tested against the box stretched over the whole horizontal motion, so a
            // ceiling anywhere along the path limits the step. altBox below repeats the rise
            // without stretching.
            AxisAlignedBB stepBoxX = stepBox.func_72321_a(origX, 0.0D, origZ);
            double stepYOff = y;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                stepYOff = k9_4458.k7_4476(boxes.get(i), stepBoxX, stepYOff);
            }
            stepBox = stepBox.func_72317_d(0.0D, stepYOff, 0.0D);
            double stepX = origX;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                stepX = k9_4458.k5_4477(boxes.get(i), stepBox, stepX);
            }
            stepBox = stepBox.func_72317_d(stepX, 0.0D, 0.0D);
            double stepZ = origZ;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                stepZ = k9_4458.k6_4478(boxes.get(i), stepBox, stepZ);
            }
            stepBox = stepBox.func_72317_d(0.0D, 0.0D, stepZ);

            AxisAlignedBB altBox = this.func_174813_aQ();
            double altY = y;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                altY = k9_4458.k7_4476(boxes.get(i), altBox, altY);
            }
            altBox = altBox.func_72317_d(0.0D, altY, 0.0D);
            double altX = origX;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                altX = k9_4458.k5_4477(boxes.get(i), altBox, altX);
            }
            altBox = altBox.func_72317_d(altX, 0.0D, 0.0D);
            double altZ = origZ;
            for (int i = boxes.size() - 1; i >= 0; --i) {
                altZ = k9_4458.k6_4478(boxes.get(i), altBox, altZ);
            }
            altBox = altBox.func_72317_d(0.0D, 0.0D, altZ);

            double distA = stepX * stepX + stepZ * stepZ;
            double distB = altX * altX + altZ * altZ;
            if (distA > distB) {
                x = stepX;
                z = stepZ;
                // The negative rise is resolved against the boxes below, so the entity drops back
                // onto whatever it stepped onto instead of staying lifted by the full step height.
                y = -stepYOff;
                this.func_174826_a(stepBox);
            } else {
                x = altX;
                z = altZ;
                y = -altY;
                this.func_174826_a(altBox);
            }
            for (int i = boxes.size() - 1; i >= 0; --i) {
                y = k9_4458.k7_4476(boxes.get(i), this.func_174813_aQ(), y);
            }
            this.func_174826_a(this.func_174813_aQ().func_72317_d(0.0D, y, 0.0D));
            // Keeps the plain slide when stepping up gains no horizontal distance. A tie also
            // keeps it, so the step path wins only when it moves strictly further.
            if (savedX * savedX + savedZ * savedZ >= x * x + z * z) {
                x = savedX;
                y = savedY;
                z = savedZ;
                this.func_174826_a(savedBox);
            }
        }
        k7_1691.func_76319_b();
        k7_1691.func_76320_a("rest");
        this.func_174829_m();

        // field_70124_G marks any vertical clip, but k9_1783 only a downward one, so hitting a
        // ceiling does not count as landing.
        field_70123_F = origX != x || origZ != z;
        field_70124_G = origY != y;
        this.k9_1783 = field_70124_G && origY < 0.0D;
        field_70122_E = k9_1783;

        int blockX = MathHelper.func_76128_c(this.posX);
        // Samples 0.1 below the feet so the supporting block is found even when the feet rest
        // exactly on its top face.
        int blockY = MathHelper.func_76128_c(this.posY - (double) 0.1F);
        int blockZ = MathHelper.func_76128_c(this.posZ);
        BlockPos pos = new BlockPos(blockX, blockY, blockZ);
        BlockState state = k2_4233.k8_4333(this, pos);

        // When that spot is air, a fence, wall or fence gate directly below is used instead.
        if (state.func_185904_a() == Material.field_151579_a) {
            BlockPos downPos = pos.func_177977_b();
            BlockState downState = k2_4233.k8_4333(this, downPos);
            Block block = downState.func_177230_c();
            if (block instanceof FenceBlock || block instanceof WallBlock || block instanceof FenceGateBlock) {
                state = downState;
                pos = downPos;
            }
        }

        this.func_184231_a(y, k9_1783, state, pos);

        // Motion on a blocked horizontal axis is zeroed; vertical motion is left as it is.
        if (origX != x) {
            this.k3_1861 = 0.0D;
        }

        if (origZ != z) {
            this.k9_1863 = 0.0D;
        }

        Block block = state.func_177230_c();

        // Step effects need a downward clip in this move, func_225502_at_, and no ride that makes
        // its rider sit.
        if (k9_1783 && func_225502_at_() && !k9_1967()) {
            double dX = this.posX - prevX;
            double dY = this.posY - prevY;
            double dZ = this.posZ - prevZ;
            if (block != null) {
                block.func_176199_a(field_70170_p, pos, this);
            }

            this.field_70140_Q += (float) (MathHelper.func_76133_a(dX * dX + dZ * dZ) * 0.6D);
            this.field_82151_R += (float) (MathHelper.func_76133_a(dX * dX + dY * dY + dZ * dZ) * 0.6D);
            // k5_1854 holds the next whole distance mark, so one step or swim sound plays per unit
            // travelled, and none while the sampled block is air.
            if (this.field_82151_R > this.k5_1854 && state.func_185904_a() != Material.field_151579_a) {
                this.k5_1854 = (int) this.field_82151_R + 1;
                if (this.func_70090_H()) {
                    // Vertical motion counts fully and horizontal at 0.2. The volume is scaled by
                    // 0.35 and capped at 1.0, with pitch 1.0 ± 0.4.
                    float velY = MathHelper.func_76133_a(this.k3_1861 * this.k3_1861 * 0.2D + this.k1_1862 * this.k1_1862 + this.k9_1863 * this.k9_1863 * 0.2D) * 0.35F;
                    if (velY > 1.0F) {
                        velY = 1.0F;
                    }

                    this.func_184185_a(this.func_184184_Z(), velY, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.4F);
                } else {
                    this.func_180429_a(pos, state);
                }
            }
        }

        this.func_145775_I();
        k7_1691.func_76319_b();
        k0_1778 = false;
    }

    protected boolean func_225502_at_() {
        return k1_1759 == 0 && isFlying == 0;
    }

    public float k6_1855 = 0.6F;
    public float k4_1856 = 0.0F;
    public float k9_1857 = 0.1F;
    private float k9_1858 = 0.0F;

    public final float k0_1969() {
        // No speed at all in lava or water.
        if (func_180799_ab() || func_70090_H()) {
            return 0;
        }
        float speed = k9_1857;
        // Integer division runs before the 0.5 factor, so the bonus grows in steps of 0.5 per 20
        // counts. For example, 39 gives 0.5, 40 gives 1.0, and from 120 on it stays at the cap of
        // 3.
        if (k9_1744 >= 20) {
            float factor = k9_1744 / 20 * 0.5F;
            if (factor > 3) {
                factor = 3;
            }
            speed += factor;
        }
        return speed;
    }

    protected float func_175134_bD() {
        return 0.42F;
    }

    protected void func_70664_aZ() {
        if (this.k9_1902()) {
            // When k9_1902 holds, a small fixed lift of 0.075 replaces the jump.
            this.k1_1862 = (double) 0.075F;
            this.func_189654_d(true);
        } else {
            // Jump speed is 0.42 plus 0.185 per unit of k4_1856.
            this.k1_1862 = (double) func_175134_bD() + k4_1856 * 0.185F;
        }

        this.field_70160_al = true;
    }

    public boolean func_70094_T() {
        if (k6_1849 != null && !k6_1849.isEmpty()) {
            // Half of a quarter of k4_1859. With 0.6, the test box is 0.15 wide and 0.1 tall, at
            // eye height. Only boxes kept in k6_1849 from the last move are checked.
            double w2 = k4_1859 / 2.0F * 0.25F;
            double eyeheight = this.func_70047_e();
            AxisAlignedBB box = new AxisAlignedBB(-w2, eyeheight, -w2, w2, eyeheight + (double) 0.1F, w2);
            box = box.func_72317_d(posX, posY, posZ);
            for (int i = k6_1849.size() - 1; i >= 0; --i) {
                k4_4445 col = k6_1849.get(i);
                if (col.blockState != null && box.func_72326_a(col) && col.blockState.func_229980_m_(field_70170_p, col.blockPos)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void func_145775_I() {
        if (k6_1849 != null) {
            for (int i = k6_1849.size() - 1; i >= 0; --i) {
                k4_4445 col = k6_1849.get(i);
                if (col.blockState != null && col.blockPos != null && this.k3_1970(col.blockPos, col.blockState)) {
                    col.blockState.func_196950_a(this.field_70170_p, col.blockPos, this);
                }
            }
        }

        if (k0_1850 != null) {
            for (int i = k0_1850.size() - 1; i >= 0; --i) {
                k4_4445 col = k0_1850.get(i);
                if (col.blockState != null && col.blockPos != null && k3_1970(col.blockPos, col.blockState)) {
                    col.blockState.func_196950_a(field_70170_p, col.blockPos, this);
                }
            }
        }
    }

    protected boolean k3_1970(BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void func_233627_a_(float strength, double xRatio, double zRatio) {
        k4_1971(strength, xRatio, zRatio);
    }

    public void k4_1971(float strength, double xRatio, double zRatio) {
        // Applies only when a roll in [0,1) is at least the knockback-resistance value, so 1.0 or
        // more blocks it entirely.
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(Attributes.field_233820_c_).func_111126_e()) {
            this.field_70160_al = true;
            double dist = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
            double force = strength;
            // Each axis is guarded, so with both ratios zero, dist is never divided by. Existing
            // motion is halved before the push.
            if (xRatio != 0.0D) {
                this.k3_1861 /= 2.0D;
                this.k3_1861 -= xRatio / dist * force;
            }
            if (zRatio != 0.0D) {
                this.k9_1863 /= 2.0D;
                this.k9_1863 -= zRatio / dist * force;
            }
            // The upward push happens only after a downward clip, and is capped at 0.4.
            if (this.k9_1783) {
                this.k1_1862 /= 2.0D;
                this.k1_1862 += force;
                if (this.k1_1862 > 0.4D) {
                    this.k1_1862 = 0.4D;
                }
            }
        }
    }

    public void k6_1972(double frontRatio) {
        k6_1972(frontRatio, 0, frontRatio, false);
    }

    public void k6_1972(double frontRatio, boolean flag) {
        k6_1972(frontRatio, 0, frontRatio, flag);
    }
}
