package erx.kemonocraft;

/**
 * The sandstar volcano type; no biome is built from it.
 */
public final class k0_4525 extends k9_4547
{
	public k0_4525(String name)
	{
		super(name);
	}
}
