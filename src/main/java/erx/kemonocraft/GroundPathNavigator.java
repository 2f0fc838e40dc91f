/*
 * Steers a KemonoMob along paths from a PathSearcher instead of a vanilla PathFinder. A move
 * request through func_75492_a searches, installs the Path with applyPath and records target and
 * speed in the shared PathState. onUpdateNavigation runs per tick: with a path it checks arrival,
 * skips ahead to the furthest reachable node when the node changes, derives a standing height and
 * turns and drives the mob there. Without a path it resumes an unfinished search. PathState is
 * shared with the node processor and searcher, and k6_3329.mPos is one mutable position reused by
 * every block lookup here.
 */
package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class GroundPathNavigator
        extends PathNavigator
{
    /**
     * Shared with the GroundNodeProcessor and PathSearcher built in the constructor; holds the
     * target coordinates, speed, cooldown and recalculation flags that this navigator reads and
     * writes.
     */
    public PathState pathState;

    public GroundNodeProcessor nodeProcessor;

    public World field_75513_b;
    public PathSearcher searcher;

    private KemonoMob mob;

    /**
     * Block position of the current node, read from k2_4233.k8_4260 whenever pathDirty is handled;
     * null makes onUpdateNavigation zero the mob's movement inputs and return.
     */
    private Vector3d targetPos = null;

    /**
     * Set when a path is applied or the node index advances; the next tick consumes it and
     * recomputes the steering point once per node change.
     */
    private boolean pathDirty = false;

    /**
     * Height added to the node's y, taken from the collision boxes of the node block and the block
     * under it.
     */
    private double yOffset;

    /**
     * One-shot flag set after a stall; the next move request swaps its target for a random point
     * near the mob.
     */
    private boolean randomizeNext = false;

    private IBlockReader blockReader;

    /**
     * Ticks since the last node was reached; checkArrival uses it for stall detection and resets
     * it.
     */
    private int cooldown = 0;

    /**
     * Steering point: node centre in x and z, node y plus yOffset.
     */
    private double prev_x = 0.0;
    private double prev_y = 0.0;
    private double prev_z = 0.0;



    public GroundPathNavigator(KemonoMob entity, World world, PathState pathState)
    {
        super(entity, world);
        this.pathState = pathState;
        this.field_75513_b = entity.field_70170_p;
        this.mob = entity;

        // Falls back to the world when k2_4233.k4_4339 returns null, so every later lookup has a
        // reader.
        this.blockReader = k2_4233.k4_4339(entity);
        if(this.blockReader == null) {
            this.blockReader = field_75513_b;
        }

        nodeProcessor = new GroundNodeProcessor(pathState);
        searcher = new PathSearcher(nodeProcessor, entity);
    }

    /**
     * Accepts only a non-null path with at least one point, storing it and the speed and marking
     * it dirty; otherwise returns false and keeps the current path.
     */
    protected boolean applyPath(Path p, double d)
    {
        if(p != null && p.func_75874_d() > 0)
        {
            pathDirty = true;
            field_75514_c = p;
            field_75511_d = d;
            return true;
        }
        return false;
    }

    protected PathFinder getPathFinder() {
        return null;
    }

    protected PathFinder func_179679_a(int i) {
        return null;
    }

    /**
     * Delegates to the coordinate overload with the entity's position.
     */
    @Override
    public boolean func_75497_a(Entity entity, double d)
    {
        return this.func_75492_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), d);
    }

    @Override
    public boolean func_75492_a(double x, double y, double z, double speed)
    {
        // Recorded before any early return, so refused requests are still tracked.
        pathState.recordPosition(x, z);
        // Refused while PathState asks to pause, its cooldown is positive, or a search is running
        // with no current path; onUpdateNavigation continues that search.
        if(pathState.shouldPause(this) || pathState.cooldown > 0 || (field_75514_c == null && !searcher.isStopped())) {
            return false;
        }

        // nextInt(8) - 4 gives -4..3 and nextInt(4) - 2 gives -2..1, so nextInt(8) = 7 shifts x by
        // +3.
        if(randomizeNext) {
            randomizeNext = false;
            x = mob.posX + mob.field_70170_p.field_73012_v.nextInt(8) - 4;
            y = mob.posY + mob.field_70170_p.field_73012_v.nextInt(4) - 2;
            z = mob.posZ + mob.field_70170_p.field_73012_v.nextInt(8) - 4;
        }

        boolean success = tryMove(x, y, z, speed);

        // When the move failed and k6_2037 holds, the request is compared with the point from
        // func_75870_c; with no path, or more than one block off on any axis, the search is
        // dropped, recalculating is flagged and one retry's result is returned with the flag still
        // set.
        if(!success && mob.k6_2037()) {
            PathPoint pt = func_75505_d() == null ? null : func_75505_d().func_75870_c();

            if(pt == null || Math.abs(x - pt.field_75839_a) > 1 || Math.abs(z - pt.field_75838_c) > 1 || Math.abs(y - pt.field_75837_b) > 1) {
                searcher.stop();
                pathState.setRecalculating(true);
                return tryMove(x, y, z, speed);
            }
        }
        pathState.setRecalculating(false);

        // A failure with no path and shouldRecalculate() calls func_70664_aZ on the mob and is
        // reported as success.
        if(!success && func_75505_d() == null && pathState.shouldRecalculate()) {
            mob.func_70664_aZ();
            success = true;
        }

        return success;
    }

    /**
     * Searches through blockReader, passing mob.k9_1896() as a float.
     */
    protected boolean tryMove(double x, double y, double z, double speed) {
        return tryMove(x, y, z, searcher.findPath(this.blockReader, this.mob, x, y, z, (float) mob.k9_1896()), speed);
    }

    /**
     * v3D is set and the search stopped only when a path was applied, but updateTarget and speed
     * record every request, even one with a null path.
     */
    protected boolean tryMove(double x, double y, double z, Path p, double speed) {
        boolean moved = false;
        if(p != null) moved = applyPath(p, speed);

        if(moved) {
            pathState.v3D = new Vector3d(x, y, z);
            searcher.stop();
        }
        pathState.updateTarget(p, x, y, z, speed);
        pathState.speed = speed;
        return moved;
    }

    /**
     * Takes paths from a continued search, so target and speed come from what tryMove stored in
     * PathState. Returns true for any non-null path, whatever applyPath returns.
     */
    protected boolean tryMove(Path p) {
        if(p == null) {
            return false;
        }
        pathState.v3D = new Vector3d(pathState.targetX, pathState.targetY, pathState.targetZ);
        applyPath(p, pathState.speed);
        return true;
    }

    @Override
    public void func_75499_g()
    {
        // After the base class clears its state, the search, PathState, targetPos and any pending
        // jitter are cleared too; checkArrival sets randomizeNext only after calling this.
        super.func_75499_g();
        pathState.reset();
        searcher.stop();
        targetPos = null;
        randomizeNext = false;
    }

    public void onUpdateNavigation()
    {
        if(!func_75500_f())
        {
            // Counts only ticks that have a path.
            cooldown++;
            checkArrival();

            // checkArrival may clear the path, so it is checked again.
            if(func_75500_f()) return;
            if(pathDirty) {
                pathDirty = false;
                // Runs before targetPos is read, so the steering target is the furthest reachable
                // node.
                updatePathIndex();

                targetPos = k2_4233.k8_4260(field_75514_c);
                double offset = 0.0;

                // k6_3329.mPos is one shared mutable position, and getCollisionBox reads it. It
                // must be set just before each lookup.
                BlockState state = blockReader.func_180495_p(k6_3329.mPos.func_189532_c(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c));

                // The node block's collision height counts when k1_4050 is off, or when the block
                // is neither PathBlocks.isSafeBlock nor solid per k2_4233.isSolidAt; a half-height
                // box gives offset 0.5.
                if(!pathState.k1_4050 || (!PathBlocks.isSafeBlock(state.func_177230_c()) && !k2_4233.isSolidAt(mob, targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, state)))
                {
                    AxisAlignedBB box = k2_4233.k7_4419(field_75513_b, state, k6_3329.mPos);

                    if(box != null) {
                        double res = box.field_72337_e - box.field_72338_b;

                        if(res > offset) {
                            offset = res;
                        }
                    }
                }

                // The block below counts only where its box rises above a full block: a 1.5-high
                // box gives 0.5, a full block gives 0, which loses to the starting 0.
                state = blockReader.func_180495_p(k6_3329.mPos.func_189532_c(targetPos.field_72450_a, targetPos.field_72448_b - 1, targetPos.field_72449_c));

                AxisAlignedBB box = k2_4233.k7_4419(field_75513_b, state, k6_3329.mPos);

                if(box != null) {
                    double res = box.field_72337_e - box.field_72338_b - 1;

                    if(res > offset) {
                        offset = res;
                    }
                }

                yOffset = offset;
                prev_x = targetPos.field_72450_a + 0.5;
                prev_y = targetPos.field_72448_b + yOffset;
                prev_z = targetPos.field_72449_c + 0.5;

                // Passes the steering point and path speed to the object from func_70605_aq.
                mob.func_70605_aq().func_75642_a(prev_x, prev_y, prev_z, field_75511_d);
            }
            if(targetPos == null) {
                mob.func_191989_p(0.0F);
                mob.func_70657_f(0.0F);
                return;
            }
            // Branch for k4_1819 > 0 without k9_1783. Only horizontal distance counts, stopping
            // within about 0.39 blocks (squared 0.15). motionY is set straight to the height gap
            // and speed is scaled by 0.75, so path speed 1.0 and attribute 0.3 give 0.225.
            if(mob.k4_1819 > 0 && !mob.k9_1783) {
                double distX = prev_x - mob.posX;
                double distZ = prev_z - mob.posZ;
                double p = distX * distX + distZ * distZ;

                if(p < 0.15000000596046448) {
                    mob.func_70657_f(0.0F);
                    mob.func_191989_p(0.0F);
                    return;
                }
                if(p > 0.5) {
                    // 57.2957... converts atan2 radians to degrees and the -90 aligns it with mob
                    // yaw; each call turns at most 10 degrees.
                    float yaw = (float)(MathHelper.func_181159_b(distZ, distX) * 57.29577951308232D) - 90F;
                    mob.field_70177_z = rotateToward(mob.field_70177_z, yaw, 10F);
                }
                float yaw = (float)(MathHelper.func_181159_b(distZ, distX) * 57.29577951308232D) - 90F;
                mob.field_70177_z = rotateToward(mob.field_70177_z, yaw, 10F);

                float dely = 0.75F;
                float movespeed = dely * (float) (field_75511_d * mob.func_110148_a(Attributes.field_233821_d_).func_111126_e());
                mob.motionY = (float)(prev_y - mob.posY);

                mob.func_70659_e(movespeed);
            } else {
                // Stop threshold on squared distance is 0.02. It is x4, with the vertical gap
                // added, when k9_1783 holds, and x8 otherwise, under func_70090_H with isFlying 0
                // or under func_180799_ab: 0.16 in the x8 case.
                double distX = prev_x - mob.posX;
                double distZ = prev_z - mob.posZ;
                double d3 = prev_y - mob.posY;
                double dely = 0.02;

                double p = distX * distX + distZ * distZ;

                if(mob.isFlying == 0 && mob.func_70090_H() || mob.func_180799_ab())
                {
                    if(mob.k9_1783) {
                        dely *= 4;
                        p += d3 * d3;
                    } else {
                        dely *= 8;
                    }
                }
                if(p < dely) {
                    mob.func_191989_p(0.0F);
                    return;
                }
                // Turning, up to 40 degrees a tick, only past squared distance 0.3, so the mob
                // does not spin when almost there.
                if(p > 0.30000001192092896D) {
                    float yaw = (float)(MathHelper.func_181159_b(distZ, distX) * 57.29577951308232D) - 90F;
                    mob.field_70177_z = rotateToward(mob.field_70177_z, yaw, 40F);
                }
                float movespeed = (float) (field_75511_d * mob.func_110148_a(Attributes.field_233821_d_).func_111126_e());
                mob.func_70659_e(movespeed);

                // Jumps only when k4_1819 and isSwimming are 0, the point is higher than k6_1855
                // and horizontally close: squared distance under max(1 + movespeed * 0.5,
                // k4_1859), or 1 when func_70090_H holds; movespeed 0.3 gives 1.15.
                if(mob.k4_1819 == 0 && mob.isSwimming == 0 && d3 > (double)mob.k6_1855 && distX * distX + distZ * distZ < Math.max(mob.func_70090_H() ? 1.0F : 1.0F + movespeed * 0.5F, mob.k4_1859)) {
                    // Limit is 1 plus any positive k4_1856. With d3 = 1.8 and k4_1856 = 1 the
                    // limit is 2, so motionY becomes 0.8 and func_70637_d(true) is called.
                    float jumpspeed = 1.0F;

                    float rx = mob.k4_1856;

                    if(rx > 0.0F) {
                        jumpspeed += rx;
                    }

                    // The height check uses the value before it is lowered by one block
                    if(d3-- <= (double)jumpspeed) {
                        mob.motionY = (float)d3;

                        if(mob.motionY > jumpspeed) {
                            mob.motionY = jumpspeed;
                        }
                        mob.func_70637_d(true);
                    }
                } else if(mob.k4_1772 == 1) {
                    mob.motionY = (float)d3;
                }
            }
        } else if(!searcher.isStopped()) {
            // Without a path, an unfinished search is advanced and its result applied once it
            // returns one.
            Path p = searcher.continuePath();
            if(p != null) tryMove(p);
        }
    }

    /**
     * With k9_1783, outside water and lava, and a node that is neither WATER nor LAVA,
     * findGroundNode picks the node. Otherwise the index jumps to the last node visible along two
     * body rays, returning false when even the next node is blocked.
     */
    protected boolean updatePathIndex()
    {
        int index = field_75514_c.func_75873_e();

        PathPoint pt = field_75514_c.func_75877_a(index);

        boolean flag = mob.k9_1783 && pt.field_186287_m != PathNodeType.WATER && pt.field_186287_m != PathNodeType.LAVA && !mob.func_70090_H() && !mob.func_180799_ab();

        if(flag) {
            return findGroundNode();
        }

        int pathLength = field_75514_c.func_75874_d() - 1;

        float height = mob.k4_1860;
        double ofs = 0.5;

        // Ray origins 0.5 above the feet and 0.5 below posY + k4_1860.
        Vector3d bodyBottom = new Vector3d(mob.posX, mob.posY + ofs, mob.posZ);
        Vector3d bodyTop = new Vector3d(mob.posX, mob.posY + height - ofs, mob.posZ);

        // Each call starts from the last hit until -1: from index 2 with last index 5 and nodeStep
        // 1, nodes 3, 4 and 5 are tried and a blocked 5 leaves 4.
        int furthest = findReachableNode(bodyBottom, bodyTop, index, pathLength, height);

        if(furthest > 0) {
            int next = furthest;
            while((next = findReachableNode(bodyBottom, bodyTop, furthest, pathLength, height)) > 0) {
                furthest = next;
            }
            field_75514_c.func_75872_c(furthest);
            return true;
        }

        return false;
    }

    protected int nodeStep = 1;

    /**
     * Returns node + nodeStep, capped at the last index, when both k2_4233.k9_4308 traces return
     * null: bottom ray to the node centre, then top ray to a point raised by height - 1. Returns
     * -1 at the path end or on any hit. Only the first trace passes k2_4233.filter.
     */
    protected int findReachableNode(Vector3d bodyBottom, Vector3d bodyTop, int node, int pathLength, float height)
    {
        if(node >= pathLength) {
            return -1;
        }

        int next = Math.min(node + nodeStep, pathLength);

        double ofs = 0.5;

        PathPoint to = field_75514_c.func_75877_a(next);
        Vector3d t = new Vector3d(to.field_75839_a + ofs, to.field_75837_b + ofs, to.field_75838_c + ofs);

        RayTraceResult mp = k2_4233.k9_4308(mob, bodyBottom, t, false, true, false, true, k2_4233.filter);

        if(mp == null) {
            t = new Vector3d(to.field_75839_a + ofs, to.field_75837_b + height - ofs, to.field_75838_c + ofs);

            mp = k2_4233.k9_4308(mob, bodyTop, t, false, true, false);

            if(mp == null) {
                return next;
            }
        }

        return -1;
    }

    /**
     * Only nodes sharing the block y of posY + 0.4 are candidates: at 64.0 that is 64, so if index
     * 5 is at y 65, nodes 4, 3 and back to the current index are tried. The first that
     * canWalkBetween clears becomes current.
     */
    protected boolean findGroundNode() {
        boolean flag = false;

        Vector3d position = new Vector3d(mob.posX, mob.posY + 0.4, mob.posZ);

        int length = field_75514_c.func_75874_d();

        for(int i = field_75514_c.func_75873_e(); i < field_75514_c.func_75874_d(); i++)
        {
            if(field_75514_c.func_75877_a(i).field_75837_b != Math.floor(position.field_72448_b)) {
                length = i;
                break;
            }
        }
        // Footprint is the ceiling of k4_1859 for x and z and of k4_1860 for y; 0.6 gives 1.
        int sizeX = MathHelper.func_76123_f(mob.k4_1859);
        int sizeY = MathHelper.func_76123_f(mob.k4_1860);
        int sizeZ = sizeX;

        for(int i = length - 1; i >= field_75514_c.func_75873_e(); i--) {
            if(canWalkBetween(position, field_75514_c.func_75881_a(mob, i), sizeX, sizeY, sizeZ)) {
                field_75514_c.func_75872_c(i);
                flag = true;
                break;
            }
        }

        return flag;
    }

    /**
     * Horizontal tolerance f and vertical tolerance f1 come from k4_1859: 0.6 gives f = 0.45 and
     * f1 = 1; 2.0 gives f = 1 and f1 about 1.67.
     */
    protected void checkArrival()
    {
        float f = mob.k4_1859 > 0.75F ? mob.k4_1859 / 2.0F : 0.75F - mob.k4_1859 / 2.0F;
        float f1 = mob.k4_1859 >= 1.0F ? (mob.k4_1859 / 3.0F) + 1.0F : 1.0F;

        Vector3d pathpos = k2_4233.k8_4260(field_75514_c);

        if(MathHelper.func_76135_e((float)(mob.posX - (pathpos.field_72450_a + 0.5))) < f && MathHelper.func_76135_e((float)(mob.posZ - (pathpos.field_72449_c + 0.5))) < f && Math.abs(mob.posY - pathpos.field_72448_b) < f1) {
            // On arrival the index advances, PathState is told, stall tracking restarts, and
            // targetPos is cleared when func_75879_b reports the path done.
            pathDirty = true;
            field_75514_c.func_75875_a();
            pathState.onPathSet(this, field_75514_c);

            cooldown = 0;
            bestDistSq = Double.MAX_VALUE;
            if(field_75514_c == null) {
                targetPos = null;
                return;
            }
            if(field_75514_c.func_75879_b()) {
                targetPos = null;
            }
        }
        if(cooldown > 20)
        {
            int i = field_75514_c.func_75873_e();

            // At index 0 a stalled path advances past its first node instead of being dropped.
            if(i <= 0) {
                field_75514_c.func_75875_a();
                pathState.onPathSet(this, field_75514_c);
                pathDirty = true;
                cooldown = 0;
                bestDistSq = Double.MAX_VALUE;
                return;
            }
            // Every 20 ticks: if the mob got no closer to the node, drop the path and retry with a jittered target
            if(cooldown % 20 == 0) {
                double dx = pathpos.field_72450_a + 0.5 - mob.posX;
                double dy = pathpos.field_72448_b + 0.5 - mob.posY;
                double dz = pathpos.field_72449_c + 0.5 - mob.posZ;
                double distSq = dx * dx + dy * dy + dz * dz;

                // Right after a node change bestDistSq is Double.MAX_VALUE, so the first check
                // passes; later ones need squared distance to drop by more than 0.5.
                if(bestDistSq - distSq > 0.5) {
                    bestDistSq = distSq;
                } else {
                    this.func_75499_g();
                    randomizeNext = true;
                }
            }
        }
    }

    protected double bestDistSq = Double.MAX_VALUE;

    /**
     * Walks x and z cells from from to to, grid-traversal style, testing each with canStandAt at
     * from's block y. Returns false when the points are under 1e-4 blocks apart.
     */
    private boolean canWalkBetween(Vector3d from, Vector3d to, int sizeX, int sizeY, int sizeZ)
    {
        int x = MathHelper.func_76128_c(from.field_72450_a);
        int z = MathHelper.func_76128_c(from.field_72449_c);

        double distX = to.field_72450_a - from.field_72450_a;
        double distZ = to.field_72449_c - from.field_72449_c;

        double distSq = distX * distX + distZ * distZ;

        if(distSq < 1.0E-8D) {
            return false;
        }
        double distan = 1.0 / Math.sqrt(distSq);
        distX *= distan;
        distZ *= distan;

        if(!canStandAt(x, (int) from.field_72448_b, z, sizeX, sizeY, sizeZ, from, distX, distZ)) {
            return false;
        }

        // diffX and diffZ are distances along the unit direction per cell crossed; a and b are
        // distances to the first x and z cell edges. With distZ 0, b is +Infinity, so only x
        // steps.
        double diffX = distan = 1.0 / Math.abs(distX);
        double diffZ = distan = 1.0 / Math.abs(distZ);

        double a = x - from.field_72450_a;
        double b = z - from.field_72449_c;
        if(distX >= 0.0D) ++a;
        if(distZ >= 0.0D) ++b;
        a /= distX;
        b /= distZ;

        int stepX = distX < 0.0D ? -1 : 1;
        int stepZ = distZ < 0.0D ? -1 : 1;

        int toX = MathHelper.func_76128_c(to.field_72450_a);
        int toZ = MathHelper.func_76128_c(to.field_72449_c);

        int remX = toX - x;
        int remZ = toZ - z;



        // Ends once both remaining counts reach zero or pass it in the step direction.
        while(!(remX * stepX <= 0 && remZ * stepZ <= 0))
        {
            if(a < b)
            {
                a += diffX;
                x += stepX;
                remX = toX - x;
            } else
            {
                b += diffZ;
                z += stepZ;
                remZ = toZ - z;
            }

            if(!canStandAt(x, (int) from.field_72448_b, z, sizeX, sizeY, sizeZ, from, distX, distZ)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Centres the footprint on the cell: sizeX 3 covers x-1..x+1 and sizeX 2 covers x-1..x. Only
     * cells level with or ahead of from are tested: floor must not be OPEN, LAVA, fire or
     * DAMAGE_OTHER, and the feet cell's func_184643_a malus must lie in 0..8 exclusive with no
     * hazard type.
     */
    private boolean canStandAt(int x, int y, int z, int sizeX, int sizeY, int sizeZ, Vector3d from, double distX, double distZ)
    {
        int x1 = x - sizeX / 2;
        int z1 = z - sizeZ / 2;

        if(!hasClearance(x1, y, z1, sizeX, sizeY, sizeZ, from, distX, distZ)) {
            return false;
        }

        for(int i = x1; i < x1 + sizeX; i++)
        {
            for(int j = z1; j < z1 + sizeZ; j++)
            {
                double o = i + 0.5 - from.field_72450_a;
                double p = j + 0.5 - from.field_72449_c;

                if(o * distX + p * distZ >= 0.0D)
                {
                    PathNodeType floor = nodeProcessor.func_186319_a(blockReader, i, y - 1, j, mob, sizeX, 0, sizeZ, pathState.k1_4050, pathState.k2_4051);

                    if(floor == PathNodeType.OPEN || floor == PathNodeType.LAVA || floor == PathNodeType.DAMAGE_FIRE || floor == PathNodeType.DANGER_FIRE || floor == PathNodeType.DAMAGE_OTHER)
                    {
                        return false;
                    }
                    PathNodeType feet = nodeProcessor.func_186319_a(blockReader, i, y, j, mob, sizeX, sizeY, sizeZ, pathState.k1_4050, pathState.k2_4051);
                    float malus = mob.func_184643_a(feet);

                    if(malus < 0.0F || malus >= 8.0F || feet == PathNodeType.LAVA || feet == PathNodeType.DAMAGE_FIRE || feet == PathNodeType.DANGER_FIRE || feet == PathNodeType.DAMAGE_OTHER) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Every block of the footprint box from y up, level with or ahead of from, must pass
     * func_196266_a for PathState's k9_4063 type.
     */
    private boolean hasClearance(int x, int y, int z, int sizeX, int sizeY, int sizeZ, Vector3d from, double distX, double distZ)
    {
        PathType type = pathState.k9_4063();

        for(int i = sizeX - 1; i >= 0; --i)
        {
            for(int j = sizeY - 1; j >= 0; --j)
            {
                for(int k = sizeZ - 1; k >= 0; --k)
                {
                    int l = x + i;
                    int i1 = z + k;

                    double d0 = l + 0.5D - from.field_72450_a;
                    double d1 = i1 + 0.5D - from.field_72449_c;

                    if(d0 * distX + d1 * distZ >= 0.0D)
                    {
                        // mPos is set here and read by func_196266_a, so nothing may move it in
                        // between.
                        BlockState state = blockReader.func_180495_p(k6_3329.mPos.func_181079_c(l, y + j, i1));
                        Block block = state.func_177230_c();

                        if(!block.func_196266_a(state, blockReader, k6_3329.mPos, type)){
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    protected Vector3d func_75502_i() { // We don't use it
        return null;
    }

    protected boolean func_75485_k() { // We don't use it
        return false;
    }

    protected boolean func_75493_a(Vector3d p1, Vector3d p2, int l1, int i2, int j2) { // We don't use it
        return false;
    }

    /**
     * Turns p1 toward p2 by at most p3 degrees, keeping the result within 0..360: from 5 toward
     * 355 the wrapped difference -10 gives 355.
     */
    private float rotateToward(float p1, float p2, float p3)
    {
        float f = MathHelper.func_76142_g(p2 - p1);

        if(f > p3) f = p3;
        if(f < -p3) f = -p3;

        float f1 = p1 + f;

        if(f1 < 0.0F) { f1 += 360F; } else
            if(f1 > 360F) f1 -= 360F;

        return f1;
    }

}
