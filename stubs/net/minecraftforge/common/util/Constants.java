/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.common.util;

public class Constants
{
	public static class NBT
	{
		public static final int TAG_DOUBLE = 6;
		public static final int TAG_STRING = 8;
	}
}
