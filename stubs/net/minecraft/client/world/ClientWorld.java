/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.List;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ClientWorld extends World
{
	/** entities by id */
	private final Int2ObjectMap<Entity> field_217429_b = new Int2ObjectLinkedOpenHashMap<>();

	public ClientWorld()
	{
		super(true);
	}

	/** getPlayers */
	@Override
	public List<AbstractClientPlayerEntity> func_217369_A()
	{
		List<AbstractClientPlayerEntity> list = new ArrayList<>();
		for (PlayerEntity player : super.func_217369_A())
		{
			if (player instanceof AbstractClientPlayerEntity)
				list.add((AbstractClientPlayerEntity)player);
		}
		return list;
	}

	@Override
	protected void func_217465_m(Entity entity)
	{
		super.func_217465_m(entity);
		field_217429_b.put(entity.func_145782_y(), entity);
	}

	@Override
	protected void onEntityRemoved(Entity entity)
	{
		super.onEntityRemoved(entity);
		field_217429_b.remove(entity.func_145782_y());
	}
}
