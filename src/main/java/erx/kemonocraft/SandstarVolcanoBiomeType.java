package erx.kemonocraft;

/**
 * The sandstar volcano type; no biome is built from it.
 */
public final class SandstarVolcanoBiomeType extends ModBiomeType
{
	public SandstarVolcanoBiomeType(String name)
	{
		super(name);
	}
}
