/*
 * AI goal that keeps a FriendEntity moving while it is in water or lava. shouldExecute also serves
 * as the continue check. Each call recomputes whether the entity counts as submerged or at the
 * surface, stores the result in onLand and swimUp, and counts down the path cooldown. tick reads
 * those flags. When friends.k1_2254() is non-zero, it steers vertical speed toward the navigator's
 * current path point and may choose a new random destination; otherwise it pushes the entity
 * upward.
 */
package erx.kemonocraft;

import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public final class SwimGoal extends KemonoGoal
{
    private final FriendEntity friends;
    private int pathCooldown;
    private boolean onLand = false;
    private boolean swimUp = false;
    private boolean canSwim;
    private double swimSpeedFactor = 1.0;

    public SwimGoal(FriendEntity p_fs)
    {
    	this(p_fs, true, false);
    }
    
    public SwimGoal(FriendEntity p_fs, boolean flag, boolean ignored)
    {
        this.friends = p_fs;
        this.canSwim = flag;
        // A k5_1899 of 1 or less halves vertical steering, so the rise per tick becomes 0.06 × 0.5
        // = 0.03.
        if (this.friends.k5_1899() <= 1) swimSpeedFactor /= 2.0;
    }

    @Override
    public boolean shouldExecute()
    {
        // The cooldown drops by one on every call, continue checks included. Once below zero it
        // resets, so after expiring it alternates between 0 and -1.
        if (pathCooldown-- < 0) { pathCooldown = 0; }
        if (!friends.func_70090_H() && !friends.func_180799_ab()) { return false; }
        // Liquid at that position marks the entity as submerged, so it heads upward.
        if (k2_4233.isLiquid(friends.field_70170_p, friends.k2_1832, friends.k4_1831))
        {
            onLand = false;
            swimUp = true;
            return true;
        }
        onLand = true;
        // At the surface, the entity climbs only when it is following a path and blocked sideways.
        swimUp = !this.friends.k8_1935().func_75500_f() && this.friends.field_70123_F;
        return true;
    }
    @Override
    public void startExecuting() {}

    @Override
    public void tick()
    {
        PathNavigator pNav = friends.k8_1935();
        // Without a path, horizontal speed decays by 10% per tick, for example from 0.2 to 0.18.
        if (pNav.func_75500_f())
        {
            friends.motionX *= 0.9;
            friends.motionZ *= 0.9;
        }
        if (friends.k1_2254() != 0)
        {
            if (!pNav.func_75500_f())
            {
                Vector3d v3d = k2_4233.k8_4260(pNav.func_75505_d());
                // The target height is the path point's y plus 0.0125 plus func_70033_W. Below
                // that height the entity rises by 0.06 × factor; above it, it sinks by 0.015 ×
                // factor, in either case only while vertical speed is within ±3.
                double d0 = v3d.field_72448_b + 0.0125 + friends.func_70033_W();
                if (d0 > friends.posY && friends.motionY < 3.0D)
                {
                    friends.motionY += 0.06f * swimSpeedFactor;
                }
                else if (d0 < friends.posY && friends.motionY > -3.0D)
                {
                	friends.motionY -= 0.015f * swimSpeedFactor;
                }
            }
            if (this.friends.k5_1899() > 1 && friends.k1_2254() == 2 && pathCooldown <= 0)
            {
                // Resetting the cooldown to 60 keeps new random targets at least 60 shouldExecute
                // calls apart.
                pathCooldown = 60;
                BlockPos pos = k2_4233.findRandomTarget(friends, friends.k2_2022(), 48, 8);
                if (pos != null) { pNav.func_75492_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1.0D); }
            }
        }
        else if (onLand)
        {
            if (swimUp)
            {
            	friends.k6_1958(true);
                if (friends.motionY < 3.0D)
                {
                	friends.motionY += 0.05f;
                }
            }
            else
            {
                // This point lies 0.16 below eye height; liquid there adds 0.03 of upward speed.
                BlockPos pos = new BlockPos(friends.posX, friends.posY+friends.func_70047_e()-0.16f, friends.posZ);
                if (k2_4233.isLiquid(friends, pos)) friends.motionY += 0.03f;
            }
        }
        else if (swimUp)
        {
            // When submerged without path steering, the entity rises by 0.027 per tick until its
            // vertical speed reaches 3.
            if (friends.motionY < 3.0D) { friends.motionY += 0.027f; }
        }
    }
    @Override
    public boolean shouldContinueExecuting() { return shouldExecute(); }
}
