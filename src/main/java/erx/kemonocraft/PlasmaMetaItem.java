/*
 * Item with variants listed by Variant. getItem creates one PlasmaMetaItem per meta on first
 * request, names it after this item plus the suffix, and caches it. getMetadata maps an item back
 * by identity.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * Plasm: meta 1 is the plasm that kemono and celliens drop, meta 0 the logo shown as the tab icon.
 */
public class PlasmaMetaItem extends Item implements VariantHolder
{
	/**
	 * Static, so the cache is shared by every PlasmaMetaItem and indexed by meta.
	 */
	public static Item[] items = new Item[Variant.values().length];

	public PlasmaMetaItem(Properties builder)
	{
		super(builder);
	}

	@Override
	public int getVariants()
	{
		return Variant.values().length;
	}

	@Override
	public Item getItem(int meta)
	{
		if (items[meta] == null)
		{
			Item item = new PlasmaMetaItem(ModItems.k4_2552());
			// LOGO, meta 0, becomes this item's registry name followed by "_logo".
			item.setRegistryName(getRegistryName() + getVariantName(meta));
			items[meta] = item;
		}
		return items[meta];
	}

	@Override
	public int getMetadata(Item item)
	{
		// Items not made by getItem, including this one, give -1.
		for (int i = 0; i < getVariants(); ++i) if (item == items[i]) return i;
		return -1;
	}

	@Override
	public String getVariantName(int meta)
	{
		// Looks up values() by position, so meta must equal the constant's ordinal, as LOGO 0 and
		// PLASM 1 do.
		return Variant.values()[meta].suffix;
	}

	public enum Variant
	{
		LOGO(0, "_logo"),
		PLASM(1, "");

		public final int meta;
		public final String suffix;

		Variant(int meta, String suffix)
		{
			this.meta = meta;
			this.suffix = suffix;
		}
	}
}
