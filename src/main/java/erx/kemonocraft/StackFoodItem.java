/*
 * Base of edible items whose food points and saturation come from the stack through k9_1471 and
 * k0_1470. Use starts a 32-tick eating action only when the player may eat, and k6_1473 decides
 * whether a full hunger bar still allows it. Finishing feeds the player, runs the k9_1472 hook,
 * counts the use and plays a sound; any other entity only loses an item.
 */
package erx.kemonocraft;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * Base of the mod's edible items whose nutrition, saturation and effects depend on the stack.
 */
public abstract class StackFoodItem extends Item
{
	public StackFoodItem(Properties builder)
	{
		super(builder);
	}

	public abstract int k9_1471(ItemStack stack);

	public abstract float k0_1470(ItemStack stack);

	protected boolean k6_1473(ItemStack stack)
	{
		return false;
	}

	protected void k9_1472(ItemStack stack, World world, PlayerEntity player)
	{
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity)
	{
		if (entity instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity)entity;
			// Both values are read from this stack at the moment eating finishes, so one subclass
			// can feed different amounts per stack.
			player.func_71024_bL().func_75122_a(k9_1471(stack), k0_1470(stack));
			// Runs after the food is added, so subclass effects see the raised hunger.
			k9_1472(stack, world, player);
			player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
			if (player instanceof ServerPlayerEntity)
			{
				// Only server-side players fire the consume trigger; on the client this step is
				// skipped.
				CriteriaTriggers.field_193138_y.func_193148_a((ServerPlayerEntity)player, stack);
			}
			// A null player sends the sound to everyone near, the eater included; pitch falls
			// between 0.9 and 1.0.
			world.func_184148_a((PlayerEntity)null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
			// Creative players keep the item; every other player loses one.
			if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
		}
		else
		{
			// A non-player eater always loses one item and gets no food or effects.
			stack.func_190918_g(1);
		}
		return stack;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 32;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack)
	{
		return UseAction.EAT;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// Eating starts only when the player can eat; when k6_1473 is true the player may eat even
		// at full hunger, otherwise the use fails.
		if (player.func_71043_e(k6_1473(stack)))
		{
			player.func_184598_c(hand);
			return ActionResult.func_226249_b_(stack);
		}
		return ActionResult.func_226251_d_(stack);
	}
}
