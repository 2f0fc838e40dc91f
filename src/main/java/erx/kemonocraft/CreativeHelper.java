package erx.kemonocraft;

/**
 * Called before KemonoState gives the fake player creative abilities; nothing more is known of it.
 */
public final class CreativeHelper
{
	public static void enable()
	{
	}
}
