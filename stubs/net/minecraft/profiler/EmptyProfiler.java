/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.profiler;

import java.util.function.Supplier;

/** A profiler that records nothing. */
public class EmptyProfiler implements IProfiler
{
	/** INSTANCE */
	public static final EmptyProfiler field_219906_a = new EmptyProfiler();

	@Override
	public void func_219894_a()
	{
	}

	@Override
	public void func_219897_b()
	{
	}

	@Override
	public void func_76320_a(String name)
	{
	}

	@Override
	public void func_194340_a(Supplier<String> name)
	{
	}

	@Override
	public void func_76319_b()
	{
	}

	@Override
	public void func_219895_b(String name)
	{
	}

	@Override
	public void func_194339_b(Supplier<String> name)
	{
	}

	@Override
	public void func_230035_c_(String name)
	{
	}

	@Override
	public void func_230036_c_(Supplier<String> name)
	{
	}
}
