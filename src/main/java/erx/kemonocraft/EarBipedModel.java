/*
 * Draws a biped with two mirrored ears, each made of five stacked pieces nested under a tilted
 * root piece that hangs from the head part field_78116_c. func_212843_a_ stores whether the entity
 * is hurt and re-poses both ear roots on every call, adding an occasional twitch. func_225598_a_
 * then reads that flag to halve two colour factors and draws the whole model at 0.75 scale. The
 * flag is shared state, so the animation call must come before the render for the flag to be
 * current.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

//PLAYER WITH EAR
public final class EarBipedModel<T extends LivingEntity> extends BipedModel<T> {

	/**
	 * Instance fields, so every instance keeps the ears its own constructor built.
	 */
	private ModelRenderer earR1;
	private ModelRenderer earR2;
	private ModelRenderer earR3;
	private ModelRenderer earR4;
	private ModelRenderer earR5;
	private ModelRenderer earR6;
	private ModelRenderer earL1;
	private ModelRenderer earL2;
	private ModelRenderer earL3;
	private ModelRenderer earL4;
	private ModelRenderer earL5;
	private ModelRenderer earL6;

	public EarBipedModel() {
		super(0.0F);
		this.field_78090_t = 14;
		this.field_78089_u = 10;
		this.earR1 = new k0_3477(this, 0, 0);
		this.earR1.func_78793_a(-2.5F, -10.0F, 0.0F);
		//耳根元
		this.earR1.func_228301_a_(-2.5F, -3.0F, -1.5F, 5, 3, 2, 0.0F);
		k3_3891.k6_3908(
			this.earR1,
			0.0F,
			0.0F,
			-0.354F
		);
		this.earR2 = new k0_3477(this, 0, 5);
		// Every piece after the root sits at offset 0,0,0 because it is nested under earR1 below,
		// so its placement comes from the root.
		this.earR2.func_78793_a(0.0F, 0.0F, 0.0F);
		//耳内側
		this.earR2.func_228301_a_(-2.0F, -5.0F, -1.5F, 4, 2, 1, 0.0F);
		this.earR3 = new k0_3477(this, 0, 5);
		this.earR3.func_78793_a(0.0F, 0.0F, 0.0F);
		//耳外側
		this.earR3.func_228301_a_(-2.0F, -5.0F, -1.0F, 4, 2, 1, 0.0F);
		this.earR4 = new k0_3477(this, 0, 8);
		this.earR4.func_78793_a(0.0F, 0.0F, 0.0F);
		//耳先端
		this.earR4.func_228301_a_(-1.5F, -6.0F, -1.5F, 3, 1, 1, 0.0F);
		this.earR5 = new k0_3477(this, 0, 7);
		this.earR5.func_78793_a(0.0F, 0.0F, 0.0F);
		//耳最先端
		this.earR5.func_228301_a_(-0.5F, -7.0F, -1.5F, 1, 1, 1, 0.0F);
		//左耳
		this.earL1 = new k0_3477(this, 0, 0);
		// The left ear copies the right one, with its root at x 2.5 instead of -2.5 and the last
		// k6_3908 argument negated, so the pair mirrors about the head's centre.
		this.earL1.func_78793_a(2.5F, -10.0F, 0.0F);
		this.earL1.func_228301_a_(-2.5F, -3.0F, -1.5F, 5, 3, 2, 0.0F);
		k3_3891.k6_3908(
			this.earL1,
			0.0F,
			0.0F,
			0.354F
		);
		this.earL2 = new k0_3477(this, 0, 5);
		this.earL2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.earL2.func_228301_a_(-2.0F, -5.0F, -1.5F, 4, 2, 1, 0.0F);
		this.earL3 = new k0_3477(this, 0, 5);
		this.earL3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.earL3.func_228301_a_(-2.0F, -5.0F, -1.0F, 4, 2, 1, 0.0F);
		this.earL4 = new k0_3477(this, 0, 8);
		this.earL4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.earL4.func_228301_a_(-1.5F, -6.0F, -1.5F, 3, 1, 1, 0.0F);
		this.earL5 = new k0_3477(this, 0, 7);
		this.earL5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.earL5.func_228301_a_(-0.5F, -7.0F, -1.5F, 1, 1, 1, 0.0F);
		
		// Pieces nest under their ear root, and both roots nest under field_78116_c, so the ears
		// follow the head part they hang from.
		earL1.func_78792_a(earL2);
		earL1.func_78792_a(earL3);
		earL1.func_78792_a(earL4);
		earL1.func_78792_a(earL5);
		earR1.func_78792_a(earR3);
		earR1.func_78792_a(earR2);
		earR1.func_78792_a(earR4);
		earR1.func_78792_a(earR5);
		
		field_78116_c.func_78792_a(earR1);
		field_78116_c.func_78792_a(earL1);
		
		k3_3891.k1_3906(field_78116_c);
		k3_3891.k1_3906(field_178720_f);
		k3_3891.k1_3906(field_78115_e);
		k3_3891.k1_3906(field_178723_h);
		k3_3891.k1_3906(field_178724_i);
		k3_3891.k1_3906(field_178721_j);
		k3_3891.k1_3906(field_178722_k);
	}

	@Override
	public void func_225598_a_(MatrixStack stack, IVertexBuilder transformStackIn, int i, int j, float f0, float f1, float f2, float f3) {
		// isHurt is written by func_212843_a_; while it is set, a factor of 1.0 becomes 0.5 for f1
		// and f2, and f0 and f3 stay as passed.
		if (isHurt) {
			f1 /= 2.0F;
			f2 /= 2.0F;
		}
		float scale = 0.75F;
		// Dividing field_78116_c's three values by 0.75 before the 0.75 stack scale cancels the
		// scale for that offset; e.g. 3.0 becomes 4.0, which scales back to 3.0.
		this.field_78116_c.field_78800_c /= scale;
		this.field_78116_c.field_78797_d /= scale;
		this.field_78116_c.field_78798_e /= scale;
		// The scale sits between func_227860_a_ and func_227865_b_, so it covers only the super
		// call.
		stack.func_227860_a_();
		stack.func_227862_a_(scale, scale, scale);
		super.func_225598_a_(stack, transformStackIn, i, j, f0, f1, f2, f3);
		stack.func_227865_b_();
	}

	@Override
	public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
		// A nonzero field_70737_aN marks the entity as hurt for the next render.
		isHurt = entity.field_70737_aN != 0;
		float ticks = entity.field_70173_aa  + partialTick;
		// The roots are set again here with ±0.3 added in the third argument, mirrored between the
		// two ears.
		k3_3891.k6_3908(
			this.earR1,
			0.0F,
			0.3F,
			-0.354F
		);
		k3_3891.k6_3908(
			this.earL1,
			0.0F,
			-0.3F,
			0.354F
		);
		// The twitch fires only while 20 times this value lies in [-1, 1], i.e. while func_76126_a
		// returns within ±0.05; e.g. 0.04 gives f = 0.8 and twitches, but 0.1 gives 2.0 and skips.
		float f = MathHelper.func_76126_a(ticks * 0.015F) * 20.0F;
		if (1.0F >= f && f >= -1.0F) {
			f = MathHelper.func_76126_a(ticks * 1.6F) * 0.2F;
			// The same amount is taken from earR1 and added to earL1, so the two ears move in
			// opposite directions.
			this.earR1.field_78796_g -= f;
			this.earL1.field_78796_g += f;
		}
	}

	/**
	 * Read by func_225598_a_ and refreshed by every func_212843_a_ call; it stays false until the
	 * first such call.
	 */
	private boolean isHurt = false;
}
