/*
 * Base goal: it never starts by itself, continues only while shouldExecute holds, and has empty
 * start, reset and tick hooks.
 */
package erx.kemonocraft;

public abstract class KemonoGoal
{
	public int mutexFlags;

	public void setMutexFlags(int flags)
	{
		this.mutexFlags = flags;
	}

	public boolean shouldExecute()
	{
		return false;
	}

	public boolean shouldContinueExecuting()
	{
		return this.shouldExecute();
	}

	public void startExecuting()
	{
	}

	public void resetTask()
	{
	}

	public void tick()
	{
	}
}
