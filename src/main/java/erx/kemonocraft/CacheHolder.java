package erx.kemonocraft;

/**
 * Holds a cache that KemonoState.reset drops.
 */
public final class CacheHolder
{
	public static Object cache;
}
