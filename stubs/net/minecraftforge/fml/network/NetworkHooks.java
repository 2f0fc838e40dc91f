/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;

/** Opening a window: the server's container is made and kept as the player's open window; the client, in this same process, builds its own container from the data written and shows the screen registered for its type. */
public class NetworkHooks
{
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter)
	{
		windowId = windowId % 100 + 1;
		player.field_71070_bA = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		PacketBuffer data = new PacketBuffer();
		extraDataWriter.accept(data);
		ScreenManager.openScreen(player.field_71070_bA.func_216957_a(), windowId, player.field_71071_by, containerSupplier.func_145748_c_(), data);
	}
}
