/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world;

public class DifficultyInstance
{
	private final Difficulty difficulty;

	public DifficultyInstance(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor)
	{
		this.difficulty = difficulty;
	}

	/** getDifficulty */
	public Difficulty func_233556_a_()
	{
		return difficulty;
	}
}
