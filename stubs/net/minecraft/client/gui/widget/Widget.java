/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IGuiEventListener
{
	/** x, y, width, height */
	public int field_230690_l_;
	public int field_230691_m_;
	protected int field_230688_j_;
	protected int field_230689_k_;
	/** isHovered */
	protected boolean field_230692_n_;
	/** active */
	public boolean field_230693_o_ = true;
	/** visible */
	public boolean field_230694_p_ = true;
	/**
	 * The message is only stored: this stub has no getter or setter for it, unlike Minecraft's
	 * Widget.
	 */
	private final ITextComponent message;

	public Widget(int x, int y, int width, int height, ITextComponent title)
	{
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = title;
	}

	/** render */
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_230694_p_)
		{
			this.field_230692_n_ = mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
			this.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
		}
	}

	/** renderButton: nothing is drawn. */
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
	}

	/** onClick */
	public void func_230982_a_(double mouseX, double mouseY)
	{
	}

	/** mouseClicked: a left click inside an active, visible widget. */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		if (this.field_230693_o_ && this.field_230694_p_ && button == 0
			&& mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_)
		{
			// Minecraft also plays the button click sound before onClick; this stub only calls
			// onClick.
			this.func_230982_a_(mouseX, mouseY);
			return true;
		}
		return false;
	}
}
