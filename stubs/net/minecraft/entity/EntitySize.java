/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity;

public class EntitySize
{
	/** width */
	public final float field_220315_a;
	/** height */
	public final float field_220316_b;
	/** fixed */
	public final boolean field_220317_c;

	public EntitySize(float width, float height, boolean fixed)
	{
		this.field_220315_a = width;
		this.field_220316_b = height;
		this.field_220317_c = fixed;
	}
}
