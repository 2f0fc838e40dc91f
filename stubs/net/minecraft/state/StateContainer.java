/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Every combination of an owner's property values, one state object each; the first is the base state. */
public class StateContainer<O, S>
{
	public interface IFactory<O, S>
	{
		S create(O owner, Map<Property<?>, Comparable<?>> values, StateContainer<O, S> container);
	}

	private final List<S> states = new ArrayList<>();
	private final Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();

	private StateContainer(O owner, List<Property<?>> properties, IFactory<O, S> factory)
	{
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> property : properties)
		{
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos)
			{
				for (Comparable<?> value : property.getAllowedValues())
				{
					Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combo);
					values.put(property, value);
					next.add(values);
				}
			}
			combos = next;
		}
		for (Map<Property<?>, Comparable<?>> values : combos)
		{
			Map<Property<?>, Comparable<?>> fixed = Collections.unmodifiableMap(values);
			S state = factory.create(owner, fixed, this);
			this.states.add(state);
			this.byValues.put(fixed, state);
		}
	}

	public List<S> getValidStates()
	{
		return Collections.unmodifiableList(this.states);
	}

	public S getBaseState()
	{
		return this.states.get(0);
	}

	/** The state with exactly these values, or null if a property or value is not this container's. */
	public S getState(Map<Property<?>, Comparable<?>> values)
	{
		return this.byValues.get(values);
	}

	public static class Builder<O, S>
	{
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner)
		{
			this.owner = owner;
		}

		public Builder<O, S> add(Property<?>... added)
		{
			for (Property<?> property : added)
			{
				if (this.properties.contains(property))
				{
					throw new IllegalArgumentException("Duplicate property " + property + " on " + this.owner);
				}
				this.properties.add(property);
			}
			return this;
		}

		public StateContainer<O, S> build(IFactory<O, S> factory)
		{
			return new StateContainer<>(this.owner, this.properties, factory);
		}
	}
}
