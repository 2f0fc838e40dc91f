/*
 * A sandstar particle with a random tint whose red, green and blue are each in [0, 0.4), drawn as
 * a billboard with its own texture. Each call to applyFriction damps horizontal motion, adds a
 * small upward drift and, once a quarter of field_70547_e has passed, lowers field_82339_as.
 * RENDER_TYPE sets up the blended batch that binds TEXTURE before the particles are drawn.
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

public class k7_3977 extends SandstarParticle
{
    protected static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/particle/sandstar_pm.png");
    
    public k7_3977(World world, double x, double y, double z, double vx, double vy, double vz)
    {
        super(world, x, y, z, vx, vy, vz);
        field_70552_h = 0.4f * field_187136_p.nextFloat();
        field_70553_i = 0.4f *  field_187136_p.nextFloat();
        field_70551_j = 0.4f *  field_187136_p.nextFloat();
        // nextFloat is in [0, 1), so the size factor lies in (0.5, 1.5].
        size *= 1.5f - field_187136_p.nextFloat();
    }
    
    @Override
    public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo rInfo, float partialTicks)
    {
        this.renderStaticBillboard(TEXTURE, buffer, rInfo, partialTicks);
    }
    
    @Override
    public void applyFriction()
    {
        motionX *= 0.875;
        motionY += 0.0005;
        motionZ *= 0.875;
        // field_70547_e / 4 is integer division. With field_70547_e 40 the fade starts after 10,
        // and at field_70546_d 40 progress is 30, so field_82339_as becomes 1 - 30/40 = 0.25.
        float progress = field_70546_d - (field_70547_e / 4);
        if(progress > 0)
        {
            this.field_82339_as = 1.0f - progress / field_70547_e;
        }
    }
    
    @Override
    public IParticleRenderType func_217558_b() { return RENDER_TYPE; }
    
    private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType()
    {
        @Override
        public void func_217600_a(BufferBuilder buffer, TextureManager textureManager)
        {
            // Setup disables state through RenderHelper, begins the buffer in mode 7 with format
            // field_181704_d, turns on SRC_ALPHA / ONE_MINUS_SRC_ALPHA blending and binds TEXTURE,
            // which every particle of this type shares.
            Minecraft.func_71410_x().field_71460_t.func_228384_l_().func_205108_b();
            RenderHelper.func_74518_a();
            buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
            RenderSystem.enableBlend();
            GlStateManager.func_227676_b_(GlStateManager.SourceFactor.SRC_ALPHA.field_225655_p_, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA.field_225654_o_);
            textureManager.func_110577_a(TEXTURE);
        }
        
        @Override
        public void func_217599_a(Tessellator tessellator)
        {
            // Draws the batch and then calls GlStateManager.func_227737_l_ to close the state that
            // setup opened.
            tessellator.func_78381_a();
            GlStateManager.func_227737_l_();
        }
        
        @Override
        public String toString() { return "KEMO"; }
    };
}
