/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/** The damage taken in the current fight. */
public class CombatTracker
{
	private final java.util.List<DamageSource> sources = new java.util.ArrayList<>();

	/** trackDamage */
	public void func_94547_a(DamageSource source, float health, float damage)
	{
		sources.add(source);
	}

	/** reset */
	public void func_94549_h()
	{
		sources.clear();
	}

	/** getDeathMessage: the type of the last damage */
	public ITextComponent func_151521_b()
	{
		String type = sources.isEmpty() ? "generic" : sources.get(sources.size() - 1).field_76373_n;
		return new TranslationTextComponent("death.attack." + type);
	}
}
