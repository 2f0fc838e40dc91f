/*
 * Adds a twelve-segment tail to a biped model and animates it from the entity's walk and age. The
 * segments form one chain hanging from field_78115_e, so angles set on one segment carry through
 * every segment after it. func_212843_a_ records whether the entity is hurt and sets the angles;
 * func_225598_a_ reads that flag, so it must run first for the entity being drawn.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class TailModel<T extends LivingEntity> extends BipedModel<T> {

	private ModelRenderer tail1, tail2, tail3, tail4, tail5, tail6;
	private ModelRenderer tail7, tail8, tail9, tail10, tail11, tail12;

	public TailModel() {
		super(0F);
		field_78090_t = 12;
		field_78089_u = 6;

		tail1 = new k0_3477(this, 0,  0);
		tail2 = new k0_3477(this, 0,  0);
		tail3 = new k0_3477(this, 0,  0);
		tail4 = new k0_3477(this, 0,  0);
		tail5 = new k0_3477(this, 0,  0);
		tail6 = new k0_3477(this, 0,  0);
		tail7 = new k0_3477(this, 0,  0);
		tail8 = new k0_3477(this, 0,  0);
		tail9 = new k0_3477(this, 0,  0);
		tail10 = new k0_3477(this, 0,  0);
		tail11 = new k0_3477(this, 0,  0);
		tail12 = new k0_3477(this, 0,  0);

		tail1.func_78793_a(0F, 11F, 2F);
		// Each child's point is measured from its parent, so segment n sits 1 + 2(n - 2) units
		// behind tail1 and tail12 is 21 units back.
		tail2.func_78793_a(0F, 0F, 1F);
		tail3.func_78793_a(0F, 0F, 2F);
		tail4.func_78793_a(0F, 0F, 2F);
		tail5.func_78793_a(0F, 0F, 2F);
		tail6.func_78793_a(0F, 0F, 2F);
		tail7.func_78793_a(0F, 0F, 2F);
		tail8.func_78793_a(0F, 0F, 2F);
		tail9.func_78793_a(0F, 0F, 2F);
		tail10.func_78793_a(0F, 0F, 2F);
		tail11.func_78793_a(0F, 0F, 2F);
		tail12.func_78793_a(0F, 0F, 2F);

		// Cross-sections widen from 2 to 3 to 4 units, hold at 4 from tail3 to tail7, then narrow
		// back to 1 at the tip.
		tail1.func_228301_a_(-1F, -1F, 0F, 2, 2, 1, 0F);
		tail2.func_228301_a_(-1.5F, -1.5F, 0F, 3, 3, 2, 0F);
		tail3.func_228301_a_(-2F, -2F, 0F, 4, 4, 2, 0F);
		tail4.func_228301_a_(-2F, -2F, 0F, 4, 4, 2, 0F);
		tail5.func_228301_a_(-2F, -2F, 0F, 4, 4, 2, 0F);
		tail6.func_228301_a_(-2F, -2F, 0F, 4, 4, 2, 0F);
		tail7.func_228301_a_(-2F, -2F, 0F, 4, 4, 2, 0F);
		tail8.func_228301_a_(-1.5F, -1.5F, 0F, 3, 3, 2, 0F);
		tail9.func_228301_a_(-1.5F, -1.5F, 0F, 3, 3, 2, 0F);
		tail10.func_228301_a_(-1F, -1F, 0F, 2, 2, 2, 0F);
		tail11.func_228301_a_(-1F, -1F, 0F, 2, 2, 2, 0F);
		tail12.func_228301_a_(-0.5F, -0.5F, 0F, 1, 1, 2, 0F);

		tail1.func_78792_a(tail2);
		tail2.func_78792_a(tail3);
		tail3.func_78792_a(tail4);
		tail4.func_78792_a(tail5);
		tail5.func_78792_a(tail6);
		tail6.func_78792_a(tail7);
		tail7.func_78792_a(tail8);
		tail8.func_78792_a(tail9);
		tail9.func_78792_a(tail10);
		tail10.func_78792_a(tail11);
		tail11.func_78792_a(tail12);

		field_78115_e.func_78792_a(tail1);

		k3_3891.k1_3906(field_78116_c);
		k3_3891.k1_3906(field_178720_f);
		k3_3891.k1_3906(field_78115_e);
		k3_3891.k1_3906(field_178723_h);
		k3_3891.k1_3906(field_178724_i);
		k3_3891.k1_3906(field_178721_j);
		k3_3891.k1_3906(field_178722_k);
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
		// tint towards red while the entity is hurt
		if (hurt) {
			// Halving green and blue while red stays leaves a red tint: full colour 1, 1, 1
			// becomes 1, 0.5, 0.5.
			p_green /= 2;
			p_blue /= 2;
		}
		super.func_225598_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	}

	/**
	 * Shared by every entity this model draws, so it holds the state of whichever entity was last
	 * prepared.
	 */
	private boolean hurt = false;

	@Override
	public void func_212843_a_(T ety, float limbSwing, float limbSwingAmount, float partialTick) {
		// Any nonzero field_70737_aN counts as hurt.
		hurt = ety.field_70737_aN != 0;
		float f, f1, f2;

		float ageInTicks = ety.field_70173_aa + partialTick;

		// tail1's angle reduces to -0.6 + limbSwingAmount, so at 0.5 it is -0.1.
		f1 = limbSwingAmount * 0.1F;
		f = MathHelper.func_76126_a(limbSwing * 0.067F);
		f2 = MathHelper.func_76134_b(limbSwing * 0.067F);

		tail1.field_78795_f = -0.6F + 10F * f1;
		// From tail2 on, each angle is a fixed base plus f or f2 scaled by f1, a tenth of
		// limbSwingAmount, so their swing is small beside tail1's.
		tail2.field_78795_f = -0.6F + f * f1;
		tail3.field_78795_f = 0.09F + f * f1;
		tail4.field_78795_f = 0.09F + f2 * f1;
		tail5.field_78795_f = 0.09F + f2 * f1;
		tail6.field_78795_f = 0.09F + f * f1;
		tail7.field_78795_f = 0.09F + f * f1;
		tail8.field_78795_f = 0.18F + f * f1;
		tail9.field_78795_f = 0.18F + f * f1;
		tail10.field_78795_f = 0.15F + f * f1;
		tail11.field_78795_f = 0.05F + f * f1;
		tail12.field_78795_f = 0.05F + f * f1;

		// f and f2 are reused for ageInTicks, so this second set of angles follows time rather
		// than walking.
		f = MathHelper.func_76126_a(ageInTicks * 0.067F);
		f2 = MathHelper.func_76134_b(ageInTicks * 0.067F);

		// Amplitudes are 0.05, 0.1 or 0.2, with tail3 and tail4 following f2 and the rest
		// following f.
		tail1.field_78796_g = f * 0.05F;
		tail2.field_78796_g = f * 0.05F;
		tail3.field_78796_g = f2 * 0.2F;
		tail4.field_78796_g = f2 * 0.2F;
		tail5.field_78796_g = f * 0.05F;
		tail6.field_78796_g = f * 0.05F;
		tail7.field_78796_g = f * 0.1F;
		tail8.field_78796_g = f * 0.2F;
		tail9.field_78796_g = f * 0.2F;
		tail10.field_78796_g = f * 0.2F;
		tail11.field_78796_g = f * 0.2F;
		tail12.field_78796_g = f * 0.2F;
	}
}
