/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.nbt;

import java.util.Objects;

public class StringNBT implements INBT
{
	private final String data;

	private StringNBT(String data)
	{
		this.data = data;
	}

	public static StringNBT func_229705_a_(String value)
	{
		return new StringNBT(value);
	}

	public String func_150285_a_()
	{
		return data;
	}

	public byte func_74732_a()
	{
		return 8;
	}

	public StringNBT func_74737_b()
	{
		return this;
	}

	public boolean equals(Object o)
	{
		return o instanceof StringNBT && Objects.equals(data, ((StringNBT) o).data);
	}

	public int hashCode()
	{
		return Objects.hashCode(data);
	}
}
