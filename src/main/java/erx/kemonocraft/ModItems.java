/*
 * Holds the mod's items, which are built in static initialisers that each pass through add into
 * the items list, and the register methods later hand those items to the item registry. Static
 * fields initialise in the order they are written. So items and ITEM_GROUP have to be declared
 * above the item fields, or add would hit a null list and k4_2552 would be given a null group. A
 * VariantHolder item is stored once in the list but registered as its variants. The remaining
 * methods build stacks, run client registration for blocks and query the block and item registries
 * and forge item tags.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod's items, its creative tab, and stack helpers. Variant items (VariantHolder) are
 * registered as their variants, each under the base name plus the variant suffix.
 */
public final class ModItems
{
	public static final ItemStack EMPTY = ItemStack.field_190927_a;

	public static final KemonoItemGroup ITEM_GROUP = new KemonoItemGroup();

	/** The ear armour's material; its values are chosen plainly (README). */
	public static final IArmorMaterial EAR_MATERIAL = new IArmorMaterial()
	{
		@Override
		public int func_200896_a(EquipmentSlotType slot) { return 55; }

		@Override
		public int func_200902_b(EquipmentSlotType slot) { return 1; }

		@Override
		public int func_200900_a() { return 15; }

		@Override
		public SoundEvent func_200899_b() { return SoundEvents.field_187719_p; }

		@Override
		public Ingredient func_200898_c() { return Ingredient.field_193370_a; }

		@Override
		@OnlyIn(Dist.CLIENT)
		public String func_200897_d() { return "kemonocraft:plasm_ear"; }

		@Override
		public float func_200901_e() { return 0.0F; }

		@Override
		public float func_230304_f_() { return 0.0F; }
	};

	public static final CustomItemTier TIER = new CustomItemTier(3, 2000, 10.0F, 4.0F, 15);

	/**
	 * Blocks registered with the geometry flag (ModBlocks.registerBlock).
	 */
	public static final List<Block> k0_2632 = new ArrayList<Block>();

	/**
	 * Every add call appends here, so register only sees items created through add. Moving this
	 * below the item fields would break add at class load.
	 */
	public static final List<Item> items = new ArrayList<Item>();

	/**
	 * The PlasmaMetaItem holder is the object placed in items, but this field keeps only its PLASM
	 * variant.
	 */
	public static final Item plasm = ((PlasmaMetaItem)add(new PlasmaMetaItem(k4_2552()), "plasm")).getItem(PlasmaMetaItem.Variant.PLASM.meta);
	public static final Item k6_2674 = add(new PlasmFoodItem(k4_2552()), "plasm_food");
	public static final Item k3_2661 = add(new VariantBurnItem(k4_2552()), "cellien");
	public static final Item k1_2690 = add(new RareItem(k4_2552()), "sandstar");
	public static final Item k0_2693 = add(new SpecialFoodItem(k4_2552()), "special_food");
	public static final Item k6_2698 = add(new FruitBlock(k4_2552()), "fruit");
	public static final Item CHOCOLATE = add(new ChocolateItem(k4_2552()), "chocolate");
	/**
	 * This is a variant taken from the CHOCOLATE holder, not a separate entry in items.
	 */
	public static final Item k2_2688 = ((ChocolateItem)CHOCOLATE).getItem(ChocolateItem.ChocolateType.CHOCOLATE.meta);
	public static final Item INGOT = add(new MetalItem(k4_2552()), "ingot");
	public static final Item SIMPLE_ITEM = add(new SimpleItem(k4_2552()), "simple_item");
	public static final Item EAR = add(new EarArmorItem(k4_2552()), "plasm_ear");

