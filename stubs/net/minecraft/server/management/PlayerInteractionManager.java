/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.server.management;

import net.minecraft.world.server.ServerWorld;

/** A player's block breaking and game mode; the host drives none of it. */
public class PlayerInteractionManager
{
	private final ServerWorld world;

	public PlayerInteractionManager(ServerWorld world)
	{
		this.world = world;
	}
}
