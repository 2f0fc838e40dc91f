package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only renderer. The 0.425 passed to super and the single texture apply to every otter.
 */
@OnlyIn(Dist.CLIENT)
public final class OtterRenderer extends KemoMobRenderer<OtterEntity, KemoModel<OtterEntity>> implements KemoRenderer {

	private static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/entity/otter/otter.png");

	public OtterRenderer(EntityRendererManager renderManager) {
		super(renderManager, new OtterModel(), 0.425F);

		// Layers are added in this order. Each one hands positioning to the model, so
		// func_215332_c must return a KemoModel or the cast fails.
		func_177094_a(new ArmItemLayer(this) {
			protected void renderItemInHand(MatrixStack ms, HandSide side, ItemStack stack) {
				((KemoModel) func_215332_c()).translateArm(ms, side, stack);
			}
		});
		func_177094_a(new BodyItemLayer(this) {
			protected void translate(MatrixStack ms, ItemStack stack) {
				((KemoModel) func_215332_c()).translateBody(ms, stack);
			}
		});
		func_177094_a(new HeldItemLayer(this) {
			protected void translate(MatrixStack ms, FriendOtterEntity friends, ItemStack itemstack) {
				((KemoModel) func_215332_c()).translateFriend(ms, friends, itemstack);
			}
		});
		func_177094_a(new OtterLayer(this));

		// Keeps red and halves green and blue, the same ratio TailModel uses for its hurt tint.
		colorMultiplier = new float[] {1.0F, 0.5F, 0.5F};
	}

	@Override
	public ResourceLocation func_110775_a(OtterEntity ety0) {
		return TEXTURE;
	}

	@Override
	public ResourceLocation getTexture() {
		return TEXTURE;
	}

	@Override
	public RenderType getRenderType() {
		return KemoRender.ENTITY;
	}
}
