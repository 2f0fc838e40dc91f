/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.gen.feature.structure;

/** Unused here: features are decorated without structures. */
public class StructureManager
{
}
