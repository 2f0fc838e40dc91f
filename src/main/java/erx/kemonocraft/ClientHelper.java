package erx.kemonocraft;

import net.minecraft.client.resources.I18n;

/**
 * Client helper: translation, and the hooks SoundTracker calls when its client state is cleared
 * and on each unpaused client tick. Nothing in the code gives those two hooks any work.
 */
public final class ClientHelper
{
	public static String k7_4086(String key)
	{
		return I18n.func_135052_a(key);
	}

	public static void k3_3084()
	{
	}

	public static void k7_4079()
	{
	}
}
