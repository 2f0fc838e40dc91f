/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** The attributes an entity has, each with its starting base value. */
public class AttributeModifierMap
{
	private final Map<Attribute, Double> bases;

	public AttributeModifierMap(Map<Attribute, Double> bases)
	{
		this.bases = new HashMap<>(bases);
	}

	/** createInstance: null when the map does not hold the attribute */
	public ModifiableAttributeInstance func_233806_a_(Attribute attribute)
	{
		Double base = bases.get(attribute);
		return base == null ? null : new ModifiableAttributeInstance(attribute, base);
	}

	public static class MutableAttribute
	{
		private final Map<Attribute, Double> bases = new HashMap<>();

		/** createMutableAttribute(attribute, base) */
		public MutableAttribute func_233815_a_(Attribute attribute, double base)
		{
			bases.put(attribute, base);
			return this;
		}

		/** createMutableAttribute(attribute) at its default */
		public MutableAttribute func_233814_a_(Attribute attribute)
		{
			return func_233815_a_(attribute, attribute.func_111108_a());
		}

		/** create */
		public AttributeModifierMap func_233813_a_()
		{
			return new AttributeModifierMap(bases);
		}
	}
}
