/*
 * Defines a creative tab named KemonoCraft with a texture location and an icon taken from the LOGO
 * variant of the plasm item.
 */
package erx.kemonocraft;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public final class KemonoItemGroup extends ItemGroup {

    public static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/gui/tab.png");

    public KemonoItemGroup() {
        // getGroupCountSafe supplies the next free tab index, so this tab goes after the tabs that
        // already exist.
        super(ItemGroup.getGroupCountSafe(), "KemonoCraft");
    }

    public ItemStack func_78016_d() {
        // The icon is the LOGO variant of plasm.
        PlasmaMetaItem meta = ((PlasmaMetaItem)ModItems.plasm);
        return new ItemStack(meta.getItem(PlasmaMetaItem.Variant.LOGO.meta));
    }
}
