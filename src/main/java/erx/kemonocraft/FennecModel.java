/*
 * Builds a biped model whose extra geometry is 29 thin boxes hung under one pivot part attached to
 * the body, and it tints and sways that model each frame. The constructor creates the boxes and
 * passes each one's three values to k3_3891.k6_3908. It then adds every box to root, adds root to
 * the inherited body part, and runs the seven biped parts through k3_3891.k1_3906. Each frame,
 * func_212843_a_ records whether the entity is hurt and sets root's X angle from its age; the
 * render override then reads that flag to scale the colour.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class FennecModel<T extends LivingEntity> extends BipedModel<T>
{
  /**
   * These fields belong to each instance, so every FennecModel keeps and rotates its own
   * parts.
   */
  private ModelRenderer part1, part2, part3, part4, part5, part6, part7, part8, part9,
  part10, part11, part12, part13, part14, part15, part16, part17, part18, part19,
  part20, part21, part22, part23, part24, part25, part26, part27, part28, part29, root;

  public FennecModel()
  {
    super(0);
    // field_78090_t and field_78089_u are the texture width and height, 20 by 9, used when mapping
    // each part's box onto the texture.
    field_78090_t = 20;
    field_78089_u = 9;

    // Each part is built the same way: pivot at the origin, one box, then three values passed to
    // k3_3891.k6_3908. Long 2x1 boxes come first in each group, and a later small 1x1 box reuses a
    // long box's exact values, so with the shared origin pivot it lies on the same line.
    part24 = new k0_3477(this, 0, 0);
    part24.func_78793_a( 0,  0,  0);
    part24.func_228301_a_(-1, -0.5f, -1, 2, 1, 8, 0);
    k3_3891.k6_3908(part24, -0.6981317f, 0, -1.5707964f);
    part23 = new k0_3477(this, 0, 0);
    part23.func_78793_a( 0,  0,  0);
    part23.func_228301_a_(-1, -0.5f,  0, 2, 1, 8, 0);
    k3_3891.k6_3908(part23, -0.61086524f, 0, -2.268928f);
    part22 = new k0_3477(this, 0, 0);
    part22.func_78793_a( 0,  0,  0);
    part22.func_228301_a_(-1, -0.5f,  0, 2, 1, 8, 0);
    k3_3891.k6_3908(part22, -0.7853982f, 0, -0.87266463f);

    // part12 repeats part24's values, and its box spans z 7 to 9 where part24's ends at 7 (from -1
    // with depth 8), so it extends that line. part11 and part10 likewise start at z 8, where
    // part23 and part22 end.
    part12 = new k0_3477(this, 0, 0);
    part12.func_78793_a( 0,  0,  0);
    part12.func_228301_a_(-0.5f, -0.5f,  7, 1, 1, 2, 0);
    k3_3891.k6_3908(part12, -0.6981317f, 0, -1.5707964f);
    part11 = new k0_3477(this, 0, 0);
    part11.func_78793_a( 0,  0,  0);
    part11.func_228301_a_(-0.5f, -0.5f,  8, 1, 1, 1, 0);
    k3_3891.k6_3908(part11, -0.61086524f, 0, -2.268928f);
    part10 = new k0_3477(this, 0, 0);
    part10.func_78793_a( 0,  0,  0);
    part10.func_228301_a_(-0.5f, -0.5f,  8, 1, 1, 1, 0);
    k3_3891.k6_3908(part10, -0.7853982f, 0, -0.87266463f);

    part29 = new k0_3477(this, 0, 0);
    part29.func_78793_a( 0,  0,  0);
    part29.func_228301_a_(-1, -0.5f, -1, 2, 1, 8, 0);
    k3_3891.k6_3908(part29, 0.6981317f, 0, -1.5707964f);
    part28 = new k0_3477(this, 0, 0);
    part28.func_78793_a( 0,  0,  0);
    part28.func_228301_a_(-1, -0.5f,  0, 2, 1, 8, 0);
    k3_3891.k6_3908(part28, 0.61086524f, 0, -0.87266463f);
    part27 = new k0_3477(this, 0, 0);
    part27.func_78793_a( 0,  0,  0);
    part27.func_228301_a_(-1, -0.5f,  1, 2, 1, 7, 0);
    k3_3891.k6_3908(part27, 0.7853982f, 0, -2.3561945f);
    part26 = new k0_3477(this, 0, 0);
    part26.func_78793_a( 0,  0,  0);
    part26.func_228301_a_(-1, -0.5f, -1, 2, 1, 7, 0);
    k3_3891.k6_3908(part26, 0.7853982f, 0, 3.1323423f);
    part25 = new k0_3477(this, 0, 0);
    part25.func_78793_a( 0,  0,  0);
    part25.func_228301_a_(-1, -0.5f, -1, 2, 1, 7, 0);
    k3_3891.k6_3908(part25, 0.83775806f, 0, 0);

    // These four long boxes all span z 1 to 9; part9 to part6 below reuse their values in the same
    // order and start at z 9.
    part21 = new k0_3477(this, 0, 0);
    part21.func_78793_a( 0,  0,  0);
    part21.func_228301_a_(-1, -0.5f,  1, 2, 1, 8, 0);
    k3_3891.k6_3908(part21, 0.2994985f, -0.1966986f, -0.3562217f);
    part20 = new k0_3477(this, 0, 0);
    part20.func_78793_a( 0,  0,  0);
    part20.func_228301_a_(-1, -0.5f,  1, 2, 1, 8, 0);
    k3_3891.k6_3908(part20, 0.037873644f, -0.20717058f, -0.9747664f);
    part19 = new k0_3477(this, 0, 0);
    part19.func_78793_a( 0,  0,  0);
    part19.func_228301_a_(-1, -0.5f,  1, 2, 1, 8, 0);
    k3_3891.k6_3908(part19, 0.2131047f, 0.23561946f, 0.09983283f);
    part18 = new k0_3477(this, 0, 0);
    part18.func_78793_a( 0,  0,  0);
    part18.func_228301_a_(-1, -0.5f,  1, 2, 1, 8, 0);
    k3_3891.k6_3908(part18, -0.033684853f, 0.29635692f, 0.57107174f);

    // part17 to part13 pair with part29 to part25. part14 and part13 start at z 6, matching the
    // 7-deep part26 and part25 that end there.
    part17 = new k0_3477(this, 0, 0);
    part17.func_78793_a( 0,  0,  0);
    part17.func_228301_a_(-0.5f, -0.5f,  7, 1, 1, 2, 0);
    k3_3891.k6_3908(part17, 0.6981317f, 0, -1.5707964f);
    part16 = new k0_3477(this, 0, 0);
    part16.func_78793_a( 0,  0,  0);
    part16.func_228301_a_(-0.5f, -0.5f,  8, 1, 1, 1, 0);
    k3_3891.k6_3908(part16, 0.61086524f, 0, -0.87266463f);
    part15 = new k0_3477(this, 0, 0);
    part15.func_78793_a( 0,  0,  0);
    part15.func_228301_a_(-0.5f, -0.5f,  8, 1, 1, 1, 0);
    k3_3891.k6_3908(part15, 0.7853982f, 0, -2.3561945f);
    part14 = new k0_3477(this, 0, 0);
    part14.func_78793_a( 0,  0,  0);
    part14.func_228301_a_(-0.5f, -0.5f,  6, 1, 1, 1, 0);
    k3_3891.k6_3908(part14, 0.7853982f, 0, 3.1323423f);
    part13 = new k0_3477(this, 0, 0);
    part13.func_78793_a( 0,  0,  0);
    part13.func_228301_a_(-0.5f, -0.5f,  6, 1, 1, 1, 0);
    k3_3891.k6_3908(part13, 0.83775806f, 0, 0f);

    part9 = new k0_3477(this, 0, 0);
    part9.func_78793_a( 0,  0,  0);
    part9.func_228301_a_(-0.5f, -0.5f,  9, 1, 1, 1, 0);
    k3_3891.k6_3908(part9, 0.2994985f, -0.1966986f, -0.3562217f);
    part8 = new k0_3477(this, 0, 0);
    part8.func_78793_a( 0,  0,  0);
    part8.func_228301_a_(-0.5f, -0.5f,  9, 1, 1, 1, 0);
    k3_3891.k6_3908(part8, 0.037873644f, -0.20717058f, -0.9747664f);
    part7 = new k0_3477(this, 0, 0);
    part7.func_78793_a( 0,  0,  0);
    part7.func_228301_a_(-0.5f, -0.5f,  9, 1, 1, 1, 0);
    k3_3891.k6_3908(part7, 0.2131047f, 0.23561946f, 0.09983283f);
    part6 = new k0_3477(this, 0, 0);
    part6.func_78793_a( 0,  0,  0);
    part6.func_228301_a_(-0.5f, -0.5f,  9, 1, 1, 1, 0);
    k3_3891.k6_3908(part6, -0.033684853f, 0.29635692f, 0.57107174f);

    // part5 to part1 are thinner 1x1x8 boxes with values of their own and no matching tip box.
    part5 = new k0_3477(this, 0, 0);
    part5.func_78793_a( 0,  0,  0);
    part5.func_228301_a_(-0.5f, -0.5f,  0, 1, 1, 8, 0);
    k3_3891.k6_3908(part5, 0, 0.11152654f, 0);
    part4 = new k0_3477(this, 0, 0);
    part4.func_78793_a( 0,  0,  0);
    part4.func_228301_a_(-0.5f, -0.5f, -1, 1, 1, 8, 0);
    k3_3891.k6_3908(part4, 0.5180137f, -0.44785148f, 0.41486475f);
    part3 = new k0_3477(this, 0, 0);
    part3.func_78793_a( 0,  0,  0);
    part3.func_228301_a_(-0.5f, -0.5f, -1, 1, 1, 8, 0);
    k3_3891.k6_3908(part3, 0.54140115f, 0.18465583f, 0.1134464f);
    part2 = new k0_3477(this, 0, 0);
    part2.func_78793_a( 0,  0,  0);
    part2.func_228301_a_(-0.5f, -0.5f, -1, 1, 1, 8, 0);
    k3_3891.k6_3908(part2, -0.13962634f, 0.6038839f, 0.8005825f);
    part1 = new k0_3477(this, 0, 0);
    part1.func_78793_a( 0,  0,  0);
    part1.func_228301_a_(-0.5f, -0.5f,  0, 1, 1, 8, 0);
    k3_3891.k6_3908(part1, -0.2974041f, -0.37175512f, 0);

    // root has a zero-sized box and only groups the 29 parts, pivoted at (0, 11, 2) in the body's
    // space; since every part pivots at (0, 0, 0), they all turn around root's pivot.
    root = new k0_3477(this, 0, 0);
    root.func_78793_a(0, 11, 2);
    root.func_228301_a_(0, 0, 0, 0, 0, 0, 0);
    root.func_78792_a(part24); root.func_78792_a(part23); root.func_78792_a(part22); 
    root.func_78792_a(part29); root.func_78792_a(part28); root.func_78792_a(part27); 
    root.func_78792_a(part26); root.func_78792_a(part25); root.func_78792_a(part10); 
    root.func_78792_a(part11); root.func_78792_a(part12); root.func_78792_a(part13); 
    root.func_78792_a(part14); root.func_78792_a(part15); root.func_78792_a(part16); 
    root.func_78792_a(part17); root.func_78792_a(part21); root.func_78792_a(part20); 
    root.func_78792_a(part19); root.func_78792_a(part18); root.func_78792_a(part9); 
    root.func_78792_a(part8); root.func_78792_a(part7); root.func_78792_a(part6); 
    root.func_78792_a(part5); root.func_78792_a(part4); root.func_78792_a(part3);
    root.func_78792_a(part2); root.func_78792_a(part1);

    // Attaching root to the body part makes the whole group follow the body's transform whenever
    // the body renders.
    field_78115_e.func_78792_a(root);

    // Each of the seven inherited biped parts goes through k3_3891.k1_3906: head, headwear, body,
    // both arms and both legs, including the body that now holds root.
    k3_3891.k1_3906(field_78116_c);
    k3_3891.k1_3906(field_178720_f);
    k3_3891.k1_3906(field_78115_e);
    k3_3891.k1_3906(field_178723_h);
    k3_3891.k1_3906(field_178724_i);
    k3_3891.k1_3906(field_178721_j);
    k3_3891.k1_3906(field_178722_k);
  }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha)
    {
      // Tint red while the entity is hurt
      if(hurt) { green /= 2; blue /= 2; }
      // Example: a 1, 1, 1 tint becomes 1, 0.5, 0.5 while hurt; red and alpha pass through
      // unchanged to the biped render.
      super.func_225598_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
    }

    /**
     * One flag per model instance, overwritten in func_212843_a_. It describes whichever entity
     * was prepared last, so the render relies on that call coming first for the same entity.
     */
    private boolean hurt = false;

    @Override
    public void func_212843_a_(T ety, float moveSwg, float moveSwgAmt, float partialTick)
    {
      // field_70737_aN is the hurt timer, non-zero while the damage flash lasts.
      hurt = ety.field_70737_aN != 0;
      float ageInTicks = ety.field_70173_aa + partialTick;
      k3_3891.k6_3908(root, 0f, 0f, 0f);
      // Ticks lived plus the partial tick give a smooth time. The X angle is 0.1 * sin(0.033 *
      // age), so it stays within plus or minus 0.1 radians and repeats every 2π/0.033 ≈ 190 ticks;
      // at age ≈ 47.6 the sine is 1 and the angle is 0.1.
      root.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.033f) * 0.1f;
    }
}
