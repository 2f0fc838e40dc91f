/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;

/** A model part: boxes and children posed by a rotation point (in 1/16 block) and angles (radians). */
public class ModelRenderer
{
	/** textureWidth, textureHeight */
	public float field_78801_a;
	public float field_78799_b;
	private int textureOffsetX;
	private int textureOffsetY;
	/** rotationPointX/Y/Z */
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	/** rotateAngleX/Y/Z */
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	/** cubeList. Each box: texture u, v, x, y, z, width, height, depth, grow. Nothing is drawn, so they are only kept. */
	public final List<float[]> field_78804_l = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model, int textureOffsetX, int textureOffsetY)
	{
		this.field_78801_a = model.field_78090_t;
		this.field_78799_b = model.field_78089_u;
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z)
	{
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/** addBox */
	public void func_228300_a_(float x, float y, float z, float width, float height, float depth)
	{
		this.func_228301_a_(x, y, z, width, height, depth, 0.0F);
	}

	/** addBox with grow */
	public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float grow)
	{
		field_78804_l.add(new float[] {textureOffsetX, textureOffsetY, x, y, z, width, height, depth, grow});
	}

	/** setTextureSize */
	public ModelRenderer func_78787_b(int width, int height)
	{
		this.field_78801_a = width;
		this.field_78799_b = height;
		return this;
	}

	/** addChild */
	public void func_78792_a(ModelRenderer child)
	{
		children.add(child);
	}

	/** render: poses the matrix stack for this part and renders the children inside it. */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
	{
		if (field_78804_l.isEmpty() && children.isEmpty())
			return;
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
		if (field_78808_h != 0.0F)
			matrixStack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 0.0F, 1.0F), field_78808_h, false));
		if (field_78796_g != 0.0F)
			matrixStack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), field_78796_g, false));
		if (field_78795_f != 0.0F)
			matrixStack.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), field_78795_f, false));
		for (ModelRenderer child : children)
		{
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		matrixStack.func_227865_b_();
	}
}
