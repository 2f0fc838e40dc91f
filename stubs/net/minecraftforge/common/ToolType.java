/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.common;

public final class ToolType
{
	public static final ToolType AXE = new ToolType("axe");
	public static final ToolType PICKAXE = new ToolType("pickaxe");

	private final String name;

	private ToolType(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}
}
