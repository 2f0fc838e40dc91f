/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui implements IGuiEventListener
{
	/** title */
	protected final ITextComponent field_230704_d_;
	/** children */
	protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
	/** minecraft */
	protected Minecraft field_230706_i_;
	/** width, height */
	public int field_230708_k_;
	public int field_230709_l_;
	/** buttons */
	protected final List<Widget> field_230710_m_ = new ArrayList<>();

	protected Screen(ITextComponent title)
	{
		this.field_230704_d_ = title;
	}

	/** addButton */
	protected <T extends Widget> T func_230480_a_(T button)
	{
		this.field_230710_m_.add(button);
		this.field_230705_e_.add(button);
		return button;
	}

	/** init(minecraft, width, height): sizes the screen and rebuilds its widgets. */
	public void func_231158_b_(Minecraft minecraft, int width, int height)
	{
		this.field_230706_i_ = minecraft;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
		this.func_231160_c_();
	}

	/** init */
	protected void func_231160_c_()
	{
	}

	/** tick */
	public void func_231023_e_()
	{
	}

	/** render: the widgets. */
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		for (Widget button : this.field_230710_m_)
		{
			button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		}
	}

	/** renderBackground: nothing is drawn. */
	public void func_230446_a_(MatrixStack matrixStack)
	{
	}

	/** renderWrappedToolTip: nothing is drawn. */
	public void func_243308_b(MatrixStack matrixStack, List<ITextComponent> tooltips, int mouseX, int mouseY)
	{
	}

	/** mouseClicked: the first child that takes the click. */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		for (IGuiEventListener child : new ArrayList<>(this.field_230705_e_))
		{
			if (child.func_231044_a_(mouseX, mouseY, button))
				return true;
		}
		return false;
	}
}
