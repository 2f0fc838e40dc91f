/*
 * Carries one message type in both directions and acts on it where it arrives. k0_3969 queues the
 * work on the main thread and sends client-to-server messages to onServer with the sending player,
 * and all others to the client-only Client.onClient. onServer first handles the types that act on
 * the player: the friend list refresh, the data request, the target lists through onTarget, the
 * held axe mode and right-click. Every other type needs msg.id to resolve to a FriendEntity owned
 * by the sender. On the client the message becomes a chat line built from ';' parts, or particles
 * and effects on the entity named by id. k0_3966 and k3_3967 write and read the fields in one
 * fixed order.
 */
package erx.kemonocraft;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The channel's one message and what each type does on arrival: types sent by the client act on
 * the sender's friend, lists or held item on the server; the others show effects on the client.
 */
public final class k7_3968
{
	public static void k0_3969(final k4_3965 msg, final Supplier<NetworkEvent.Context> context)
	{
		final NetworkEvent.Context ctx = context.get();
		ctx.enqueueWork(new Runnable()
		{
			@Override
			public void run()
			{
				// A server-bound message with no sending player is dropped; every other direction
				// goes to the client path.
				if (ctx.getDirection() == NetworkDirection.PLAY_TO_SERVER)
				{
					if (ctx.getSender() != null) onServer(msg, ctx.getSender());
				}
				else Client.onClient(msg);
			}
		});
		// The message is marked handled at once, while the queued work runs later on the main
		// thread.
		ctx.setPacketHandled(true);
	}

	private static void onServer(k4_3965 msg, ServerPlayerEntity sender)
	{
		World world = sender.field_70170_p;
		// The lookup may give null. Only the target types pass it on, and onTarget hands it to the
		// player cache as it is.
		Entity entity = world.func_73045_a(msg.id);

		switch (msg.type)
		{
		case CLIENT_CALL_FS:
			KemonoWorldData.updateFriends(sender);
			return;

		case CLIENT_FRIENDS_DATA_REQ:
			KemonoWorldData.sendFriendsInfo(sender);
			return;

		case CLIENT_ATK_TG:
		case CLIENT_LOCK_TG:
		case CLIENT_EXC_TG:
		case CLIENT_LIST_TG:
			onTarget(msg.type, sender, entity);
			return;

		case CLIENT_SWITCH_SB:
			ItemStack stack = sender.func_184614_ca();
			// Only a MultiModeAxeItem held in the main hand is switched, and msg.data is the mode
			// passed to it.
			if (stack.func_77973_b() instanceof MultiModeAxeItem)
			{
				((MultiModeAxeItem)stack.func_77973_b()).setMode(stack, sender, msg.data);
			}
			return;

		case CLIENT_RCLICK:
			RightClickHandler.k2_2353(sender);
			return;

		default:
			break;
		}

		// The rest change a friend, and only its owner may.
		if (!(entity instanceof FriendEntity) || !((FriendEntity)entity).isOwner(sender)) return;
		FriendEntity f = (FriendEntity)entity;

		switch (msg.type)
		{
		case PVP:
			// Sets the flag to the opposite of what k0_2252 reports.
			f.k9_2253(!f.k0_2252());
			break;

		case CLEAR_INV:
			// The items of k3_2299 are dropped into the world at the friend.
			InventoryHelper.func_180176_a(world, f, f.k3_2299());
			break;

		case FOLLOW_MODE:
			// k4_1978() reads the flag inverted, so passing it flips the flag.
			f.k0_1979(f.k4_1978());
			break;

		case USE_ITEM_MODE:
			f.k7_2255();
			break;

		case PICKUP_MODE:
			f.k8_2257();
			break;

		case ATTACK_MODE:
			f.k5_1981();
			break;

		case CLIENT_FRIENDS_AP_USE:
			f.k6_2261(msg.data);
			break;

		case CLIENT_FRIENDS_10AP_USE:
			// Ten separate calls with the same data, so whatever k6_2261 checks applies again on
			// each step.
			for (int i = 0; i < 10; ++i)
			{
				f.k6_2261(msg.data);
			}
			break;

		case CLIENT_FRIENDS_ADV_SKILL:
			// A null MOVES or an index outside 0 to SKILL.size() - 1 is ignored.
			if (f.MOVES != null && msg.data >= 0 && msg.data < f.MOVES.SKILL.size())
			{
				f.k1_1993(f.MOVES.SKILL.get(msg.data));
			}
			break;

		case CLIENT_FRIENDS_ENABLE_SKILL:
			f.k0_1996(msg.data);
			break;

		default:
			break;
		}
	}

