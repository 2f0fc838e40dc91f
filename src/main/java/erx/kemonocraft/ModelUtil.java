package erx.kemonocraft;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

public final class ModelUtil
{
	/**
	 * Puts the head back on its rotation point before the ear models, which rescale it on every
	 * draw, are drawn again, and runs the model's animation for the wearer.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void setupArmorModel(BipedModel model, LivingEntity entity)
	{
		model.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
		model.func_212843_a_(entity, 0.0F, 0.0F, 0.0F);
	}
}
