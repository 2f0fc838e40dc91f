/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** A player: the profile, abilities and an inventory whose selected slot is the main hand. */
public abstract class PlayerEntity extends LivingEntity
{
	/** inventory */
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	/** abilities */
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	/** openContainer: the window last opened, or null */
	public Container field_71070_bA;
	private final GameProfile gameProfile;
	private final FoodStats foodStats = new FoodStats();

	public PlayerEntity(World world, BlockPos pos, float yaw, GameProfile profile)
	{
		super(null, world);
		this.gameProfile = profile;
		if (profile != null && profile.getId() != null)
			func_184221_a(profile.getId());
		func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, 0.0F);
	}

	public PlayerEntity(World world)
	{
		this(world, new BlockPos(0, 0, 0), 0.0F, null);
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot)
	{
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		return super.func_184582_a(slot);
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack)
	{
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
		else
			super.func_184201_a(slot, stack);
	}

	/** isSpectator */
	public boolean func_175149_v()
	{
		return false;
	}

	/** getFoodStats */
	public FoodStats func_71024_bL()
	{
		return foodStats;
	}

	/** onFoodEaten: the food's hunger and saturation go to the food stats first */
	@Override
	public ItemStack func_213357_a(World world, ItemStack stack)
	{
		Food food = stack.func_77973_b().func_219967_s();
		if (food != null)
			foodStats.func_75122_a(food.func_221466_a(), food.getSaturation());
		return super.func_213357_a(world, stack);
	}

	/** canEat: hungry, or told to ignore hunger, or unhurtable */
	public boolean func_71043_e(boolean ignoreHunger)
	{
		return field_71075_bZ.field_75102_a || ignoreHunger || foodStats.func_75121_c();
	}

	/** canUseCommandBlock */
	public boolean func_195070_dx()
	{
		return false;
	}

	/** sendStatusMessage: nobody to show it to here */
	public void func_146105_b(ITextComponent message, boolean actionBar)
	{
	}

	/** addStat: counted by the server player */
	public void func_71029_a(Stat<?> stat)
	{
	}

	/** takeStat: reset by the server player */
	public void func_175145_a(Stat<?> stat)
	{
	}
}