	/** The player's target lists; each change is told back in chat. */
	private static void onTarget(k4_3965.k9_3964 type, ServerPlayerEntity sender, Entity target)
	{
		KemonoWorldData.PlayerCache pc = KemonoWorldData.getPlayerCache(sender);
		// A player with no cache gets no reply.
		if (pc == null) return;

		switch (type)
		{
		case CLIENT_ATK_TG:
			// The reply goes out only when setTarget returns true. It has the form key;name, which
			// the client splits on ';'.
			if (pc.setTarget(target)) reply(sender, KemonoWorldData.KEY_ATK + ";" + k2_4233.k7_4355(target));
			break;

		case CLIENT_LOCK_TG:
			if (pc.addAttack(target))
			{
				KemonoWorldData.markDataDirty();
				// The key is chosen by reading membership after addAttack, so the reply reports
				// the state the list is now in.
				reply(sender, (pc.isAttackEntity(target) ? KemonoWorldData.KEY_LOCK : KemonoWorldData.KEY_UNLOCK) + ";" + k2_4233.k7_4355(target));
			}
			break;

		case CLIENT_EXC_TG:
			if (pc.addExclude(target))
			{
				KemonoWorldData.markDataDirty();
				reply(sender, (pc.isExcludeEntity(target) ? KemonoWorldData.KEY_EXC : KemonoWorldData.KEY_UNEXC) + ";" + k2_4233.k7_4355(target));
			}
			break;

		// CLIENT_LIST_TG reaches this branch and gets two lines, the attack list and then the
		// exclude list.
		default:
			reply(sender, pc.describeAttack());
			reply(sender, pc.describeExclude());
			break;
		}
	}

	private static void reply(ServerPlayerEntity player, String s)
	{
		// Sent as SERVER_SEND_MSG, which the client turns into a chat line.
		MessageSender.sendTo(new k4_3965(k4_3965.k9_3964.SERVER_SEND_MSG, s), player);
	}

	@OnlyIn(Dist.CLIENT)
	private static final class Client
	{
		static void onClient(k4_3965 msg)
		{
			Minecraft mc = Minecraft.func_71410_x();
			World world = mc.field_71441_e;
			// With no world loaded, the message is dropped.
			if (world == null) return;

			switch (msg.type)
			{
			case SERVER_SEND_MSG:
				// Each ';' part is a translation key or text shown as written.
				if (mc.field_71439_g == null) return;
				String line = "";
				for (String part : msg.text.split(";"))
				{
					// The parts are joined with no separator. For "key;name", the result of
					// k7_4086 for key is followed directly by the result for name.
					line += ClientHelper.k7_4086(part);
				}
				// k6_3329.k0_3339 is the shared dummy sender id.
				mc.field_71439_g.func_145747_a(new StringTextComponent(line), k6_3329.k0_3339);
				return;

			case SPAWN_SSPM_20:
				for (int i = 0; i < 20; ++i)
				{
					// Twenty particles are made at the message's x, y and z; the entity id is not
					// used here.
					k2_4233.k9_4267(ModParticle.createRandomMotion(world, msg.x, msg.y, msg.z));
				}
				return;

			default:
				break;
			}

			Entity entity = world.func_73045_a(msg.id);
			// Eating food shown on a living entity that is not a friend gets the particles from
			// eat; friends go through k5_2275 below.
			if (msg.type == k4_3965.k9_3964.SPAWN_EAT_FOOD && entity instanceof LivingEntity && !(entity instanceof FriendEntity))
			{
				eat(world, (LivingEntity)entity, msg.data);
				return;
			}
			// Every type left needs the id to resolve to a FriendEntity on this client.
			if (!(entity instanceof FriendEntity)) return;
			FriendEntity f = (FriendEntity)entity;

			switch (msg.type)
			{
			case SPAWN_EAT_FOOD:
				f.k5_2275(msg.data);
				break;

			case SPAWN_ENCHANT:
				f.k8_2274();
				break;

			case SPAWN_VILLHAPPY:
				for (int i = 0; i < 7; ++i)
				{
					// Seven particles within k4_1859 of the friend on each horizontal axis and
					// from 0.8 to 0.8 + k4_1860 above posY, each with a small Gaussian drift.
					k2_4233.k9_4267(ParticleTypes.field_197632_y,
							f.posX + world.field_73012_v.nextFloat() * f.k4_1859 * 2.0F - f.k4_1859,
							f.posY + 0.8D + world.field_73012_v.nextFloat() * f.k4_1860,
							f.posZ + world.field_73012_v.nextFloat() * f.k4_1859 * 2.0F - f.k4_1859,
							world.field_73012_v.nextGaussian() * 0.02D, world.field_73012_v.nextGaussian() * 0.02D, world.field_73012_v.nextGaussian() * 0.02D);
				}
				break;

			case TAMED_EFFECT_SUCC:
				// k5_2222 takes 0 for success, 1 for failure and 2 for angry.
				f.k5_2222(0);
				break;

			case TAMED_EFFECT_FAIL:
				f.k5_2222(1);
				break;

			case TAMED_EFFECT_ANGRY:
				f.k5_2222(2);
				break;

			default:
				break;
			}
		}

