/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random
{
	public SharedSeedRandom(long seed)
	{
		super(seed);
	}
}
