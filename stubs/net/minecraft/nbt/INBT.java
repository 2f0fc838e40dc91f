/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.nbt;

public interface INBT
{
	byte func_74732_a();

	INBT func_74737_b();
}
