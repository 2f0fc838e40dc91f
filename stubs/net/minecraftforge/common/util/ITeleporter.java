/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.common.util;

/** Moves an entity between dimensions; the mod only names the type. */
public interface ITeleporter
{
}
