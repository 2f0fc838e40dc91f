/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.biome;

/** A biome's colours. */
public class BiomeAmbience
{
	private final int fogColor;
	private final int waterColor;
	private final int waterFogColor;
	private final int skyColor;
	private final int foliageColor;
	private final int grassColor;

	private BiomeAmbience(Builder builder)
	{
		this.fogColor = builder.fogColor;
		this.waterColor = builder.waterColor;
		this.waterFogColor = builder.waterFogColor;
		this.skyColor = builder.skyColor;
		this.foliageColor = builder.foliageColor;
		this.grassColor = builder.grassColor;
	}

	public static class Builder
	{
		private int fogColor;
		private int waterColor;
		private int waterFogColor;
		private int skyColor;
		private int foliageColor;
		private int grassColor;

		/** setFogColor */
		public Builder func_235239_a_(int color)
		{
			this.fogColor = color;
			return this;
		}

		/** setWaterColor */
		public Builder func_235246_b_(int color)
		{
			this.waterColor = color;
			return this;
		}

		/** setWaterFogColor */
		public Builder func_235248_c_(int color)
		{
			this.waterFogColor = color;
			return this;
		}

		/** setSkyColor */
		public Builder func_242539_d(int color)
		{
			this.skyColor = color;
			return this;
		}

		/** setFoliageColor */
		public Builder func_242540_e(int color)
		{
			this.foliageColor = color;
			return this;
		}

		/** setGrassColor */
		public Builder func_242541_f(int color)
		{
			this.grassColor = color;
			return this;
		}

		/** build */
		public BiomeAmbience func_235238_a_()
		{
			// Colours never set stay 0 in this stub, unlike Minecraft, which throws
			// IllegalStateException if fog, water, water fog or sky colour is missing.
			return new BiomeAmbience(this);
		}
	}
}
