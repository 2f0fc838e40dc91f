/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.network.play.server;

import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;

public class SEntityEquipmentPacket implements IPacket<Object>
{
	private final int entityId;
	private final List<Pair<EquipmentSlotType, ItemStack>> equipment;

	public SEntityEquipmentPacket(int entityId, List<Pair<EquipmentSlotType, ItemStack>> equipment)
	{
		this.entityId = entityId;
		this.equipment = equipment;
	}
}
