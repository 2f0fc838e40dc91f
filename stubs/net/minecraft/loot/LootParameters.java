/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.loot;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;

public class LootParameters
{
	/** THIS_ENTITY */
	public static final LootParameter<Entity> field_216281_a = new LootParameter<>("this_entity");
	/** ORIGIN */
	public static final LootParameter<Vector3d> field_237457_g_ = new LootParameter<>("origin");
	/** TOOL */
	public static final LootParameter<ItemStack> field_216289_i = new LootParameter<>("tool");
}
