/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.nbt;

public class IntNBT extends NumberNBT
{
	private final int data;

	/**
	 * Minecraft builds these through a caching static factory; this stub offers only a
	 * package-private constructor.
	 */
	IntNBT(int data)
	{
		this.data = data;
	}

	public byte func_74732_a()
	{
		return 3;
	}

	public IntNBT func_74737_b()
	{
		return this;
	}

	public long func_150291_c()
	{
		return (long) data;
	}

	public int func_150287_d()
	{
		return (int) data;
	}

	public short func_150289_e()
	{
		return (short) data;
	}

	public byte func_150290_f()
	{
		return (byte) data;
	}

	public double func_150286_g()
	{
		return data;
	}

	public float func_150288_h()
	{
		return (float) data;
	}

	public boolean equals(Object o)
	{
		return o instanceof IntNBT && ((IntNBT) o).data == data;
	}

	public int hashCode()
	{
		return Integer.hashCode(data);
	}
}
