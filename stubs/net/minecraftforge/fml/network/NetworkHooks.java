/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;

/** Opening a window: the server's container is made and kept as the player's open window, and the data for the client written; no client screen opens here. */
public class NetworkHooks
{
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter)
	{
		windowId = windowId % 100 + 1;
		player.field_71070_bA = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		extraDataWriter.accept(new PacketBuffer());
	}
}
