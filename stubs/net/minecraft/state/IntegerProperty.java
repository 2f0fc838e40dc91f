/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class IntegerProperty extends Property<Integer>
{
	private final List<Integer> values;

	protected IntegerProperty(String name, int min, int max)
	{
		super(name, Integer.class);
		List<Integer> list = new ArrayList<>();
		for (int i = min; i <= max; i++)
		{
			list.add(i);
		}
		this.values = Collections.unmodifiableList(list);
	}

	public static IntegerProperty create(String name, int min, int max)
	{
		return new IntegerProperty(name, min, max);
	}

	@Override
	public Collection<Integer> getAllowedValues()
	{
		return this.values;
	}
}
