/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** A player's use of the item in a hand on the block face it hit. */
public class ItemUseContext
{
	protected final PlayerEntity player;
	protected final Hand hand;
	protected final BlockRayTraceResult hit;

	public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		this.player = player;
		this.hand = hand;
		this.hit = hit;
	}

	/** getWorld */
	public World func_195991_k()
	{
		return player.field_70170_p;
	}

	/** getPlayer */
	public PlayerEntity func_195999_j()
	{
		return player;
	}

	/** getPos: the block that was hit */
	public BlockPos func_195995_a()
	{
		return hit.func_216350_a();
	}
}
