/*
 * Defines a particle that takes a random size, falls under a gravity tied to that size, and once
 * its counter passes a limit of 30 raises its three values toward 1 and shrinks each tick until
 * its size reaches zero. All instances share one render type that binds a single texture and a
 * light texture captured once.
 */
package erx.kemonocraft;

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

public class CellienParticle extends ModParticle {

	protected static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/particle/cellien.png");
	private float gravity;

	public CellienParticle(World w, double p_x, double p_y, double p_z, double dvx, double dvy, double dvz) {
		super(w, p_x, p_y, p_z);
		field_70547_e = 30;
		// The factor 3 - 2 × nextFloat() lies in (1, 3], so a particle ends up to three times its
		// base size.
		size *= (3F - (field_187136_p.nextFloat() * 2F));
		motionX = dvx;
		motionY = dvy;
		motionZ = dvz;
		field_70552_h = 0F;
		field_70553_i = 0.83F;
		field_70551_j = 1F;
		// Gravity is fixed here at 0.045 per unit of the scaled size and does not follow the later
		// shrinking.
		gravity = 0.03F * (size * 1.5F);
		field_190017_n = true;
	}

	public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo rInfo, float partialTicks) {
		renderRolledBillboard(TEXTURE, buffer, rInfo, partialTicks);
	}

	protected boolean shouldExpire() {
		// past its lifetime the particle fades to white and shrinks away
		if (field_70546_d++ >= field_70547_e) {
			float f0 = 0.05F;
			float f1 = 1F;
			field_70552_h += f0;
			if (field_70552_h > f1) field_70552_h = f1;
			field_70553_i += f0;
			if (field_70553_i > f1) field_70553_i = f1;
			field_70551_j += f0;
			if (field_70551_j > f1) field_70551_j = f1;

			// A size of 0.5 is gone after 8 calls past the limit.
			size -= 0.0625F;

			if (field_70546_d % 7 == 0) {
				k2_4233.spawnEffect(field_187122_b, pPosX, pPosY, pPosZ, 1);
			}
		}

		return size <= 0F;
	}

	@Override
	public void applyFriction() {
		// Only horizontal motion is damped; vertical motion loses gravity each tick with no
		// damping.
		double d0 = 0.95D;
		motionX *= d0;
		motionY -= gravity;
		motionZ *= d0;
		// When field_187132_l is set, the horizontal factor applies three times in all, about
		// 0.857 per call.
		if (field_187132_l) {
			motionX *= d0;
			motionZ *= d0;
			motionX *= d0;
			motionZ *= d0;
		}
	}

	@Override
	public IParticleRenderType func_217558_b() {
		return RENDER_TYPE;
	}

	private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType() {

		private LightTexture lightTexture;

		{
			// Read once when the class initialises, so the game client must exist before this
			// class is first used.
			lightTexture = Minecraft.func_71410_x().field_71460_t.func_228384_l_();
		}

		public void func_217600_a(BufferBuilder buffer, TextureManager texMer) {
			lightTexture.func_205108_b();
			RenderHelper.func_74518_a();
			buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
			texMer.func_110577_a(TEXTURE);
		}

		public void func_217599_a(Tessellator tess) {
			tess.func_78381_a();
		}

		public String toString() {
			return "KEMO";
		}
	};
}
