package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;

/**
 * Told of each right-click of a player, on the client (SoundTracker.onRightClick) and on the server
 * (the CLIENT_RCLICK message). No caller or comment shows what it does with it, so it does nothing.
 */
public final class k5_2328
{
	public static void k2_2353(PlayerEntity player)
	{
	}
}
