package erx.kemonocraft;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod's effects: the owner-hate effect a friend killer gets, HATE below hate level 3 and
 * k4_2907 from level 3 (KemonoWorldData.PlayerCache.applyHateEffect).
 */
public final class ModEffects
{
	public static final Effect HATE = new BasicEffect("hate", EffectType.HARMFUL, 0);
	public static final Effect k4_2907 = new BasicEffect("strong_hate", EffectType.HARMFUL, 1);

	public static void register(IForgeRegistry<Effect> registry)
	{
		registry.register(HATE);
		registry.register(k4_2907);
	}
}
