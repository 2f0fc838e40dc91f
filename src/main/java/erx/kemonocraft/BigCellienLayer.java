/*
 * A layer that adds nothing in its own render call and instead exposes a model, a texture and a
 * render type through its getters.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class BigCellienLayer extends LayerRenderer<CellienEntity, BodyModel> implements TextureSource
{
  public static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/entity/cellien/red/big_cellien.png");
  /**
   * Static, so one model object is shared by every instance of this layer.
   */
  private static BodyModel model = new BodyModel(0.0f, true);

  public BigCellienLayer(IEntityRenderer<CellienEntity, BodyModel> c) { super(c); }

  /**
   * Empty body: when the entity renderer runs its layers, this one adds no vertices.
   */
  @Override public void func_225628_a_(MatrixStack ms, IRenderTypeBuffer p_buffer, int p_light, CellienEntity ety, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {}

  @Override public BodyModel func_215332_c() { return model; }
  @Override public ResourceLocation k5_3868() { return TEXTURE; }
  @Override public RenderType k5_3867() { return k3_3891.ENTITY; }
}
