package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Told of each right-click of a player, on the client (SoundTracker.onRightClick) and on the server
 * (the CLIENT_RCLICK message). On the server it runs the mode action of the multi-mode axe in the
 * main hand, which MultiModeAxeItem.func_77659_a only predicts on the client.
 */
public final class RightClickHandler
{
	public static void k2_2353(PlayerEntity player)
	{
		ItemStack stack = player.func_184614_ca();
		if (!player.field_70170_p.field_72995_K && stack.func_77973_b() instanceof MultiModeAxeItem)
			((MultiModeAxeItem)stack.func_77973_b()).doModeAction(player);
	}
}
