/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.ai.attributes;

import java.util.HashSet;
import java.util.Set;

/** A base value plus the amounts of the applied modifiers, clamped. */
public class ModifiableAttributeInstance
{
	private final Attribute attribute;
	private double baseValue;
	private final Set<AttributeModifier> modifiers = new HashSet<>();

	public ModifiableAttributeInstance(Attribute attribute, double baseValue)
	{
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	/** getBaseValue */
	public double func_111125_b()
	{
		return baseValue;
	}

	/** setBaseValue */
	public void func_111128_a(double value)
	{
		this.baseValue = value;
	}

	/** applyNonPersistentModifier */
	public void func_233767_b_(AttributeModifier modifier)
	{
		modifiers.add(modifier);
	}

	/** removeModifier */
	public void func_111124_b(AttributeModifier modifier)
	{
		modifiers.remove(modifier);
	}

	/** getValue */
	public double func_111126_e()
	{
		double value = baseValue;
		for (AttributeModifier m : modifiers)
			value += m.func_111164_d();
		return attribute.func_111109_a(value);
	}
}
