/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;

/** A player's connection on the server; vanilla packets go nowhere here. */
public class ServerPlayNetHandler
{
	private final NetworkManager netManager;

	public ServerPlayNetHandler(MinecraftServer server, NetworkManager netManager, ServerPlayerEntity player)
	{
		this.netManager = netManager;
	}

	/** getNetworkManager */
	public NetworkManager func_147298_b()
	{
		return netManager;
	}

	/** sendPacket */
	public void func_147359_a(IPacket<?> packet)
	{
	}
}
