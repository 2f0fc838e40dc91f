/*
 * Sitting goal for a FriendEntity whose isSitting flag decides whether it runs. The flag is first
 * read from the entity and later set through setSitting. startExecuting and resetTask copy the run
 * into the entity's sitting state. When an owner exists, shouldExecute may call k4_2277 and refuse
 * once the owner is far away or getOwner().func_70643_av() is non-null. setPos sets the public
 * sitPos and sitTimer.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public final class SitGoal extends KemonoGoal {
    private FriendEntity friends;
    private boolean isSitting;
    public BlockPos sitPos;
    public int sitTimer=0;

    public SitGoal(FriendEntity ety)
    {
    	this.friends = ety;
        isSitting = friends.isSitting();
        setPos(friends, isSitting);
        setMutexFlags(5);
	}

	@Override
	public boolean shouldExecute() 
	{
		// オーナーが無いか、野生では座らない
		// 水中、泳いでいる、本能状態です
        if (friends.k7_1729%10==0 && !friends.isTamed() || friends.k8_2216() || !friends.k9_1783
        		|| friends.func_70090_H() || friends.func_180799_ab() 
        		|| !friends.func_70608_bn() && friends.k2_1975()) 
        {
        	return false;
        }

		// 指示状態に応じて動作を決める
        if (this.friends.getOwner() != null && isSitting)
        {
            // The limits are squared: 24, 144 and 1024 stand for distances of about 4.9, 12 and
            // 32.
            double sqDist = k2_4233.k7_4264(friends, this.friends.getOwner());
            // 離れているのに、まだ着いてこられるなら
            if (sqDist > 24 && friends.k9_2247() > 50 && friends.k0_2209() > 0)
            {
            	this.friends.k4_2277(false, false);
            	return false;
            }
            // 一定距離、プレイヤーとの間に壁が無ければ
            if (sqDist > 144 && friends.k4_1978())
            {
            	this.friends.k4_2277(false);
            	return false;
            }	            	
            // プレイヤーのために戦う状態
            if (sqDist < 1024 && this.friends.getOwner().func_70643_av() != null)
            {
            	this.friends.k4_2277(false, false);
            	return false;
            }
        }

        // Reached when no owner check refused, so the goal runs exactly when isSitting is set.
        return isSitting;
	}

	@Override
    public void startExecuting()
    {
        this.friends.setSitting(true);
    }

    @Override
    public void resetTask()
    {
        this.friends.setSitting(false);
    }
    
    public void setSitting(boolean flag)
    {
    	isSitting = flag;
    }
    
    public void setPos(Entity entity, boolean flag)
    {
    	// flagが真なら現在の位置を座る位置とし、偽ならnull
    	if (flag)
    	{
    		// The position is the entity's coordinates at the moment of the call.
    		this.sitPos = new BlockPos.Mutable(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    		// sitTimer is set to 100 alongside the position and to 0 when the position is cleared.
    		this.sitTimer = 100;
    	}
    	else
    	{
    		this.sitPos = null;
    		this.sitTimer = 0;
    	}
    }
    
    public boolean hasSitPos()
    {
    	return this.sitPos != null;
    }
    
}
