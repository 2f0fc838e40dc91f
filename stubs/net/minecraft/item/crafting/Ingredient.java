/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item.crafting;

public class Ingredient
{
	public static final Ingredient field_193370_a = new Ingredient();
}
