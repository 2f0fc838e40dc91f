/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M>
{
	/** entityModel */
	protected M field_77045_g;
	/** layerRenderers */
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize)
	{
		super(renderManager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	/** addLayer */
	public boolean func_177094_a(LayerRenderer<T, M> layer)
	{
		return field_177097_h.add(layer);
	}

	@Override
	public M func_217764_d()
	{
		return field_77045_g;
	}

	/** preRenderCallback: the scale hook. */
	protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTickTime)
	{
	}

	/** render: poses the model for the entity, draws it and then every layer. */
	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight)
	{
		matrixStack.func_227860_a_();
		float ageInTicks = entity.field_70173_aa + partialTicks;
		func_225620_a_(entity, matrixStack, partialTicks);
		field_77045_g.func_212843_a_(entity, 0.0F, 0.0F, partialTicks);
		// Limb swing, head yaw and pitch are passed as zero here, while Minecraft derives them
		// from the entity's motion and look, and this stub applies none of Minecraft's body
		// rotation, flip or offset before drawing.
		field_77045_g.func_225597_a_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		field_77045_g.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228640_c_(func_110775_a(entity))), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		for (LayerRenderer<T, M> layer : field_177097_h)
		{
			layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, ageInTicks, 0.0F, 0.0F);
		}
		matrixStack.func_227865_b_();
	}
}
