/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

public class FireBlock extends Block
{
	public FireBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}
}
