/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

/** A kind of statistic; one Stat per counted value, made on first use. */
public class StatType<T>
{
	private final Map<T, Stat<T>> stats = new HashMap<>();

	/** get */
	public Stat<T> func_199076_b(T value)
	{
		return stats.computeIfAbsent(value, v -> new Stat<>(this, v));
	}

	/** get, with a formatter */
	public Stat<T> func_199077_a(T value, IStatFormatter formatter)
	{
		return func_199076_b(value);
	}
}
