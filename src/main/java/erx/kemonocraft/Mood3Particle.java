/*
 * Particle that draws the mood3 texture, with its texture and render type built once when the
 * class loads. Draw calls pass that texture to ModParticle.renderBillboard.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Mood3Particle extends ModParticle
{
	private static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/particle/mood3.png");
	/**
	 * One render type per particle class, built from this class's texture.
	 */
	private static final IParticleRenderType RENDER_TYPE = texturedRenderType(TEXTURE);

	public Mood3Particle(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override
	public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks)
	{
		renderBillboard(TEXTURE, buffer, renderInfo, partialTicks);
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		// Every Mood3Particle returns the same shared instance.
		return RENDER_TYPE;
	}
}
