package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.LadderBlock;
import net.minecraft.block.TrapDoorBlock;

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
		addDoors();
		KemonoState.ready = true;
	}

	/**
	 * Doors and gates go to the lists the path finder walks through, trapdoors to the one it climbs
	 * through; InteractDoorGoal opens them all on the way.
	 */
	private static void addDoors()
	{
		for (Block block : ModItems.k9_2724())
		{
			if (block instanceof DoorBlock)
				ModBlocks.addUniqueA(block);
			else if (block instanceof FenceGateBlock)
				ModBlocks.addUniqueB(block);
			else if (block instanceof TrapDoorBlock)
				ModBlocks.addUniqueC(block);
			else if (block instanceof LadderBlock)
				ModBlocks.addLadder(block);
		}
	}
}
