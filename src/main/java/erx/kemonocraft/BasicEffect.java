package erx.kemonocraft;

import net.minecraft.potion.EffectType;

/**
 * Passes name, type and frame unchanged to k8_4065 and adds no behaviour.
 */
public final class BasicEffect extends k8_4065
{
    public BasicEffect(String name, EffectType type, int frame)
    {
        super(name, type, frame);
    }
}
