package erx.kemonocraft;

import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry class, which the host constructs: registers the mod's content on the host's
 * registry events and hands the server lifecycle to the mod's state classes.
 */
@Mod("kemonocraft")
public final class KemonoCraftMod
{
	public KemonoCraftMod()
	{
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new GameEvents());
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event)
	{
		k0_3092.register(event.getRegistry());
	}

	@SubscribeEvent
	public void commonSetup(FMLCommonSetupEvent event)
	{
	}

	@SubscribeEvent
	public void clientSetup(FMLClientSetupEvent event)
	{
	}

	/** The game bus: server, world, tick and player events. */
	public static final class GameEvents
	{
		@SubscribeEvent
		public void serverStarting(FMLServerStartingEvent event)
		{
		}

		@SubscribeEvent
		public void worldLoad(WorldEvent.Load event)
		{
		}

		@SubscribeEvent
		public void serverTick(TickEvent.ServerTickEvent event)
		{
		}

		@SubscribeEvent
		public void worldSave(WorldEvent.Save event)
		{
		}

		@SubscribeEvent
		public void playerLogin(PlayerEvent.PlayerLoggedInEvent event)
		{
		}

		@SubscribeEvent
		public void playerLogout(PlayerEvent.PlayerLoggedOutEvent event)
		{
		}

		@SubscribeEvent
		public void serverStopping(FMLServerStoppingEvent event)
		{
		}
	}
}
