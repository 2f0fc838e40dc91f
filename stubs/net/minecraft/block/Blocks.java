/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import java.util.function.Function;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game's blocks that the mod names, each under its field name in the "minecraft" namespace.
 * A block is of a subclass only where the mod reads that class's properties or tests for it.
 */
public class Blocks
{
	/** Water has no material constant the mod names; it is a liquid all the same. */
	private static final Material WATER = new Material(true);

	/**
	 * Apart from material and func_200942_a, each block keeps default properties, so hardness,
	 * sounds and light are not the game's values for it.
	 */
	public static final Block field_150337_Q = register("field_150337_Q", Block::new, props(Material.field_151576_e));
	public static final Block field_150338_P = register("field_150338_P", Block::new, props(Material.field_151576_e));
	public static final Block field_150341_Y = register("field_150341_Y", Block::new, props(Material.field_151576_e));
	public static final Block field_150346_d = register("field_150346_d", Block::new, props(Material.field_151576_e));
	public static final Block field_150347_e = register("field_150347_e", Block::new, props(Material.field_151576_e));
	public static final Block field_150348_b = register("field_150348_b", Block::new, props(Material.field_151576_e));
	public static final Block field_150349_c = register("field_150349_c", Block::new, props(Material.field_151576_e));
	public static final Block field_150350_a = register("field_150350_a", Block::new, props(Material.field_151579_a).func_200942_a());
	public static final Block field_150351_n = register("field_150351_n", Block::new, props(Material.field_151576_e));
	public static final Block field_150352_o = register("field_150352_o", Block::new, props(Material.field_151576_e));
	public static final Block field_150353_l = register("field_150353_l", Block::new, props(Material.field_151587_i).func_200942_a());
	public static final Block field_150354_m = register("field_150354_m", Block::new, props(Material.field_151576_e));
	public static final Block field_150355_j = register("field_150355_j", Block::new, props(WATER).func_200942_a());
	public static final Block field_150365_q = register("field_150365_q", Block::new, props(Material.field_151576_e));
	public static final Block field_150366_p = register("field_150366_p", Block::new, props(Material.field_151576_e));
	public static final Block field_150369_x = register("field_150369_x", Block::new, props(Material.field_151576_e));
	public static final Block field_150375_by = register("field_150375_by", CocoaBlock::new, props(Material.field_151576_e));
	public static final Block field_150384_bq = register("field_150384_bq", Block::new, props(Material.field_151576_e));
	public static final Block field_150391_bh = register("field_150391_bh", Block::new, props(Material.field_151576_e));
	public static final Block field_150395_bd = register("field_150395_bd", VineBlock::new, props(Material.field_151576_e));
	public static final Block field_150412_bA = register("field_150412_bA", Block::new, props(Material.field_151576_e));
	public static final Block field_150419_aX = register("field_150419_aX", Block::new, props(Material.field_151576_e));
	public static final Block field_150420_aW = register("field_150420_aW", Block::new, props(Material.field_151576_e));
	public static final Block field_150423_aK = register("field_150423_aK", Block::new, props(Material.field_151576_e));
	public static final Block field_150427_aO = register("field_150427_aO", Block::new, props(Material.field_151576_e));
	public static final Block field_150434_aF = register("field_150434_aF", Block::new, props(Material.field_151576_e));
	public static final Block field_150435_aG = register("field_150435_aG", Block::new, props(Material.field_151576_e));
	public static final Block field_150440_ba = register("field_150440_ba", Block::new, props(Material.field_151576_e));
	public static final Block field_150450_ax = register("field_150450_ax", Block::new, props(Material.field_151576_e));
	public static final Block field_150458_ak = register("field_150458_ak", FarmlandBlock::new, props(Material.field_151576_e));
	public static final Block field_150468_ap = register("field_150468_ap", LadderBlock::new, props(Material.field_151594_q));
	public static final Block field_150474_ac = register("field_150474_ac", SpawnerBlock::new, props(Material.field_151576_e));
	public static final Block field_150480_ab = register("field_150480_ab", FireBlock::new, props(Material.field_151576_e).func_200942_a());
	public static final Block field_150482_ag = register("field_150482_ag", Block::new, props(Material.field_151576_e));
	public static final Block field_185774_da = register("field_185774_da", GrassPathBlock::new, props(Material.field_151576_e));
	public static final Block field_185775_db = register("field_185775_db", Block::new, props(Material.field_151576_e));
	public static final Block field_196554_aH = register("field_196554_aH", Block::new, props(Material.field_151576_e));
	public static final Block field_196555_aI = register("field_196555_aI", Block::new, props(Material.field_151576_e));
	public static final Block field_196572_aa = register("field_196572_aa", Block::new, props(Material.field_151576_e));
	public static final Block field_196605_bc = register("field_196605_bc", Block::new, props(Material.field_151576_e));
	public static final Block field_196606_bd = register("field_196606_bd", Block::new, props(Material.field_151576_e));
	public static final Block field_196607_be = register("field_196607_be", Block::new, props(Material.field_151576_e));
	public static final Block field_196608_cF = register("field_196608_cF", Block::new, props(Material.field_151576_e));
	public static final Block field_196609_bf = register("field_196609_bf", Block::new, props(Material.field_151576_e));
	public static final Block field_196610_bg = register("field_196610_bg", Block::new, props(Material.field_151576_e));
	public static final Block field_196611_F = register("field_196611_F", Block::new, props(Material.field_151576_e));
	public static final Block field_196612_bh = register("field_196612_bh", Block::new, props(Material.field_151576_e));
	public static final Block field_196613_bi = register("field_196613_bi", Block::new, props(Material.field_151576_e));
	public static final Block field_196614_bj = register("field_196614_bj", Block::new, props(Material.field_151576_e));
	public static final Block field_196615_bk = register("field_196615_bk", Block::new, props(Material.field_151576_e));
	public static final Block field_196616_bl = register("field_196616_bl", Block::new, props(Material.field_151576_e));
	public static final Block field_196617_K = register("field_196617_K", Block::new, props(Material.field_151576_e));
	public static final Block field_196620_N = register("field_196620_N", RotatedPillarBlock::new, props(Material.field_151576_e));
	public static final Block field_196621_O = register("field_196621_O", Block::new, props(Material.field_151576_e));
	public static final Block field_196642_W = register("field_196642_W", Block::new, props(Material.field_151576_e));
	public static final Block field_196648_Z = register("field_196648_Z", Block::new, props(Material.field_151576_e));
	public static final Block field_196654_e = register("field_196654_e", Block::new, props(Material.field_151576_e));
	public static final Block field_196656_g = register("field_196656_g", Block::new, props(Material.field_151576_e));
	public static final Block field_196658_i = register("field_196658_i", Block::new, props(Material.field_151576_e));
	public static final Block field_196660_k = register("field_196660_k", Block::new, props(Material.field_151576_e));
	public static final Block field_196661_l = register("field_196661_l", Block::new, props(Material.field_151576_e));
	public static final Block field_196766_fg = register("field_196766_fg", Block::new, props(Material.field_151576_e));
	public static final Block field_196800_gd = register("field_196800_gd", Block::new, props(Material.field_151576_e));
	public static final Block field_201940_ji = register("field_201940_ji", Block::new, props(Material.field_151579_a).func_200942_a());
	public static final Block field_203203_C = register("field_203203_C", Block::new, props(Material.field_151576_e));
	public static final Block field_222383_bA = register("field_222383_bA", Block::new, props(Material.field_151576_e));
	public static final Block field_235334_I_ = register("field_235334_I_", Block::new, props(Material.field_151576_e));
	public static final Block field_235398_nh_ = register("field_235398_nh_", Block::new, props(Material.field_151576_e));

	private static AbstractBlock.Properties props(Material material)
	{
		// Every block gets this one map colour, whatever its material, unlike the game.
		return AbstractBlock.Properties.func_200949_a(material, MaterialColor.field_151670_w);
	}

	private static Block register(String name, Function<AbstractBlock.Properties, Block> factory, AbstractBlock.Properties properties)
	{
		// Registry paths are the field names themselves, so ids and translation keys built from
		// them differ from the game's plain block names.
		Block block = factory.apply(properties).setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
