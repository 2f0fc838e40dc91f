/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/** The seven humanoid parts. Nothing is drawn here, so they carry no boxes of their own. */
public class BipedModel<T extends LivingEntity> extends EntityModel<T>
{
	/** head, headwear, body, right arm, left arm, right leg, left leg */
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;

	public BipedModel(float modelSize)
	{
		this.field_78116_c = new ModelRenderer(this, 0, 0);
		this.field_178720_f = new ModelRenderer(this, 0, 0);
		this.field_78115_e = new ModelRenderer(this, 0, 0);
		this.field_178723_h = new ModelRenderer(this, 0, 0);
		this.field_178724_i = new ModelRenderer(this, 0, 0);
		this.field_178721_j = new ModelRenderer(this, 0, 0);
		this.field_178722_k = new ModelRenderer(this, 0, 0);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
	{
		for (ModelRenderer part : new ModelRenderer[] {field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k, field_178720_f})
		{
			part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}
}
