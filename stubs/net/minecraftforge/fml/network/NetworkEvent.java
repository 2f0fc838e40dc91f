/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent
{
	/** One message's arrival: its direction and, on the server, the player who sent it. */
	public static class Context
	{
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;
		private boolean packetHandled;

		public Context(NetworkDirection direction, ServerPlayerEntity sender)
		{
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection()
		{
			return direction;
		}

		/** The sending player for a message to the server, null for one to the client. */
		public ServerPlayerEntity getSender()
		{
			return sender;
		}

		/** Runs the work now: there is one thread here. */
		public CompletableFuture<Void> enqueueWork(Runnable work)
		{
			work.run();
			return CompletableFuture.completedFuture(null);
		}

		public void setPacketHandled(boolean handled)
		{
			this.packetHandled = handled;
		}

		public boolean getPacketHandled()
		{
			return packetHandled;
		}
	}
}
