package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

/**
 * The friends' own food, the bun: any kind heals them more than plain food; variant 6
 * (k2_4233.k5_4258) is a strong kind and variant 7 the sandstar kind. Eight variants, registered
 * by ModItems as "bun" and "bun_1" to "bun_7"; each is plain food for a player.
 */
public class BunItem extends Item implements VariantHolder
{
	public static Item[] items = new Item[8];

	private static final Food FOOD = new Food.Builder().func_221456_a(4).func_221454_a(0.6F).func_221453_d();

	public BunItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public int getVariants()
	{
		return items.length;
	}

	@Override
	public Item getItem(int meta)
	{
		if (items[meta] == null)
		{
			Item item = new BunItem(ModItems.k4_2552().func_221540_a(FOOD));
			item.setRegistryName(getRegistryName() + getVariantName(meta));
			items[meta] = item;
		}
		return items[meta];
	}

	@Override
	public int getMetadata(Item item)
	{
		for (int i = 0; i < getVariants(); ++i) if (item == items[i]) return i;
		return -1;
	}

	@Override
	public String getVariantName(int meta)
	{
		return meta == 0 ? "" : "_" + meta;
	}
}
