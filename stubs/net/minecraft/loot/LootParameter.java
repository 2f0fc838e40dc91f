/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.loot;

public class LootParameter<T>
{
	private final String name;

	public LootParameter(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
