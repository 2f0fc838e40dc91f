/*
 * Contract for objects that report the TileEntityType they belong to.
 */
package erx.kemonocraft;

import net.minecraft.tileentity.TileEntityType;

public interface ITileEntityHolder
{
	TileEntityType<?> getTileEntityType();
}
