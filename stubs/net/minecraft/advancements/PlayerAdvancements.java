/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The criteria a player has been granted, per advancement. */
public class PlayerAdvancements
{
	private final Map<Advancement, Set<String>> granted = new HashMap<>();

	/** grantCriterion: false when already granted */
	public boolean func_192750_a(Advancement advancement, String criterion)
	{
		return granted.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
	}
}
