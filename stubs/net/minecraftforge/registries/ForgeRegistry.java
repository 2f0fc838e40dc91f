/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

/** A registry as a map from registry name to entry, in registration order. */
public class ForgeRegistry<V> implements IForgeRegistry<V>
{
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	@Override
	public void register(V value)
	{
		ResourceLocation key = ((ForgeRegistryEntry<?>)value).getRegistryName();
		if (key == null)
			throw new IllegalArgumentException("entry without a registry name: " + value);
		if (entries.containsKey(key))
			throw new IllegalArgumentException("registry name taken twice: " + key);
		entries.put(key, value);
	}

	@Override
	public V getValue(ResourceLocation key)
	{
		return entries.get(key);
	}

	@Override
	public boolean containsKey(ResourceLocation key)
	{
		return entries.containsKey(key);
	}

	@Override
	public Collection<V> getValues()
	{
		return Collections.unmodifiableCollection(entries.values());
	}

	private boolean locked;

	public boolean isLocked()
	{
		return locked;
	}

	public void freeze()
	{
		locked = true;
	}

	public void unfreeze()
	{
		locked = false;
	}

	/** The entry's index in registration order, or -1. */
	public int getID(V value)
	{
		int i = 0;
		for (V v : entries.values())
		{
			if (v == value)
				return i;
			i++;
		}
		return -1;
	}

	/** The key of the entry registered at index id, or null. */
	public RegistryKey<V> getKey(int id)
	{
		int i = 0;
		for (ResourceLocation key : entries.keySet())
		{
			if (i++ == id)
				return new RegistryKey<>(key);
		}
		return null;
	}
}
