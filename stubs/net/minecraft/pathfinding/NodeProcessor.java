/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.pathfinding;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.IBlockReader;

public abstract class NodeProcessor
{
	/** entity */
	protected MobEntity field_186326_b;
	/** pointMap */
	protected final Int2ObjectMap<PathPoint> field_176167_b = new Int2ObjectOpenHashMap<>();
	/** entitySizeX, entitySizeY, entitySizeZ */
	protected int field_176168_c, field_176165_d, field_176166_e;
	protected boolean canEnterDoors;
	protected boolean canOpenDoors;

	/** openPoint: one point per position */
	protected PathPoint func_176159_a(int x, int y, int z)
	{
		return field_176167_b.computeIfAbsent(PathPoint.key(x, y, z), k -> new PathPoint(x, y, z));
	}

	/** getStart */
	public abstract PathPoint func_186318_b();

	/** getTarget */
	public abstract FlaggedPathPoint func_224768_a(double x, double y, double z);

	/** getNeighbours */
	public abstract int func_222859_a(PathPoint[] options, PathPoint current);

	/** the node type for a mob of the given size */
	public abstract PathNodeType func_186319_a(IBlockReader reader, int x, int y, int z, MobEntity mob, int xSize, int ySize, int zSize, boolean canBreakDoors, boolean canEnterDoors);

	/** the node type of one block */
	public abstract PathNodeType func_186330_a(IBlockReader reader, int x, int y, int z);

	/** getCanEnterDoors */
	public boolean func_186323_c()
	{
		return canEnterDoors;
	}

	/** getCanOpenDoors */
	public boolean func_186324_d()
	{
		return canOpenDoors;
	}
}
