/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui
{
	/** blit: nothing is drawn. */
	public void func_238474_b_(MatrixStack matrixStack, int x, int y, int textureX, int textureY, int width, int height)
	{
	}
}
