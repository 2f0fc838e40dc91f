/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

/** A component with the formattings merged into its style. */
public abstract class TextComponent implements ITextComponent
{
	private final List<TextFormatting> style = new ArrayList<>();

	/** mergeStyle */
	public TextComponent func_240699_a_(TextFormatting formatting)
	{
		style.add(formatting);
		return this;
	}
}
