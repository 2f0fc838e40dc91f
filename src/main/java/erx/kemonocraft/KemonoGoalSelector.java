/*
 * Runs a list of prioritized goals in two passes per call to k5_1677. The first pass stops each
 * running goal that no longer continues or is now blocked, and starts each idle goal that is
 * unblocked and wants to run. The second pass ticks every goal still running. Goals block one
 * another through shared mutex flag bits, and only a running goal with an equal or lower priority
 * number can block another.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.profiler.IProfiler;

public class KemonoGoalSelector {

	public final List<PrioritizedGoal> goals = new ArrayList<>();
	
	private final IProfiler profiler;

    public KemonoGoalSelector(IProfiler profiler)
    {
        this.profiler = profiler;
    }

    public void k5_1678(int priority, KemonoGoal goal)
    {
    	goals.add(new PrioritizedGoal(priority, goal));
    }
    
    /**
     * Both passes stop at the size read here, so a goal added during this call is first seen on
     * the next call. Decisions already made for earlier entries count when later entries are
     * checked.
     */
    public void k5_1677()
    {
    	int count = goals.size();
    	for (int i=0; i<count; ++i)
    	{
    		PrioritizedGoal entry = goals.get(i);
	        if (entry.running)
	        {
	            if (!entry.goal.shouldContinueExecuting() || !this.canRun(entry))
	            {
	            	entry.running = false;
	            	entry.goal.resetTask();
	            }
	        }
	        else if (this.canRun(entry) && entry.goal.shouldExecute())
	        {
	        	entry.running = true;
	        	entry.goal.startExecuting();
	        }
    	}

    	// tick runs only after every start and stop decision of this tick.
    	for (int i=0; i<count; ++i)
    	{
    		PrioritizedGoal entry = goals.get(i);
    		if (entry.running)
    		{
    			entry.goal.tick();
    		}
    	}
	}
    
    /**
     * Example: flags 0b01 and 0b11 share bit 0b01. A goal of priority 3 then cannot start, and is
     * stopped if it is running, while one of priority 2 runs. A goal whose flags are 0 or below is
     * never blocked.
     */
    private boolean canRun(PrioritizedGoal ent1)
    {
    	// 単独ゴールか
        if (ent1.goal.mutexFlags <= 0)
        {
            return true;
        }
        
    	int count = goals.size();
        for (int i = 0; i < count; ++i)
        {
        	PrioritizedGoal ent2 = goals.get(i);
            if (ent2.running && ent1 != ent2 && ent1.priority >= ent2.priority && !this.areCompatible(ent1, ent2))
            {
                return false;
            }
        }

        return true;
    }
    
    private boolean areCompatible(PrioritizedGoal ent1, PrioritizedGoal ent2)
    {
        return (ent1.goal.mutexFlags & ent2.goal.mutexFlags) == 0;
    }

    public class PrioritizedGoal
    {
    	public final KemonoGoal goal;
    	public final int priority;
    	public boolean running;

		public PrioritizedGoal(int pri, KemonoGoal task)
    	{
    		priority = pri;
    		goal = task;
    	}
    	
    }
}
