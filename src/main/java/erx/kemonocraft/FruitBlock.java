/*
 * Provides an edible item with one lazily built instance per FruitType, kept in a static array
 * indexed by meta. getItem creates and names each variant on first request, and getMetadata maps
 * an item back to that index.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The fruit item: one edible item per FruitType, dropped by fruit leaves and fruit plants.
 */
public class FruitBlock extends StackFoodItem implements VariantHolder
{
	/**
	 * Shared by all instances. A slot stays null until getItem first runs for that meta.
	 */
	public static Item[] items = new Item[FruitType.values().length];

	public FruitBlock(Properties builder)
	{
		super(builder);
	}

	@Override
	public int getVariants()
	{
		return FruitType.values().length;
	}

	@Override
	public Item getItem(int meta)
	{
		// meta must lie in [0, getVariants()). The first caller's registry name plus the suffix
		// names the item.
		if (items[meta] == null)
		{
			Item item = new FruitBlock(ModItems.k4_2552());
			item.setRegistryName(getRegistryName() + getVariantName(meta));
			items[meta] = item;
		}
		return items[meta];
	}

	@Override
	public int getMetadata(Item item)
	{
		// Only variants already created match, and any other item gives -1.
		for (int i = 0; i < getVariants(); ++i) if (item == items[i]) return i;
		return -1;
	}

	@Override
	public String getVariantName(int meta)
	{
		return FruitType.values()[meta].suffix;
	}

	@Override
	public int k9_1471(ItemStack stack)
	{
		return 4;
	}

	@Override
	public float k0_1470(ItemStack stack)
	{
		return 0.3F;
	}

	public enum FruitType
	{
		/**
		 * Each meta equals its ordinal, which getVariantName relies on when it indexes values() by
		 * meta.
		 */
		APPLE(0, "_apple"),
		MANGO(1, "_mango"),
		PALM(2, "_palm"),
		BAOBAB(3, "_baobab");

		public final int meta;
		public final String suffix;

		FruitType(int meta, String suffix)
		{
			this.meta = meta;
			this.suffix = suffix;
		}
	}
}
