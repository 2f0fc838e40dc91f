/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world;

public interface ISeedReader extends IServerWorld
{
}
