/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT
{
	private final float data;

	FloatNBT(float data)
	{
		this.data = data;
	}

	/** valueOf */
	public static FloatNBT func_229689_a_(float value)
	{
		return new FloatNBT(value);
	}

	public byte func_74732_a()
	{
		return 5;
	}

	public FloatNBT func_74737_b()
	{
		return this;
	}

	public long func_150291_c()
	{
		return (long) data;
	}

	/**
	 * Truncates, so -1.5 gives -1, where the game's FloatNBT floors to -2, as its short and byte
	 * readers also do.
	 */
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
		return o instanceof FloatNBT && Float.compare(((FloatNBT) o).data, data) == 0;
	}

	public int hashCode()
	{
		return Float.hashCode(data);
	}
}
