package erx.kemonocraft;

import java.util.Random;

import net.minecraft.util.math.BlockPos;

/**
 * Walks to a random spot in the box of the given horizontal and vertical range around the friend.
 * Tried on every 20th tick with a 1 in 10 roll while the navigator is idle. clear() drops the spot,
 * which ends the walk.
 */
public final class k4_1578 extends KemonoGoal
{
    private FriendEntity friends;
    private int rangeW;
    private int rangeH;
    private double speed;
    private BlockPos target;

    public k4_1578(FriendEntity fs, int rangeWIn, int rangeHIn, double speedIn)
    {
        this.friends = fs;
        this.rangeW = rangeWIn;
        this.rangeH = rangeHIn;
        this.speed = speedIn;
        this.setMutexFlags(1);
    }

    public k4_1578(FriendEntity fs, int rangeWIn, int rangeHIn, double speedIn, int unused1, int unused2, int unused3)
    {
        this(fs, rangeWIn, rangeHIn, speedIn);
    }

    @Override
    public boolean shouldExecute()
    {
        Random rand = this.friends.func_70681_au();
        if (this.friends.k7_1729 % 20 != 0 || rand.nextInt(10) != 0 || this.friends.func_70608_bn()
                || this.friends.k5_1906() != null || !this.friends.k8_1935().func_75500_f())
        {
            return false;
        }
        this.target = new BlockPos(this.friends.func_226277_ct_() + rand.nextInt(2 * this.rangeW + 1) - this.rangeW,
                this.friends.func_226278_cu_() + rand.nextInt(2 * this.rangeH + 1) - this.rangeH,
                this.friends.func_226281_cx_() + rand.nextInt(2 * this.rangeW + 1) - this.rangeW);
        return true;
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        return this.target != null && !this.friends.k8_1935().func_75500_f();
    }

    @Override
    public void startExecuting()
    {
        this.friends.k8_1935().func_75492_a(this.target.func_177958_n(), this.target.func_177956_o(), this.target.func_177952_p(), this.speed);
    }

    @Override
    public void resetTask()
    {
        this.target = null;
    }

    public void clear()
    {
        this.target = null;
    }
}
