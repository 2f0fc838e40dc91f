/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.ai.attributes;

/** An amount added to an attribute's base value while the modifier is applied. */
public class AttributeModifier
{
	private final String name;
	private final double amount;

	public AttributeModifier(String name, double amount)
	{
		this.name = name;
		this.amount = amount;
	}

	/** getAmount */
	public double func_111164_d()
	{
		return amount;
	}
}
