/*
 * A client-only renderer that draws every KemonoMob it is given with one fixed texture. It uses a
 * k0_3586 model and adds three layers in order: hand-held items, a mouth-held item and
 * KemonoLayer.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class FennecRenderer extends KemonoMobRenderer<KemonoMob, KemonoEntityModel<KemonoMob>> implements TextureSource
{
  private static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/entity/fennec/fennec.png");

  public FennecRenderer(final EntityRendererManager renderManager)
  {
    super(renderManager, new k0_3586(), 0.425f);
    // Both anonymous layers cast the renderer's model to KemonoEntityModel and forward to it. Any other
    // model type throws a ClassCastException.
    this.func_177094_a(new HandItemsLayer<KemonoMob, KemonoEntityModel<KemonoMob>>(this)
    {
      // Placement of each hand's item is left to the model's k9_3473, given the hand side and the
      // stack.
      @Override
      protected void k6_3870(MatrixStack ms, HandSide hs, ItemStack stack)
      {
        ((KemonoEntityModel<KemonoMob>)this.func_215332_c()).k9_3473(ms, hs, stack);
      }
    });
    this.func_177094_a(new MouthItemLayer<KemonoMob, KemonoEntityModel<KemonoMob>>(this)
    {
      // The item held in the mouth follows the same pattern, placed through the model's k1_3454.
      @Override protected void translate(MatrixStack ms, ItemStack stack)
      {
        ((KemonoEntityModel<KemonoMob>)this.func_215332_c()).k1_3454(ms, stack);
      }
    });
    this.func_177094_a(new KemonoLayer(this));
    this.k7_3874 = new float[]{1.0F, 0.5F, 0.5F};
  }

  /**
   * Same texture as k5_3868, so the entity draw and callers of the getter can't disagree.
   */
  @Override
  public ResourceLocation func_110775_a(KemonoMob entity)
  {
    return TEXTURE;
  }

  @Override public ResourceLocation k5_3868() { return TEXTURE; }
  @Override public RenderType k5_3867() { return k3_3891.ENTITY; }
}
