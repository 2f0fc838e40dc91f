/*
 * Holds the items of a FriendEntity and caps each slot at the limit that the entity's k4_2212
 * returns for the stack, not at a fixed size. Counts can exceed a byte, so saveItems stores the
 * true count as an int under KemoCount and forces Count to 1, and loadItems restores it.
 * encodeKemoCount and decodeKemoCount move the same key into and out of a stack's own tag. Every
 * slot write goes through the func_70299_a override, which decodes when field_72995_K is true and
 * then clamps the count to the limit.
 */
package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class FriendInventory extends Inventory {

	protected static final String KEMO_COUNT = "KemoCount";

	public FriendInventory(FriendEntity friendsIn, int slot) {
		super(slot);
		this.friends = friendsIn;
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return (this.friends.func_70089_S() && player.func_70068_e(this.friends) < 256D);
	}

	public void loadItems(ListNBT stackList) {
		func_174888_l();
		for (int i = 0; i < stackList.size(); ++i) {
			CompoundNBT compound = stackList.func_150305_b(i);
			// The mask makes the byte unsigned, so a stored -1 reads as 255 and is dropped unless
			// the inventory has that many slots.
			int j = compound.func_74771_c("Slot") & 255;
			if (j >= 0 && j < func_70302_i_()) {
				ItemStack itemStack = ItemStack.func_199557_a(compound);
				if (compound.func_74764_b(KEMO_COUNT)) {
					int countOver = compound.func_74762_e(KEMO_COUNT);
					// A KemoCount of zero or less is ignored, and the stack keeps the count it
					// read itself.
					if (countOver > 0) {
						itemStack.func_190920_e(countOver);
					}
				}
				func_70299_a(j, itemStack);
			}
		}
	}

	public ListNBT saveItems() {
		ListNBT stackList = new ListNBT();
		for (int i = 0; i < func_70302_i_(); ++i) {
			ItemStack itemStack = func_70301_a(i);
			if (itemStack != null && !itemStack.func_190926_b()) {
				CompoundNBT compound = new CompoundNBT();
				itemStack.func_77955_b(compound);
				compound.func_74774_a("Slot", (byte) i);
				// Count is written as a byte, so a stack of 300 would not fit; the int in
				// KemoCount carries the real count instead.
				compound.func_74768_a(KEMO_COUNT, itemStack.func_190916_E());
				if (compound.func_74764_b("Count")) {
					// 実際の個数はKemoCountに保存
					compound.func_74774_a("Count", (byte) 1);
				}
				// Inserting at index 0 stores the slots in reverse order; loadItems reads the Slot
				// key, so the order has no effect.
				stackList.func_218660_b(0, compound);
			}
		}
		return stackList;
	}

	public static boolean encodeKemoCount(ItemStack itemStack) {
		// Only counts above 127 are moved; e.g. 200 becomes count 1 with KemoCount 200 in the tag,
		// while a stack of 100 is left unchanged and false is returned.
		if (itemStack != null && !itemStack.func_190926_b() && itemStack.func_190916_E() > Byte.MAX_VALUE) {
			CompoundNBT compound = null;
			if (itemStack.func_77942_o()) {
				compound = itemStack.func_77978_p();
			} else {
				compound = new CompoundNBT();
			}
			compound.func_74768_a(KEMO_COUNT, itemStack.func_190916_E());
			itemStack.func_77982_d(compound);
			itemStack.func_190920_e(1);
			return true;
		}
		return false;
	}

	public static boolean decodeKemoCount(ItemStack itemStack) {
		boolean flag = false;
		if (itemStack != null && !itemStack.func_190926_b() && itemStack.func_77942_o()) {
			CompoundNBT compound = itemStack.func_77978_p();
			if (compound.func_74764_b(KEMO_COUNT)) {
				flag = true;
				itemStack.func_190920_e(compound.func_74762_e(KEMO_COUNT));
				compound.func_82580_o(KEMO_COUNT);
				// The tag is dropped when KemoCount was its only entry, so a stack that had no tag
				// before encoding ends with none.
				if (compound.isEmpty()) {
					itemStack.func_77982_d(null);
				}
			}
		}
		return flag;
	}

	@Override
	public ItemStack func_174894_a(ItemStack stack) {
		ItemStack itemstack = stack.func_77946_l();
		// Slots are tried in index order; an empty slot takes at most the k4_2212 limit, and the
		// remainder carries on to later slots.
		for(int i = 0; i < func_70302_i_(); i++) {
			ItemStack itemstack1 = func_70301_a(i);
			if(itemstack1.func_190926_b()) {
				// アイテム追加
				int max = this.friends.k4_2212(itemstack);
				if(itemstack.func_190916_E() > max) {
					// Store only up to the owner's limit here; the rest stays in the copy.
					func_70299_a(i, itemstack.func_77979_a(max));
					continue;
				}
				func_70299_a(i, itemstack);
				func_70296_d();
				return ItemStack.field_190927_a;
			}
			if(ItemStack.func_179545_c(itemstack1, itemstack)) {
				// スタックマージ
				// 所持数限界よりも大きくならないようにチェック
				int max = this.friends.k4_2212(itemstack1);
				// Room is the limit minus what the slot holds; e.g. limit 64, slot 50 and incoming
				// 30 move 14 and leave 16. A slot already over the limit gives negative room and
				// is skipped.
				int size = Math.min(itemstack.func_190916_E(), max - itemstack1.func_190916_E());
				if(size > 0) {
					itemstack1.func_190917_f(size);
					itemstack.func_190918_g(size);
					if(itemstack.func_190926_b()) {
						func_70296_d();
						return ItemStack.field_190927_a;
					}
				}
			}
		}
		// 上手くいったら更新をかける
		if(itemstack.func_190916_E() != stack.func_190916_E()) {
			func_70296_d();
		}
		return itemstack;
	}

	@Override
	public int func_70297_j_() {
		return Integer.MAX_VALUE;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (friends.field_70170_p.field_72995_K) {
			decodeKemoCount(stack);
		}

		// If k2_4233.k8_4387 returns null, both the write and func_70296_d are skipped.
		NonNullList<ItemStack> inventoryContents = k2_4233.k8_4387(this);
		if (inventoryContents != null) {
			inventoryContents.set(index, stack);
			if(!stack.func_190926_b()) {
				int max = this.friends.k4_2212(stack);
				// The clamp runs after the stack is placed in the list, but it changes the same
				// object, so the stored stack is clamped too.
				if(stack.func_190916_E() > max) {
					// 所持数限界よりも大きくならないようにチェック
					stack.func_190920_e(max);
				}
			}
			func_70296_d();
		}
	}

	public FriendEntity friends;
}
