/*
 * Maps variant numbers to items, blocks and names. By default, 0 is the default variant, -1 means
 * an unknown item or block, and there are no blocks.
 */
package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface VariantHolder
{
    default int getDefaultMetadata() { return 0; }
    /**
     * Stack lookups are resolved through the Item overload.
     */
    default int getMetadata(ItemStack stack) { return getMetadata(stack.func_77973_b()); }
    default int getMetadata(Item item) { return -1; }
    default int getMetadata(Block block) { return -1; }
    Item getItem(int meta);
    default Block getBlock(int meta) { return null; }
    int getVariants();
    String getVariantName(int meta);
}
