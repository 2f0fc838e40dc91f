/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.network;

/** One end of a connection; everything travels in this process here. */
public class NetworkManager
{
}
