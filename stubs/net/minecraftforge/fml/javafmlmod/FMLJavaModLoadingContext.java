/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

/** The mod's own bus, on which the host fires registry and setup events. */
public class FMLJavaModLoadingContext
{
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private final IEventBus modEventBus = new EventBus();

	public static FMLJavaModLoadingContext get()
	{
		return INSTANCE;
	}

	public IEventBus getModEventBus()
	{
		return modEventBus;
	}
}
