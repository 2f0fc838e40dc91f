/*
 * Defines a short-lived splash particle that drifts on its starting velocity, slowing by a fixed
 * factor each tick, drawn with additive blending. Its render type sets up blending in the begin
 * step and makes one more GlStateManager call after the batch is drawn.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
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

public class SplashParticle extends ModParticle {

	public ResourceLocation getTexture() {
		return TEXTURE;
	}

	protected static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/particle/splash.png");

	public SplashParticle(World w, double p_x, double p_y, double p_z, double dvx, double dvy, double dvz) {
		super(w, p_x, p_y, p_z);
		field_70547_e = 15;
		gridSize = 7F;
		frame = 2;
		frameSpeed = 7;
		// The factor 1.2 - 0.4 × nextFloat() lies in (0.8, 1.2], so sizes vary by at most 20%
		// either way.
		size *= (1.2F - (field_187136_p.nextFloat() * 0.4F));
		motionX = dvx;
		motionY = dvy;
		motionZ = dvz;
		field_190017_n = true;
		field_70552_h = field_70553_i = field_70551_j = 1F;
		field_82339_as = 0.5F;
	}

	public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo rInfo, float partialTicks) {
		renderBillboard(TEXTURE, buffer, rInfo, partialTicks);
	}

	@Override
	public void applyFriction() {
		// All three axes share one factor and there is no gravity, so after 15 ticks the velocity
		// is 0.9^15 ≈ 0.21 of its start.
		double d0 = 0.9D;
		motionX *= d0;
		motionY *= d0;
		motionZ *= d0;
	}

	@Override
	public IParticleRenderType func_217558_b() {
		return RENDER_TYPE;
	}

	private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType() {

		public void func_217600_a(BufferBuilder buffer, TextureManager texMer) {
			// The light texture is fetched on every begin call rather than kept in a field.
			Minecraft.func_71410_x().field_71460_t.func_228384_l_().func_205108_b();
        	RenderHelper.func_74518_a();
        	buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
        	// additive blending
        	RenderSystem.enableBlend();
        	// Source SRC_ALPHA with destination ONE adds colour scaled by alpha onto what is
        	// already drawn, so overlapping splashes brighten.
        	GlStateManager.func_227676_b_(GlStateManager.SourceFactor.SRC_ALPHA.field_225655_p_, GlStateManager.DestFactor.ONE.field_225654_o_);
        	texMer.func_110577_a(TEXTURE);
		}

		public void func_217599_a(Tessellator tess) {
			tess.func_78381_a();
			// Runs only after the tessellator has drawn, so the blend state from begin holds for
			// the whole batch.
			GlStateManager.func_227737_l_();
		}

		public String toString() {
			return "KEMO";
		}
	};
}
