package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;

/**
 * Draws the entity a second time through this layer, using the KemonoRenderTypes.ENTITY render
 * type.
 */
public class KemonoLayer extends LayerRenderer<KemonoEntity, KemonoModel<KemonoEntity>>
{
	private KemonoModel model = null;
	
	public KemonoLayer(IEntityRenderer<KemonoEntity, KemonoModel<KemonoEntity>> renderer)
	{
		super(renderer);
		// The model is kept only when it is a KemonoModel. Otherwise model stays null and the
		// layer draws nothing.
		if(renderer.func_217764_d() instanceof KemonoModel)
		{
			model = (KemonoModel)renderer.func_217764_d();
		}
	}

	@Override
	public void func_225628_a_(MatrixStack ms, IRenderTypeBuffer packedBuffer, int packedLight, KemonoEntity entity,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
			float headPitch)
	{
		if(model != null)
		{
			IVertexBuilder ivb = packedBuffer.getBuffer(KemonoRenderTypes.ENTITY);
			// The four 1F arguments leave the model's colour and alpha unscaled.
			model.renderToBuffer(ms, ivb, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
		}
	}

}
