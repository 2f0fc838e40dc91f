/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction>
{
	protected DirectionProperty(String name, Collection<Direction> allowed)
	{
		super(name, Direction.class, allowed);
	}

	public static DirectionProperty create(String name, Direction... allowed)
	{
		return new DirectionProperty(name, Arrays.asList(allowed));
	}
}
