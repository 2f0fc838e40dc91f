/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

/** Teams by name and each player's team, by player name. */
public class Scoreboard
{
	private final Map<String, ScorePlayerTeam> teams = new HashMap<>();
	private final Map<String, ScorePlayerTeam> teamMemberships = new HashMap<>();

	/** getTeam */
	public ScorePlayerTeam func_96508_e(String name)
	{
		return teams.get(name);
	}

	/** addPlayerToTeam: leaves any team the player was in */
	public boolean func_197901_a(String player, ScorePlayerTeam team)
	{
		teamMemberships.put(player, team);
		return true;
	}
}
