package erx.kemonocraft;

/**
 * Per-server-tick work that KemonoState.tick hands on.
 */
public final class ServerTicks
{
	public static void tick()
	{
		ModSpawner.tick();
		ChunkInfoCache.tick();
	}
}
