/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.entity.LivingEntity;

public class InventoryScreen
{
	/** drawEntityOnScreen: nothing is drawn. */
	public static void func_228187_a_(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity entity)
	{
	}
}
