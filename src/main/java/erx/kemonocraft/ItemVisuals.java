/*
 * A per-stack contract reporting whether a stack shows the enchantment glint, and its rarity.
 */
package erx.kemonocraft;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;

public interface ItemVisuals {
    public boolean hasEffect(ItemStack stack);

    public Rarity getRarity(ItemStack stack);
}
