/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

/** The side the game runs on; the host sets it before it constructs the mod. */
public class FMLEnvironment
{
	public static Dist dist = Dist.CLIENT;
}
