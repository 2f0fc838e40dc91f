/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITag<T>
{
	boolean contains(T element);

	interface INamedTag<T> extends ITag<T>
	{
		ResourceLocation func_230234_a_();
	}
}
