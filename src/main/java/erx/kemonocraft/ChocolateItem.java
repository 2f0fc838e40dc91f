/*
 * Defines chocolate food items in three variants, one per ChocolateType, each a separate
 * ChocolateItem that getItem creates on first request and keeps in the static items array. getItem
 * also builds each variant's Food from getSaturation and getEffects and stores it in foods at the
 * same index. func_219967_s later finds that food by looking this item up in items, so an item has
 * food only after getItem has created it. getMetadata is the reverse lookup all of these share,
 * and it returns -1 for an item not in the array.
 */
package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class ChocolateItem extends Item implements VariantHolder
{
	/**
	 * Both arrays are indexed by ChocolateType.meta and filled together by getItem; a slot stays
	 * null until that variant is requested.
	 */
	public static Item[] items = new Item[ChocolateType.values().length];
	public static Food[] foods = new Food[ChocolateType.values().length];

	@Override
	public int getVariants()
	{
		return ChocolateType.values().length;
	}

	@Override
	public Item getItem(int meta)
	{
		// meta must be 0 to 2, because the arrays are indexed directly and a value outside that
		// range throws instead of falling back as byMeta does.
		if(items[meta] == null)
		{
			Properties p = ModItems.k4_2552();
			Item item = new ChocolateItem(p);
			item.setRegistryName(getRegistryName() + getVariantName(meta));
			// The item must be in items before getSaturation and getEffects run, since both find
			// the variant through getMetadata; if they ran earlier they would see -1 and every
			// variant would get the default food.
			items[meta] = item;

			Food.Builder fb = new net.minecraft.item.Food.Builder().func_221456_a(2).func_221454_a(getSaturation(item)).func_221455_b();
			EffectInstance[] effs = getEffects(item);
			// Each variant has exactly one effect, added with probability 1.0F; the loop walks the
			// array from its end.
			if(effs != null && effs.length > 0) for(int i = effs.length - 1; i >= 0; --i)
			{
				EffectInstance ef = effs[i];
				fb.func_221452_a(ef, 1.0F);
			}
			foods[meta] = fb.func_221453_d();

			p.func_221540_a(foods[meta]);
		}
		return items[meta];
	}

	@Override
	public int getMetadata(Item item)
	{
		// This is an identity search over the created variants, so a variant not yet created
		// matches nothing and -1 is returned.
		for(int i = 0; i < getVariants(); ++i)
			if(item == items[i]) return i;
		return -1;
	}

	@Override
	public String getVariantName(int i)
	{
		return ChocolateType.byMeta(i).suffix;
	}

	public float getSaturation(Item item)
	{
		// Example: dark (meta 0) gets 1.5F, white (meta 1) gets 1.2F, and plain chocolate or any
		// item with metadata -1 gets 0.5F.
		switch(getMetadata(item))
		{
			case 0:
				return 1.5F;
			case 1:
				return 1.2F;
			default:
				return 0.5F;
		}
	}

	protected EffectInstance[] getEffects(Item item)
	{
		EffectInstance[] effs = null;
		// Every effect lasts 120 ticks at amplifier 1; only the effect type differs per variant,
		// and -1 falls to the default.
		switch(getMetadata(item))
		{
			case 0:
				effs = new EffectInstance[] { new EffectInstance(Effects.field_76428_l, 120, 1) };
				break;
			case 1:
				effs = new EffectInstance[] { new EffectInstance(Effects.field_76429_m, 120, 1) };
				break;
			default:
				effs = new EffectInstance[] { new EffectInstance(Effects.field_76424_c, 120, 1) };
		}
		return effs;
	}

	public ChocolateItem(Properties builder)
	{
		super(builder);
	}

	@Override
	public boolean func_219971_r()
	{
		// True exactly when func_219967_s finds a food for this item.
		return this.func_219967_s() != null;
	}

	@Override
	public Food func_219967_s()
	{
		// The lookup is by identity, so a ChocolateItem constructed outside getItem gets null
		// food.
		int i = getMetadata(this);
		if(i >= 0) return foods[i];
		return null;
	}

	public enum ChocolateType
	{
		DARKCHOCOLATE(0, "_dark"),
		WHITECHOCOLATE(1, "_white"),
		CHOCOLATE(2, "");

		public final int meta;
		public final String suffix;

		ChocolateType(int meta, String suffix)
		{
			this.meta = meta;
			this.suffix = suffix;
		}

		private static final ChocolateType[] META_LOOKUP = new ChocolateType[values().length];

		public static ChocolateType byMeta(int i)
		{
			// Out-of-range metadata falls back to index 0, so byMeta(5) returns DARKCHOCOLATE with
			// the suffix _dark.
			if(i < 0 || i >= META_LOOKUP.length) i = 0;
			return META_LOOKUP[i];
		}

		/**
		 * This block runs after the constants exist and places each one at its meta; the metas
		 * must cover 0 to 2 once each, or slots stay null.
		 */
		static
		{
			for(ChocolateType e : values())
				META_LOOKUP[e.meta] = e;
		}
	}
}
