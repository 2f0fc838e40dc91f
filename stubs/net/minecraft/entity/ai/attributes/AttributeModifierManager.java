/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

public class AttributeModifierManager
{
	private final AttributeModifierMap template;
	private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();

	public AttributeModifierManager(AttributeModifierMap template)
	{
		this.template = template;
	}

	/** createInstanceIfAbsent: null when the entity does not have the attribute */
	public ModifiableAttributeInstance func_233779_a_(Attribute attribute)
	{
		ModifiableAttributeInstance instance = instances.get(attribute);
		if (instance == null)
		{
			// Instances here report no changes, unlike Minecraft's, whose map gives each new
			// instance a callback that marks watched attributes for syncing.
			instance = template.func_233806_a_(attribute);
			if (instance != null)
				instances.put(attribute, instance);
		}
		return instance;
	}

	/** removeModifiers */
	public void func_233785_a_(Multimap<Attribute, AttributeModifier> modifiers)
	{
		modifiers.forEach((attribute, modifier) -> {
			ModifiableAttributeInstance instance = instances.get(attribute);
			if (instance != null)
				instance.func_111124_b(modifier);
		});
	}

	/** reapplyModifiers */
	public void func_233793_b_(Multimap<Attribute, AttributeModifier> modifiers)
	{
		modifiers.forEach((attribute, modifier) -> {
			ModifiableAttributeInstance instance = func_233779_a_(attribute);
			if (instance != null)
			{
				instance.func_111124_b(modifier);
				instance.func_233767_b_(modifier);
			}
		});
	}
}
