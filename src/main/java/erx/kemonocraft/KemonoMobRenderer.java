package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Base renderer of the mod's mobs. It poses and draws the model, tinted by k7_3874 while the mob is
 * hurt, then runs each layer; a layer that names its own texture and render type (TextureSource) has its
 * model posed and drawn here the same way.
 * As the game's living-entity renderer does, it turns the model to the body's yaw and hands the
 * models and layers the mob's limb swing, limb swing amount, head yaw (from the body's) and pitch.
 */
@OnlyIn(Dist.CLIENT)
public abstract class KemonoMobRenderer<T extends MobEntity, M extends EntityModel<T>> extends MobRenderer<T, M>
{
	private static final float[] NO_TINT = new float[] {1.0F, 1.0F, 1.0F};

	protected float[] k7_3874 = NO_TINT;
	protected float renderScale;

	public KemonoMobRenderer(EntityRendererManager manager, M model, float shadowSize)
	{
		super(manager, model, shadowSize);
	}

	public void applyScale(MatrixStack matrixStack)
	{
	}

	@Override
	protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTickTime)
	{
		applyScale(matrixStack);
	}

	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight)
	{
		matrixStack.func_227860_a_();
		float ageInTicks = entity.field_70173_aa + partialTicks;
		float[] tint = entity.field_70737_aN > 0 ? k7_3874 : NO_TINT;
		// Body and head yaw turn the short way from their last tick's value; the head's is handed on
		// relative to the body, which turns the whole model.
		float bodyYaw = entity.field_70760_ar + MathHelper.func_76142_g(entity.field_70761_aq - entity.field_70760_ar) * partialTicks;
		float headYaw = entity.field_70758_at + MathHelper.func_76142_g(entity.field_70759_as - entity.field_70758_at) * partialTicks;
		float headPitch = MathHelper.func_219799_g(partialTicks, entity.field_70127_C, entity.field_70125_A);
		float limbSwing = 0.0F;
		float limbSwingAmount = 0.0F;
		if (entity.func_70089_S())
		{
			limbSwingAmount = Math.min(1.0F, MathHelper.func_219799_g(partialTicks, entity.field_184618_aE, entity.field_70721_aZ));
			limbSwing = entity.field_184619_aG - entity.field_70721_aZ * (1.0F - partialTicks);
		}
		float[] pose = new float[] {limbSwing, limbSwingAmount, headYaw - bodyYaw, headPitch};
		KemonoEntityModel.k4_3405(matrixStack, 180.0F - bodyYaw, 0.0F, 1.0F, 0.0F);
		func_225620_a_(entity, matrixStack, partialTicks);
		if (this instanceof TextureSource)
		{
			TextureSource textured = (TextureSource)this;
			drawModel(field_77045_g, textured.k5_3868(), textured.k5_3867(), entity, partialTicks, ageInTicks, pose, matrixStack, buffer, packedLight, tint);
		}
		else
		{
			drawModel(field_77045_g, func_110775_a(entity), RenderType.func_228640_c_(func_110775_a(entity)), entity, partialTicks, ageInTicks, pose, matrixStack, buffer, packedLight, tint);
		}
		for (LayerRenderer<T, M> layer : field_177097_h)
		{
			layer.func_225628_a_(matrixStack, buffer, packedLight, entity, pose[0], pose[1], partialTicks, ageInTicks, pose[2], pose[3]);
			if (layer instanceof TextureSource)
			{
				TextureSource textured = (TextureSource)layer;
				drawModel(layer.func_215332_c(), textured.k5_3868(), textured.k5_3867(), entity, partialTicks, ageInTicks, pose, matrixStack, buffer, packedLight, tint);
			}
		}
		matrixStack.func_227865_b_();
	}

	private void drawModel(EntityModel<T> model, ResourceLocation texture, RenderType type, T entity, float partialTicks, float ageInTicks, float[] pose, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, float[] tint)
	{
		model.func_212843_a_(entity, pose[0], pose[1], partialTicks);
		model.func_225597_a_(entity, pose[0], pose[1], ageInTicks, pose[2], pose[3]);
		k9_4458.setTexture(texture, buffer);
		model.func_225598_a_(matrixStack, buffer.getBuffer(type), packedLight, OverlayTexture.field_229196_a_, tint[0], tint[1], tint[2], 1.0F);
	}
}
