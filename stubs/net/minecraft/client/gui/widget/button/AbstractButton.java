/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractButton extends Widget
{
	public AbstractButton(int x, int y, int width, int height, ITextComponent title)
	{
		super(x, y, width, height, title);
	}

	/** onPress */
	public abstract void func_230930_b_();

	@Override
	public void func_230982_a_(double mouseX, double mouseY)
	{
		this.func_230930_b_();
	}
}
