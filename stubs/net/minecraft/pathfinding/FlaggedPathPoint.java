/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.pathfinding;

public class FlaggedPathPoint extends PathPoint
{
	public FlaggedPathPoint(PathPoint point)
	{
		super(point.field_75839_a, point.field_75837_b, point.field_75838_c);
	}
}
