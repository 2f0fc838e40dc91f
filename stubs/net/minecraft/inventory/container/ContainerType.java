/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>>
{
	private final IContainerFactory<T> factory;

	public ContainerType(IContainerFactory<T> factory)
	{
		this.factory = factory;
	}

	/** Forge: the client's container, built from the data the server sent */
	public T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData)
	{
		return factory.create(windowId, playerInventory, extraData);
	}
}
