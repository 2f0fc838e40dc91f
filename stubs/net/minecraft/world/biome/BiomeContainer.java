/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.biome;

import java.util.Arrays;

/** A chunk's biomes: 4x4 columns by 64 layers, all plains until set. */
public class BiomeContainer
{
	private static final int field_227052_d_ = 2;
	/** horizontal mask */
	public static final int field_227050_b_ = (1 << field_227052_d_) - 1;
	/** highest layer */
	public static final int field_227051_c_ = 63;

	private final Biome[] field_227054_f_ = new Biome[(field_227051_c_ + 1) << field_227052_d_ + field_227052_d_];

	public BiomeContainer()
	{
		Arrays.fill(field_227054_f_, BiomeRegistry.field_244200_a);
	}

	/** getNoiseBiome */
	public Biome func_225526_b_(int x, int y, int z)
	{
		int layer = Math.max(0, Math.min(y, field_227051_c_));
		return field_227054_f_[layer << field_227052_d_ + field_227052_d_ | (z & field_227050_b_) << field_227052_d_ | (x & field_227050_b_)];
	}
}
