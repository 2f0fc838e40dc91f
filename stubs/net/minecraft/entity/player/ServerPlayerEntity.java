/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.stats.ServerStatisticsManager;
import net.minecraft.stats.Stat;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity
{
	public final MinecraftServer server;
	/** connection; none for a player the host did not connect */
	public ServerPlayNetHandler field_71135_a;
	/** interactionManager */
	public final PlayerInteractionManager field_71134_c;
	private final ServerStatisticsManager stats = new ServerStatisticsManager();
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile, PlayerInteractionManager interactionManager)
	{
		super(world, new BlockPos(0, 0, 0), 0.0F, profile);
		this.server = server;
		this.field_71134_c = interactionManager;
	}

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world)
	{
		this(server, world, null, new PlayerInteractionManager(world));
	}

	/** getAdvancements */
	public PlayerAdvancements func_192039_O()
	{
		return advancements;
	}

	/** getStats */
	public ServerStatisticsManager func_147099_x()
	{
		return stats;
	}

	@Override
	public void func_71029_a(Stat<?> stat)
	{
		// Minecraft also adds the amount to scoreboard objectives with this stat's criteria; this
		// stub only counts it.
		stats.increment(stat, 1);
	}

	@Override
	public void func_175145_a(Stat<?> stat)
	{
		stats.set(stat, 0);
	}
}
