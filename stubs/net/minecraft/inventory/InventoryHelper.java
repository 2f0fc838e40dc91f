/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.inventory;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper
{
	/** dropInventoryItems: every non-empty slot drops as an item entity at the entity, leaving the slot's stack empty */
	public static void func_180176_a(World world, Entity entity, IInventory inventory)
	{
		for (int i = 0; i < inventory.func_70302_i_(); i++)
		{
			ItemStack stack = inventory.func_70301_a(i);
			if (!stack.func_190926_b())
			{
				world.func_217376_c(new ItemEntity(world, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), stack.func_77946_l()));
				stack.func_190920_e(0);
			}
		}
	}
}
