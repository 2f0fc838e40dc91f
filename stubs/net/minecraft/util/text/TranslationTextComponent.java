/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.text;

/** A translation key and its arguments; with no language loaded here, it shows as the key. */
public class TranslationTextComponent extends TextComponent
{
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key)
	{
		this(key, new Object[0]);
	}

	public TranslationTextComponent(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	public String getKey()
	{
		return key;
	}

	@Override
	public String getString()
	{
		return key;
	}
}
