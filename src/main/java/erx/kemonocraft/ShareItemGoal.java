/*
 * Brings the stack from k5_2292 to the owner and hands it over through k9_2293. shouldExecute
 * checks only when k7_1729 is a multiple of rate. tick serves as a run counter and as a cooldown,
 * lowered by 40 at each check while positive. The goal ends once the handover sets done or after
 * 200 ticks.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

/**
 * とりあえずプレイヤーに拾ってきたものを渡す
 */
public final class ShareItemGoal extends KemonoGoal
{
    private final FriendEntity friends;
    private double speed;
    private int rate;

    private int tick;
    private int maxTick = 200;
	private ItemStack heldStack;

	private boolean done = false;

    public ShareItemGoal(FriendEntity fs)
    {
        this(fs, 1.55D, 20);
    }

    public ShareItemGoal(FriendEntity fs, int i)
    {
        this(fs, 1.55D, i);
    }

    public ShareItemGoal(FriendEntity fs, double d0, int i)
    {
        // Clamped to at least 1 so the modulo in shouldExecute never divides by zero.
        if (i < 1)
        {
            i = 1;
        }

        this.friends = fs;
        this.speed = d0;
        this.rate = i;
        this.setMutexFlags(5);
    }

    public boolean shouldExecute()
    {
        if (this.friends.k7_1729 % this.rate == 0)
        {

            if (tick > 0)
            {
                tick -= 40;
                return false;
            }
            else if (friends.k5_1906() == null && !friends.isSitting() && !friends.k1_1888())
            {
                ItemStack stack = this.friends.k5_2292();
            	return !stack.func_190926_b();
            }
        }

        return false;
    }

    public boolean shouldContinueExecuting()
    {
    	// Once done is set, short-circuiting stops tick from increasing. A run that never reaches
    	// the owner ends with tick at 201, which shouldExecute reduces by 40 per check, 201, 161,
    	// 121, 81, 41, 1, so six checks are refused before tick reaches -39.
    	return !done && tick++ < maxTick;
    }

    public void startExecuting()
    {
    	this.done = false;
        this.tick = 0;
        this.friends.setSleeping(false);
    }

    public void resetTask() {}

    public void tick()
    {
    	LivingEntity own = friends.getOwner();
    	
    	if (!k2_4233.k3_4288(own)) return;
    	
    	// 2.4 is compared with the squared distance from func_70068_e.
    	if (this.friends.func_70068_e(own) > 2.4D)
    	{
            this.friends.k2_1914(20000);
            friends.k8_1935().func_75497_a(own, this.speed);
    	}
    	else if (!done)
    	{
        	done=true;
            // Resetting tick to 0 means the cooldown in shouldExecute does not hold back the next
            // share.
            this.tick = 0;
            this.friends.k9_2293(this.friends.k5_2292());
    	}

    }
}
