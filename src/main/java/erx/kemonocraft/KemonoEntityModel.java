package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Base of the mod's entity models: a part offset, rotation (radians) and scale that the part models
 * apply before drawing, and the hooks the item layers call to place held items.
 */
public abstract class KemonoEntityModel<T extends Entity> extends EntityModel<T>
{
	public float k6_3421;
	public float k6_3422;
	public float k9_3423;
	public float k9_3424;
	public float k0_3425;
	public float k9_3426;
	public float k7_3427 = 1.0F;
	public float k4_3428 = 1.0F;
	public float k8_3429 = 1.0F;

	public static void k4_3405(MatrixStack matrixStack, float degrees, float x, float y, float z)
	{
		matrixStack.func_227863_a_(new Quaternion(new Vector3f(x, y, z), degrees, true));
	}

	public boolean k3_3357()
	{
		return false;
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
	}

	public void k9_3473(MatrixStack matrixStack, HandSide side, ItemStack stack)
	{
	}

	public void k1_3454(MatrixStack matrixStack, ItemStack stack)
	{
	}

	public void translateFriend(MatrixStack matrixStack, OtterEntity friends, ItemStack stack)
	{
	}
}
