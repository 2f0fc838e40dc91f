/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

public class NetherrackBlock extends Block
{
	public NetherrackBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}
}
