/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T>
{
	private final List<T> values;

	protected EnumProperty(String name, Class<T> valueClass, Collection<T> allowed)
	{
		super(name, valueClass);
		this.values = Collections.unmodifiableList(new ArrayList<>(allowed));
	}

	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> valueClass)
	{
		return new EnumProperty<>(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
	}

	@Override
	public Collection<T> getAllowedValues()
	{
		return this.values;
	}
}
