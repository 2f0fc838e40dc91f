/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class PlayerList
{
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private int viewDistance = 10;

	public PlayerList(MinecraftServer server)
	{
		this.server = server;
	}

	/** getPlayers */
	public List<ServerPlayerEntity> func_181057_v()
	{
		return players;
	}

	/** getPlayerByUUID */
	public ServerPlayerEntity func_177451_a(UUID uuid)
	{
		for (ServerPlayerEntity player : players)
		{
			if (player.func_110124_au().equals(uuid))
				return player;
		}
		return null;
	}

	/** sendMessageToTeamOrAllPlayers: no teams here, so every player gets it. */
	public void func_177452_b(PlayerEntity player, ITextComponent message)
	{
		for (ServerPlayerEntity p : players)
			p.func_145747_a(message, player.func_110124_au());
	}

	/** getViewDistance, in chunks */
	public int func_72395_o()
	{
		return viewDistance;
	}
}
