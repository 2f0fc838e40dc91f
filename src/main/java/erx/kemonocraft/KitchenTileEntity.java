/*
 * Holds a nine-slot TileInventory together with a facing, a device type, a burning flag and an
 * optional custom name for one block, and writes each of them to NBT under fixed keys, reading
 * them back under the same keys on load. Slot access is passed straight to the inventory. syncSlot
 * calls func_70296_d and, in a server-side world, sends a block update. onActivated opens a
 * DeviceContainer on this tile. writeToStack copies a clamped fill count into an item's tag.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The device's tile: an inventory with the device type, facing, custom name and burning flag.
 */
public class KitchenTileEntity extends TileEntity implements IInventoryNBT
{
	public static final int SLOTS = 9;

	private final TileInventory inventory;
	private int facing;
	private int type;
	private boolean burning;
	private ITextComponent customName;

	public KitchenTileEntity()
	{
		super(KitchenBlock.tileEntityType);
		// The inventory is final and built with this tile as its owner, so a load refills this
		// object rather than replacing it.
		inventory = new TileInventory(this);
	}

	public int k8_4179()
	{
		return SLOTS;
	}

	public int k0_2916()
	{
		// An identity hash can differ for each live object and is not kept across a save and
		// reload.
		return System.identityHashCode(this);
	}

	public void k8_4183(ServerPlayerEntity player)
	{
		func_70296_d();
	}

	public TileInventory getInventory()
	{
		return inventory;
	}

	public boolean func_191420_l()
	{
		// The loop returns false at the first slot whose stack fails func_190926_b, and returns
		// true if no slot does.
		for (int i = 0; i < inventory.func_70302_i_(); i++)
		{
			if (!inventory.func_70301_a(i).func_190926_b()) return false;
		}
		return true;
	}

	public ItemStack func_70301_a(int slot)
	{
		return inventory.func_70301_a(slot);
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		inventory.func_70299_a(slot, stack);
	}

	public List<Integer> getSlotIndices()
	{
		List<Integer> list = new ArrayList<Integer>();
		// Builds a new list on each call holding 0 to size minus one in order, for example 0 to 8
		// for nine slots.
		for (int i = 0; i < inventory.func_70302_i_(); i++) list.add(i);
		return list;
	}

	public void syncSlot(int slot, ItemStack stack)
	{
		func_70296_d();
		// field_145850_b is null until the tile is in a world, and the update goes out only where
		// field_72995_K is false. The same state is passed as both old and new, with flags 3.
		if (field_145850_b != null && !field_145850_b.field_72995_K)
		{
			BlockState state = field_145850_b.func_180495_p(field_174879_c);
			field_145850_b.func_184138_a(field_174879_c, state, state, 3);
		}
	}

	public void onActivated(World world, PlayerEntity player, Direction face, BlockPos pos)
	{
		if (!world.field_72995_K && player instanceof ServerPlayerEntity)
		{
			// When no custom name is set, an empty text is used so the provider always gets a
			// title.
			ITextComponent title = customName != null ? customName : new StringTextComponent("");
			// The factory lambda hands this tile to each DeviceContainer it creates, and pos is
			// written into the extra buffer that travels with the open request.
			NetworkHooks.openGui((ServerPlayerEntity)player, new SimpleNamedContainerProvider((id, inv, ply) -> new DeviceContainer(id, inv, this), title), buf -> buf.func_179255_a(pos));
		}
	}

	public boolean isBurning()
	{
		return burning;
	}

	public void setBurning(boolean burning)
	{
		this.burning = burning;
	}

	public void setFacing(int facing)
	{
		this.facing = facing;
	}

	public int getFacing()
	{
		return facing;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public int getMeta()
	{
		return type;
	}

	public int getMode()
	{
		return type;
	}

	public void setCustomName(ITextComponent name)
	{
		customName = name;
	}

	public ITextComponent getCustomName()
	{
		return customName;
	}

	/**
	 * Writes the fill level 0..3 (filled slots, at most 3) that the bun basket's item model reads.
	 */
	public void writeToStack(ItemStack stack)
	{
		int filled = 0;
		for (int i = 0; i < inventory.func_70302_i_(); i++)
		{
			if (!inventory.func_70301_a(i).func_190926_b()) filled++;
		}
		if (!stack.func_77942_o()) stack.func_77982_d(new CompoundNBT());
		// Examples: 5 filled slots store 3, 2 store 2, and an empty inventory stores 0. The tag is
		// created first when the stack has none, so there is always a tag to write into.
		stack.func_77978_p().func_74774_a(KitchenBlock.TYPE_KEY, (byte)Math.min(3, filled));
	}

	@Override
	public void getInventory(CompoundNBT compound)
	{
		// Tag type 10 asks for a list of compound tags under "Items".
		inventory.loadItems(compound.func_150295_c("Items", 10));
	}

	@Override
	public void writeInventory(CompoundNBT compound)
	{
		compound.func_218657_a("Items", inventory.saveItems());
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT compound)
	{
		super.func_230337_a_(state, compound);
		getInventory(compound);
		// These key names must match the ones written in func_189515_b.
		facing = compound.func_74762_e("Facing");
		type = compound.func_74762_e("DeviceType");
		burning = compound.func_74767_n("Burning");
		// The name is read only when "CustomName" is stored as a string tag (type 8). Otherwise
		// the current customName is left unchanged.
		if (compound.func_150297_b("CustomName", 8)) customName = ITextComponent.Serializer.func_240643_a_(compound.func_74779_i("CustomName"));
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound)
	{
		super.func_189515_b(compound);
		writeInventory(compound);
		compound.func_74768_a("Facing", facing);
		compound.func_74768_a("DeviceType", type);
		compound.func_74757_a("Burning", burning);
		// A null name is not written, which matches the type-8 check on load.
		if (customName != null) compound.func_74778_a("CustomName", ITextComponent.Serializer.func_150696_a(customName));
		return compound;
	}
}
