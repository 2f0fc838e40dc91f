/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.fml;

/** The loaded mods: this one and the game itself. */
public class ModList
{
	private static final ModList INSTANCE = new ModList();

	public static ModList get()
	{
		return INSTANCE;
	}

	public boolean isLoaded(String modId)
	{
		return "kemonocraft".equals(modId) || "minecraft".equals(modId) || "forge".equals(modId);
	}
}
