/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

import net.minecraft.item.Item;

/** Anything that stands for an item: an item itself, or a block. */
public interface IItemProvider
{
	Item func_199767_j();
}
