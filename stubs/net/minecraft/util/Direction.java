/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

public enum Direction
{
	DOWN(0, 1, 0, 0),
	UP(1, 0, 0, 0),
	NORTH(2, 3, 0, -1),
	SOUTH(3, 2, 0, 1),
	WEST(4, 5, -1, 0),
	EAST(5, 4, 1, 0);

	private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	private final int index;
	private final int opposite;
	private final int offsetX;
	private final int offsetZ;

	Direction(int index, int opposite, int offsetX, int offsetZ)
	{
		this.index = index;
		this.opposite = opposite;
		this.offsetX = offsetX;
		this.offsetZ = offsetZ;
	}

	public int func_176745_a()
	{
		return index;
	}

	public Direction func_176734_d()
	{
		return values()[opposite];
	}

	public int func_82601_c()
	{
		return offsetX;
	}

	public int func_82599_e()
	{
		return offsetZ;
	}

	public static Direction func_82600_a(int index)
	{
		return values()[Math.abs(index % 6)];
	}

	public static Direction func_176731_b(int horizontalIndex)
	{
		return HORIZONTALS[Math.abs(horizontalIndex % 4)];
	}

	/** getHorizontalIndex: south 0, west 1, north 2, east 3; -1 up or down */
	public int func_176736_b()
	{
		return Arrays.asList(HORIZONTALS).indexOf(this);
	}

	public static Direction func_239631_a_(Random rand)
	{
		return values()[rand.nextInt(6)];
	}

	public enum Axis
	{
		X,
		Y,
		Z;
	}

	public enum Plane implements Iterable<Direction>
	{
		HORIZONTAL(NORTH, EAST, SOUTH, WEST);

		private final Direction[] faces;

		Plane(Direction... faces)
		{
			this.faces = faces;
		}

		public Direction func_179518_a(Random rand)
		{
			return faces[rand.nextInt(faces.length)];
		}

		public Iterator<Direction> iterator()
		{
			return Arrays.asList(faces).iterator();
		}
	}
}
