/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.fml.network;

public enum NetworkDirection
{
	PLAY_TO_SERVER,
	PLAY_TO_CLIENT;
}
