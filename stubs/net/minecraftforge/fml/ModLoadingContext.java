/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.fml;

/** The namespace of the mod being loaded: the host sets it before constructing the mod. */
public class ModLoadingContext
{
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace = "minecraft";

	public static ModLoadingContext get()
	{
		return INSTANCE;
	}

	public String getActiveNamespace()
	{
		return this.activeNamespace;
	}

	public void setActiveNamespace(String namespace)
	{
		this.activeNamespace = namespace;
	}
}
