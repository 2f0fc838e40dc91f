/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world;

public enum LightType
{
	SKY(15),
	BLOCK(0);

	/** defaultLightValue */
	public final int field_77198_c;

	LightType(int defaultLightValue)
	{
		this.field_77198_c = defaultLightValue;
	}
}
