/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.gen.feature;

public class BaseTreeFeatureConfig implements IFeatureConfig
{
	/** minimumSize */
	public final AbstractFeatureSizeType field_236679_h_;

	public BaseTreeFeatureConfig(AbstractFeatureSizeType minimumSize)
	{
		this.field_236679_h_ = minimumSize;
	}
}