		/** The eating particles of FriendEntity.k5_2275 at the mouth of any other living entity, such as the owner a friend feeds. */
		static void eat(World world, LivingEntity e, int itemID)
		{
			ItemStack stack = new ItemStack(Item.func_150899_d(itemID));
			// 0.017453292 turns degrees into radians. The offset sits 0.25 ahead along the head
			// yaw, and its height follows the pitch. Yaw 0 with pitch 0 gives mX 0, mY 0 and mZ
			// 0.25.
			double mX = -MathHelper.func_76126_a(e.field_70759_as * 0.017453292F) * 0.25F;
			double mY = -MathHelper.func_76126_a(e.field_70125_A * 0.017453292F) * 0.25F;
			double mZ = MathHelper.func_76134_b(e.field_70759_as * 0.017453292F) * 0.25F;
			for (int i = 0; i < 10; ++i)
			{
				// Each particle starts just below eye height with a slight upward drift of 0.015.
				k2_4233.k7_4259(stack, e.func_226277_ct_() + mX, e.func_226278_cu_() + mY + e.func_70047_e() - 0.075F, e.func_226281_cx_() + mZ,
						world.field_73012_v.nextGaussian() * 0.02D, world.field_73012_v.nextGaussian() * 0.02D + 0.015D, world.field_73012_v.nextGaussian() * 0.02D);
			}
		}
	}

	public static class k4_3965
	{
		public enum k9_3964
		{
			PVP, CLEAR_INV, FOLLOW_MODE, USE_ITEM_MODE, PICKUP_MODE, ATTACK_MODE,
			CLIENT_FRIENDS_AP_USE, CLIENT_FRIENDS_10AP_USE, CLIENT_FRIENDS_ADV_SKILL, CLIENT_FRIENDS_ENABLE_SKILL,
			CLIENT_CALL_FS, CLIENT_FRIENDS_DATA_REQ, CLIENT_ATK_TG, CLIENT_LOCK_TG, CLIENT_EXC_TG, CLIENT_LIST_TG,
			CLIENT_SWITCH_SB, CLIENT_RCLICK,
			SERVER_SEND_MSG, SPAWN_SSPM_20, SPAWN_EAT_FOOD, SPAWN_ENCHANT, SPAWN_VILLHAPPY,
			TAMED_EFFECT_SUCC, TAMED_EFFECT_FAIL, TAMED_EFFECT_ANGRY
		}

		public final k9_3964 type;
		public final int id;
		public final int data;
		public final float x, y, z;
		public final String text;

		/**
		 * The public constructors fill every unused field with 0 or "", so text is never null when
		 * it is encoded.
		 */
		private k4_3965(k9_3964 type, int id, int data, float x, float y, float z, String text)
		{
			this.type = type;
			this.id = id;
			this.data = data;
			this.x = x;
			this.y = y;
			this.z = z;
			this.text = text;
		}

		public k4_3965(k9_3964 type, int id)
		{
			this(type, id, 0, 0F, 0F, 0F, "");
		}

		public k4_3965(k9_3964 type, int id, int data)
		{
			this(type, id, data, 0F, 0F, 0F, "");
		}

		public k4_3965(k9_3964 type, String text)
		{
			// A null text becomes "".
			this(type, 0, 0, 0F, 0F, 0F, text != null ? text : "");
		}

		public k4_3965(k9_3964 type, int id, float x, float y, float z)
		{
			this(type, id, 0, x, y, z, "");
		}

		public static void k0_3966(k4_3965 msg, PacketBuffer buf)
		{
			// This field order must match the reads in k3_3967.
			buf.writeInt(msg.type.ordinal());
			buf.writeInt(msg.id);
			buf.writeInt(msg.data);
			buf.writeFloat(msg.x);
			buf.writeFloat(msg.y);
			buf.writeFloat(msg.z);
			buf.func_180714_a(msg.text);
		}

		public static k4_3965 k3_3967(PacketBuffer buf)
		{
			// The type is rebuilt from its ordinal, so both sides need the same enum order.
			k9_3964 type = k9_3964.values()[buf.readInt()];
			// Java evaluates the arguments from left to right, so the reads run in the order they
			// were written: id, data, x, y, z and then text.
			return new k4_3965(type, buf.readInt(), buf.readInt(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.func_218666_n());
		}
	}
}
