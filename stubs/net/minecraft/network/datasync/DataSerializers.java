/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.network.datasync;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.item.ItemStack;

public class DataSerializers
{
	/** BYTE */
	public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {};
	/** VARINT */
	public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {};
	/** ITEMSTACK */
	public static final IDataSerializer<ItemStack> field_187196_f = new IDataSerializer<ItemStack>() {};
	/** BOOLEAN */
	public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {};
	/** OPTIONAL_UNIQUE_ID */
	public static final IDataSerializer<Optional<UUID>> field_187203_m = new IDataSerializer<Optional<UUID>>() {};
}
