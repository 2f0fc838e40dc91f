/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class SAnimateHandPacket implements IPacket<Object>
{
	private final int entityId;
	private final int type;

	public SAnimateHandPacket(Entity entity, int type)
	{
		this.entityId = entity.func_145782_y();
		this.type = type;
	}
}
