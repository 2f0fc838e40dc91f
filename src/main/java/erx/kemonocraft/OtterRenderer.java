/*
 * Client-side renderer that draws every KemonoMob it handles with an OtterModel and one otter
 * texture, and stacks four layers on top. The three item layers hand their positioning to the
 * current model, so where items sit is decided by the model class rather than here.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class OtterRenderer extends KemonoMobRenderer<KemonoMob, KemonoEntityModel<KemonoMob>> implements TextureSource {

	private static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/entity/otter/otter.png");

	public OtterRenderer(EntityRendererManager renderManager) {
		super(renderManager, new OtterModel(), 0.425F);

		// Each hook casts the renderer's model from func_215332_c() to the raw KemonoEntityModel
		// and forwards its arguments unchanged.
		func_177094_a(new HandItemsLayer(this) {
			protected void k6_3870(MatrixStack ms, HandSide side, ItemStack stack) {
				((KemonoEntityModel) func_215332_c()).k9_3473(ms, side, stack);
			}
		});
		func_177094_a(new MouthItemLayer(this) {
			protected void translate(MatrixStack ms, ItemStack stack) {
				((KemonoEntityModel) func_215332_c()).k1_3454(ms, stack);
			}
		});
		func_177094_a(new HeldItemLayer(this) {
			protected void translate(MatrixStack ms, OtterEntity friends, ItemStack itemstack) {
				((KemonoEntityModel) func_215332_c()).translateFriend(ms, friends, itemstack);
			}
		});
		func_177094_a(new KemonoLayer(this));

		k7_3874 = new float[] {1.0F, 0.5F, 0.5F};
	}

	/**
	 * Returns the same texture for every mob, and k5_3868 below returns it too.
	 */
	@Override
	public ResourceLocation func_110775_a(KemonoMob ety0) {
		return TEXTURE;
	}

	@Override
	public ResourceLocation k5_3868() {
		return TEXTURE;
	}

	@Override
	public RenderType k5_3867() {
		return k3_3891.ENTITY;
	}
}
