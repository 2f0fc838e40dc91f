/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.CombatTracker;

public class SCombatPacket implements IPacket<Object>
{
	public enum Event
	{
		ENTITY_DIED;
	}

	private final Event event;

	public SCombatPacket(CombatTracker tracker, Event event)
	{
		this.event = event;
	}
}
