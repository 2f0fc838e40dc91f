/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;

public class BiomeRegistry
{
	/** plains: every place's biome here */
	public static final Biome field_244200_a = new Biome.Builder()
		.func_205415_a(Biome.RainType.RAIN)
		.func_205419_a(Biome.Category.PLAINS)
		.func_205421_a(0.125F)
		.func_205420_b(0.05F)
		.func_205414_c(0.8F)
		.func_205417_d(0.4F)
		.func_235097_a_(new BiomeAmbience.Builder().func_235238_a_())
		.func_242457_a(new BiomeGenerationSettings.Builder().func_242508_a())
		.func_242458_a(new MobSpawnInfo.Builder().func_242577_b())
		.func_242455_a()
		.setRegistryName(new ResourceLocation("minecraft", "plains"));
}
