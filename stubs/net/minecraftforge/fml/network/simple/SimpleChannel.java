/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * A channel whose two ends are in this process: a message sent is encoded into a buffer, decoded
 * back and handed to its registered consumer at once.
 */
public class SimpleChannel
{
	/** The player this process plays as: messages sent to the server come from this player. */
	public static ServerPlayerEntity localPlayer;

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name)
	{
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer)
	{
		for (Registration<?> r : messages.values())
		{
			if (r.index == index)
				throw new IllegalArgumentException("message index " + index + " is taken on " + name);
		}
		messages.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
	}

	public <MSG> void sendToServer(MSG message)
	{
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, localPlayer));
	}

	public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction)
	{
		deliver(message, new NetworkEvent.Context(direction, null));
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkEvent.Context context)
	{
		Registration<MSG> r = (Registration<MSG>)messages.get(message.getClass());
		if (r == null)
			throw new IllegalArgumentException("message " + message.getClass().getName() + " is not registered on " + name);
		PacketBuffer buffer = new PacketBuffer();
		r.encoder.accept(message, buffer);
		r.consumer.accept(r.decoder.apply(buffer), () -> context);
	}

	private static final class Registration<MSG>
	{
		final int index;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

		Registration(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer)
		{
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}
	}
}
