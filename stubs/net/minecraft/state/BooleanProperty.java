/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class BooleanProperty extends Property<Boolean>
{
	private static final List<Boolean> VALUES = Arrays.asList(true, false);

	protected BooleanProperty(String name)
	{
		super(name, Boolean.class);
	}

	public static BooleanProperty create(String name)
	{
		return new BooleanProperty(name);
	}

	@Override
	public Collection<Boolean> getAllowedValues()
	{
		return VALUES;
	}
}
