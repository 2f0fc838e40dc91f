/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block>
{
	protected final AbstractBlock.Properties properties;

	protected AbstractBlock(AbstractBlock.Properties properties)
	{
		// Only the properties are kept; the game's constructor also copies the material and
		// collision settings out of them.
		this.properties = properties;
	}

	public interface IPositionPredicate
	{
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}

	/** What a block is built from; the builder members return this. */
	public static class Properties
	{
		Material material;
		MaterialColor color;
		float hardness;
		float resistance;
		boolean blocksMovement = true;
		boolean ticksRandomly;
		boolean solid = true;
		SoundType soundType = SoundType.field_185851_d;
		ToIntFunction<BlockState> lightLevel = state -> 0;
		/**
		 * This is null until func_235842_b_ sets it; the game's Properties start with a test of
		 * whether the material blocks movement and the collision shape is opaque.
		 */
		IPositionPredicate suffocates;
		int harvestLevel = -1;
		ToolType harvestTool;

		private Properties(Material material, MaterialColor color)
		{
			this.material = material;
			this.color = color;
		}

		public static Properties func_200949_a(Material material, MaterialColor color)
		{
			return new Properties(material, color);
		}

		public Properties func_200948_a(float hardness, float resistance)
		{
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		public Properties func_200943_b(float hardnessAndResistance)
		{
			return func_200948_a(hardnessAndResistance, hardnessAndResistance);
		}

		public Properties func_200946_b()
		{
			return func_200943_b(0.0F);
		}

		public Properties func_200942_a()
		{
			this.blocksMovement = false;
			this.solid = false;
			return this;
		}

		public Properties func_200944_c()
		{
			this.ticksRandomly = true;
			return this;
		}

		public Properties func_200947_a(SoundType soundType)
		{
			this.soundType = soundType;
			return this;
		}

		public Properties func_226896_b_()
		{
			this.solid = false;
			return this;
		}

		public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel)
		{
			this.lightLevel = lightLevel;
			return this;
		}

		public Properties func_235842_b_(IPositionPredicate suffocates)
		{
			this.suffocates = suffocates;
			return this;
		}

		public Properties harvestLevel(int harvestLevel)
		{
			this.harvestLevel = harvestLevel;
			return this;
		}

		public Properties harvestTool(ToolType harvestTool)
		{
			this.harvestTool = harvestTool;
			return this;
		}
	}
}
