/* Stand-in for the game that loads the mod (not Minecraft/Forge code): the host example. */
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.potion.Effect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part and no more: finds the mod named in META-INF/mods.toml, constructs its @Mod
 * class, fires the registry events and the common and client setup, then runs a server with one
 * world and one player for some ticks, saves, and stops.
 */
public class HostExample
{
	public Object mod;
	public EntityRendererManager renderers = new EntityRendererManager();
	public MinecraftServer server;
	public ServerWorld world;
	public ServerPlayerEntity player;
	/** the one account that plays: the same player joins again after a restart */
	public final GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player");

	/** Reads the mod id from mods.toml and constructs the class that carries @Mod with that id. */
	public void load() throws IOException, ReflectiveOperationException, URISyntaxException
	{
		URL toml = HostExample.class.getClassLoader().getResource("META-INF/mods.toml");
		String text;
		try (InputStream in = toml.openStream())
		{
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// Only the first modId in the file is used, and only one class is constructed; the game's
		// loader loads every mod that a mods.toml lists.
		Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		if (!m.find())
			throw new IllegalStateException("mods.toml names no modId");
		String modId = m.group(1);
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		List<String> names = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root))
		{
			files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString()));
		}
		for (String name : names)
		{
			Class<?> c = Class.forName(name.replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, HostExample.class.getClassLoader());
			Mod ann = c.getAnnotation(Mod.class);
			if (ann != null && ann.value().equals(modId))
			{
				ModLoadingContext.get().setActiveNamespace(modId);
				mod = c.getConstructor().newInstance();
				System.out.println("[host] constructed " + c.getName() + " for mod " + modId);
				return;
			}
		}
		throw new IllegalStateException("no @Mod(\"" + modId + "\") class");
	}

	/** The registry events, blocks first and items second, then common and client setup. */
	public void setup()
	{
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		bus.post(new RegistryEvent.Register<>(generic(EntityType.class), ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		bus.post(new RegistryEvent.Register<>(generic(TileEntityType.class), ForgeRegistries.TILE_ENTITIES));
		bus.post(new RegistryEvent.Register<>(generic(ContainerType.class), ForgeRegistries.CONTAINERS));
		bus.post(new RegistryEvent.Register<>(Effect.class, ForgeRegistries.POTIONS));
		bus.post(new RegistryEvent.Register<>(generic(Feature.class), ForgeRegistries.FEATURES));
		// the game's own biome, then the mod's
		ForgeRegistries.BIOMES.register(BiomeRegistry.field_244200_a);
		bus.post(new RegistryEvent.Register<>(Biome.class, ForgeRegistries.BIOMES));
		bus.post(new FMLCommonSetupEvent());
		bus.post(new FMLClientSetupEvent());
		RenderingRegistry.loadEntityRenderers(renderers);
	}

	/** The class of a generic registry type, such as EntityType<?>. */
	@SuppressWarnings("unchecked")
	private static <T> Class<T> generic(Class<?> type)
	{
		return (Class<T>)type;
	}

	/** Server start, world load and one player logging in. */
	public void startServer(File saveFolder)
	{
		server = new MinecraftServer(saveFolder);
		world = new ServerWorld(server);
		server.addWorld(world);
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		player = new ServerPlayerEntity(server, world, profile, new PlayerInteractionManager(world));
		player.field_71135_a = new ServerPlayNetHandler(server, new NetworkManager(), player);
		SimpleChannel.localPlayer = player;
		Minecraft.func_71410_x().field_71441_e = new ClientWorld();
		server.func_184103_al().func_181057_v().add(player);
		world.func_217376_c(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		System.out.println("[host] server started, world loaded, player logged in");
	}

	/** The example's terrain: a flat grass floor at y 63 around the player, who stands on it. */
	public void layFloor(int radius)
	{
		for (int x = -radius; x < radius; x++)
			for (int z = -radius; z < radius; z++)
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_196658_i.func_176223_P());
		player.func_70107_b(0.5, 64, 0.5);
	}

	public void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			// Each tick here is the START event, one world tick and the END event; the game's
			// server tick also ticks player connections in between.
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			world.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
		Map<String, Integer> counts = new TreeMap<>();
		for (Entity e : world.getEntities())
			counts.merge(String.valueOf(e.func_200600_R() != null ? e.func_200600_R().getRegistryName() : e.getClass().getSimpleName()), 1, Integer::sum);
		System.out.println("[host] ran " + ticks + " server ticks; entities in the world: " + counts);
	}

	/** World save, the player logging out, server stop. */
	public void stopServer()
	{
		// Saving happens only once, at stop; the game's server also saves on its own at intervals
		// while it runs.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		MinecraftForge.EVENT_BUS.post(new FMLServerStoppingEvent(server));
		String[] saved = server.saveFolder.list();
		System.out.println("[host] world saved, player logged out, server stopped; save folder holds: " + (saved == null ? "[]" : Arrays.toString(saved)));
	}

	public static void main(String[] args) throws Exception
	{
		HostExample host = new HostExample();
		host.load();
		host.setup();
		System.out.println("[host] blocks registered: " + ForgeRegistries.BLOCKS.getValues().size());
		ForgeRegistries.BLOCKS.getValues().forEach(b -> System.out.println("  block " + b.getRegistryName()));
		System.out.println("[host] items registered: " + ForgeRegistries.ITEMS.getValues().size());
		ForgeRegistries.ITEMS.getValues().forEach(i -> System.out.println("  item " + i.getRegistryName()));
		System.out.println("[host] entity types registered: " + ForgeRegistries.ENTITIES.getValues().size());
		ForgeRegistries.ENTITIES.getValues().forEach(t -> System.out.println("  entity " + t.getRegistryName()));
		System.out.println("[host] sound events registered: " + ForgeRegistries.SOUND_EVENTS.getValues().size());
		ForgeRegistries.SOUND_EVENTS.getValues().forEach(s -> System.out.println("  sound " + s.getRegistryName()));
		host.startServer(Files.createTempDirectory("kemonocraft-world").toFile());
		host.layFloor(48);
		host.tick(args.length > 0 ? Integer.parseInt(args[0]) : 1300);
		host.stopServer();
	}
}
