/*
 * Never starts as a running goal, because shouldExecute always returns false. On every third
 * k7_1729, with a one-in-chance roll, it sends a path request straight to the navigator. A tamed
 * entity with k9_1786 at most 0 and k0_2226() true first heads for k9_2133.sitPos while sitTimer
 * lasts. Otherwise it takes a position from k2_4233.k4_4279, centred on k7_2215() or on itself.
 */
package erx.kemonocraft;

import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.BlockPos;

public final class WanderPathGoal extends KemonoGoal
{
    private FriendEntity friends;
    private double speed;
    private int chance;

    public WanderPathGoal(FriendEntity p_fs, double p_spd)
    {
        this(p_fs, p_spd, 109);
    }

    public WanderPathGoal(FriendEntity p_fs, double p_spd, int p_chans)
    {
        friends = p_fs;
        speed = p_spd;
        // The post-increment changes only the parameter, so chance keeps the passed value. The
        // default 109 gives a one-in-109 roll.
        chance = p_chans++;
        setMutexFlags(1);
    }

    @Override
    public boolean shouldExecute()
    {
        if(friends.k7_1729 % 3 == 0)
        {
            if(friends.func_70654_ax() >= 100) return false;
            if(friends.field_70170_p.field_73012_v.nextInt(chance) != 0) return false;
            if(friends.func_70608_bn() || friends.k3_1955() || !friends.k7_2024()) return false;

            PathNavigator nav = friends.k8_1935();

            // A new path is issued only when func_75500_f() on the navigator is true.
            if(!nav.func_75500_f())
            {
                return false;
            }
            else
            {
                boolean tame = friends.isTamed();
                BlockPos pos = null;
                
                if(tame && friends.k9_1786 <= 0 && friends.k0_2226())
                {
                    // sitTimer is decremented on each check. While it is positive, the sit
                    // position is used. Once it runs out, the sit position is cleared and the
                    // random wander below is used for this check.
                    if(friends.k9_2133.sitTimer-- > 0)
                    {
                        pos = friends.k9_2133.sitPos;
                        // Closer than 4.0 to sitPos, it calls k5_2225(true) and issues no path.
                        if(k2_4233.k7_4264(friends, pos) < 4.0D)
                        {
                            friends.k5_2225(true);
                            return false;
                        }
                    }
                    else friends.k9_2133.setPos(friends, false);
                }

                if(pos == null)
                {
                    // The second argument to k4_4279 is 3 when k3_2218() is true and 8 otherwise,
                    // both around k7_2215(). In every other case it is 16 around the entity
                    // itself.
                    int i1 = 16;                    
                    if(tame)
                    {
                        if(friends.k4_1978())
                        {
                            if(friends.k7_2215() != null)
                            {
                                if(friends.k3_2218()) i1 = 3;
                                else i1 = 8;
                                pos = k2_4233.k4_4279(friends.k7_2215(), i1);
                            }
                            else pos = k2_4233.k4_4279(friends, i1);
                        }
                        else pos = k2_4233.k4_4279(friends, i1);
                    }
                    else pos = k2_4233.k4_4279(this.friends, i1);
                }
                
                // The path is requested here, so the wander happens even though the goal never
                // runs.
                nav.func_75492_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), speed);
            }
        }
        return false;
    }
}
