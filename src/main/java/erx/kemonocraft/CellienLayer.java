/*
 * Layer for cellien renderers that supplies its own BodyModel instead of the parent renderer's,
 * together with a fixed texture and render type exposed through TextureSource.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * 赛里恩层次实例
 * Cellien Layer Instance
 * 
 *
 */
public class CellienLayer extends LayerRenderer<CellienEntity,BodyModel> implements TextureSource
{
	public static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/entity/cellien/big_cellien.png");
	/**
	 * Static, so every CellienLayer instance hands out this one model object, and changes made to
	 * it through one layer show up in all of them.
	 */
	private static BodyModel model = new BodyModel(0.0F,true);
	
	public CellienLayer(IEntityRenderer<CellienEntity,BodyModel> iEntity)
	{
		super(iEntity);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStack,IRenderTypeBuffer iRenderTypeBuffer,int packedLightIn,CellienEntity entity,float limbSwing,
			float limbSwingAmount,float partialTicks,float ageInTicks,float netHeadYaw,float headPitch)
	{
		
	}

	@Override
	public BodyModel func_215332_c()
	{
		return model;
	}
	
	@Override
	public ResourceLocation k5_3868()
	{
		return TEXTURE;
	}

	@Override
	public RenderType k5_3867()
	{
		return k3_3891.ENTITY;
	}
}
