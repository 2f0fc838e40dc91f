/*
 * Builds ground path nodes for a KemonoMob on top of the NodeProcessor base class. init binds the
 * mob, its block reader, world and size; func_186318_b picks a start point; findPathOptions
 * expands a point into neighbouring options. Each neighbour goes through getPathPointAt, which
 * asks func_186319_a to classify the mob's footprint at that cell, then scores it with the mob's
 * func_184643_a cost, where a negative cost rejects the node. Single blocks are classified by
 * func_186330_a and getNodeType. Probe state is shared through fields rather than arguments:
 * facing, isUP and checkingVertical are set just before each probe and read deep inside
 * getNodeType and the step-up check, so the order of assignments matters.
 */
package erx.kemonocraft;

import java.util.EnumSet;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CactusBlock;
import net.minecraft.block.CocoaBlock;
import net.minecraft.block.FireBlock;
import net.minecraft.block.MagmaBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.MobEntity;
import net.minecraft.pathfinding.FlaggedPathPoint;
import net.minecraft.pathfinding.NodeProcessor;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class GroundNodeProcessor extends NodeProcessor {
    
    /**
     * Reader used for every block lookup during a search; each init replaces it with what
     * k2_4233.k4_4339 returns for the mob and the given reader.
     */
    public IBlockReader blockReader;
    public int kType;
    /**
     * Options read during classification: k1_4050 turns on the ModBlocks unique-block rules in
     * getNodeType, and k2_4051 keeps TRAPDOOR nodes instead of turning them to BLOCKED and also
     * allows vertical probes.
     */
    public PathState settings;
    
    /**
     * Null from construction until init; nearly every method dereferences it, so init must run
     * before any search method.
     */
    protected KemonoMob entity;

    /**
     * True while func_186330_a classifies the block itself and false while it classifies the block
     * beneath; getNodeType uses it to choose between the facing check on unique C blocks and the
     * checks on the block overhead.
     */
    protected boolean isUP;
    /**
     * Set only around the up and down probes in findPathOptions, so the five-argument
     * getPathPointAt skips its step-up and fall search for them.
     */
    protected boolean checkingVertical = false;
    protected World world;

    /**
     * Directions still allowed from the current point; findPathOptions resets all six to true on
     * every call and may then clear some to avoid reversing.
     */
    protected boolean aw_N = true;
    protected boolean aw_S = true;
    protected boolean aw_W = true;
    protected boolean aw_E = true;
    protected boolean aw_U = true;
    protected boolean aw_D = true;

    /**
     * Direction of the probe in progress, assigned before every getPathPointAt call; getNodeType's
     * k1_4367 and k6_4497 checks and the step-up clearance box read it.
     */
    protected Direction facing = Direction.UP;
    
    
    /**
     * Only stores the settings; the mob, reader and world stay unset until init.
     */
    public GroundNodeProcessor(PathState settings) {
        super();
        this.entity = null;
        this.settings = settings;
    }
    
    /**
     * Binds this processor to one mob before a search. Sizes are cut to whole blocks by the int
     * cast, e.g. a k4_1859 of 0.6 gives width 0 and 1.4 gives 1, and the width serves for both x
     * and z. The inherited field_176167_b is cleared at the end, so its contents from an earlier
     * search are dropped.
     */
    public void init(IBlockReader reader, KemonoMob mob) {
        
        // The base class's mob field is set as well, because getPathPointAt and getPathNodeType
        // pass field_186326_b on.
        this.field_186326_b = mob;
        entity = mob;
        blockReader = k2_4233.k4_4339(entity, reader);
        world = entity.field_70170_p;

        this.field_176168_c = (int)entity.k4_1859;
        this.field_176165_d = (int)entity.k4_1860;
        this.field_176166_e = this.field_176168_c;
        
        this.field_176167_b.clear();
    }
    
    /**
     * Always returns null; getPathPointXYZ is the method here that builds a point from double
     * coordinates.
     */
    @Override
    public FlaggedPathPoint func_224768_a(double x, double y, double z) {
        return null;
    }
    
    /**
     * Chooses the start point. A mob with k4_1859 of at least 1 may first try one corner of its
     * bounding box; when no corner is tried or the corner's block fails func_196957_g for
     * settings.k9_4063(), the mob's own column at posY plus d0 is used.
     */
    @Override
    public PathPoint func_186318_b() {
        
        // d0 is 0.01, or 0.2 when func_70090_H or func_180799_ab is true; it may gain 1 below,
        // e.g. posY 64.0 plus 1.01 gives block y 65 rather than 64.
        double d0 = !entity.func_70090_H() && !entity.func_180799_ab() ? 0.01D : 0.2D;
        int j;
        
        if(entity.k4_1859 >= 1.0F) {
            int x = MathHelper.func_76128_c(entity.posX);
            int z = MathHelper.func_76128_c(entity.posZ);
            
            AxisAlignedBB ab = entity.func_174813_aQ();
            // j comes from the box's minimum y plus 0.5, so every corner probe uses the same
            // layer.
            j = MathHelper.func_76128_c(ab.field_72338_b + 0.5D);
            
            PathType pType = settings.k9_4063();
            
            // Large entities start from a random corner of their bounding box
            switch(entity.field_70170_p.field_73012_v.nextInt(5)) {
                // nextInt(5) yields 0 to 4 and 4 matches no case, so about one call in five goes
                // straight to the centred start.
                case 1:
                x = MathHelper.func_76128_c(ab.field_72340_a + 0.5D);
                z = MathHelper.func_76128_c(ab.field_72334_f - 0.5D);
                // The shared k6_3329.mPos is set to the corner and also passed as the position for
                // the func_196957_g test.
                if(blockReader.func_180495_p(k6_3329.mPos.func_181079_c(x, j, z)).func_196957_g(blockReader, k6_3329.mPos, pType)) {
                    return func_176159_a(x, j, z);
                }
                break;
                case 2:
                x = MathHelper.func_76128_c(ab.field_72336_d - 0.5D);
                z = MathHelper.func_76128_c(ab.field_72339_c + 0.5D);
                if(blockReader.func_180495_p(k6_3329.mPos.func_181079_c(x, j, z)).func_196957_g(blockReader, k6_3329.mPos, pType)) {
                    return func_176159_a(x, j, z);
                }
                break;
                case 3:
                x = MathHelper.func_76128_c(ab.field_72336_d - 0.5D);
                z = MathHelper.func_76128_c(ab.field_72334_f - 0.5D);
                if(blockReader.func_180495_p(k6_3329.mPos.func_181079_c(x, j, z)).func_196957_g(blockReader, k6_3329.mPos, pType)) {
                    return func_176159_a(x, j, z);
                }
                break;
                case 0:
                x = MathHelper.func_76128_c(ab.field_72340_a + 0.5D);
                z = MathHelper.func_76128_c(ab.field_72339_c + 0.5D);
                if(blockReader.func_180495_p(k6_3329.mPos.func_181079_c(x, j, z)).func_196957_g(blockReader, k6_3329.mPos, pType)) {
                    return func_176159_a(x, j, z);
                }
            }
        }
        
        // With a one-in-four chance the start is lifted a block: when k9_1783 holds and
        // k2_4233.k0_4397 returns an empty result, or otherwise when k5_4399 gives a box whose
        // field_72337_e exceeds 0.5.
        if(entity != null && entity.field_70170_p.field_73012_v.nextInt(4) == 0) {
            if(entity.k9_1783 && k2_4233.k0_4397(world, entity.k7_1836, entity.k0_1835).isEmpty()) {
                d0++;
            } else {
                AxisAlignedBB AABB = k2_4233.k5_4399(world, entity.k2_1832, entity.k4_1831);
                if(AABB != null && AABB.field_72337_e > 0.5D) {
                    d0++;
                }
            }
        }
        
        int x = MathHelper.func_76128_c(entity.posX);
        int y = MathHelper.func_76128_c(entity.posY + d0);
        int z = MathHelper.func_76128_c(entity.posZ);
        
        return func_176159_a(x, y, z);
    }
    
    /**
     * Converts double coordinates to block coordinates with func_76128_c and returns
     * func_176159_a's point for them, with no classification or cost applied.
     */
    public PathPoint getPathPointXYZ(double x, double y, double z) {
        
        return func_176159_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }
    
    /**
     * Always reports zero options; expansion here goes through findPathOptions, which also takes
     * the target and a distance limit.
     */
    @Override
    public int func_222859_a(PathPoint[] points, PathPoint point) {
        return 0;
    }
    
    /**
     * Fills options from index 0 and returns how many were written, returning 0 without probing
     * once current is at least maxDistance from target by func_75829_a. The default mode can write
     * up to ten entries (four sides, one up, one down, four diagonals) and modes 1 and 2 up to
     * six, so options needs that much room.
     */
    public int findPathOptions(PathPoint[] options, PathPoint current, PathPoint target, float maxDistance) {
        if(current.func_75829_a(target) >= maxDistance) {
            return 0;
        }
        
        // These fields persist between calls, so every direction is re-enabled before the reverse
        // check.
        aw_N = true;
        aw_S = true;
        aw_W = true;
        aw_E = true;
        aw_U = true;
        aw_D = true;
        
        // Do not step straight back toward the previous point
        if(current.field_75841_h != null) {
            // When the height changed, only the vertical reverse is blocked; otherwise x and z are
            // each checked, e.g. previous (9,64,5) to current (10,64,5) clears aw_W, and previous
            // y 64 to current y 65 clears aw_D.
            if(current.field_75837_b != current.field_75841_h.field_75837_b) {
                if(current.field_75837_b > current.field_75841_h.field_75837_b) {
                    aw_D = false;
                } else {
                    aw_U = false;
                }
            } else {
                if(current.field_75839_a != current.field_75841_h.field_75839_a) {
                    if(current.field_75839_a > current.field_75841_h.field_75839_a) {
                        aw_W = false;
                    } else {
                        aw_E = false;
                    }
                }
                if(current.field_75838_c != current.field_75841_h.field_75838_c) {
                    if(current.field_75838_c > current.field_75841_h.field_75838_c) {
                        aw_N = false;
                    } else {
                        aw_S = false;
                    }
                }
            }
        }
        
        int i = 0;
        
        PathPoint ppS = null;
        PathPoint ppW = null;
        PathPoint ppE = null;
        PathPoint ppN = null;
        PathPoint ppUp = null;
        PathPoint ppDm = null;
        
        // Modes 1 and 2 take the six neighbours at plain offsets with no stepping or falling; the
        // three-argument getPathPointAt classifies mode 1 with getNodeType directly and mode 2
        // through getPathNodeType.
        switch(entity.k4_1772) {
            case 1:
            case 2:
            if(aw_S) {
                // facing is assigned before each probe because classification of that neighbour
                // reads it.
                facing = Direction.SOUTH;
                ppS = getPathPointAt(current.field_75839_a, current.field_75837_b, current.field_75838_c + 1);
                if(ppS != null && !ppS.field_75842_i) {
                    options[i++] = ppS;
                }
            }
            if(aw_W) {
                facing = Direction.WEST;
                ppW = getPathPointAt(current.field_75839_a - 1, current.field_75837_b, current.field_75838_c);
                if(ppW != null && !ppW.field_75842_i) {
                    options[i++] = ppW;
                }
            }
            if(aw_E) {
                facing = Direction.EAST;
                ppE = getPathPointAt(current.field_75839_a + 1, current.field_75837_b, current.field_75838_c);
                if(ppE != null && !ppE.field_75842_i) {
                    options[i++] = ppE;
                }
            }
            if(aw_N) {
                facing = Direction.NORTH;
                ppN = getPathPointAt(current.field_75839_a, current.field_75837_b, current.field_75838_c - 1);
                if(ppN != null && !ppN.field_75842_i) {
                    options[i++] = ppN;
                }
            }
            if(aw_U) {
                facing = Direction.UP;
                ppUp = getPathPointAt(current.field_75839_a, current.field_75837_b + 1, current.field_75838_c);
                if(ppUp != null && !ppUp.field_75842_i) {
                    options[i++] = ppUp;
                }
            }
            if(aw_D) {
                facing = Direction.DOWN;
                ppDm = getPathPointAt(current.field_75839_a, current.field_75837_b - 1, current.field_75838_c);
                if(ppDm != null && !ppDm.field_75842_i) {
                    options[i++] = ppDm;
                }
            }
            break;
            default:
            
            // j is the step budget from k6_1855 plus k0_1969(), at least 1, passed through
            // func_76141_d; it bounds how many blocks the step-up recursion may climb.
            int j = MathHelper.func_76141_d(Math.max(1.0F, entity.k6_1855 + entity.k0_1969()));
            double d0 = 0.0D;
            
            // The four sides are all probed before any is collected, because the diagonal step
            // below needs ppN, ppS, ppW and ppE even when they are flagged with field_75842_i.
            if(aw_S) {
                facing = Direction.SOUTH;
                ppS = getPathPointAt(current.field_75839_a, current.field_75837_b, current.field_75838_c + 1, j, d0);
            }
            if(aw_W) {
                facing = Direction.WEST;
                ppW = getPathPointAt(current.field_75839_a - 1, current.field_75837_b, current.field_75838_c, j, d0);
            }
            if(aw_E) {
                facing = Direction.EAST;
                ppE = getPathPointAt(current.field_75839_a + 1, current.field_75837_b, current.field_75838_c, j, d0);
            }
            if(aw_N) {
                facing = Direction.NORTH;
                ppN = getPathPointAt(current.field_75839_a, current.field_75837_b, current.field_75838_c - 1, j, d0);
            }
            
            // Up and down are probed only for entities where k9_1902() is true or when
            // settings.k2_4051 is set. Even then they are kept only as TRAPDOOR nodes, or up off a ladder's top.
            final boolean canUD = entity.k9_1902() || settings.k2_4051;
            // checkingVertical brackets only these two probes, so vertical neighbours never
            // trigger step-up or fall search.
            if(canUD) {
                checkingVertical = true;
                if(aw_U) {
                    facing = Direction.UP;
                    ppUp = getPathPointAt(current.field_75839_a, current.field_75837_b + 1, current.field_75838_c, j, d0);
                }
                if(aw_D) {
                    facing = Direction.DOWN;
                    ppDm = getPathPointAt(current.field_75839_a, current.field_75837_b - 1, current.field_75838_c, j, d0);
                }
                checkingVertical = false;
            }
            
            // Sides are collected in S, W, E, N order, and points flagged with field_75842_i are
            // never offered.
            if(ppS != null && !ppS.field_75842_i) {
                options[i++] = ppS;
            }
            if(ppW != null && !ppW.field_75842_i) {
                options[i++] = ppW;
            }
            if(ppE != null && !ppE.field_75842_i) {
                options[i++] = ppE;
            }
            if(ppN != null && !ppN.field_75842_i) {
                options[i++] = ppN;
            }
            
            // Up is offered when it is TRAPDOOR, which getNodeType also returns for ladders in
            // this mode, or when the current point's block is a ladder, letting the mob climb off
            // its top; down is offered only as TRAPDOOR.
            if(ppUp != null && !ppUp.field_75842_i && ppUp.field_186287_m == PathNodeType.TRAPDOOR) {
                options[i++] = ppUp;
            }
            else if(ppUp != null && !ppUp.field_75842_i && ModBlocks.isLadder(blockReader.func_180495_p(current.func_224759_a()).func_177230_c())) {
                options[i++] = ppUp;
            }
            if(ppDm != null && !ppDm.field_75842_i && ppDm.field_186287_m == PathNodeType.TRAPDOOR) {
                options[i++] = ppDm;
            }
            
            boolean flagN;
            boolean flagS;
            boolean flagW;
            boolean flagE;

            // Mobs at least one block wide get no diagonals.
            if(entity.k4_1859 >= 1.0F) {
                return i;
            }
            
            // A side can enable diagonals only when its probe ended lower than current, which
            // happens only through the fall search; then a flagged point or a WALKABLE or BLOCKED
            // one sets its flag.
            if(ppN != null && ppN.field_186287_m != null && ppN.field_75837_b < current.field_75837_b) {
                if(ppN.field_75842_i) {
                    flagN = true;
                } else {
                    flagN = ppN.field_186287_m == PathNodeType.WALKABLE || ppN.field_186287_m == PathNodeType.BLOCKED;
                }
            } else {
                flagN = false;
            }
            
            if(ppS != null && ppS.field_186287_m != null && ppS.field_75837_b < current.field_75837_b) {
                if(ppS.field_75842_i) {
                    entity.func_184643_a(ppS.field_186287_m);
                    flagS = true;
                } else {
                    flagS = ppS.field_186287_m == PathNodeType.WALKABLE || ppS.field_186287_m == PathNodeType.BLOCKED;
                }
            } else {
                flagS = false;
            }
            
            if(ppW != null && ppW.field_186287_m != null && ppW.field_75837_b < current.field_75837_b) {
                if(ppW.field_75842_i) {
                    flagW = true;
                } else {
                    flagW = ppW.field_186287_m == PathNodeType.WALKABLE || ppW.field_186287_m == PathNodeType.BLOCKED;
                }
            } else {
                flagW = false;
            }
            
            if(ppE != null && ppE.field_186287_m != null && ppE.field_75837_b < current.field_75837_b) {
                if(ppE.field_75842_i) {
                    flagE = true;
                } else {
                    flagE = ppE.field_186287_m == PathNodeType.WALKABLE || ppE.field_186287_m == PathNodeType.BLOCKED;
                }
            } else {
                flagE = false;
            }
            
            // Diagonal neighbours
            if(flagN || flagW) {
                // A diagonal has no single facing, so one of its two sides is picked at random
                // with k6_3329.rand for the facing-dependent checks. Each diagonal is probed when
                // either adjacent flag is set, e.g. flagN alone allows both north-west and
                // north-east.
                facing = k6_3329.rand.nextInt(2) == 0 ? Direction.NORTH : Direction.WEST;
                PathPoint pathpt = getPathPointAt(current.field_75839_a - 1, current.field_75837_b, current.field_75838_c - 1, j, d0);
                if(pathpt != null && !pathpt.field_75842_i) {
                    options[i++] = pathpt;
                }
            }
            
            if(flagN || flagE) {
                facing = k6_3329.rand.nextInt(2) == 0 ? Direction.NORTH : Direction.EAST;
                PathPoint pathpt = getPathPointAt(current.field_75839_a + 1, current.field_75837_b, current.field_75838_c - 1, j, d0);
                if(pathpt != null && !pathpt.field_75842_i) {
                    options[i++] = pathpt;
                }
            }
            
            if(flagS || flagW) {
                facing = k6_3329.rand.nextInt(2) == 0 ? Direction.SOUTH : Direction.WEST;
                PathPoint pathpt = getPathPointAt(current.field_75839_a - 1, current.field_75837_b, current.field_75838_c + 1, j, d0);
                if(pathpt != null && !pathpt.field_75842_i) {
                    options[i++] = pathpt;
                }
            }
            
            if(flagS || flagE) {
                facing = k6_3329.rand.nextInt(2) == 0 ? Direction.SOUTH : Direction.EAST;
                PathPoint pathpt = getPathPointAt(current.field_75839_a + 1, current.field_75837_b, current.field_75838_c + 1, j, d0);
                if(pathpt != null && !pathpt.field_75842_i) {
                    options[i++] = pathpt;
                }
            }
            
        }
        
        // Both branches end here with the number of options written.
        return i;
    }
    
    
    /**
     * Same-level probe for modes 1 and 2. Returns null when func_184643_a gives the type a
     * negative cost; otherwise field_186286_l is raised to at least that cost and WALKABLE adds
     * one more, e.g. a walkable cell of cost 0 whose field_186286_l started at 0 ends at 1.
     */
    private PathPoint getPathPointAt(int x, int y, int z) {
        
        PathPoint pp = null;
        PathNodeType pNT;
        float f;
        
        switch(entity.k4_1772) {
            case 1:
            pNT = getNodeType(blockReader, x, y, z);
            // In mode 1 water counts as walkable ground, so it also picks up the extra 1 for
            // WALKABLE.
            if(pNT == PathNodeType.WATER) {
                pNT = PathNodeType.WALKABLE;
            }
            f = entity.func_184643_a(pNT);
            if(f >= 0.0F) {
                pp = func_176159_a(x, y, z);
                pp.field_186287_m = pNT;
                pp.field_186286_l = Math.max(pp.field_186286_l, f);
                
                if(pNT == PathNodeType.WALKABLE) {
                    pp.field_186286_l++;
                }
            }
            break;
            default:
            // Mode 2 and any other value classify through the footprint rules of getPathNodeType.
            pNT = getPathNodeType(field_186326_b, x, y, z);
            f = entity.func_184643_a(pNT);
            if(f >= 0.0F) {
                pp = func_176159_a(x, y, z);
                pp.field_186287_m = pNT;
                pp.field_186286_l = Math.max(pp.field_186286_l, f);
                
                if(pNT == PathNodeType.WALKABLE) {
                    pp.field_186286_l++;
                }
            }
        }
        
        return pp;
    }
    
    /**
     * Probe for the default mode. A WALKABLE cell, or an OPEN one when k9_1902() holds, is
     * accepted as is; any other cell, unless checkingVertical is set, may be replaced by a step-up
     * point higher up or a landing point found by falling. boxMinY is only passed along the
     * recursion.
     */
    private PathPoint getPathPointAt(int x, int y, int z, int stepHeight, double boxMinY) {
        
        boolean flag = false;
        PathPoint pp = null;
        
        PathNodeType pNT = getPathNodeType(field_186326_b, x, y, z);
        if(pNT == PathNodeType.WALKABLE) {
            flag = true;
        } else if(pNT == PathNodeType.OPEN && entity.k9_1902()) {
            pNT = PathNodeType.WALKABLE;
            flag = true;
        } else if(pNT == PathNodeType.TRAPDOOR) {
            if(!settings.k2_4051) {
                pNT = PathNodeType.BLOCKED;
            }
            // The shared k6_3329.mPos is pointed at this cell before the block lookup.
            BlockState sta = blockReader.func_180495_p(k6_3329.mPos.func_181079_c(x, y, z));
            if(ModBlocks.isInUniqueC(sta.func_177230_c()) && !k2_4233.k1_4367(facing, sta)) {
                pNT = PathNodeType.BLOCKED;
            }
        }
        
        // The cost uses the base class's mob field; a negative cost leaves pp null, which is what
        // allows the step-up branch to run.
        float f = field_186326_b.func_184643_a(pNT);
        if(f >= 0.0F) {
            pp = func_176159_a(x, y, z);
            pp.field_186287_m = pNT;
            pp.field_186286_l = Math.max(pp.field_186286_l, f);
        }
        
        // Non-walkable results outside vertical probes get a second chance here, first by stepping
        // up, then by falling for OPEN or WATER cells.
        if(!flag && !checkingVertical) {
            
            // Try stepping up one block
            if(entity.k4_1859 < 1.0F && stepHeight > 0 && pNT != PathNodeType.FENCE && pNT != PathNodeType.OPEN && pNT != PathNodeType.WATER && pp == null) {
                // Step-up runs only for mobs narrower than one block, while stepHeight remains,
                // for a cell that is not FENCE, OPEN or WATER and was rejected by cost. Each level
                // spends one unit, so with j of 2 a neighbour can rise up to two blocks.
                pp = getPathPointAt(x, y + 1, z, stepHeight - 1, boxMinY);
                
                // A BLOCKED or WALKABLE result still needs head room: a box k4_1859 wide
                // (half-width d1, e.g. 0.3 for 0.6), centred at x minus facing.func_82601_c() plus
                // 0.5 and z minus facing.func_82599_e() plus 0.5, is tested with k7_4417, and a
                // true result discards the step.
                if(pp != null && (pp.field_186287_m == PathNodeType.BLOCKED || pp.field_186287_m == PathNodeType.WALKABLE)) {
                    // mPos is set to this cell again because the recursive probe may have moved
                    // it, and the box lookup below reads it.
                    BlockState state = blockReader.func_180495_p(k6_3329.mPos.func_181079_c(x, y, z));
                    double d1 = (double)(entity.k4_1859 / 2.0F);
                    double d2 = (double)x - facing.func_82601_c() + 0.5D;
                    double d3 = (double)z - facing.func_82599_e() + 0.5D;
                    double p_maxY = 0;
                    
                    AxisAlignedBB baabb = k2_4233.k5_4399(blockReader, state, k6_3329.mPos);
                    if(baabb != null) {
                        p_maxY = baabb.field_72337_e;
                    }
                    
                    AxisAlignedBB aabb = new AxisAlignedBB(d2 - d1, (double)y + 0.005D + p_maxY, d3 - d1, d2 + d1, p_maxY + (entity.k4_1860 + y), d3 + d1);
                    
                    if(k2_4233.k7_4417(world, blockReader, null, aabb, settings.k1_4050)) {
                        pp = null;
                    }
                }
            }
            
            // Search downward for a landing spot
            if(pNT == PathNodeType.OPEN || pNT == PathNodeType.WATER) {
                
                int i = 0;
                // maxFall from func_82143_as caps how far the search descends.
                int maxFall = entity.func_82143_as();
                
                // Only OPEN cells fall; a WATER cell skips the loop and returns pp. The loop also
                // stops at y 0, and then pp from the starting height is returned.
                while(y > 0 && pNT == PathNodeType.OPEN) {
                    y--;
                    
                    // Reaching the cap returns a flagged OPEN point without classifying that cell,
                    // e.g. with maxFall 3 the cells at y-1 and y-2 are checked and the third step
                    // returns flagged at y-3.
                    if(++i >= maxFall) {
                        PathPoint ppt = func_176159_a(x, y, z);
                        ppt.field_186287_m = PathNodeType.OPEN;
                        ppt.field_75842_i = true;
                        return ppt;
                    }
                    
                    // Each lower cell is classified with the same footprint rules as the first
                    // probe.
                    pNT = getPathNodeType(entity, x, y, z);
                    f = entity.func_184643_a(pNT);
                    
                    // The first non-OPEN cell the mob accepts becomes the landing point at that
                    // lower height.
                    if(pNT != PathNodeType.OPEN && f >= 0.0F) {
                        PathPoint ppt = func_176159_a(x, y, z);
                        ppt.field_186287_m = pNT;
                        ppt.field_186286_l = Math.max(ppt.field_186286_l, f);
                        return ppt;
                    }
                    
                    // Any other case with a non-zero cost ends the search with a flagged point;
                    // only OPEN cells costing exactly 0 let the fall continue.
                    if(f != 0.0F) {
                        PathPoint ppt = func_176159_a(x, y, z);
                        ppt.field_186287_m = pNT;
                        ppt.field_75842_i = true;
                        return ppt;
                    }
                }
            }
            
        }
        
        return pp;
    }
    
    /**
     * Reduces the mob's footprint at x,y,z to one type. FENCE in any cell wins outright; otherwise
     * the centre type is returned when its cost is negative or at least 8. Else the first type in
     * the set with a negative cost is returned, or the costliest type, starting from BLOCKED, with
     * ties going to the later type in EnumSet order.
     */
    @Override
    public PathNodeType func_186319_a(IBlockReader reader, int x, int y, int z, MobEntity mob, int xSize, int ySize, int zSize, boolean canOpenDoors, boolean canEnterDoors) {
        
        EnumSet<PathNodeType> enumset = EnumSet.noneOf(PathNodeType.class);
        PathNodeType pnt1 = getPathNodeType(reader, x, y, z, xSize, ySize, zSize, canOpenDoors, canEnterDoors, enumset, PathNodeType.BLOCKED, (BlockPos)null);
        
        if(enumset.contains(PathNodeType.FENCE)) {
            return PathNodeType.FENCE;
        } else {
            
            float f = mob.func_184643_a(pnt1);
            if(f < 0.0F || f >= 8.0F) {
                return pnt1;
            }
            
            PathNodeType pnt2 = PathNodeType.BLOCKED;
            
            for(PathNodeType pnt3 : enumset) {
                f = mob.func_184643_a(pnt3);
                if(f < 0.0F) {
                    return pnt3;
                }
                if(f >= mob.func_184643_a(pnt2)) {
                    pnt2 = pnt3;
                }
            }
            
            // An OPEN centre stays OPEN when the winning type costs exactly 0; otherwise the
            // costliest type stands for the whole footprint, e.g. a WALKABLE centre beside a cell
            // the mob prices at 16 takes that cell's type.
            if(pnt1 == PathNodeType.OPEN && mob.func_184643_a(pnt2) == 0.0F) {
                return PathNodeType.OPEN;
            } else {
                return pnt2;
            }
        }
    }
    
    /**
     * Visits x and z from minus to plus half the size and y from 0 to ySize inclusive, adding each
     * cell's type to pathList and returning the centre cell's type. Integer division makes sizes 0
     * and 1 a single column and 2 or 3 a three-wide square; ySize 2 checks three layers.
     */
    public PathNodeType getPathNodeType(IBlockReader reader, int x, int y, int z, int xSize, int ySize, int zSize, boolean canOpenDoors, boolean canEnterDoors, EnumSet<PathNodeType> pathList, PathNodeType finPNT, BlockPos pos) {
        
        int rx = xSize / 2;
        int rz = zSize / 2;
        
        for(int iX = -rx; iX <= rx; iX++) {
            for(int iY = 0; iY <= ySize; iY++) {
                for(int iZ = -rz; iZ <= rz; iZ++) {
                    int x2 = iX + x;
                    int y2 = iY + y;
                    int z2 = iZ + z;
                    
                    PathNodeType pNT = this.func_186330_a(reader, x2, y2, z2);
                    // Closed wooden doors count as WALKABLE only when both door flags are true.
                    if(pNT == PathNodeType.DOOR_WOOD_CLOSED && canOpenDoors && canEnterDoors) {
                        pNT = PathNodeType.WALKABLE;
                    }
                    
                    if(iX == 0 && iY == 0 && iZ == 0) {
                        finPNT = pNT;
                    }
                    
                    pathList.add(pNT);
                }
            }
        }
        
        return finPNT;
    }
    
    private PathNodeType getPathNodeType(MobEntity entity, BlockPos pos) {
        
        return this.getPathNodeType(entity, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }
    
    /**
     * Footprint sizes come from init's field_176168_c, field_176165_d and field_176166_e, and the
     * door flags from func_186324_d and func_186323_c.
     */
    private PathNodeType getPathNodeType(MobEntity entity, int x, int y, int z) {
        
        return this.func_186319_a(this.blockReader, x, y, z, entity, this.field_176168_c, this.field_176165_d, this.field_176166_e, this.func_186324_d(), this.func_186323_c());
    }
    
    /**
     * Single-block classification that turns an OPEN cell above suitable ground into WALKABLE.
     * isUP is true for the block itself and false while the block below is read, and it stays
     * false until the next call.
     */
    @Override
    public PathNodeType func_186330_a(IBlockReader reader, int x, int y, int z) {
        
        this.isUP = true;
        PathNodeType pnType = getNodeType(reader, x, y, z);
        
        // For mobs where k9_1902() holds, any OPEN cell is walkable at once.
        if(pnType == PathNodeType.OPEN) {
            if(this.entity.k9_1902()) {
                return PathNodeType.WALKABLE;
            }
            
            // The lower lookup runs only when y is at least 1, so the block below never has a
            // negative y.
            if(y >= 1) {
                
                this.isUP = false;
                PathNodeType pnType1 = getNodeType(reader, x, y - 1, z);
                
                // Fire or cactus damage below becomes the cell's type. A WALKABLE block below
                // leaves the cell OPEN; any other type below except OPEN and LAVA, and WATER
                // unless k7_1900() holds, makes it WALKABLE, so a FENCE or BLOCKED block
                // underneath counts as ground.
                if(pnType1 != PathNodeType.DAMAGE_FIRE && pnType1 != PathNodeType.DAMAGE_CACTUS) {
                    if(pnType1 != PathNodeType.WALKABLE) {
                        if(entity.k7_1900()) {
                            if(pnType1 != PathNodeType.OPEN && pnType1 != PathNodeType.LAVA) {
                                pnType = PathNodeType.WALKABLE;
                            }
                        } else if(pnType1 != PathNodeType.OPEN && pnType1 != PathNodeType.WATER && pnType1 != PathNodeType.LAVA) {
                            pnType = PathNodeType.WALKABLE;
                        }
                    }
                } else {
                    pnType = pnType1;
                }
            }
        }
        
        return pnType;
    }
    
    /**
     * Classifies one block with rules chosen by k4_1772; a block that reaches the end without an
     * earlier return is FENCE, which func_186319_a lets win over the whole footprint and which
     * also stops step-up.
     */
    private PathNodeType getNodeType(IBlockReader reader, int x, int y, int z) {
        BlockPos blockpos;
        BlockState state;
        Block block;
        PathNodeType type;
        Material material;
        AxisAlignedBB AABB;
        BlockPos posUP;
        BlockState state2;
        AxisAlignedBB AABB2;
        
        switch(entity.k4_1772) {
            // Mode 1 has no ladder, lower-probe overhead or liquid-surface rules, and its break
            // falls through to the FENCE return.
            case 1:
            blockpos = new BlockPos(x, y, z);
            state = reader.func_180495_p(blockpos);
            block = state.func_177230_c();
            
            // A true k9_4334 makes the block OPEN before any other check.
            if(k2_4233.k9_4334(state)) {
                return PathNodeType.OPEN;
            }
            
            // With settings.k1_4050, unique AB blocks are OPEN, and unique C blocks are TRAPDOOR
            // unless this is the upper probe and k1_4367 fails for the current facing.
            if(settings.k1_4050) {
                if(ModBlocks.isInUniqueAB(block)) {
                    return PathNodeType.OPEN;
                }
                if(ModBlocks.isInUniqueC(block)) {
                    if(isUP && !k2_4233.k1_4367(facing, state)) {
                        return PathNodeType.BLOCKED;
                    }
                    return PathNodeType.TRAPDOOR;
                }
            }
            
            // Damage and danger types reported by the block itself take priority over the block
            // checks below.
            type = block.getAiPathNodeType(state, reader, blockpos, entity);
            if(type != null && type == PathNodeType.DANGER_FIRE
            || type == PathNodeType.DAMAGE_FIRE || type == PathNodeType.DANGER_CACTUS
            || type == PathNodeType.DAMAGE_CACTUS || type == PathNodeType.DANGER_OTHER
            || type == PathNodeType.DAMAGE_OTHER) {
                return type;
            }
            
            material = state.func_185904_a();
            
            if(block instanceof MagmaBlock) {
                return PathNodeType.DAMAGE_FIRE;
            } else if(block instanceof CocoaBlock) {
                return PathNodeType.BLOCKED;
            } else if(block instanceof FireBlock) {
                return PathNodeType.DAMAGE_FIRE;
                
            } else if(block instanceof CactusBlock) {
                return PathNodeType.DAMAGE_CACTUS;
                
            } else if(k2_4233.isLiquid(reader, state, blockpos)) {
                
                // For material field_151587_i the result is WATER when func_180799_ab() holds and
                // LAVA otherwise; any other liquid is WATER.
                if(material == Material.field_151587_i) {
                    if(entity.func_180799_ab()) {
                        return PathNodeType.WATER;
                        
                    } else {
                        return PathNodeType.LAVA;
                    }
                }
                
                return PathNodeType.WATER;
            }
            
            // No box from k5_4399 means the block is OPEN.
            AABB = k2_4233.k5_4399(world, blockpos);
            if(AABB == null) {
                return PathNodeType.OPEN;
            }
            
            posUP = blockpos.func_177984_a();
            state2 = reader.func_180495_p(posUP);
            
            AABB2 = k2_4233.k7_4419(reader, state2, posUP);
            // The block is BLOCKED when k9_4458.k2_4493 holds for the box of the block above, or
            // k0_4483 holds for its own box against k0_1969() plus 1.2.
            if(k9_4458.k2_4493(AABB2)) {
                return PathNodeType.BLOCKED;
            }
            if(k9_4458.k0_4483(AABB, entity.k0_1969() + 1.2F)) {
                return PathNodeType.BLOCKED;
                
            } else {
                break;
            }
            default:
            blockpos = new BlockPos(x, y, z);
            state = reader.func_180495_p(blockpos);
            block = state.func_177230_c();
            
            // Ladders are TRAPDOOR before any other rule, which is how findPathOptions admits them
            // as vertical options.
            if(ModBlocks.isLadder(block)) {
                return PathNodeType.TRAPDOOR;
            }
            
            if(k2_4233.k9_4334(state)) {
                return PathNodeType.OPEN;
            }
            
            if(settings.k1_4050) {
                if(ModBlocks.isInUniqueAB(block)) {
                    return PathNodeType.OPEN;
                }
                if(ModBlocks.isInUniqueC(block)) {
                    if(isUP && !k2_4233.k1_4367(facing, state)) {
                        return PathNodeType.BLOCKED;
                    }
                    return PathNodeType.TRAPDOOR;
                }
            }
            
            type = block.getAiPathNodeType(state, reader, blockpos, entity);
            if(type != null && type == PathNodeType.DANGER_FIRE
            || type == PathNodeType.DAMAGE_FIRE || type == PathNodeType.DANGER_CACTUS
            || type == PathNodeType.DAMAGE_CACTUS || type == PathNodeType.DANGER_OTHER
            || type == PathNodeType.DAMAGE_OTHER) {
                return type;
            }
            
            material = state.func_185904_a();
            
            // Only in the lower probe: a block above whose material is not field_151579_a, is not
            // liquid and whose box passes k2_4493 makes this one BLOCKED.
            if(!isUP) {
                posUP = blockpos.func_177984_a();
                state2 = reader.func_180495_p(posUP);
                if(state2.func_185904_a() != Material.field_151579_a && !k2_4233.isLiquid(reader, state2, posUP)) {
                    AABB2 = k2_4233.k7_4419(reader, state2, posUP);
                    if(k9_4458.k2_4493(AABB2)) {
                        return PathNodeType.BLOCKED;
                    }
                }
            }
            
            if(block instanceof MagmaBlock) {
                return PathNodeType.DAMAGE_FIRE;
            } else if(block instanceof CocoaBlock) {
                return PathNodeType.BLOCKED;
            } else if(block instanceof FireBlock) {
                return PathNodeType.DAMAGE_FIRE;
                
            } else if(block instanceof CactusBlock) {
                return PathNodeType.DAMAGE_CACTUS;
                    
            } else if(isUP && entity.k9_1783 && k2_4233.isLiquid(reader, state, blockpos) && (entity.func_180799_ab() || material != Material.field_151587_i)) {
                
                // At the upper probe, for a mob with k9_1783, a liquid is OPEN when the block
                // above is not liquid and k6_4497 accepts its box for the current facing; material
                // field_151587_i qualifies only when func_180799_ab() holds.
                posUP = blockpos.func_177984_a();
                state2 = reader.func_180495_p(posUP);
                if(!k2_4233.isLiquid(reader, state2, posUP)) {
                    if(k9_4458.k6_4497(facing, k2_4233.k7_4419(reader, state2, posUP))) {
                        return PathNodeType.OPEN;
                    }
                }
            }
            
            // Liquids are WALKABLE when k7_1900() holds and WATER otherwise, except that material
            // field_151587_i gives LAVA unless func_180799_ab() holds.
            if(k2_4233.isLiquid(reader, state, blockpos)) {
                
                if(material == Material.field_151587_i) {
                    
                    if(entity.func_180799_ab()) {
                        if(entity.k7_1900()) {
                            return PathNodeType.WALKABLE;
                        } else {
                            return PathNodeType.WATER;
                        }
                    } else {
                        return PathNodeType.LAVA;
                    }
                } else {
                    if(entity.k7_1900()) {
                        return PathNodeType.WALKABLE;
                    } else {
                        return PathNodeType.WATER;
                    }
                }
            }
            
            AABB = k2_4233.k5_4399(world, blockpos);
            if(AABB == null) {
                return PathNodeType.OPEN;
                
            } else if(isUP) {
                // At the upper probe a block whose top field_72337_e is below k6_1855, e.g. 0.5
                // against 0.6, becomes WALKABLE when k6_4497 accepts the box above for the current
                // facing.
                if(AABB.field_72337_e < entity.k6_1855) {
                    
                    posUP = blockpos.func_177984_a();
                    state2 = reader.func_180495_p(posUP);
                    if(k9_4458.k6_4497(facing, k2_4233.k7_4419(reader, state2, posUP))) {
                        return PathNodeType.WALKABLE;
                    }
                }
            } else {
                
                // In the lower probe the box of the block above is checked with k2_4493, as in
                // mode 1.
                posUP = blockpos.func_177984_a();
                state2 = reader.func_180495_p(posUP);
                
                AABB2 = k2_4233.k7_4419(reader, state2, posUP);
                if(k9_4458.k2_4493(AABB2)) {
                    return PathNodeType.BLOCKED;
                }
            }
            
            // Remaining blocks are BLOCKED when k0_4483 holds against k0_1969() plus 1.2, or for
            // mobs where k9_1902() holds, and FENCE otherwise.
            if(k9_4458.k0_4483(AABB, entity.k0_1969() + 1.2F)) {
                return PathNodeType.BLOCKED;
            }
            
            if(entity != null && entity.k9_1902()) {
                return PathNodeType.BLOCKED;
            }
        }
        
        return PathNodeType.FENCE;
    }
}
