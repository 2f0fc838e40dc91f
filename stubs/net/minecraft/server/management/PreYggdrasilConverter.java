/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.server.management;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** Turns a stored owner string into a UUID; with no profile service here, only a UUID string converts. */
public class PreYggdrasilConverter
{
	/** convertMobOwnerIfNeeded: null when it cannot be converted */
	public static UUID func_187473_a(MinecraftServer server, String username)
	{
		try
		{
			return UUID.fromString(username);
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}
}
