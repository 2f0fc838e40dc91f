/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** A list that holds no null. */
public class NonNullList<E> extends AbstractList<E>
{
	private final List<E> delegate;

	protected NonNullList(List<E> delegate)
	{
		this.delegate = delegate;
	}

	/** create: an empty list that can grow */
	public static <E> NonNullList<E> func_191196_a()
	{
		return new NonNullList<>(new ArrayList<>());
	}

	/** withSize: a fixed-size list filled with the element */
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill)
	{
		Objects.requireNonNull(fill);
		Object[] elements = new Object[size];
		Arrays.fill(elements, fill);
		return new NonNullList<>(Arrays.asList((E[])elements));
	}

	@Override
	public E get(int index)
	{
		return delegate.get(index);
	}

	@Override
	public E set(int index, E element)
	{
		return delegate.set(index, Objects.requireNonNull(element));
	}

	@Override
	public void add(int index, E element)
	{
		delegate.add(index, Objects.requireNonNull(element));
	}

	@Override
	public E remove(int index)
	{
		return delegate.remove(index);
	}

	@Override
	public int size()
	{
		return delegate.size();
	}
}
