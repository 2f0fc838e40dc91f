/*
 * Makes a tamed, hungry friend beg from a nearby player who holds a wanted item. Activation is
 * checked only when k7_1729 is a multiple of 20 and caches the player; continuation rechecks every
 * 10 ticks. startExecuting and resetTask switch the begging flag on and off, and tick keeps the
 * friend looking at the cached player's eyes.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.Hand;

public final class FriendBegGoal extends KemonoGoal
{
    private final FriendEntity friends;
    private PlayerEntity player;
    private final double minDistance;
    private final List<Item> items;
    
    public FriendBegGoal(FriendEntity friends, double minDistance, Item item)
    {
        // The single-item form wraps the item in a one-element list via an anonymous ArrayList
        // subclass.
        this(friends, minDistance, new ArrayList<Item>()
        {
            {
                add(item);
            }
        });
    }
    
    public FriendBegGoal(FriendEntity friends, double minDistance, List<Item> items)
    {
        this.friends = friends;
        this.minDistance = minDistance;
        this.items = items;
        this.setMutexFlags(2);
    }
    
    @Override
    public boolean shouldExecute()
    {
        if (friends.k7_1729 % 20 == 0 && friends.k5_1906() == null && !friends.func_70608_bn())
        {
            // Food of 7 or less counts as hungry; the same threshold ends the goal in
            // shouldContinueExecuting.
            if (friends.getFood() <= 7 && friends.isTamed())
            {
                this.player = this.friends.getClosestPlayer(this.minDistance, 5);
                return this.player != null && hasWantedItem(this.player);
            }
        }
        return false;
    }
    
    @Override
    public boolean shouldContinueExecuting()
    {
        // Between rechecks the goal simply continues. minDistance is squared for the comparison,
        // so k7_4264 is measured squared here.
        if (friends.k7_1729 % 10 == 0)
        {
            if (friends.getFood() > 7 || !this.player.func_70089_S()
                    || k2_4233.k7_4264(this.friends, this.player) > (this.minDistance * this.minDistance))
            {
                return false;
            }
            return hasWantedItem(this.player);
        }
        return true;
    }
    
    @Override
    public void startExecuting()
    {
        this.friends.setBegging(true);
    }

    @Override
    public void resetTask()
    {
        this.friends.setBegging(false);
    }

    @Override
    public void tick()
    {
        // Aims at the player's eye height (position plus func_70047_e) rather than the feet.
        this.friends.func_70671_ap().func_75650_a(this.player.func_226277_ct_(), this.player.func_226278_cu_() + this.player.func_70047_e(),
                this.player.func_226281_cx_(), 8.0f, this.friends.k5_1882());
    }
    
    private boolean hasWantedItem(PlayerEntity player)
    {
        // Both hands are checked, so a wanted item in either hand is enough.
        for (Hand hand : Hand.values())
        {
            Item held = player.func_184586_b(hand).func_77973_b();
            for (Item wanted : items)
            {
                // Matching is by Item class, not instance: any held item sharing a class with a
                // wanted item counts.
                if (wanted.getClass() == held.getClass())
                {
                    return true;
                }
            }
        }
        return false;
    }
}
