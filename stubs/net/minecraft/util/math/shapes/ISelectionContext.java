/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.math.shapes;

public interface ISelectionContext
{
	/** dummy: a context tied to no entity */
	static ISelectionContext func_216377_a()
	{
		return new ISelectionContext() {};
	}
}
