/*
 * Sets up one Forge network channel and wraps the sending of a single message type over it. init
 * builds the channel with a fixed protocol string. It then registers k7_3968.k4_3965 as message id
 * 0, with encode, decode and handle callbacks that forward to that class. Every send method reads
 * the shared static netChannel, so init must run first or the sends throw a NullPointerException.
 * One method sends to a client player; the rest build a message from a k9_3964 constant plus an
 * entity id (sometimes with an extra int) and send it to the server.
 */
package erx.kemonocraft;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public final class MessageSender {

	/**
	 * Null until init assigns it; every send method uses this one instance.
	 */
	public static SimpleChannel netChannel;

	public static void init()
	{
		// Accepts a remote version only when it equals the exact protocol string, and rejects null
		// or any other value. The same predicate checks both the client and the server side.
		Predicate<String> validator = new Predicate<String>()
		{
			@Override
			public boolean test(String s)
			{
				if (s != null && s.equals("KemonoCraft")) return true;
				return false;
			}
		};
		// The version this side announces; it must match the string the validator accepts, or each
		// end rejects the other.
		Supplier<String> protocolSupplier = new Supplier<String>()
		{
			@Override
			public String get()
			{
				return "KemonoCraft";
			}
		};
		// Writing and reading are left to static methods of k7_3968.k4_3965, which must use the
		// same field order for a message to decode as it was sent.
		BiConsumer<k7_3968.k4_3965, PacketBuffer> encoder = new BiConsumer<k7_3968.k4_3965, PacketBuffer>()
		{
			@Override
			public void accept(k7_3968.k4_3965 msg, PacketBuffer buf)
			{
				k7_3968.k4_3965.k0_3966(msg, buf);
			}
		};
		Function<PacketBuffer, k7_3968.k4_3965> decoder = new Function<PacketBuffer, k7_3968.k4_3965>()
		{
			@Override
			public k7_3968.k4_3965 apply(PacketBuffer buf)
			{
				return k7_3968.k4_3965.k3_3967(buf);
			}
		};
		// Every incoming message, on either side, is handed to k7_3968.k0_3969 together with its
		// network context.
		BiConsumer<k7_3968.k4_3965, Supplier<NetworkEvent.Context>> consumer = new BiConsumer<k7_3968.k4_3965, Supplier<NetworkEvent.Context>>()
		{
			@Override
			public void accept(k7_3968.k4_3965 msg, Supplier<NetworkEvent.Context> context)
			{
				k7_3968.k0_3969(msg, context);
			}
		};

		netChannel = NetworkRegistry.newSimpleChannel(
			k2_4233.getResourceLocation("kemonocraft"),
			protocolSupplier, validator, validator
		);
		// Index 0 is the discriminator written ahead of each payload; this channel carries only
		// this one message type.
		netChannel.registerMessage(0, k7_3968.k4_3965.class, encoder, decoder, consumer);
	}

	public static void sendTo(k7_3968.k4_3965 message, ServerPlayerEntity player)
	{
		// Sends from server to client over the connection taken from the given player.
		netChannel.sendTo(message, player.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
	}
	public static void sendPvp(int entityId)
	{
		// The client-to-server methods differ only in the k9_3964 constant, which tells the
		// receiver which action to run for the entity.
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.PVP, entityId));
	}
	public static void sendClearInv(int entityId)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLEAR_INV, entityId));
	}
	public static void sendFollowMode(int entityId)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.FOLLOW_MODE, entityId));
	}
	public static void sendUseItemMode(int entityId)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.USE_ITEM_MODE, entityId));
	}
	public static void sendPickupMode(int entityId)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.PICKUP_MODE, entityId));
	}
	public static void sendAttackMode(int entityId)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.ATTACK_MODE, entityId));
	}

	/**
	 * The two-int variants use the three-argument constructor, which carries an extra value
	 * alongside the entity id.
	 */
	public static void sendFriendsApUse(int entityId, int data)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_FRIENDS_AP_USE, entityId, data));
	}
	public static void sendFriends10ApUse(int entityId, int data)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_FRIENDS_10AP_USE, entityId, data));
	}
	public static void sendFriendsAdvSkill(int entityId, int data)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_FRIENDS_ADV_SKILL, entityId, data));
	}

	public static void sendFriendsEnableSkill(int entityId, int data)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_FRIENDS_ENABLE_SKILL, entityId, data));
	}

	public static void sendCallFs(int entityId)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_CALL_FS, entityId));
	}
	public static void sendFriendsDataReq(int entityId)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_FRIENDS_DATA_REQ, entityId));
	}
	public static void sendAtkTg(int entityId)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_ATK_TG, entityId));
	}
	public static void sendLockTg(int entityId)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_LOCK_TG, entityId));
	}
	public static void sendExcTg(int entityId)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_EXC_TG, entityId));
	}
	public static void sendListTg(int entityId)
	{
		netChannel.sendToServer(new k7_3968.k4_3965(k7_3968.k4_3965.k9_3964.CLIENT_LIST_TG, entityId));
	}
}
