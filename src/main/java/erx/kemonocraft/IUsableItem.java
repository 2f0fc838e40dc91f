/*
 * Contract for items used over time: implementers report use duration and use action, react to
 * right-click, and return the stack left when use finishes.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public interface IUsableItem
{
	ItemStack finishUsing(ItemStack itemStack, World world, LivingEntity living);
	int getUseDuration(ItemStack itemStack);
	UseAction getUseAction(ItemStack itemStack);
	ActionResult<ItemStack> onItemRightClick(World world, PlayerEntity player, Hand hand);
}
