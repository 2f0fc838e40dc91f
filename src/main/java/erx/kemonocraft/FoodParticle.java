/*
 * A client particle that draws a rolled billboard with a fixed food texture and supplies its own
 * render type. That render type prepares the buffer and binds the same texture before particles of
 * this type are drawn, then finishes the tessellator afterwards, so the image bound and the image
 * drawn always match.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class FoodParticle extends ModParticle
{
	protected static final ResourceLocation FOOD_TEXTURE = k2_4233.getResourceLocation("textures/particle/food.png");
	public FoodParticle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn)
	{
		super(worldIn, xCoordIn, yCoordIn, zCoordIn);
	}

	@Override
	public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks)
	{
		renderRolledBillboard(FOOD_TEXTURE, buffer, renderInfo, partialTicks);
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return FOOD_RENDER_TYPE;
	}
	
	/**
	 * One static instance is returned by func_217558_b, so every FoodParticle shares this setup;
	 * FOOD_TEXTURE is read when the setup runs, not when the instance is built.
	 */
	private static final IParticleRenderType FOOD_RENDER_TYPE = new IParticleRenderType()
	{
		public void func_217600_a(BufferBuilder buffer, TextureManager textureManager)
		{
			Minecraft minecraft = Minecraft.func_71410_x();
			minecraft.field_71460_t.func_228384_l_().func_205108_b();
			RenderHelper.func_74518_a();
			buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
			textureManager.func_110577_a(FOOD_TEXTURE);
		}

		public void func_217599_a(Tessellator p_217599_1_)
		{
			p_217599_1_.func_78381_a();
		}

		public String toString()
		{
			return "KEMO";
		}
	};
}
