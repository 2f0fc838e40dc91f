/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package com.mojang.blaze3d.platform;

/** GL state calls; nothing is drawn here, so they do nothing. */
public final class GlStateManager
{
	/** The last pair sent to the lightmap unit (GL_TEXTURE2) through glMultiTexCoord2f. */
	public static float lastBrightnessX = 0.0F;
	public static float lastBrightnessY = 0.0F;

	private GlStateManager()
	{
	}

	/** enableBlend */
	public static void func_227740_m_()
	{
	}

	/** disableBlend */
	public static void func_227737_l_()
	{
	}

	/** blendFunc */
	public static void func_227676_b_(int srcFactor, int dstFactor)
	{
	}

	/** color4f */
	public static void func_227702_d_(float red, float green, float blue, float alpha)
	{
	}

	public static enum SourceFactor
	{
		SRC_ALPHA(770);

		public final int field_225655_p_;

		private SourceFactor(int value)
		{
			this.field_225655_p_ = value;
		}
	}

	public static enum DestFactor
	{
		ONE(1),
		ONE_MINUS_SRC_ALPHA(771);

		public final int field_225654_o_;

		private DestFactor(int value)
		{
			this.field_225654_o_ = value;
		}
	}
}
