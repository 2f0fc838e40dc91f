/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayNBT implements INBT
{
	private final int[] data;

	public IntArrayNBT(int[] data)
	{
		this.data = data;
	}

	public int[] func_150302_c()
	{
		return data;
	}

	public byte func_74732_a()
	{
		return 11;
	}

	public IntArrayNBT func_74737_b()
	{
		return new IntArrayNBT(data.clone());
	}

	public boolean equals(Object o)
	{
		return o instanceof IntArrayNBT && Arrays.equals(data, ((IntArrayNBT) o).data);
	}

	public int hashCode()
	{
		return Arrays.hashCode(data);
	}
}
