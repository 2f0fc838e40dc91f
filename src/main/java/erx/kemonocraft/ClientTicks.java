package erx.kemonocraft;

/**
 * Per-tick work of the client side, run from KemonoState.tick.
 */
public final class ClientTicks
{
	public static void tick()
	{
		if (KemonoState.isClient)
		{
			SoundTracker.updateIfUnpaused();
		}
	}
}
