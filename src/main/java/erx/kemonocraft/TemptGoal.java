/*
 * Makes a tamed entity follow the nearest player from getClosestPlayer who holds one of temptItems
 * in either hand, while k9_2247() is at least minFood and getFood() is at most 7. Starting is
 * checked only when k7_1729 is a multiple of 40. resetTask sets cooldown to 1, so the next check
 * that would otherwise pass is skipped. tick paths toward the player until within range. With
 * scared set, the goal also ends if the player moves or turns while close.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigator;

//usually follows temptItems
public final class TemptGoal extends KemonoGoal
{
    private FriendEntity friends;
    private final double speed;
    private PlayerEntity tempter;
    /**
     * The player's position when the goal starts, updated only while the player is 36 or more away
     * by k7_4264. Movement from this point ends a scared follow.
     */
    private double lastX;
    private double lastY;
    private double lastZ;
    /**
     * The player's pitch and yaw from the previous continue check, so turning is measured between
     * consecutive checks.
     */
    private double pitch;
    private double yaw;
    private double range;
    private byte minFood;
    private int cooldown;
    private final List<Item> temptItems;
    private final boolean scared;

    public TemptGoal(FriendEntity p_fs, double speedIn, Item kTemptItemIn, boolean scared, final double rangeIn, final byte fsIn)
    {
        // The single item is wrapped in an anonymous ArrayList subclass holding just that item.
        this(p_fs, speedIn, scared, new ArrayList<Item>(){{add(kTemptItemIn);}}, rangeIn, fsIn);
    }

    public TemptGoal(FriendEntity p_fs, double speedIn, boolean scared, List<Item> kTemptItemIn, double rangeIn, byte fsIn)
    {
        friends = p_fs;
        speed = speedIn;
        temptItems = kTemptItemIn;
        this.scared = scared;
        range = rangeIn;
        minFood = fsIn;
        setMutexFlags(1);
    }

    @Override
    public boolean shouldExecute()
    {
        if(friends.k7_1729 % 40 == 0 && friends.k5_1906() == null && !friends.func_70608_bn() && !friends.k1_1888() && !friends.isSitting())
        {
            if(!friends.isTamed()) return false;
            if(friends.k9_2247() >= minFood && friends.getFood() <= 7)
            {
                if(cooldown > 0)
                {
                    cooldown--;
                    return false;
                }

                tempter = friends.getClosestPlayer(10.0F, 5);

                if(tempter == null)
                {
                    return false;
                }
                else if(friends.func_70068_e(tempter) > range * range) return false;
                else return isTempting(tempter.func_184614_ca()) || isTempting(tempter.func_184592_cb());
            }
        }
        return false;
    }

    protected boolean isTempting(ItemStack stack)
    {
        Item item1 = stack.func_77973_b();
        // Items match by exact class, so another Item object of the same class counts, but a
        // subclass does not.
        for(Item item2 : temptItems) if(item2.getClass() == item1.getClass()) return true;
        return false;
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        if(scared)
        {
            // The stillness checks apply only when close. lastX/Y/Z is not refreshed then, so
            // small moves add up until they pass 0.01 squared distance (0.1 blocks).
            if(k2_4233.k7_4264(friends, tempter) < 36.0D)
            {
                if(tempter.func_70092_e(lastX, lastY, lastZ) > 0.01D)
                {
                    return false;
                }

                if(Math.abs(tempter.field_70125_A - pitch) > 5.0D || Math.abs(tempter.field_70177_z - yaw) > 5.0D)
                {
                    return false;
                }
            }
            else
            {
                lastX = tempter.func_226277_ct_();
                lastY = tempter.func_226278_cu_();
                lastZ = tempter.func_226281_cx_();
            }

            pitch = (double)tempter.field_70125_A;
            yaw = (double)tempter.field_70177_z;
        }

        // Continuing also needs the start checks again, apart from the 40-tick gate and the
        // cooldown.
        return friends.k5_1906() == null && !friends.func_70608_bn() && !friends.k1_1888() && !friends.isSitting()
            && friends.isTamed() && friends.k9_2247() >= minFood && friends.getFood() <= 7
            && friends.func_70068_e(tempter) <= range * range
            && (isTempting(tempter.func_184614_ca()) || isTempting(tempter.func_184592_cb()));
    }

    @Override
    public void startExecuting()
    {
        // Sets the anchor that the scared check measures movement against.
        lastX = tempter.func_226277_ct_();
        lastY = tempter.func_226278_cu_();
        lastZ = tempter.func_226281_cx_();
    }

    @Override
    public void resetTask()
    {
        cooldown = 1;
    }

    @Override
    public void tick()
    {
        friends.func_70671_ap().func_75651_a(tempter, friends.k8_1883() + 16.0F, friends.k5_1882());

        PathNavigator pN = friends.k8_1935();
        // When it is inside range, it stops. Otherwise it paths to the
        // tempter again.
        if(k2_4233.k7_4264(friends, tempter) < range)
        {
            pN.func_75499_g();
        }
        else
        {
            pN.func_75497_a(tempter, speed);
        }
    }
}
