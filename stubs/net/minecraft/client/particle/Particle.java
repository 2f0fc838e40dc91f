/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.particle;

import java.util.Random;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.AxisAlignedBB;

/** A particle with a box, motion, age and colour; the plain tick ages, falls by gravity, moves and slows it. */
public abstract class Particle
{
	private static final double HALF_SIZE = 0.1D;

	/** world */
	protected final ClientWorld field_187122_b;
	/** prevPosX/Y/Z */
	protected double field_187123_c;
	protected double field_187124_d;
	protected double field_187125_e;
	/** posX/Y/Z */
	protected double field_187126_f;
	protected double field_187127_g;
	protected double field_187128_h;
	/** motionX/Y/Z */
	protected double field_187129_i;
	protected double field_187130_j;
	protected double field_187131_k;
	private AxisAlignedBB boundingBox;
	/** onGround */
	protected boolean field_187132_l;
	/** canCollide */
	protected boolean field_190017_n = true;
	private boolean expired;
	/** Seeds each particle's random in creation order, so that a run repeats itself. */
	private static final Random SEEDS = new Random(0);
	/** rand */
	protected final Random field_187136_p = new Random(SEEDS.nextLong());
	/** age */
	protected int field_70546_d;
	/** maxAge */
	protected int field_70547_e = 20;
	/** particleGravity */
	protected float field_70545_g;
	/** particleRed/Green/Blue */
	protected float field_70552_h = 1.0F;
	protected float field_70553_i = 1.0F;
	protected float field_70551_j = 1.0F;
	/** particleAlpha */
	protected float field_82339_as = 1.0F;
	/** particleAngle, prevParticleAngle */
	protected float field_190014_F;
	protected float field_190015_G;

	protected Particle(ClientWorld world, double x, double y, double z)
	{
		this.field_187122_b = world;
		this.field_187123_c = x;
		this.field_187124_d = y;
		this.field_187125_e = z;
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
		this.boundingBox = new AxisAlignedBB(x - HALF_SIZE, y, z - HALF_SIZE, x + HALF_SIZE, y + 2 * HALF_SIZE, z + HALF_SIZE);
	}

	public Particle(ClientWorld world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		this(world, x, y, z);
		this.field_187129_i = motionX;
		this.field_187130_j = motionY;
		this.field_187131_k = motionZ;
	}

	/** tick */
	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;
		if (this.field_70546_d++ >= this.field_70547_e)
		{
			this.func_187112_i();
			return;
		}
		this.field_187130_j -= 0.04D * this.field_70545_g;
		this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
		this.field_187129_i *= 0.98D;
		this.field_187130_j *= 0.98D;
		this.field_187131_k *= 0.98D;
	}

	/** renderParticle */
	public abstract void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks);

	/** getRenderType */
	public abstract IParticleRenderType func_217558_b();

	/** setExpired */
	public void func_187112_i()
	{
		this.expired = true;
	}

	/** isAlive */
	public boolean func_187113_k()
	{
		return !this.expired;
	}

	/** move: the stand-in world has no block shapes to collide with, so the box just moves. */
	public void func_187110_a(double x, double y, double z)
	{
		this.func_187108_a(this.func_187116_l().func_72317_d(x, y, z));
		this.func_187118_j();
		this.field_187132_l = false;
	}

	/** resetPositionToBB */
	protected void func_187118_j()
	{
		AxisAlignedBB box = this.func_187116_l();
		this.field_187126_f = (box.field_72340_a + box.field_72336_d) / 2.0D;
		this.field_187127_g = box.field_72338_b;
		this.field_187128_h = (box.field_72339_c + box.field_72334_f) / 2.0D;
	}

	/** getBrightnessForRender: full light. */
	protected int func_189214_a(float partialTicks)
	{
		return 0xF000F0;
	}

	/** getBoundingBox */
	public AxisAlignedBB func_187116_l()
	{
		return this.boundingBox;
	}

	/** setBoundingBox */
	public void func_187108_a(AxisAlignedBB box)
	{
		this.boundingBox = box;
	}
}
