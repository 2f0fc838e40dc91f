package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.tileentity.TileEntity;

/**
 * Inventory backed by a KitchenTileEntity tile; its slot count comes from the tile's k8_4179() and is fixed
 * when this object is built.
 */
public class TileInventory extends Inventory {

	public TileInventory(KitchenTileEntity tileIn) {
		super(tileIn.k8_4179());
		this.tile = tileIn;
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		TileEntity tileEntity = player.field_70170_p.func_175625_s(this.tile.func_174877_v());
	    // Access needs a KitchenTileEntity still at the tile's position with the same k0_2916() value, so a
	    // replaced block at that spot fails the check.
	    if (tileEntity instanceof KitchenTileEntity && ((KitchenTileEntity)tileEntity).k0_2916() == tile.k0_2916())
	        return k2_4233.k7_4264(player, tile.func_174877_v()) < 64;
	    return false;
	}

	public void loadItems(ListNBT stackList) {
		// Clear first so slots missing from the list end up empty.
		func_174888_l();
		for (int i = 0; i < stackList.size(); ++i) {
			CompoundNBT compound = stackList.func_150305_b(i);
			// Masking reads the slot byte as unsigned, so slot 200 saved as (byte)200 = -56 loads
			// back as 200.
			int j = compound.func_74771_c("Slot") & 255;
			if (0 <= j && j < func_70302_i_())
				func_70299_a(j, ItemStack.func_199557_a(compound));
		}
	}

	public ListNBT saveItems() {
		ListNBT stackList = new ListNBT();
		for (int i = 0; i < func_70302_i_(); ++i) {
			ItemStack itemStack = func_70301_a(i);
			if (!itemStack.func_190926_b()) {
				CompoundNBT compound = new CompoundNBT();
				compound.func_74774_a("Slot", (byte)i);
				itemStack.func_77955_b(compound);
				stackList.func_218660_b(stackList.size(), compound);
			}
		}
		return stackList;
	}

	@Override
	public void func_174889_b(PlayerEntity player) {
		super.func_70296_d();
	}

	@Override
	public void func_174886_c(PlayerEntity player) {
		if (player instanceof ServerPlayerEntity) {
			// Only a server-side player is handed to the tile on close.
			this.tile.k8_4183((ServerPlayerEntity) player);
		}
		super.func_70296_d();
	}

	public KitchenTileEntity tile;

}
