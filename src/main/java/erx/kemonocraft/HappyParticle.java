/*
 * A short-lived particle drawn as a plain, unrolled billboard with one fixed texture. Its own
 * render type opens the buffer and binds that texture before the batch, then draws the batch
 * after.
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

public class HappyParticle extends ModParticle
{
  private static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/particle/happy.png");

  public HappyParticle(World w, double p_x, double p_y, double p_z)
  {
    super(w, p_x, p_y, p_z);
    // field_70547_e is the particle's maximum age: 20 ticks, one second at the normal 20 ticks per
    // second, after which it expires.
    this.field_70547_e = 20;
  }

  @Override
  public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo rInfo, float partialTicks)
  {
    renderBillboard(TEXTURE, buffer, rInfo, partialTicks);
  }

  @Override
  public IParticleRenderType func_217558_b()
  {
    return RENDER_TYPE;
  }



  /**
   * A separate object from other particles' render types, even though the steps match, so these
   * particles batch on their own with TEXTURE bound. Mode 7 at the begin step is GL quads.
   */
  private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType()
  {
    public void func_217600_a(BufferBuilder buffer, TextureManager texMer)
    {
      Minecraft.func_71410_x().field_71460_t.func_228384_l_().func_205108_b();
      RenderHelper.func_74518_a();
      buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
      texMer.func_110577_a(HappyParticle.TEXTURE);
    }
    public void func_217599_a(Tessellator tess)
    {
      tess.func_78381_a();
    }

    @Override
    public String toString()
    {
      return "KEMO";
    }
  };
}
