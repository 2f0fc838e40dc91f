package erx.kemonocraft;

import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.util.ResourceLocation;

/**
 * The mod's own player statistics, counted under the custom statistics.
 */
public class ModStats
{
	/** a friend asked its owner for something */
	public static final Stat<ResourceLocation> REQ = stat("friend_request");
	/** a friend begged harder */
	public static final Stat<ResourceLocation> k0_3131 = stat("friend_beg");
	/** a friend left its owner */
	public static final Stat<ResourceLocation> LEAVE = stat("friend_leave");
	/** the player killed a friend */
	public static final Stat<ResourceLocation> k4_3132 = stat("friend_kill");
	/** a friend was tamed by a friend killer and stays angry */
	public static final Stat<ResourceLocation> k7_3130 = stat("friend_angry");
	public static final Stat<ResourceLocation> FEED = stat("friend_feed");
	public static final Stat<ResourceLocation> MAKE = stat("make_friend");
	public static final Stat<ResourceLocation> PET = stat("pet_friend");

	private static Stat<ResourceLocation> stat(String name)
	{
		return Stats.field_199092_j.func_199076_b(new ResourceLocation("kemonocraft", name));
	}
}
