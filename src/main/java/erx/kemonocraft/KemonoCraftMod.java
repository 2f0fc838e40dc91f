/*
 * The constructor records which side it runs on and subscribes this instance to the mod bus and a
 * GameEvents instance to the game bus. Registry events pass each kind of content to its holder
 * class. Common setup adds tags, spawns and messaging, and client setup adds client registration.
 * GameEvents hands server start, world load and save, ticks, player placements, logins and
 * shutdown to the state and cache classes.
 */
package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * The mod's entry class, which the host constructs: registers the mod's content on the host's
 * registry events and hands the server lifecycle to the mod's state classes.
 */
@Mod("kemonocraft")
public final class KemonoCraftMod
{
	public KemonoCraftMod()
	{
		// Block registration already takes the client branch (render layers), so the side is known first.
		KemonoState.isClient = FMLEnvironment.dist == Dist.CLIENT;
		// Registering an instance, not the class, subscribes its non-static @SubscribeEvent
		// methods to the mod bus, which carries registry and lifecycle setup events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new GameEvents());
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event)
	{
		ModBlocks.registerBlocks(event.getRegistry());
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event)
	{
		ModItems.register(event.getRegistry());
		// ModItems writes to the item registry before ModBlocks adds its entries to the same
		// registry.
		ModBlocks.registerItems(event.getRegistry());
	}

	@SubscribeEvent
	public void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event)
	{
		ModBlocks.registerTileEntities(event.getRegistry());
	}

	@SubscribeEvent
	public void registerEntityTypes(RegistryEvent.Register<EntityType<?>> event)
	{
		ModEntityTypes.register(event.getRegistry());
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event)
	{
		ModSounds.register(event.getRegistry());
	}

	@SubscribeEvent
	public void registerEffects(RegistryEvent.Register<Effect> event)
	{
		ModEffects.register(event.getRegistry());
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event)
	{
		ContainerRegistration.registerContainers(event.getRegistry());
	}

	@SubscribeEvent
	public void registerBiomes(RegistryEvent.Register<Biome> event)
	{
		ModBiomes.registerBiomes(event.getRegistry());
		// Biomes go to the biome manager in the same event, right after they are registered.
		ModBiomes.addBiomesToBiomeManager();
	}

	@SubscribeEvent
	public void commonSetup(FMLCommonSetupEvent event)
	{
		ModBlocks.registerTags();
		ModBiomes.registerSpawnsAndStructures();
		MessageSender.init();
	}

	@SubscribeEvent
	public void clientSetup(FMLClientSetupEvent event)
	{
		// This repeats the value the constructor took from FMLEnvironment, since this event only
		// fires on the client.
		KemonoState.isClient = true;
		ClientRegistration.register();
	}

	/** The game bus: server, world, tick and player events. */
	public static final class GameEvents
	{
		@SubscribeEvent
		public void serverStarting(FMLServerStartingEvent event)
		{
			// The server is stored before checkMods runs.
			KemonoState.setServer(event.getServer());
			KemonoState.checkMods();
		}

		@SubscribeEvent
		public void worldLoad(WorldEvent.Load event)
		{
			KemonoState.init((World)event.getWorld());
		}

		@SubscribeEvent
		public void serverTick(TickEvent.ServerTickEvent event)
		{
			// Server tick events fire in a START and an END phase. Checking the phase makes the
			// refresh run once per tick.
			if (event.phase == TickEvent.Phase.START)
			{
				SoundTracker.refreshWorld();
			}
		}

		/** A block a player places plays its place sound there, which SoundTracker records for friends. */
		@SubscribeEvent
		public void blockPlaced(BlockEvent.EntityPlaceEvent event)
		{
			// Placements by entities that are not players are ignored.
			if (event.getEntity() instanceof PlayerEntity)
			{
				BlockPos pos = event.getPos();
				BlockState state = event.getPlacedBlock();
				// The placed block's SoundType gives the sound, played at volume 1 and pitch 1 at
				// the block's integer coordinates.
				SoundTracker.playSound((World)event.getWorld(), (PlayerEntity)event.getEntity(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
						state.func_177230_c().func_220072_p(state).func_185841_e(), SoundCategory.BLOCKS, 1.0F, 1.0F);
			}
		}

		@SubscribeEvent
		public void worldSave(WorldEvent.Save event)
		{
			// WorldEvent.Save fires once for each world saved, so saveData can run several times
			// in one save pass.
			KemonoState.saveData();
		}

		@SubscribeEvent
		public void playerLogin(PlayerEvent.PlayerLoggedInEvent event)
		{
			KemonoWorldData.setPlayerOnline(event.getPlayer(), true);
		}

		@SubscribeEvent
		public void playerLogout(PlayerEvent.PlayerLoggedOutEvent event)
		{
			KemonoWorldData.setPlayerOnline(event.getPlayer(), false);
		}

		@SubscribeEvent
		public void serverStopping(FMLServerStoppingEvent event)
		{
			// onServerStop runs while the trackers and world data are still filled. Those are
			// cleared next, and KemonoState.reset comes last.
			KemonoState.onServerStop();
			ModSpawner.clear();
			ChunkInfoCache.clear();
			TargetTracker.clear();
			KemonoWorldData.clear();
			KemonoState.reset();
		}
	}
}
