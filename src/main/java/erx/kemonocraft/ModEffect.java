package erx.kemonocraft;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * The mod's effect base: registered as kemonocraft:<name>, drawn from icon frame <frame>.
 */
public class ModEffect extends Effect
{
	public final int frame;

	public ModEffect(String name, EffectType type, int frame)
	{
		super(type, 0);
		this.frame = frame;
		this.setRegistryName(k2_4233.getResourceLocation(name));
	}
}
