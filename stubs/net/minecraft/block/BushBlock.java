/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

public class BushBlock extends Block
{
	public BushBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}
}
