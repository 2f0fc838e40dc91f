/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.resources;

/** No language file ships with the mod, so a key stands for itself. */
public class I18n
{
	/** format */
	public static String func_135052_a(String key, Object... args)
	{
		return key;
	}
}
