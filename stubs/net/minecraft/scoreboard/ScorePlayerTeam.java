/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.scoreboard;

public class ScorePlayerTeam
{
	private final Scoreboard scoreboard;
	private final String name;

	public ScorePlayerTeam(Scoreboard scoreboard, String name)
	{
		this.scoreboard = scoreboard;
		this.name = name;
	}
}
