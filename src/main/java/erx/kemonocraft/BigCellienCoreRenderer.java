/*
 * Draws the big cellien core entity with a BodyModel plus a BigCellienLayer pass, and hands out
 * one texture and render type through TextureSource as well as through the renderer's own texture
 * lookup.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 巨大赛里恩核心实体渲染
 *
 */
@OnlyIn(Dist.CLIENT)
public final class BigCellienCoreRenderer extends KemonoMobRenderer<CellienEntity,BodyModel> implements TextureSource
{
	public static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/entity/cellien/red/big_cellien_core.png");
	
	public BigCellienCoreRenderer(EntityRendererManager manager)
	{
		super(manager,new BodyModel(-1.0F),2.4F);
		this.func_177094_a(new BigCellienLayer(this));
		this.renderScale = 0.0125F;
		this.k7_3874 = new float[] {0.0F,1.0F,0.7F};
	}
	
	@Override
	public void applyScale(MatrixStack matrixStack)
	{
		// Scale factors of -2 on X and Y mirror those two axes, while every axis is doubled in
		// size.
		matrixStack.func_227862_a_(-2.0F,-2.0F,2.0F);
	}
	
	@Override
	public ResourceLocation func_110775_a(CellienEntity iEntity)
	{
		return TEXTURE;
	}
	
	@Override
	public ResourceLocation k5_3868()
	{
		return TEXTURE;
	}

	@Override
	public RenderType k5_3867()
	{
		return k3_3891.ENTITY;
	}
}
