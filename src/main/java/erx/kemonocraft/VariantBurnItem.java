/*
 * Two-variant food item built on StackFoodItem, with each variant a separate VariantBurnItem that
 * getItem creates on demand and caches in the static items array. getMetadata maps a stack to 0 or
 * 1 by comparing its item with that array. The eating hook k9_1472 and getBurnTime both branch on
 * that index, so only variant 1 gives the extra effect and a fuel value.
 */
package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class VariantBurnItem extends StackFoodItem implements VariantHolder
{
	public static Item[] items = new Item[2];

	@Override
	public int getVariants()
	{
		return 2;
	}

	@Override
	public Item getItem(int meta)
	{
		// meta must be 0 or 1; any other value throws, since the array has two slots.
		if(items[meta] == null)
		{
			Item item = new VariantBurnItem(ModItems.k4_2552());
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
		// -1 for any item not created through getItem.
		return -1;
	}

	@Override
	public String getVariantName(int i)
	{
		// Variant 0 and any index other than 1 get an empty suffix, so variant 0 keeps the
		// holder's registry name.
		String s = "";
		switch(i)
		{
			case 1:
				s = "_red";
				break;
		}
		return s;
	}

	public VariantBurnItem(Properties builder)
	{
		super(builder);
	}

	@Override
	public int k9_1471(ItemStack stack)
	{
		return 1;
	}

	@Override
	public float k0_1470(ItemStack stack)
	{
		return 1.0F;
	}

	@Override
	protected boolean k6_1473(ItemStack s)
	{
		return true;
	}

	@Override
	protected void k9_1472(ItemStack stack, World worldIn, PlayerEntity player)
	{
		// Effects apply only when the world's field_72995_K is false. case 1 has no break, so
		// variant 1 gets both effects, while every other index, including -1, gets only the
		// default effect (100 ticks, amplifier 5).
		if(!worldIn.field_72995_K) switch(getMetadata(stack))
		{
			case 1:
				player.func_195064_c(new EffectInstance(Effects.field_188423_x, 200, 1));
			default:
				player.func_195064_c(new EffectInstance(Effects.field_76431_k, 100, 5));
		}
	}

	@Override
	public int getBurnTime(ItemStack stack)
	{
		// Only variant 1 burns, for 3200; variant 0 and stacks from other items return -1.
		switch(getMetadata(stack))
		{
			case 1:
				return 3200;
		}
		return -1;
	}
}
