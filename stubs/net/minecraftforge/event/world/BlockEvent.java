/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event
{
	private final IWorld world;
	private final BlockPos pos;

	public BlockEvent(IWorld world, BlockPos pos)
	{
		this.world = world;
		this.pos = pos;
	}

	public IWorld getWorld()
	{
		return world;
	}

	public BlockPos getPos()
	{
		return pos;
	}

	/** An entity has placed a block. */
	public static class EntityPlaceEvent extends BlockEvent
	{
		private final BlockState placedBlock;
		private final Entity entity;

		public EntityPlaceEvent(IWorld world, BlockPos pos, BlockState placedBlock, Entity entity)
		{
			super(world, pos);
			this.placedBlock = placedBlock;
			this.entity = entity;
		}

		public BlockState getPlacedBlock()
		{
			return placedBlock;
		}

		public Entity getEntity()
		{
			return entity;
		}
	}
}
