/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import net.minecraft.block.material.MaterialColor;

public enum DyeColor
{
	;

	private final MaterialColor materialColor;

	DyeColor(MaterialColor materialColor)
	{
		this.materialColor = materialColor;
	}

	public MaterialColor func_196055_e()
	{
		return this.materialColor;
	}
}
