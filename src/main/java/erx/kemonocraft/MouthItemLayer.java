/*
 * Entity render layer that draws an item only for FriendEntity wearers. It pushes the matrix,
 * calls the overridable translate, renders the stack as a third-person right-hand item with the
 * entity's light, then pops the matrix.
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

/**
 * Draws a friend's mouth stack (FriendEntity.k5_2161, inventory slot 6); translate moves the matrix there.
 */
public class MouthItemLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{
	public MouthItemLayer(IEntityRenderer<T, M> renderer)
	{
		super(renderer);
	}

	@Override
	public void func_225628_a_(MatrixStack ms, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Other living entities that use this layer draw nothing extra.
		if (!(entity instanceof FriendEntity))
			return;
		ItemStack stack = ((FriendEntity)entity).k5_2161;
		// A missing or empty stack skips drawing, so no matrix push happens.
		if (stack == null || stack.func_190926_b())
			return;
		// The push keeps translate's changes from reaching later layers, and the pop after
		// rendering must pair with it.
		ms.func_227860_a_();
		translate(ms, stack);
		Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, packedLight, OverlayTexture.field_229196_a_, ms, buffer);
		ms.func_227865_b_();
	}

	/**
	 * The base version leaves the matrix as the layer received it, so subclasses move the item
	 * into place.
	 */
	protected void translate(MatrixStack ms, ItemStack stack)
	{
	}
}
