/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.profiler;

import java.util.function.Supplier;

public interface IProfiler
{
	/** startTick */
	void func_219894_a();

	/** endTick */
	void func_219897_b();

	/** startSection */
	void func_76320_a(String name);

	/** startSection */
	void func_194340_a(Supplier<String> name);

	/** endSection */
	void func_76319_b();

	/** endStartSection */
	void func_219895_b(String name);

	/** endStartSection */
	void func_194339_b(Supplier<String> name);

	/** counter */
	void func_230035_c_(String name);

	/** counter */
	void func_230036_c_(Supplier<String> name);
}
