/*
 * An image button that keeps its owning FriendScreen and a numeric id, and passes itself to that
 * screen's handleButtonPress when func_230930_b_ runs.
 */
package erx.kemonocraft;

import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.util.ResourceLocation;

public class FriendScreenButton extends ImageButton
{
	public FriendScreen gui;
	public int id = 0;

	public int field_230688_j_;
	public int field_230689_k_;

	public FriendScreenButton(FriendScreen screen, int buttonId, int xIn, int yIn, int widthIn, int heightIn, int xTexStartIn, int yTexStartIn, int yDiffTextIn, ResourceLocation texture)
	{
		// The texture sheet is given as 256 by 256 pixels.
		super(xIn, yIn, widthIn, heightIn, xTexStartIn, yTexStartIn, yDiffTextIn, texture, 256, 256, null);
		id = buttonId;
		field_230690_l_ = xIn;
		field_230691_m_ = yIn;
		field_230688_j_ = widthIn;
		field_230689_k_ = heightIn;
		gui = screen;
	}

	@Override
	public void func_230930_b_()
	{
		// The screen receives the button itself, so it can tell buttons apart by id.
		gui.handleButtonPress(this);
	}
}
