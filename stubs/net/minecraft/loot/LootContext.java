/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.server.ServerWorld;

public class LootContext
{
	/** What a block's drops are worked out from: the world and the parameters given. */
	public static class Builder
	{
		private final ServerWorld world;
		private final Map<LootParameter<?>, Object> parameters = new HashMap<>();

		public Builder(ServerWorld world)
		{
			this.world = world;
		}

		/** withParameter */
		public <T> Builder func_216015_a(LootParameter<T> parameter, T value)
		{
			parameters.put(parameter, value);
			return this;
		}

		/** withNullableParameter: a null value leaves it out */
		public <T> Builder func_216021_b(LootParameter<T> parameter, T value)
		{
			if (value == null)
				parameters.remove(parameter);
			else
				parameters.put(parameter, value);
			return this;
		}

		/** get: null when not given */
		@SuppressWarnings("unchecked")
		public <T> T func_216019_b(LootParameter<T> parameter)
		{
			return (T)parameters.get(parameter);
		}

		/** getWorld */
		public ServerWorld func_216018_a()
		{
			return world;
		}
	}
}
