/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundNBT implements INBT
{
	private final Map<String, INBT> map = new HashMap<>();

	public byte func_74732_a()
	{
		return 10;
	}

	public CompoundNBT func_74737_b()
	{
		CompoundNBT copy = new CompoundNBT();
		for (Map.Entry<String, INBT> e : map.entrySet())
		{
			copy.map.put(e.getKey(), e.getValue().func_74737_b());
		}
		return copy;
	}

	Set<Map.Entry<String, INBT>> entries()
	{
		return map.entrySet();
	}

	public int func_186856_d()
	{
		return map.size();
	}

	public boolean isEmpty()
	{
		return map.isEmpty();
	}

	public INBT func_218657_a(String key, INBT value)
	{
		// A null value is stored here, where the game's CompoundNBT throws on a null value.
		return map.put(key, value);
	}

	public void func_74774_a(String key, byte value)
	{
		map.put(key, new ByteNBT(value));
	}

	public void func_74777_a(String key, short value)
	{
		map.put(key, new ShortNBT(value));
	}

	public void func_74768_a(String key, int value)
	{
		map.put(key, new IntNBT(value));
	}

	public void func_74772_a(String key, long value)
	{
		map.put(key, new LongNBT(value));
	}

	public void func_74776_a(String key, float value)
	{
		map.put(key, new FloatNBT(value));
	}

	public void func_74780_a(String key, double value)
	{
		map.put(key, new DoubleNBT(value));
	}

	public void func_74778_a(String key, String value)
	{
		// A null string is stored here, where the game's StringNBT refuses null.
		map.put(key, StringNBT.func_229705_a_(value));
	}

	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public void func_186854_a(String key, UUID value)
	{
		long most = value.getMostSignificantBits();
		long least = value.getLeastSignificantBits();
		map.put(key, new IntArrayNBT(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
	}

	public boolean func_186855_b(String key)
	{
		INBT tag = map.get(key);
		return tag instanceof IntArrayNBT && ((IntArrayNBT) tag).func_150302_c().length == 4;
	}

	public UUID func_186857_a(String key)
	{
		if (!func_186855_b(key))
		{
			throw new IllegalArgumentException("No UUID under " + key);
		}
		int[] a = ((IntArrayNBT) map.get(key)).func_150302_c();
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	public boolean func_74764_b(String key)
	{
		return map.containsKey(key);
	}

	public boolean func_150297_b(String key, int type)
	{
		INBT tag = map.get(key);
		if (tag == null)
		{
			return false;
		}
		return tag.func_74732_a() == type || type == 99 && tag instanceof NumberNBT;
	}

	public void func_82580_o(String key)
	{
		map.remove(key);
	}

	private NumberNBT number(String key)
	{
		INBT tag = map.get(key);
		return tag instanceof NumberNBT ? (NumberNBT) tag : null;
	}

	public byte func_74771_c(String key)
	{
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150290_f();
	}

	public short func_74765_d(String key)
	{
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150289_e();
	}

	public int func_74762_e(String key)
	{
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150287_d();
	}

	public long func_74763_f(String key)
	{
		NumberNBT n = number(key);
		return n == null ? 0L : n.func_150291_c();
	}

	public float func_74760_g(String key)
	{
		NumberNBT n = number(key);
		return n == null ? 0.0F : n.func_150288_h();
	}

	public double func_74769_h(String key)
	{
		NumberNBT n = number(key);
		return n == null ? 0.0D : n.func_150286_g();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key)
	{
		INBT tag = map.get(key);
		return tag instanceof StringNBT ? ((StringNBT) tag).func_150285_a_() : "";
	}

	public CompoundNBT func_74775_l(String key)
	{
		INBT tag = map.get(key);
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	public ListNBT func_150295_c(String key, int type)
	{
		INBT tag = map.get(key);
		if (tag instanceof ListNBT)
		{
			ListNBT list = (ListNBT) tag;
			if (list.isEmpty() || list.elementType() == type)
			{
				return list;
			}
		}
		return new ListNBT();
	}

	public boolean equals(Object o)
	{
		return o instanceof CompoundNBT && map.equals(((CompoundNBT) o).map);
	}

	public int hashCode()
	{
		return map.hashCode();
	}

	/** keySet */
	public Set<String> func_150296_c()
	{
		return map.keySet();
	}
}
