/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/** The block tags the mod names, each under its field name in the "minecraft" namespace. */
public class BlockTags
{
	public static final ITag.INamedTag<Block> field_200031_h = TagRegistry.named(new ResourceLocation("minecraft", "field_200031_h"));
	public static final ITag.INamedTag<Block> field_206952_E = TagRegistry.named(new ResourceLocation("minecraft", "field_206952_E"));
	public static final ITag.INamedTag<Block> field_232875_ap_ = TagRegistry.named(new ResourceLocation("minecraft", "field_232875_ap_"));
	public static final ITag.INamedTag<Block> field_200030_g = TagRegistry.named(new ResourceLocation("minecraft", "field_200030_g"));
}
