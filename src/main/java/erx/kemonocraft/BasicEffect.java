package erx.kemonocraft;

import net.minecraft.potion.EffectType;

/**
 * Passes name, type and frame unchanged to ModEffect and adds no behaviour.
 */
public final class BasicEffect extends ModEffect
{
    public BasicEffect(String name, EffectType type, int frame)
    {
        super(name, type, frame);
    }
}
