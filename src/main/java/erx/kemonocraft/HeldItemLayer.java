/*
 * Renders the item an OtterEntity keeps in renderStack, in the third-person right-hand pose, after
 * a series of entity checks decides whether it shows. Positioning is left to translate, which
 * subclasses fill in.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;

/**
 * Draws the held item of an otter (OtterEntity). Any other otter gets nothing from this layer.
 */
public class HeldItemLayer extends LayerRenderer<KemonoMob, KemonoEntityModel<KemonoMob>> {

	public HeldItemLayer(IEntityRenderer<KemonoMob, KemonoEntityModel<KemonoMob>> r) {
		super(r);
	}

	@Override
	public void func_225628_a_(MatrixStack ms, IRenderTypeBuffer p_buffer, int p_light, KemonoMob ety0, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Any other mob returns without touching the matrix stack.
		if (ety0 instanceof OtterEntity) {
			OtterEntity friends = (OtterEntity) ety0;
			if (!friends.isActive() || friends.k1_1888()) return;
			if (friends.renderStack == null) return;
			if (friends.k9_2242() > 0 && friends.k2_2246() >= 2) return;
			// A level of 1 or lower passes regardless; above that, k2_2238() must be 0 and
			// func_70608_bn() false, so level 3 with k2_2238() at 1 draws nothing.
			if (!((friends.k2_2238() == 0 && !friends.func_70608_bn()) || friends.getLevel() <= 1)) return;
			ItemStack stack = friends.renderStack;

			// Every return happens before this push, so each push is matched by the pop after the
			// item draw and translate's changes stay local to this item.
			ms.func_227860_a_();
			translate(ms, friends, stack);

			Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, p_light, OverlayTexture.field_229196_a_, ms, p_buffer);
			ms.func_227865_b_();
		}
	}

	/**
	 * Does nothing here, so the item draws at the current transform unless a subclass overrides
	 * it.
	 */
	protected void translate(MatrixStack ms, OtterEntity friends, ItemStack stack) {

	}
}
