package erx.kemonocraft;

import net.minecraft.world.biome.Biome;

/**
 * The original savanna: vanilla features only, so its hook adds just the ores.
 */
public final class OriginalSavannaBiomeType extends ModBiomeType
{
	public OriginalSavannaBiomeType(String name)
	{
		super(name);
	}

	@Override
	public Biome.Category k1_4528()
	{
		return Biome.Category.SAVANNA;
	}
}
