package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/**
 * Entity model of the fennec. The code holds no geometry for it, so it has no parts and draws nothing.
 */
public class k0_3586 extends KemonoEntityModel<KemonoMob>
{
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
	{
	}
}
