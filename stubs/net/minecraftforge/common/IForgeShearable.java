/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.common;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IForgeShearable
{
	default boolean isShearable(ItemStack item, World world, BlockPos pos)
	{
		return true;
	}

	default List<ItemStack> onSheared(PlayerEntity player, ItemStack item, World world, BlockPos pos, int fortune)
	{
		return Collections.emptyList();
	}
}
