/*
 * A single-method contract through which a Minecraft Item is handed over for registration.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;

public interface ItemRegistrar {
    public void registerItem(Item item);
}
