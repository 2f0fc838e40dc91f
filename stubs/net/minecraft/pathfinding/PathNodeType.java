/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.pathfinding;

/** Node kinds with the cost a mob pays by default; a negative cost means never. */
public enum PathNodeType
{
	BLOCKED(-1.0F),
	OPEN(0.0F),
	WALKABLE(0.0F),
	TRAPDOOR(0.0F),
	FENCE(-1.0F),
	LAVA(-1.0F),
	WATER(8.0F),
	DOOR_WOOD_CLOSED(-1.0F),
	DANGER_FIRE(8.0F),
	DAMAGE_FIRE(16.0F),
	DANGER_CACTUS(8.0F),
	DAMAGE_CACTUS(-1.0F),
	DANGER_OTHER(8.0F),
	DAMAGE_OTHER(-1.0F);

	private final float priority;

	PathNodeType(float priority)
	{
		this.priority = priority;
	}

	/** getPriority */
	public float func_186289_a()
	{
		return priority;
	}
}
