/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT
{
	private final List<INBT> list = new ArrayList<>();
	byte tagType;

	public byte func_74732_a()
	{
		return 9;
	}

	public ListNBT func_74737_b()
	{
		ListNBT copy = new ListNBT();
		copy.tagType = tagType;
		for (INBT tag : list)
		{
			copy.list.add(tag.func_74737_b());
		}
		return copy;
	}

	byte elementType()
	{
		return tagType;
	}

	public int size()
	{
		return list.size();
	}

	public INBT get(int index)
	{
		return list.get(index);
	}

	public INBT set(int index, INBT tag)
	{
		if (!canHold(tag))
		{
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + tagType);
		}
		return list.set(index, tag);
	}

	public void add(int index, INBT tag)
	{
		if (!func_218660_b(index, tag))
		{
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + tagType);
		}
	}

	public INBT remove(int index)
	{
		INBT old = list.remove(index);
		if (list.isEmpty())
		{
			tagType = 0;
		}
		return old;
	}

	public boolean func_218660_b(int index, INBT tag)
	{
		if (!canHold(tag))
		{
			return false;
		}
		tagType = tag.func_74732_a();
		list.add(index, tag);
		return true;
	}

	private boolean canHold(INBT tag)
	{
		return tag.func_74732_a() != 0 && (tagType == 0 || tagType == tag.func_74732_a());
	}

	public CompoundNBT func_150305_b(int index)
	{
		if (index >= 0 && index < list.size() && list.get(index) instanceof CompoundNBT)
		{
			return (CompoundNBT) list.get(index);
		}
		return new CompoundNBT();
	}

	public double func_150309_d(int index)
	{
		if (index >= 0 && index < list.size() && list.get(index) instanceof DoubleNBT)
		{
			return ((DoubleNBT) list.get(index)).func_150286_g();
		}
		return 0.0D;
	}

	public String func_150307_f(int index)
	{
		if (index >= 0 && index < list.size() && list.get(index) instanceof StringNBT)
		{
			return ((StringNBT) list.get(index)).func_150285_a_();
		}
		// A non-string element gives an empty string here, where the game's ListNBT gives that
		// tag's text.
		return "";
	}
}
