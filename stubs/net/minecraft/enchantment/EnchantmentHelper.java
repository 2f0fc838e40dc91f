/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;

/** A stack's enchantments: its tag's "Enchantments" list of {id, lvl}. */
public class EnchantmentHelper
{
	public static int func_77506_a(Enchantment enchantment, ItemStack stack)
	{
		if (stack.func_190926_b())
		{
			return 0;
		}
		Integer level = func_82781_a(stack).get(enchantment);
		return level == null ? 0 : level;
	}

	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack)
	{
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		CompoundNBT tag = stack.func_77978_p();
		if (tag == null || !tag.func_150297_b("Enchantments", 9))
		{
			return map;
		}
		ListNBT list = tag.func_150295_c("Enchantments", 10);
		for (int i = 0; i < list.size(); i++)
		{
			CompoundNBT entry = list.func_150305_b(i);
			// Only the three enchantments this stub registers resolve, so any other id is skipped,
			// while Minecraft's registry resolves every vanilla id.
			Enchantment enchantment = Enchantments.byName(new ResourceLocation(entry.func_74779_i("id")));
			if (enchantment != null)
			{
				map.put(enchantment, entry.func_74762_e("lvl"));
			}
		}
		return map;
	}

	public static void func_82782_a(Map<Enchantment, Integer> map, ItemStack stack)
	{
		ListNBT list = new ListNBT();
		for (Map.Entry<Enchantment, Integer> e : map.entrySet())
		{
			if (e.getKey() != null)
			{
				CompoundNBT entry = new CompoundNBT();
				entry.func_74778_a("id", e.getKey().getRegistryName().toString());
				entry.func_74777_a("lvl", (short)(int)e.getValue());
				list.add(entry);
			}
		}
		CompoundNBT tag = stack.func_77978_p();
		if (list.isEmpty())
		{
			if (tag != null)
			{
				tag.func_82580_o("Enchantments");
			}
			return;
		}
		if (tag == null)
		{
			tag = new CompoundNBT();
			stack.func_77982_d(tag);
		}
		// Enchanted books get this key too here, where Minecraft keeps theirs under
		// "StoredEnchantments".
		tag.func_218657_a("Enchantments", list);
	}

	/** No enchantment the stand-in has adds knockback. */
	public static int func_185294_d(LivingEntity entity)
	{
		return 0;
	}
}
