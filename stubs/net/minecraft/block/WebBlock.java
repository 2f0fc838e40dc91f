/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

public class WebBlock extends Block
{
	public WebBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}
}
