/*
 * Provides seven metal items, one per MetalType, as separate MetalItem instances that getItem
 * creates on demand and caches in the shared static items array. Each variant's registry name is
 * this holder's name with the type's suffix appended. getMetadata maps a stack back to its index
 * by comparing the stack's item with the cached entries.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MetalItem extends Item implements VariantHolder
{
	/**
	 * Indexed by MetalType.meta. Entries are created lazily by getItem.
	 */
	public static Item[] items = new Item[MetalType.values().length];

	@Override
	public int getVariants()
	{
		return MetalType.values().length;
	}

	@Override
	public Item getItem(int meta)
	{
		// meta must lie in 0 to 6; unlike byMeta there is no fallback, so any other value throws.
		if(items[meta] == null)
		{
			Item item = new MetalItem(ModItems.k4_2552());
			// Example: meta 4 appends _tungsten_carbide to this item's registry name.
			item.setRegistryName(getRegistryName() + getVariantName(meta));
			items[meta] = item;
		}
		return items[meta];
	}

	@Override
	public int getMetadata(ItemStack s)
	{
		Item item = s.func_77973_b();
		for(int i = 0; i < getVariants(); ++i)
			if(item == items[i]) return i;
		// -1 for stacks whose item did not come from getItem.
		return -1;
	}

	@Override
	public String getVariantName(int i)
	{
		return MetalType.byMeta(i).suffix;
	}

	public MetalItem(Properties builder)
	{
		super(builder);
	}

	public enum MetalType
	{
		STEEL(0, "_steel"),
		COPPER(1, "_copper"),
		TIN(2, "_tin"),
		TUNGSTEN(3, "_tungsten"),
		TUNGSTEN_CARBIDE(4, "_tungsten_carbide"),
		TUNGSTEN_STEEL(5, "_tungsten_steel"),
		SILICON(6, "_silicon");

		public final int meta;
		public final String suffix;

		MetalType(int meta, String suffix)
		{
			this.meta = meta;
			this.suffix = suffix;
		}

		private static final MetalType[] META_LOOKUP = new MetalType[values().length];

		public static MetalType byMeta(int i)
		{
			// Unknown metadata maps to index 0, which is STEEL.
			if(i < 0 || i >= META_LOOKUP.length) i = 0;
			return META_LOOKUP[i];
		}

		/**
		 * Fills the lookup after the constants exist; the metas must cover 0 to 6 once each.
		 */
		static
		{
			for(MetalType e : values())
				META_LOOKUP[e.meta] = e;
		}
	}
}
