/*
 * Model of one textured cube that draws only while FRAME is 0, applying the rotation and scale
 * values inherited from KemonoEntityModel to the matrix stack before the cube is drawn; k3_3357
 * reports the same FRAME test.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * 零件模型类
 * Parts model class
 *
 */
public class PartModel extends KemonoEntityModel
{
	/**
	 * 帧
	 * Frame
	 */
	public int  FRAME = -1;
	/**
	 * 零件模型
	 * Parts model
	 */
	public ModelRenderer MODEL;
	
	public PartModel(int scale)
	{
		// Centers the cube on the origin: scale 8 gives a corner of -4 and spans -4 to 4, while
		// odd scale 5 gives -2 by integer division and spans -2 to 3.
		this(scale,-scale/2,-scale/2,-scale/2);
	}
	
	public PartModel(int scale,int px,int py,int pz)
	{
		// A box of side s unfolds to a UV net 4s wide and 2s tall, so the texture size matches the
		// cube exactly.
		field_78090_t = scale *4;
		field_78089_u = scale *2;
		MODEL = new ModelRenderer(this,0,0);
		MODEL.func_228300_a_(px,py,pz,scale,scale,scale);
		MODEL.func_78793_a(0.0F,0.0F,0.0F);
	}
	
	@Override
	public void func_225598_a_(MatrixStack matrixStack,IVertexBuilder iVertexBuilder,int packedLight,int packedOverlay,float red,float green,float blue,float alpha)
	{
		ModelRenderer model = null;
		switch(FRAME)
		{
			case 0:
				model = this.MODEL;
			default:
				break;
		}
		if(model != null)
		{
			applyTransform(matrixStack);
			model.func_228309_a_(matrixStack,iVertexBuilder,packedLight,packedOverlay,red,green,blue,alpha);
		}
	}
	
	@Override
	public boolean k3_3357()
	{
		switch (FRAME)
		{
			case 0:
				return true;
			default:
				return false;
		}
	}
	
	protected void applyTransform(MatrixStack matrixStack)
	{
		boolean hasRotation = this.k9_3424 != 0 || this.k0_3425 != 0 || this.k9_3426 != 0;
		boolean hasOffset = this.k6_3421 != 0 || this.k6_3422 != 0 || this.k9_3423 != 0;
		// Rotation happens around the offset point: translate there (offsets are in pixels, 1/16
		// of a block), rotate about Z, then Y, then X with radians turned into degrees, and
		// translate back.
		if(hasRotation)
		{
		    if(hasOffset)
		    {
		    	matrixStack.func_227861_a_(this.k6_3421 *0.0625F,this.k6_3422 *0.0625F,this.k9_3423 *0.0625F);
		    }
		    if(this.k9_3426 != 0)
		    {
		    	KemonoEntityModel.k4_3405(matrixStack,this.k9_3426 *57.295776F,0.0F,0.0F,1.0F);
		    }
		    if(this.k0_3425 != 0)
		    {
		    	KemonoEntityModel.k4_3405(matrixStack,this.k0_3425 *57.295776F,0.0F,1.0F,0.0F);
		    }
		    if(this.k9_3424 != 0)
		    {
		    	KemonoEntityModel.k4_3405(matrixStack,this.k9_3424 *57.295776F,1.0F,0.0F,0.0F);
		    }
		    if(hasOffset)
		    {
		    	matrixStack.func_227861_a_(-this.k6_3421 *0.0625F,-this.k6_3422 *0.0625F,-this.k9_3423 *0.0625F);
		    }
		}
		// Scaling is done about the cube's rotation point, converted from pixels to blocks, so the
		// cube grows in place rather than away from the origin.
		if(this.k7_3427 != 1.0F || this.k4_3428 != 1.0F || this.k8_3429 != 1.0F)
		{
			matrixStack.func_227861_a_(this.MODEL.field_78800_c / 16.0F,this.MODEL.field_78797_d / 16.0F,this.MODEL.field_78798_e / 16.0F);
			matrixStack.func_227862_a_(this.k7_3427,this.k4_3428,this.k8_3429);
			matrixStack.func_227861_a_(-(this.MODEL.field_78800_c / 16.0F),-(this.MODEL.field_78797_d / 16.0F),-(this.MODEL.field_78798_e / 16.0F));
		}
	}
}
