/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.util;

public interface ITooltipFlag
{
	/** isAdvanced */
	boolean func_194127_a();

	public static enum TooltipFlags implements ITooltipFlag
	{
		NORMAL,
		ADVANCED;

		@Override
		public boolean func_194127_a()
		{
			return this == ADVANCED;
		}
	}
}
