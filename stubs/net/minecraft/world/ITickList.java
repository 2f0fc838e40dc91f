/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T>
{
	/** isTickScheduled */
	boolean func_205359_a(BlockPos pos, T item);

	/** scheduleTick */
	void func_205360_a(BlockPos pos, T item, int delay);

	void func_205362_a(BlockPos pos, T item, int delay, TickPriority priority);

	/** isTickPending */
	boolean func_205361_b(BlockPos pos, T item);
}
