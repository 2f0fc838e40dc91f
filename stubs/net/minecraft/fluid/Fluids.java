/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.fluid;

public class Fluids
{
	public static final Fluid field_204541_a = new Fluid();
}
