/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

/** A creative tab: its index among all groups made, its label and its icon. */
public abstract class ItemGroup
{
	private static final List<ItemGroup> GROUPS = new ArrayList<>();

	private final int index;
	private final String label;

	public ItemGroup(int index, String label)
	{
		this.index = index;
		this.label = label;
		synchronized (GROUPS)
		{
			GROUPS.add(this);
		}
	}

	public static int getGroupCountSafe()
	{
		synchronized (GROUPS)
		{
			return GROUPS.size();
		}
	}

	public abstract ItemStack func_78016_d();
}
