/*
 * Merges the enchantments of enchantedStack into stack, changing stack in place and returning it.
 * An equal level rises by one, otherwise the higher level wins, and every result is capped at 10.
 * The result is EMPTY when at least one enchantment was rejected and none was applied. Rejection
 * happens when an enchantment clashes with one already on stack, or does not fit the item and the
 * item pairing does not lift that check.
 */
package erx.kemonocraft;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class EnchantmentCombiner
{
	// Merge enchantments from enchantedStack to stack
    public static ItemStack combine(ItemStack stack, ItemStack enchantedStack)
    {
    	k2_4233.k0_4425(stack);
        // Highest level any merged enchantment may reach.
        int eLvLimit = 10;
        Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(stack);
        Map<Enchantment, Integer> map2 = EnchantmentHelper.func_82781_a(enchantedStack);
        // flag records that at least one enchantment was applied, and flag2 that at least one was
        // rejected.
        boolean flag = false;
        boolean flag2 = false;
        Item itemL = stack.func_77973_b();
        Item itemR = enchantedStack.func_77973_b();
        boolean enchIgnoreLevelRestr = false;

        // For these pairings, the func_92089_a fit check is skipped, but the compatibility loop
        // below still applies.
        if (itemL instanceof MultiModeAxeItem) {
            enchIgnoreLevelRestr = itemR instanceof MultiModeAxeItem || itemR instanceof UncommonSwordItem|| itemR instanceof RareSwordItem || itemR instanceof EfficientSword || itemR instanceof EfficientSword || itemR instanceof SpecialAxeItem || itemR instanceof UncommonAxeItem || itemR instanceof UncommonPickaxeItem;
        } else if (itemL instanceof ArmorItem) {
            enchIgnoreLevelRestr = itemR instanceof ArmorItem;
        }
        for(Enchantment enchantment1 : map2.keySet())
        {
            if (enchantment1 != null)
            {
                int i1 = map.containsKey(enchantment1) ? map.get(enchantment1) : 0;
                int i2 = map2.get(enchantment1);
                // Levels 3 and 3 give 4, levels 2 and 5 give 5, and an enchantment missing from
                // stack simply keeps its own level.
                i2 = i1 == i2 ? i2 + 1 : Math.max(i2, i1);
                boolean flag1 = enchIgnoreLevelRestr || enchantment1.func_92089_a(stack);

                // Also checks against enchantments added earlier in this loop, so a later entry
                // that clashes with an already merged one is rejected.
                for(Enchantment enchantment2 : map.keySet())
                {
                    if (enchantment2 != enchantment1 && !enchantment1.func_191560_c(enchantment2))
                    {
                        flag1 = false;
                    }
                }
                if (!flag1)
                {
                    flag2 = true;
                }
                else
                {
                    flag = true;
                    // For example, 10 merged with 10 becomes 11 and is cut back to 10.
                    if (i2 > eLvLimit)
                    {
                        i2 = eLvLimit;
                    }

                    map.put(enchantment1, i2);
                }
            }
        }
        // With nothing to merge, both flags stay false and stack is returned after the map is
        // written back.
        if (flag2 && !flag)
        {
            return ItemStack.field_190927_a;
        }
        else
        {
            EnchantmentHelper.func_82782_a(map, stack);
            return stack;
        }
    }
}
