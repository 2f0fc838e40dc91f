/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

/** One combination of a block's property values; func_206870_a gives the sibling state. */
public class BlockState
{
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	private final StateContainer<Block, BlockState> container;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateContainer<Block, BlockState> container)
	{
		this.block = block;
		this.values = values;
		this.container = container;
	}

	public Block func_177230_c()
	{
		return this.block;
	}

	public <T extends Comparable<T>> T func_177229_b(Property<T> property)
	{
		Comparable<?> value = this.values.get(property);
		if (value == null)
		{
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.block);
		}
		return property.getValueClass().cast(value);
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value)
	{
		if (!this.values.containsKey(property))
		{
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.block);
		}
		if (!property.getAllowedValues().contains(value))
		{
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.block);
		}
		Map<Property<?>, Comparable<?>> next = new HashMap<>(this.values);
		next.put(property, value);
		return this.container.getState(next);
	}

	public Material func_185904_a()
	{
		return this.block.properties.material;
	}

	public boolean func_196958_f()
	{
		return this.block.properties.material == Material.field_151579_a;
	}

	public float func_185887_b(IBlockReader reader, BlockPos pos)
	{
		return this.block.properties.hardness;
	}

	public FluidState func_204520_s()
	{
		// Always the empty fluid here; the game asks the block, so a fluid block's state carries
		// its fluid.
		return Fluids.field_204541_a.func_207188_f();
	}

	public boolean func_196957_g(IBlockReader reader, BlockPos pos, PathType type)
	{
		return this.block.func_196266_a(this, reader, pos, type);
	}

	public boolean func_200132_m()
	{
		return this.block.properties.solid;
	}

	/** The block's func_235842_b_ predicate if it set one, otherwise whether the block blocks movement. */
	public boolean func_229980_m_(IBlockReader reader, BlockPos pos)
	{
		AbstractBlock.IPositionPredicate suffocates = this.block.properties.suffocates;
		return suffocates != null ? suffocates.test(this, reader, pos) : this.block.properties.blocksMovement;
	}

	public void func_196950_a(World world, BlockPos pos, Entity entity)
	{
		this.block.func_196262_a(this, world, pos, entity);
	}

	public int func_185893_b(IBlockReader reader, BlockPos pos, Direction side)
	{
		// Always 0 and never passed to the block, unlike the game, where the block's weak-power
		// method decides.
		return 0;
	}

	public int getLightValue(IBlockReader reader, BlockPos pos)
	{
		return this.block.getLightValue(this, reader, pos);
	}

	/** No tool changes any block in the stand-in. */
	public BlockState getToolModifiedState(World world, BlockPos pos, PlayerEntity player, ItemStack stack, ToolType toolType)
	{
		return null;
	}

	@Override
	public String toString()
	{
		return this.block + "" + this.values;
	}
}
