/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.gen.surfacebuilders;

/** Builds no surface here. */
public class SurfaceBuilder<C extends ISurfaceBuilderConfig>
{
	/** DEFAULT */
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>();
}
