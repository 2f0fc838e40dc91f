/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen
{
	/** xSize, ySize */
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	/** container */
	protected final T field_147002_h;
	/** playerInventory */
	protected final PlayerInventory field_213127_e;
	/** guiLeft, guiTop */
	protected int field_147003_i;
	protected int field_147009_r;

	public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title)
	{
		super(title);
		this.field_147002_h = container;
		this.field_213127_e = playerInventory;
	}

	/** getContainer */
	public T func_212873_a_()
	{
		return this.field_147002_h;
	}

	/** init: centres the panel. */
	@Override
	protected void func_231160_c_()
	{
		super.func_231160_c_();
		this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
	}

	/** render: background, widgets, foreground. */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		this.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230451_b_(matrixStack, mouseX, mouseY);
	}

	/** drawGuiContainerBackgroundLayer */
	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

	/** drawGuiContainerForegroundLayer */
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY)
	{
	}

	/** isPointInRegion: the point relative to the panel lies in the rectangle. */
	protected boolean func_195359_a(int x, int y, int width, int height, double mouseX, double mouseY)
	{
		double px = mouseX - this.field_147003_i;
		double py = mouseY - this.field_147009_r;
		return px >= x && px < x + width && py >= y && py < y + height;
	}

	/** renderHoveredTooltip: nothing is drawn. */
	protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY)
	{
	}
}
