/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent
{
	private final String text;

	public StringTextComponent(String text)
	{
		this.text = text;
	}

	@Override
	public String getString()
	{
		return text;
	}
}
