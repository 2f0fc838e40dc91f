/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

/** A player's statistic values, 0 until counted. */
public class ServerStatisticsManager
{
	private final Map<Stat<?>, Integer> values = new HashMap<>();

	/** getValue */
	public int func_77444_a(Stat<?> stat)
	{
		return values.getOrDefault(stat, 0);
	}

	public void increment(Stat<?> stat, int amount)
	{
		values.merge(stat, amount, Integer::sum);
	}

	public void set(Stat<?> stat, int value)
	{
		values.put(stat, value);
	}
}
