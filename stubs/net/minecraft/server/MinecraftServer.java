/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.server.ServerWorld;

/** The host's server: its worlds and players; the host example drives its ticks. */
public class MinecraftServer
{
	private final List<ServerWorld> worlds = new ArrayList<>();
	private final PlayerList playerList = new PlayerList(this);
	private final AdvancementManager advancementManager = new AdvancementManager();
	public final File saveFolder;

	public MinecraftServer(File saveFolder)
	{
		this.saveFolder = saveFolder;
	}

	/** getPlayerList */
	public PlayerList func_184103_al()
	{
		return playerList;
	}

	/** getWorlds */
	public Iterable<ServerWorld> func_212370_w()
	{
		return worlds;
	}

	/** getAdvancementManager */
	public AdvancementManager func_191949_aK()
	{
		return advancementManager;
	}

	public void addWorld(ServerWorld world)
	{
		worlds.add(world);
	}
}
