package erx.kemonocraft;

import net.minecraft.world.biome.Biome;

/**
 * The original savanna: vanilla features only, so its hook adds just the ores.
 */
public final class k8_4526 extends k9_4547
{
	public k8_4526(String name)
	{
		super(name);
	}

	@Override
	public Biome.Category k1_4528()
	{
		return Biome.Category.SAVANNA;
	}
}
