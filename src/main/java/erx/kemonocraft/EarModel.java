/*
 * Extends the biped model with two ears, each a root box plus five child boxes hung on the head,
 * so the ears follow the head. The per-frame animation hook records whether the entity is hurt and
 * sways the ears. The render call then tints the model toward red on hurt and draws everything at
 * three-quarter scale. The hurt flag is only refreshed by the animation hook, so rendering relies
 * on that hook running first.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

/**
 * 模型实体猫耳类型
 *
 */
public final class EarModel<T extends LivingEntity> extends BipedModel<T>
{
	/**
	 * These fields belong to each instance, so every EarModel keeps and rotates its own parts.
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
	
	public EarModel()
	{
		super(0.0f);
		field_78090_t = 26;
		field_78089_u = 16;
		// Root of the right ear, pivoted at (-2, -11, 0) with a fixed tilt of 12 degrees
		// (0.2094395 rad) about Y and 4 degrees (0.0698132 rad) about Z; the left ear mirrors
		// these signs.
		earR1 = new k0_3477(this,0,3);
		earR1.func_228300_a_(-2.5F,-4F,-1F,2,2,1);
		earR1.func_78793_a(-2F,-11F,0F);
		k3_3891.k6_3908(earR1,0.0F,0.2094395F,0.0698132F);
		earR2 = new k0_3477(this,2,12);
		earR2.func_228300_a_(-3F,-2F,-1F,1,3,1);
		earR2.func_78793_a(0F,0F,0F);
		earR3 = new k0_3477(this,7,0);
		earR3.func_228300_a_(-2F,-6F,-1F,4,7,1);
		earR3.func_78793_a(0F,0F,0F);
		earR4 = new k0_3477(this,-1,6);
		earR4.func_228300_a_(-1.5F,-7F,-1F,3,1,1);
		earR4.func_78793_a(0F,0F,0F);
		earR5 = new k0_3477(this,0,0);
		earR5.func_228300_a_(-1F,-8F,-1F,2,1,1);
		earR5.func_78793_a(0F,0F,0F);
		earR6 = new k0_3477(this,17,0);
		earR6.func_228300_a_(-1F,-5F,0F,3,6,1);
		earR6.func_78793_a(0F,0F,0F);
		
		earL1 = new k0_3477(this, 0, 9);
		earL1.func_228300_a_(0.5F,-4F,-1F,2,2,1);
		earL1.func_78793_a(2F,-11F,0F);
		k3_3891.k6_3908(earL1,0.0F,-0.2094395F,-0.0698132F);
		earL2 = new k0_3477(this,2,12);
		earL2.func_228300_a_(2F,-2F,-1F,1,3,1);
		earL2.func_78793_a(0F,0F,0F);
		earL3 = new k0_3477(this,7,8);
		earL3.func_228300_a_(-2F,-6F,-1F,4,7,1);
		earL3.func_78793_a(0F,0F,0F);
		earL4 = new k0_3477(this,-1,6);
		earL4.func_228300_a_(-1.5F,-7F,-1F,3,1,1);
		earL4.func_78793_a(0F,0F,0F);
		earL5 = new k0_3477(this,0,0);
		earL5.func_228300_a_(-1F,-8F,-1F,2,1,1);
		earL5.func_78793_a(0F,0F,0F);
		earL6 = new k0_3477(this,17,7);
		earL6.func_228300_a_(-2F,-5F,0F,3,6,1);
		earL6.func_78793_a(0F,0.0F,0F);
		
		earL1.func_78792_a(earL2);
		earL1.func_78792_a(earL3);
		earL1.func_78792_a(earL4);
		earL1.func_78792_a(earL5);
		earL1.func_78792_a(earL6);
		earR1.func_78792_a(earR3);
		earR1.func_78792_a(earR2);
		earR1.func_78792_a(earR4);
		earR1.func_78792_a(earR5);
		earR1.func_78792_a(earR6);
		// Adding both roots to the head makes the ears, and their zero-pivot children, turn with
		// the head.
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
	public void func_225598_a_(MatrixStack matrixStack,IVertexBuilder iVertexBuilder,int packedLight,int packedOverlay,float red,float green,float blue,float alpha)
	{
		if(this.hurt)
		{
			green /= 2.0F;
			blue /= 2.0F;
		}
		float f = 0.75F;
		// Dividing the head pivot by 0.75 before the 0.75 scale keeps the pivot in place while the
		// boxes shrink: a pivot Y of 3 becomes 4 and is drawn back at 3.
		this.field_78116_c.field_78800_c /= f;
		this.field_78116_c.field_78797_d /= f;
		this.field_78116_c.field_78798_e /= f;
		// Push and pop keep the scale from reaching anything drawn later with the same stack.
		matrixStack.func_227860_a_();
		matrixStack.func_227862_a_(f,f,f);
		super.func_225598_a_(matrixStack,iVertexBuilder,packedLight,packedOverlay,red,green,blue,alpha);
		matrixStack.func_227865_b_();
	}
	
	private boolean hurt = false;

	@Override
	public void func_212843_a_(T entity,float limbSwing,float limbSwingAmount,float partialTick)
	{
		hurt = entity.field_70737_aN != 0;
		float t = entity.field_70173_aa + partialTick;
		float f = MathHelper.func_76126_a(t * 0.015F) * 20;
		// Restoring the constructor's base angles first keeps the sway from adding up across
		// frames.
		k3_3891.k6_3908(earR1,0.0F,0.2094395F,0.0698132F);
		k3_3891.k6_3908(earL1,0.0F,-0.2094395F,-0.0698132F);
		// The slow sine (period about 419 ticks) times 20 is within ±1 only near its zero
		// crossings, roughly 7 ticks twice per period; only then do the ears flick with a fast
		// sine of amplitude 0.2 rad, in opposite directions.
		if(f <= 1 && f >= -1)
		{
			f = MathHelper.func_76126_a(t * 1.6F) * 0.2F;
			earR1.field_78796_g -= f;
			earL1.field_78796_g += f;
		}
	}
}
