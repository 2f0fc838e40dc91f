package erx.kemonocraft;

/**
 * Late start-up, run once by KemonoState.advanceTick after the world and the fake player exist.
 */
public final class Initializer
{
	public static void init()
	{
		ModBlocks.initOres();
		ModBlocks.buildExcludedBlocks();
		ModBlocks.collectSoundEvents();
		KemonoState.ready = true;
	}
}
