package erx.kemonocraft;

/**
 * Switches the mod's own resource locations (ModResourceLocation) on.
 */
public final class Config
{
	public static boolean ENABLED = true;
}
