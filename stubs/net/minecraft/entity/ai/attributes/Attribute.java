/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.ai.attributes;

public class Attribute
{
	private final String name;
	private final double defaultValue;
	private boolean shouldWatch;

	protected Attribute(String name, double defaultValue)
	{
		this.name = name;
		this.defaultValue = defaultValue;
	}

	/** getDefaultValue */
	public double func_111108_a()
	{
		return defaultValue;
	}

	/** clampValue */
	public double func_111109_a(double value)
	{
		return value;
	}

	/** setShouldWatch */
	public Attribute func_233753_a_(boolean watch)
	{
		this.shouldWatch = watch;
		return this;
	}
}
