/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.stats;

public interface IStatFormatter
{
	/** TIME */
	IStatFormatter field_223221_e_ = value -> Integer.toString(value);

	String format(int value);
}
