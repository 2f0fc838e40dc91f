/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.eventbus.api;

public interface IEventBus
{
	/** Subscribes every @SubscribeEvent method of the object (or the static ones of a Class). */
	void register(Object target);

	/** Hands the event to each subscriber whose parameter type (and generic type) takes it. */
	boolean post(Event event);
}
