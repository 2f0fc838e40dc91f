/*
 * Contract for moving an object's inventory to and from a CompoundNBT.
 */
package erx.kemonocraft;

import net.minecraft.nbt.CompoundNBT;

public interface IInventoryNBT
{
	void getInventory(CompoundNBT compound);
	void writeInventory(CompoundNBT compound);
}
