/*
 * Builds a four-box model for CellienEntity and draws it through one root part that holds the
 * boxes as children. The constructor picks plain parts when scale is nonzero, or parts that each
 * render twice when it is zero. Both kinds then get the same boxes and values.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

public final class BodyModel extends KemonoEntityModel<CellienEntity> {

	private ModelRenderer root;
	public ModelRenderer body1;
	public ModelRenderer body2;
	public ModelRenderer body3;
	public ModelRenderer body4;

	public BodyModel() {
		this(0F);
	}

	/**
	 * Delegates to the one-argument constructor with the same scale.
	 */
	public BodyModel(float scale, boolean flag) {
		this(scale);
	}

	public BodyModel(float scale) {
		field_78090_t = 64;
		field_78089_u = 32;

		// With a scale of 0, each part draws itself, then once more with the depth mask off. The
		// mask is left true when the method returns.
		if (scale != 0) {
			// body2 to body4 get the same 0, 16 arguments, so they differ only in the boxes and
			// values set below.
			body1 = new k0_3477(this, 0, 00);
			body2 = new k0_3477(this, 0, 16);
			body3 = new k0_3477(this, 0, 16);
			body4 = new k0_3477(this, 0, 16);
		}
		else {
			body1 = new k0_3477(this, 0, 00) {
				public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
					super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
					DepthState.setDepthMask(false);
					// The second draw goes to the builder returned by
					// k3_3891.wrapVertexBuilder(ivb) while depth writes are off, so it leaves the
					// depth buffer as the first draw set it.
					super.func_228309_a_(ms, k3_3891.wrapVertexBuilder(ivb), p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
					DepthState.setDepthMask(true);
				}
			};
			body2 = new k0_3477(this, 0, 16) {
				public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
					super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
					DepthState.setDepthMask(false);
					super.func_228309_a_(ms, k3_3891.wrapVertexBuilder(ivb), p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
					DepthState.setDepthMask(true);
				}
			};
			body3 = new k0_3477(this, 0, 16 ) {
				public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
					super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
					DepthState.setDepthMask(false);
					super.func_228309_a_(ms, k3_3891.wrapVertexBuilder(ivb), p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
					DepthState.setDepthMask(true);
				}
			};
			body4 = new k0_3477(this, 0, 16) {
				public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
					super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
					DepthState.setDepthMask(false);
					super.func_228309_a_(ms, k3_3891.wrapVertexBuilder(ivb), p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
					DepthState.setDepthMask(true);
				}
			};
		}

		// A 16-unit cube from -8 to 8 on every axis.
		body1.func_228301_a_(-8F, -8F, -8F, 16, 16, 16, scale);
		body1.func_78793_a(0F, 0F, 0F);
		body1.func_78787_b(64, 32);
		k3_3891.k6_3908(body1, 0F, 0F, 0F);

		// Spans x -6.5 to -2.5, y -11 to -7, z -4 to 0; body3 is its mirror across x = 0, from 2.5
		// to 6.5.
		body2.func_228301_a_(-6.5F, -11F, -4F, 4, 4, 4, scale);
		body2.func_78793_a(0F, 0F, 0F);
		body2.func_78787_b(64, 32);
		// -0.4363323 and -0.1745329 are -25° and -10° in radians; body3 uses the same first value
		// with +10° as its last.
		k3_3891.k6_3908(body2, -0.4363323F, 0F, -0.1745329F);

		body3.func_228301_a_(2.5F, -11F, -4F, 4, 4, 4, scale);
		body3.func_78793_a(0F, 0F, 0F);
		body3.func_78787_b(64, 32);
		k3_3891.k6_3908(body3, -0.4363323F, 0F, 0.1745329F);

		// Spans y 5 to 9 and z -6 to -2; the 0.7853982 passed below is 45° in radians.
		body4.func_228301_a_(-2F, 5F, -6F, 4, 4, 4, scale);
		body4.func_78793_a(0F, 0F, 0F);
		body4.func_78787_b(64, 32);
		k3_3891.k6_3908(body4, 0.7853982F, 0F, 0F);

		// The root has no box of its own and a size of 0 by 0; it only carries the four parts,
		// offset by -8 on the second axis.
		root = new k0_3477(this, 0, 0);
		root.func_78793_a(0F, -8F,  0F);
		root.func_78787_b(0, 0);

		root.func_78792_a(body1);
		root.func_78792_a(body2);
		root.func_78792_a(body3);
		root.func_78792_a(body4);
	}

	/**
	 * Only root is drawn here, and the parts reach the buffer through it, so a part not attached
	 * in the constructor would never appear.
	 */
	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
		root.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	}
}
