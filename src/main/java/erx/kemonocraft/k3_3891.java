package erx.kemonocraft;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

/**
 * Client render helper. ENTITY is the mod's one entity render type; the texture it draws with is
 * the one set through k9_4458.setTexture, which its setup binds.
 */
public final class k3_3891
{
	public static final RenderType ENTITY = new RenderType("kemonocraft_entity", DefaultVertexFormats.field_227849_i_, 7, 256, true, false,
			() -> Minecraft.func_71410_x().func_110434_K().func_110577_a(k9_4458.customTexture), () -> {}) {};

	public static void k6_3908(ModelRenderer part, float x, float y, float z)
	{
		part.field_78795_f = x;
		part.field_78796_g = y;
		part.field_78808_h = z;
	}

	/**
	 * Drops the part's own boxes and keeps its children, so a biped part only carries the ears or
	 * tail attached to it.
	 */
	public static void k1_3906(ModelRenderer part)
	{
		part.field_78804_l.clear();
	}

	public static IVertexBuilder wrapVertexBuilder(IVertexBuilder buffer)
	{
		return buffer;
	}
}
