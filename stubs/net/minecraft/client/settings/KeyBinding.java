/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.settings;

/** A named key: held state plus a count of presses not yet consumed. */
public class KeyBinding
{
	private final String description;
	private final int keyCode;
	private final String category;
	private boolean pressed;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	/** isKeyDown */
	public boolean func_151470_d()
	{
		return pressed;
	}

	/** isPressed: true once per press. */
	public boolean func_151468_f()
	{
		if (pressTime == 0)
			return false;
		--pressTime;
		return true;
	}

	/** setPressed */
	public void func_225593_a_(boolean value)
	{
		if (value && !pressed)
			++pressTime;
		pressed = value;
	}
}
