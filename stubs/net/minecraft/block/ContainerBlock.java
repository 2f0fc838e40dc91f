/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

public abstract class ContainerBlock extends Block implements ITileEntityProvider
{
	protected ContainerBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}
}
