/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.stats;

/** One counted statistic: a stat type and the value it counts for. */
public class Stat<T>
{
	private final StatType<T> type;
	private final T value;

	public Stat(StatType<T> type, T value)
	{
		this.type = type;
		this.value = value;
	}
}
