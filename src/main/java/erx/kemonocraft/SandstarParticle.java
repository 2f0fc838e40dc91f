/*
 * Defines a particle that draws SANDSTAR_TEXTURE as a billboard through one shared render type
 * with SRC_ALPHA/ONE blending. The constructor randomises the starting counter, size and three
 * fields. applyFriction slows horizontal motion, pushes slightly upward and lowers field_82339_as
 * once field_70546_d passes a quarter of field_70547_e.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class SandstarParticle extends ModParticle
{
	protected static final ResourceLocation SANDSTAR_TEXTURE = k2_4233.getResourceLocation("textures/particle/sandstar_pm.png");

	public SandstarParticle(World world, double x, double y, double z, double vx, double vy, double vz)
	{
		super(world, x, y, z);
		field_70547_e = 39;
		gridSize = 8.0F;
		frame = 5;
		frameSpeed = 8;
		// Starts between 0 and 7, because nextInt(39) yields at most 38, and 38 * 0.2 = 7.6
		// truncates to 7.
		field_70546_d = (int)((float)(field_187136_p.nextInt(field_70547_e)) * 0.2F);
		// Scales size by a factor in (0.25, 1].
		this.size *= 1.0F - field_187136_p.nextFloat() * 0.75F;
		motionX = vx;
		motionY = vy;
		motionZ = vz;
		// Each of these three fields drops by its own random amount below 0.7.
		field_70552_h -= field_187136_p.nextFloat() * 0.7F;
		field_70553_i -= field_187136_p.nextFloat() * 0.7F;
		field_70551_j -= field_187136_p.nextFloat() * 0.7F;
	}

	@Override
	public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo rInfo, float pTicks)
	{
		renderStaticBillboard(SANDSTAR_TEXTURE, buffer, rInfo, pTicks);
	}

	@Override
	public void applyFriction()
	{
		// Horizontal speed keeps 7/8 per call, so 1.0 becomes about 0.88, then 0.77, while
		// vertical speed gains 0.0009 each call.
		motionX *= 7.0 / 8.0;
		motionY += 0.0009;
		motionZ *= 7.0 / 8.0;
		// 39 / 4 is integer division and gives 9. With field_70546_d at 20, i is 11 and
		// field_82339_as becomes 1 - 11/39, about 0.72.
		float i = field_70546_d - field_70547_e / 4;
		if (i > 0)
		{
			field_82339_as = 1.0f - i / field_70547_e;
		}
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return RENDER_TYPE;
	}

	/**
	 * Every SandstarParticle returns this same instance from func_217558_b.
	 */
	private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType()
	{
		private LightTexture lightTexture = Minecraft.func_71410_x().field_71460_t.func_228384_l_();

		public void func_217600_a(BufferBuilder buffer, TextureManager texMer)
		{
			lightTexture.func_205108_b();
			RenderHelper.func_74518_a();
			buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
			GlStateManager.func_227740_m_();
			GlStateManager.func_227676_b_(
				GlStateManager.SourceFactor.SRC_ALPHA.field_225655_p_,
				GlStateManager.DestFactor.ONE.field_225654_o_
			);
			texMer.func_110577_a(SANDSTAR_TEXTURE);
		}
		public void func_217599_a(Tessellator tess)
		{
			tess.func_78381_a();
			GlStateManager.func_227737_l_();
		}
		@Override
		public String toString()
		{
			return "KEMO";
		}
	};
}
