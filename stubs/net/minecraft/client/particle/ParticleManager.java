/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;

/** Keeps the added particles, ticks them and drops the expired ones. */
public class ParticleManager
{
	private final TextureManager textureManager;
	private final List<Particle> particles = new ArrayList<>();
	private final Tessellator tessellator = new Tessellator();

	public ParticleManager(TextureManager textureManager)
	{
		this.textureManager = textureManager;
	}

	/** addEffect */
	public void func_78873_a(Particle particle)
	{
		particles.add(particle);
	}

	/** tick */
	public void func_78868_a()
	{
		Iterator<Particle> it = particles.iterator();
		while (it.hasNext())
		{
			Particle particle = it.next();
			particle.func_189213_a();
			if (!particle.func_187113_k())
				it.remove();
		}
	}

	/** renderParticles: each particle through its render type's begin/finish hooks. */
	public void func_228345_a_(MatrixStack matrixStack, IRenderTypeBuffer.Impl bufferSource, LightTexture lightTexture, ActiveRenderInfo renderInfo, float partialTicks)
	{
		BufferBuilder buffer = tessellator.func_178180_c();
		for (Particle particle : particles)
		{
			IParticleRenderType type = particle.func_217558_b();
			type.func_217600_a(buffer, textureManager);
			particle.func_225606_a_(buffer, renderInfo, partialTicks);
			type.func_217599_a(tessellator);
		}
	}

	/** getStatistics: the number of live particles. */
	public String func_78869_b()
	{
		return String.valueOf(particles.size());
	}
}
