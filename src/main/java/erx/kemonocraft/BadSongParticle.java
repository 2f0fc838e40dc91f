/*
 * A particle that draws itself as a rolled billboard with one fixed texture, paired with its own
 * render type. The particle engine runs the render type's begin step first, which prepares render
 * state, opens the buffer in draw mode 7 (GL quads) and binds TEXTURE. Each particle's render call
 * then adds its quad, and the finish step draws the whole batch.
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

public class BadSongParticle extends k2_3972
{
  /**
   * Read both by the per-particle draw and by the render type's begin step, so the two always use
   * the same image.
   */
  protected static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/particle/badsong_b.png");
  public BadSongParticle(World w, double p_x, double p_y, double p_z, double p_xd, double p_yd, double p_zd)
  {
    super(w, p_x, p_y, p_z, p_xd, p_yd, p_zd);
  }

  @Override
  public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo rInfo, float partialTicks)
  {
    renderRolledBillboard(TEXTURE, buffer, rInfo, partialTicks);
  }

  @Override
  public IParticleRenderType func_217558_b()
  {
    // Every instance returns the same static object, so the particle engine can group all these
    // particles into one batch.
    return RENDER_TYPE;
  }

  private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType()
  {
    public void func_217600_a(BufferBuilder buffer, TextureManager texMer)
    {
      Minecraft.func_71410_x().field_71460_t.func_228384_l_().func_205108_b();
      RenderHelper.func_74518_a();
      buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
      texMer.func_110577_a(BadSongParticle.TEXTURE);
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
