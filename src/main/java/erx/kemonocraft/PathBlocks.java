package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.TrapDoorBlock;

/**
 * The blocks a friend that can open doors walks through (those InteractDoorGoal opens).
 */
public final class PathBlocks
{
	public static boolean isSafeBlock(Block block)
	{
		return block instanceof DoorBlock || block instanceof FenceGateBlock || block instanceof TrapDoorBlock;
	}
}
