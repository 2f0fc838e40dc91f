/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.network.datasync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.entity.Entity;

/** Per-entity values under keys whose ids are handed out per class, following the class's superclasses. */
public class EntityDataManager
{
	private static final Map<Class<? extends Entity>, Integer> NEXT_IDS = new HashMap<>();

	private final Entity entity;
	private final Map<Integer, DataEntry<?>> entries = new TreeMap<>();

	public EntityDataManager(Entity entity)
	{
		this.entity = entity;
	}

	/** createKey: the next id after every key made for this class and its superclasses */
	public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer)
	{
		int id = 0;
		for (Class<?> c = clazz; c != null; c = c.getSuperclass())
		{
			Integer next = NEXT_IDS.get(c);
			if (next != null)
			{
				id = next;
				break;
			}
		}
		NEXT_IDS.put(clazz, id + 1);
		return new DataParameter<>(id, serializer);
	}

	/** register */
	public <T> void func_187214_a(DataParameter<T> key, T value)
	{
		int id = key.func_187155_a();
		if (entries.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + " in " + entity.getClass().getName());
		entries.put(id, new DataEntry<>(key, value));
	}

	/** get */
	public <T> T func_187225_a(DataParameter<T> key)
	{
		return entry(key).func_187206_b();
	}

	/** set */
	public <T> void func_187227_b(DataParameter<T> key, T value)
	{
		entry(key).func_187210_a(value);
	}

	/** getAll */
	public List<DataEntry<?>> func_187231_c()
	{
		return new ArrayList<>(entries.values());
	}

	@SuppressWarnings("unchecked")
	private <T> DataEntry<T> entry(DataParameter<T> key)
	{
		DataEntry<?> e = entries.get(key.func_187155_a());
		if (e == null)
			throw new IllegalArgumentException("Unknown data key " + key.func_187155_a() + " in " + entity.getClass().getName());
		return (DataEntry<T>)e;
	}

	public static class DataEntry<T>
	{
		private final DataParameter<T> key;
		private T value;

		public DataEntry(DataParameter<T> key, T value)
		{
			this.key = key;
			this.value = value;
		}

		/** getKey */
		public DataParameter<T> func_187205_a()
		{
			return key;
		}

		/** getValue */
		public T func_187206_b()
		{
			return value;
		}

		/** setValue */
		public void func_187210_a(T value)
		{
			this.value = value;
		}
	}
}
