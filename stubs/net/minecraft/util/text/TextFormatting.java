/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.text;

/** Chat formatting codes; each prints as its section-sign code. */
public enum TextFormatting
{
	DARK_AQUA('3'),
	GOLD('6'),
	GRAY('7'),
	GREEN('a'),
	AQUA('b'),
	RED('c'),
	WHITE('f'),
	BOLD('l');

	private final String code;

	TextFormatting(char code)
	{
		this.code = "\u00a7" + code;
	}

	@Override
	public String toString()
	{
		return code;
	}
}
