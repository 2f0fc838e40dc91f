/*
 * Makes a tamed friend walk to and grab nearby dropped items. Candidates come from a cached list
 * filled by k9_2008, which findClosestItem consumes by removing the chosen item and any that are
 * too far. The counter read by k4_2309 rises every 100 ticks of chasing, and at 3 the goal
 * switches items. While that counter is positive the goal cannot start, and it drains by one every
 * 20 ticks. Close items are swung at every other 20-tick check.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.Hand;

public final class FriendPickupGoal extends KemonoGoal
{
    protected FriendEntity friends;
    protected float speed;
    protected ItemEntity targetItem;
    protected List<ItemEntity> nearbyItems = null;
    protected int knockbackTimer;
    /**
     * Compared against k2_4233.k7_4264 values, which must therefore be squared distances.
     */
    protected int maxDistSq = 256; // 16 squared
    
    public FriendPickupGoal(FriendEntity lnewFriends, float lspeed)
    {
        this.friends = lnewFriends;
        this.speed = lspeed;
        this.setMutexFlags(5);
    }
    
    @Override
    public boolean shouldExecute()
    {
        // While the counter is positive the goal stays off; this branch is also what drains it
        // back to zero.
        if (friends.k4_2309() > 0)
        {
            if (friends.k7_1729 % 20 == 0) // every second
                friends.k8_2310(-1);
            return false;
        }
        if (friends.k7_1729 % 10 == 0 && !friends.k1_1888() && !friends.isSitting() && friends.isTamed() && !friends.k9_1752)
        {
            if (!friends.k4_1978())
                return false;
            // don't pick up stuff if already holding something in hand
            if (friends.k1_2230(1))
                return false;
            // don't pick up stuff if too tired
            if (friends.k2_2238() == 0 || friends.k0_2209() == 4 || friends.k8_2000() / friends.k2_2001() <= 0.6f)
                return false;
            // find nearby items
            targetItem = findClosestItem();
            // The cached list is tried first; a fresh scan with k9_2008 happens only when it
            // yields nothing.
            if (targetItem == null)
            {
                nearbyItems = friends.k9_2008(12.0f, true);
                // attempt to find closest item again
                targetItem = findClosestItem();
            }
            // found an item?
            if (targetItem != null)
            {
                PlayerEntity player = null;
                // check for nearby players
                if (friends.getFood() <= 7 || friends.k2_2238() <= 7)
                    player = friends.getClosestPlayer(5.0f, 5);
                if (player == null)
                    return true;
            }
        }
        return false;
    }
    
    @Override
    public void startExecuting()
    {
        // Wakes the friend, and zeroes knockbackTimer so the first close check only arms the
        // swing.
        friends.setSleeping(false);
        knockbackTimer = 0;
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        if (friends.k1_1888())
            return false;
        // Also runs when the current item is dead, so a vanished item is replaced or ends the
        // goal.
        if (friends.k4_2309() >= 3 || targetItem.field_70128_L)
        {
            // switch to the next item after 3 tries or when the item is gone
            targetItem = findClosestItem();
            if (targetItem == null)
            {
                nearbyItems = null;
                return false;
            }
            knockbackTimer = 0;
            friends.k4_2311();
        }
        // On ticks where k7_1729 is a multiple of 20, distance alone cannot keep the goal running;
        // only k4_2012 can.
        return (k2_4233.k7_4264(friends, targetItem) < maxDistSq && friends.k7_1729 % 20 != 0) || friends.k4_2012(targetItem);
    }
    
    @Override
    public void resetTask()
    {
        // nothing to do
    }
    
    @Override
    public void tick()
    {
        // look at target item
        this.friends.func_70671_ap().func_75651_a(targetItem, friends.k8_1883(), friends.k5_1882());
        // increment # of tries if stuck
        if (friends.k7_1729 % 100 == 0)
            friends.k8_2310(1);
        // lunge at items if nearby to cancel knockback
        if (friends.k7_1729 % 20 == 0)
        {
            // Offset from the item to the friend's eyes; the 8.0 below is a squared distance.
            double d0 = friends.posX - this.targetItem.func_226277_ct_();
            double d1 = friends.posY + friends.func_70047_e() - this.targetItem.func_226278_cu_();
            double d2 = friends.posZ - this.targetItem.func_226281_cx_();
            // lunge if close to target
            if (d0*d0 + d1*d1 + d2*d2 < 8.0)
            {
                // The post-increment arms on the first close check and swings on the next, so
                // while close the friend swings once every 40 ticks.
                if (knockbackTimer++ > 0)
                {
                    knockbackTimer = 0;
                    friends.func_184609_a(Hand.MAIN_HAND);
                    // push target in opposite direction just to be safe
                    k2_4233.k3_4328(targetItem, -0.25, d0, d2);
                }
            }
        }
        // move towards target item
        PathNavigator pathfinder = friends.k8_1935();
        friends.k2_1914(20000);
        pathfinder.func_75492_a(this.targetItem.func_226277_ct_(), this.targetItem.func_226278_cu_(), this.targetItem.func_226281_cx_(), this.speed);
    }

    protected ItemEntity findClosestItem()
    {
        ItemEntity result = null;
        if (nearbyItems != null && !nearbyItems.isEmpty())
        {
            ItemEntity closest = null;
            double closestDistSq = Double.MAX_VALUE;
            int closestIndex = 0;
            double distSq;
            ItemEntity candidate;
            // Iterating backward means a removal at i does not shift any index still to be
            // visited.
            for (int i=nearbyItems.size()-1; i>=0; i--)
            {
                candidate = nearbyItems.get(i);
                // don't chase dead items
                if (candidate.field_70128_L || !friends.k4_2012(candidate))
                    continue;
                // don't chase if too far
                distSq = k2_4233.k7_4264(friends, candidate);                
                if (distSq > this.maxDistSq)
                {
                    this.nearbyItems.remove(i);
                    // Any closest found so far has a higher index, so it shifts down by one:
                    // closest at 3, item 1 removed, closest now at 2.
                    closestIndex--;
                }
                else if (distSq <= closestDistSq)
                {
                    closestDistSq = distSq;
                    closest = candidate;
                    closestIndex = i;
                }
            }
            if (closest != null)
            {
                result = closest;
                // remove from list
                if (closestIndex >= 0)
                    nearbyItems.remove(closestIndex);
            }
        }
        return result;
    }
    
}
