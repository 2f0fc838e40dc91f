/*
 * Head-slot armor item with one item per ear variant: getItem creates each variant item on first
 * request and caches it in the static VARIANT_ITEMS array, getMetadata turns a stack back into its
 * variant index by comparing the stack's item against that array, and the client-only
 * getArmorModel and getArmorTexture choose a model and texture from that index. Index 0 and an
 * unmatched item (-1) get no model and a null texture.
 */
package erx.kemonocraft;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EarArmorItem extends ArmorItem implements VariantHolder
{
	/**
	 * One slot per ear variant, filled lazily by getItem and shared by every instance.
	 */
	public static Item[] VARIANT_ITEMS = new Item[EarVariants.EarVariant.values().length];
	
	public int getVariantGroupCount()
	{
		return 1;
	}
	
	@Override
	public int getVariants(){return EarVariants.EarVariant.values().length;}

	@Override
	public Item getItem(int index)
	{
		if (VARIANT_ITEMS[index] == null)
		{
			Item item = new EarArmorItem(ModItems.k4_2552());
			// The registry name is this item's registry name with the variant suffix appended, so
			// each variant registers under its own name.
			item.setRegistryName(this.getRegistryName() + getVariantName(index));
			VARIANT_ITEMS[index] = item;
		}
		return VARIANT_ITEMS[index];
	}

	@Override
	public int getMetadata(ItemStack stack)
	{
		// Returns -1 for items never created through getItem.
		Item item = stack.func_77973_b();
		for (int i = 0; i < this.getVariants(); i++)
		if (item == VARIANT_ITEMS[i]) return i;
		return -1;
	}

	@Override
	public String getVariantName(int index){return EarVariants.EarVariant.byIndex(index).suffix;}
	
	public EarArmorItem(Item.Properties properties){super(ModItems.EAR_MATERIAL, EquipmentSlotType.HEAD, properties);}

	/**
	 * Empty body: nothing is added to the items list, so this item contributes no stacks to any
	 * group.
	 */
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
	{
    }

	@Override
	@OnlyIn(Dist.CLIENT)
	public BipedModel getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlotType slot, BipedModel model)
	{
		BipedModel mod = null;
		switch(getMetadata(stack))
		{
			case 1: mod = EarModels.SERVAL; break;
			case 2: mod = EarModels.FENNEC; break;
			case 3: mod = EarModels.RACCOON; break;
			// Variants 4 to 6 share FOX_GROUP and differ only in the texture returned by
			// getArmorTexture.
			case 4:
			case 5:
			case 6: mod = EarModels.FOX_GROUP; break;
			case 7: mod = EarModels.CARACAL; break;
			case 8: mod = EarModels.OTTER; break;
			case 9: mod = EarModels.TOKI; break;
			case 10: mod = EarModels.KOMODO; break;
		}
		if (mod != null) ModelUtil.setupArmorModel(mod, entity);
		return mod;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type)
	{
		switch(getMetadata(stack))
		{
			case 1: return "kemonocraft:textures/armor/plasm_ear_serval.png";
			case 2: return "kemonocraft:textures/armor/plasm_ear_fennec.png";
			case 3: return "kemonocraft:textures/armor/plasm_ear_raccoon.png";
			case 4: return "kemonocraft:textures/armor/plasm_ear_ezoredfox.png";
			case 5: return "kemonocraft:textures/armor/plasm_ear_silverfox.png";
			case 6: return "kemonocraft:textures/armor/plasm_ear_redfox.png";
			case 7: return "kemonocraft:textures/armor/plasm_ear_caracal.png";
			case 8: return "kemonocraft:textures/armor/plasm_ear_otter.png";
			case 9: return "kemonocraft:textures/armor/plasm_ear_toki.png";
			case 10: return "kemonocraft:textures/armor/plasm_ear_komodo.png";
			default: return null;
		}
	}
}
