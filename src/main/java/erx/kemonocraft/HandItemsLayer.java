/*
 * Renders an entity's two held stacks as a layer on its renderer. Each frame, the render override
 * sends the func_184614_ca stack to renderHand as the right hand and the func_184592_cb stack as
 * the left. renderHand saves the matrix, lets the k6_3870 hook move it, draws the stack with the
 * game's item renderer, then restores the matrix, so the second hand starts from the same matrix
 * as the first.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;

/**
 * Draws the items in both hands; k6_3870 moves the matrix to the hand first.
 */
public class HandItemsLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{
	public HandItemsLayer(IEntityRenderer<T, M> renderer)
	{
		super(renderer);
	}

	@Override
	public void func_225628_a_(MatrixStack ms, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		renderHand(ms, buffer, packedLight, entity.func_184614_ca(), HandSide.RIGHT, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND);
		renderHand(ms, buffer, packedLight, entity.func_184592_cb(), HandSide.LEFT, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);
	}

	private void renderHand(MatrixStack ms, IRenderTypeBuffer buffer, int packedLight, ItemStack stack, HandSide side, ItemCameraTransforms.TransformType type)
	{
		// Stacks for which func_190926_b is true return before the matrix is touched, so there is
		// nothing to restore.
		if (stack.func_190926_b())
			return;
		ms.func_227860_a_();
		k6_3870(ms, side, stack);
		Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, type, packedLight, OverlayTexture.field_229196_a_, ms, buffer);
		ms.func_227865_b_();
	}

	/**
	 * Does nothing here, so items are drawn at the layer's unmoved matrix unless a subclass
	 * overrides it.
	 */
	protected void k6_3870(MatrixStack ms, HandSide side, ItemStack stack)
	{
	}
}
