/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's items that the mod names, each under its field name in the "minecraft" namespace. */
public class Items
{
	public static final Item field_151034_e = register("field_151034_e");
	public static final Item field_151076_bf = register("field_151076_bf");
	public static final Item field_151077_bg = register("field_151077_bg");
	public static final Item field_151078_bh = register("field_151078_bh");
	public static final Item field_151082_bd = register("field_151082_bd");
	public static final Item field_151083_be = register("field_151083_be");
	public static final Item field_151128_bU = register("field_151128_bU");
	public static final Item field_151137_ax = register("field_151137_ax");
	public static final Item field_151147_al = register("field_151147_al");
	public static final Item field_151157_am = register("field_151157_am");
	public static final Item field_179557_bn = register("field_179557_bn");
	public static final Item field_179558_bo = register("field_179558_bo");
	public static final Item field_179559_bp = register("field_179559_bp");
	public static final Item field_179560_bq = register("field_179560_bq");
	public static final Item field_179561_bm = register("field_179561_bm");
	public static final Item field_190929_cY = register("field_190929_cY");
	public static final Item field_190931_a = register("field_190931_a");
	public static final Item field_196128_bn = register("field_196128_bn");
	public static final Item field_221654_ao = register("field_221654_ao");
	public static final Item field_221858_em = register("field_221858_em");
	public static final Item field_226635_pU_ = register("field_226635_pU_");
	public static final Item field_226639_pY_ = register("field_226639_pY_");

	private static Item register(String name)
	{
		// Each item is a plain Item with default properties and the id minecraft: plus its field
		// name, whereas the game's items carry their own properties and ids.
		Item item = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