	public static final Item EFFICIENT_SWORD = add(new EfficientSword(TIER, 3, -2.4F, k4_2552()), "efficient_sword");
	public static final Item UNCOMMON_SWORD = add(new UncommonSwordItem(TIER, 3, -2.4F, k4_2552()), "uncommon_sword");
	public static final Item RARE_SWORD = add(new RareSwordItem(TIER, 3, -2.4F, k4_2552()), "rare_sword");
	public static final Item SPECIAL_AXE = add(new SpecialAxeItem(TIER, 5, -3.0F, k4_2552()), "special_axe");
	public static final Item UNCOMMON_AXE = add(new UncommonAxeItem(TIER, 5, -3.0F, k4_2552()), "uncommon_axe");
	public static final Item UNCOMMON_PICKAXE = add(new UncommonPickaxeItem(TIER, 1, -2.8F, k4_2552()), "uncommon_pickaxe");
	public static final Item MULTI_MODE_AXE = add(new MultiModeAxeItem(TIER, 5, -3.0F, k4_2552()), "multi_mode_axe");

	public static final Item BUN = add(new BunItem(k4_2552()), "bun");

	private static Item add(Item item, String name)
	{
		// Only a path is given here, so the namespace is not written out in this class.
		item.setRegistryName(name);
		items.add(item);
		return item;
	}

	public static Item.Properties k4_2552()
	{
		return new Item.Properties().func_200916_a(ITEM_GROUP);
	}

	public static ItemStack k5_2714(IItemProvider provider, int meta)
	{
		// This is the single-item form of k9_2713.
		return k9_2713(provider, meta, 1);
	}

	/**
	 * The stack of a VariantHolder's variant meta, or of the provider's item for anything else.
	 */
	public static ItemStack k9_2713(IItemProvider provider, int meta, int count)
	{
		// meta only picks a variant for a VariantHolder. For any other provider it is ignored, so
		// k9_2713(stone, 7, 2) gives two of stone's item.
		Item item = provider instanceof VariantHolder ? ((VariantHolder)provider).getItem(meta) : provider.func_199767_j();
		return new ItemStack(item, count);
	}

	/**
	 * Registers every mod item; a VariantHolder registers each of its variants instead of itself.
	 */
	public static void register(IForgeRegistry<Item> r)
	{
		for (Item item : items)
		{
			if (item instanceof VariantHolder)
			{
				VariantHolder holder = (VariantHolder)item;
				// Registers getItem(0) up to getItem(getVariants() - 1) and never the holder
				// itself. Unlike the block version below, null variants are not skipped here.
				for (int i = 0; i < holder.getVariants(); i++) r.register(holder.getItem(i));
			}
			else
			{
				r.register(item);
			}
		}
	}

	public static void register(IForgeRegistry<Item> r, Block block)
	{
		if (block instanceof VariantHolder)
		{
			VariantHolder holder = (VariantHolder)block;
			for (int i = 0; i < holder.getVariants(); i++)
			{
				Item item = holder.getItem(i);
				// Null variant slots are skipped, so a block holder can leave some metas without
				// an item.
				if (item != null) r.register(item);
			}
		}
		else
		{
			// The block item takes the block's own registry name, so the block must already be
			// named before this call.
			r.register(ModBlocks.createItem(block).setRegistryName(block.getRegistryName()));
		}
	}

	public static void k9_2734(Block block)
	{
		// Blocks that are not IClientRegistrable are left alone.
		if (block instanceof IClientRegistrable) ((IClientRegistrable)block).registerClient();
	}

	public static Iterable<Block> k9_2724()
	{
		return ForgeRegistries.BLOCKS.getValues();
	}

	public static Iterable<Item> k9_2723()
	{
		return ForgeRegistries.ITEMS.getValues();
	}

	/**
	 * Items of the item tag forge:path, e.g. "ores/iron".
	 */
	public static Iterable<Item> k4_2718(String path)
	{
		// An optional tag that is absent or empty matches nothing, so the result is an empty list
		// rather than an error.
		ITag<Item> tag = ItemTags.createOptional(new ResourceLocation("forge", path));
		List<Item> list = new ArrayList<Item>();
		// Every registered item is scanned on each call, and the list is rebuilt every time.
		for (Item item : ForgeRegistries.ITEMS.getValues())
		{
			if (tag.contains(item)) list.add(item);
		}
		return list;
	}
}
