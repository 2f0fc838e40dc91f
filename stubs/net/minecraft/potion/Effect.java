/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect>
{
	private static final List<Effect> BY_ID = new ArrayList<>();

	private final EffectType type;
	private final int liquidColor;

	protected Effect(EffectType type, int liquidColor)
	{
		this.type = type;
		this.liquidColor = liquidColor;
		BY_ID.add(this);
	}

	/** getId: the number the effect is saved under */
	public static int func_188409_a(Effect effect)
	{
		return BY_ID.indexOf(effect) + 1;
	}

	/** get(id) */
	public static Effect func_188412_a(int id)
	{
		return id >= 1 && id <= BY_ID.size() ? BY_ID.get(id - 1) : null;
	}

	/** getEffectType */
	public EffectType func_220303_e()
	{
		return type;
	}
}
