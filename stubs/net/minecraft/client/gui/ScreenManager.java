/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager
{
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	/** registerFactory */
	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory)
	{
		FACTORIES.put(type, factory);
	}

	/** The client's side of a window opening: the container built from the server's data and shown in the screen registered for its type; nothing without one. */
	@SuppressWarnings("unchecked")
	public static <T extends Container> void openScreen(ContainerType<T> type, int windowId, PlayerInventory playerInventory, ITextComponent title, PacketBuffer data)
	{
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>)FACTORIES.get(type);
		if (factory != null)
			Minecraft.func_71410_x().func_147108_a(factory.create(type.create(windowId, playerInventory, data), playerInventory, title));
	}

	public interface IScreenFactory<T extends Container, U extends Screen>
	{
		U create(T container, PlayerInventory playerInventory, ITextComponent title);
	}
}
