/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** An item: what its properties held when it was made, and the hooks a stack calls. */
public class Item extends ForgeRegistryEntry<Item> implements IItemProvider
{
	/** Every item made so far; an item's id is its place here plus one, 0 standing for none. */
	private static final List<Item> BY_ID = new ArrayList<>();
	/** The item of each block, set when its BlockItem is made. */
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	private final ItemGroup group;
	private final Rarity rarity;
	private final int maxStackSize;
	private final int maxDamage;
	private final Food food;
	private final Map<ToolType, Integer> toolClasses;

	public Item(Item.Properties properties)
	{
		this.group = properties.group;
		this.rarity = properties.rarity;
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.food = properties.food;
		this.toolClasses = new HashMap<>(properties.toolClasses);
		synchronized (BY_ID)
		{
			BY_ID.add(this);
		}
	}

	/**
	 * Ids here follow the order in which items were made, counting from 1, and an item not in that
	 * list gives 0; Minecraft takes the id from the item registry instead.
	 */
	public static int func_150891_b(Item item)
	{
		if (item == null)
		{
			return 0;
		}
		synchronized (BY_ID)
		{
			return BY_ID.indexOf(item) + 1;
		}
	}

	public static Item func_150899_d(int id)
	{
		synchronized (BY_ID)
		{
			return id > 0 && id <= BY_ID.size() ? BY_ID.get(id - 1) : Items.field_190931_a;
		}
	}

	public static Item func_150898_a(Block block)
	{
		Item item = BY_BLOCK.get(block);
		return item != null ? item : Items.field_190931_a;
	}

	@Override
	public Item func_199767_j()
	{
		return this;
	}

	public String func_77658_a()
	{
		return "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
	}

	public int getItemStackLimit(ItemStack stack)
	{
		return this.maxStackSize;
	}

	public int getMaxDamage(ItemStack stack)
	{
		return this.maxDamage;
	}

	public boolean isDamageable(ItemStack stack)
	{
		return this.maxDamage > 0;
	}

	public Rarity func_77613_e(ItemStack stack)
	{
		// Always the rarity from the properties in this stub; Minecraft raises it for an enchanted
		// stack, common or uncommon to rare and rare to epic.
		return this.rarity;
	}

	public boolean func_77636_d(ItemStack stack)
	{
		return stack.isEnchanted();
	}

	public boolean func_219971_r()
	{
		return this.food != null;
	}

	public Food func_219967_s()
	{
		return this.food;
	}

	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity)
	{
		return func_219971_r() ? entity.func_213357_a(world, stack) : stack;
	}

	public int func_77626_a(ItemStack stack)
	{
		// Every food takes 32 ticks here; Minecraft gives fast-eating foods 16.
		return func_219971_r() ? 32 : 0;
	}

	public UseAction func_77661_b(ItemStack stack)
	{
		return func_219971_r() ? UseAction.EAT : UseAction.NONE;
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		if (!func_219971_r())
		{
			return new ActionResult<>(ActionResultType.PASS, stack);
		}
		if (player.func_71043_e(func_219967_s().func_221467_c()))
		{
			player.func_184598_c(hand);
			return ActionResult.func_226249_b_(stack);
		}
		return ActionResult.func_226251_d_(stack);
	}

	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
	{
		// Only the item's own group is filled in this stub; Minecraft also lists the item in the
		// search tab.
		if (group == this.group)
		{
			items.add(new ItemStack(this));
		}
	}

	public float func_150893_a(ItemStack stack, BlockState state)
	{
		return 1.0F;
	}

	public boolean func_150897_b(BlockState state)
	{
		return false;
	}

	public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player)
	{
		return true;
	}

	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag)
	{
	}

	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand)
	{
		return ActionResultType.PASS;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{
	}

	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		return false;
	}

	public ActionResultType func_195939_a(ItemUseContext context)
	{
		return ActionResultType.PASS;
	}

	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft)
	{
	}

	// Forge's additions

	public int getHarvestLevel(ItemStack stack, ToolType tool, PlayerEntity player, BlockState state)
	{
		Integer level = this.toolClasses.get(tool);
		return level != null ? level : -1;
	}

	public int getBurnTime(ItemStack stack)
	{
		return -1;
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		return enchantment.field_77351_y.canEnchantItem(this);
	}

	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, PlayerEntity player)
	{
		return false;
	}

	public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker)
	{
		return this instanceof AxeItem;
	}

	public boolean isShield(ItemStack stack, LivingEntity entity)
	{
		// Always false in this stub; Forge counts the vanilla shield item as a shield.
		return false;
	}

	public boolean onEntitySwing(ItemStack stack, LivingEntity entity)
	{
		return false;
	}

	public void onUsingTick(ItemStack stack, LivingEntity entity, int count)
	{
	}

	public <A extends BipedModel<?>> A getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlotType slot, A defaultModel)
	{
		return null;
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type)
	{
		return null;
	}

	@Override
	public String toString()
	{
		// Minecraft gives just the registry path here, not this wrapped form.
		return "Item{" + getRegistryName() + "}";
	}

	/** What an item is built from; the builder members return this. */
	public static class Properties
	{
		private ItemGroup group;
		private Rarity rarity = Rarity.COMMON;
		private int maxStackSize = 64;
		private int maxDamage;
		private Food food;
		private final Map<ToolType, Integer> toolClasses = new HashMap<>();

		public Properties func_200916_a(ItemGroup group)
		{
			this.group = group;
			return this;
		}

		public Properties func_200918_c(int maxDamage)
		{
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		public Properties func_221540_a(Food food)
		{
			this.food = food;
			return this;
		}

		public Properties addToolType(ToolType type, int level)
		{
			this.toolClasses.put(type, level);
			return this;
		}

		/** A tiered item's durability, unless the properties set one. */
		Properties defaultMaxDamage(int maxDamage)
		{
			return this.maxDamage == 0 ? func_200918_c(maxDamage) : this;
		}
	}
}
