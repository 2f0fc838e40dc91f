/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.state;

import java.util.Collection;

/** A named block state property with its allowed values in order; the first is the default. */
public abstract class Property<T extends Comparable<T>>
{
	private final String name;
	private final Class<T> valueClass;

	protected Property(String name, Class<T> valueClass)
	{
		this.name = name;
		this.valueClass = valueClass;
	}

	public Class<T> getValueClass()
	{
		return this.valueClass;
	}

	public abstract Collection<T> getAllowedValues();

	@Override
	public String toString()
	{
		return this.name;
	}
}
