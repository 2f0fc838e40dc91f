/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.fluid;

public class Fluid
{
	private final FluidState defaultState = new FluidState(this);

	public final FluidState func_207188_f()
	{
		return this.defaultState;
	}
}
