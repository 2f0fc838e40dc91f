/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

public class ResourceLocation
{
	private final String namespace;
	private final String path;

	/**
	 * This stub checks no characters, whereas Minecraft throws ResourceLocationException when the
	 * namespace or path holds a character outside its allowed set.
	 */
	protected ResourceLocation(String[] parts)
	{
		this.namespace = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0];
		this.path = parts[1];
	}

	public ResourceLocation(String name)
	{
		this(func_195823_b(name, ':'));
	}

	public ResourceLocation(String namespace, String path)
	{
		this(new String[] {namespace, path});
	}

	/** Splits "ns:path" at the separator; without one the namespace is "minecraft". */
	public static String[] func_195823_b(String name, char separator)
	{
		String[] parts = new String[] {"minecraft", name};
		int i = name.indexOf(separator);
		if (i >= 0)
		{
			parts[1] = name.substring(i + 1);
			if (i >= 1)
			{
				parts[0] = name.substring(0, i);
			}
		}
		return parts;
	}

	public String func_110623_a()
	{
		return this.path;
	}

	public String func_110624_b()
	{
		return this.namespace;
	}

	public String getPath()
	{
		return func_110623_a();
	}

	public String getNamespace()
	{
		return func_110624_b();
	}

	@Override
	public String toString()
	{
		return this.namespace + ":" + this.path;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ResourceLocation))
		{
			return false;
		}
		ResourceLocation other = (ResourceLocation)o;
		return this.namespace.equals(other.namespace) && this.path.equals(other.path);
	}

	@Override
	public int hashCode()
	{
		return 31 * this.namespace.hashCode() + this.path.hashCode();
	}
}
