/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

public enum HandSide
{
	LEFT,
	RIGHT;
}
