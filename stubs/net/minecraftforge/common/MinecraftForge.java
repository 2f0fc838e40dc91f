/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge
{
	/** The game's bus: server, world, tick and player events. */
	public static final IEventBus EVENT_BUS = new EventBus();
}
