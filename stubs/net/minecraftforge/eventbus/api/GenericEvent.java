/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.eventbus.api;

/** An event about one type of thing (for registry events: the registry's entry type). */
public class GenericEvent<T> extends Event
{
	private final Class<T> type;

	public GenericEvent(Class<T> type)
	{
		this.type = type;
	}

	public Class<T> getGenericType()
	{
		return type;
	}
}
