/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.api.distmarker;

public enum Dist
{
	CLIENT,
	DEDICATED_SERVER;
}
