package erx.kemonocraft;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public final class KemonoItemGroup extends ItemGroup {

    public static final ResourceLocation TEXTURE = ModUtils.getResourceLocation("textures/gui/tab.png");

    public KemonoItemGroup() {
        // Index from getGroupCountSafe; the label is fixed to "KemonoCraft".
        super(ItemGroup.getGroupCountSafe(), "KemonoCraft");
    }

    public ItemStack func_78016_d() {
        // The cast throws if PLASM_META_ITEM is not a PlasmaMetaItem; the icon is its LOGO stack.
        PlasmaMetaItem meta = ((PlasmaMetaItem)ModItems.PLASM_META_ITEM);
        return new ItemStack(meta.getStack(ModIcons.Icon.LOGO.id));
    }
}
