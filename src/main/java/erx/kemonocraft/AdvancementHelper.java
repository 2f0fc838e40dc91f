package erx.kemonocraft;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;

public final class AdvancementHelper
{
	/**
	 * Does nothing for a player that is not a ServerPlayerEntity, while KemonoState.server is null,
	 * or when no advancement matches the name.
	 */
	public static void k6_1417(PlayerEntity ply, String advancementName)
	{
		if ((ply instanceof ServerPlayerEntity) && KemonoState.server != null)
		{
			ServerPlayerEntity serverPlayer = (ServerPlayerEntity) ply;
			ResourceLocation id = k2_4233.getResourceLocation(advancementName);
			Advancement advancement = KemonoState.server.func_191949_aK().func_192778_a(id);
			if(advancement != null)
			{
				serverPlayer.func_192039_O().func_192750_a(advancement, "done");

			}
		}
	}
}
