/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.tileentity;

import net.minecraft.nbt.ListNBT;

/** A hive; no bee ever enters it here. */
public class BeehiveTileEntity extends TileEntity
{
	private final ListNBT bees = new ListNBT();

	public BeehiveTileEntity()
	{
		super(null);
	}

	/** hasNoBees */
	public boolean func_226969_f_()
	{
		return bees.isEmpty();
	}

	/** getBees */
	public ListNBT func_226974_m_()
	{
		return bees.func_74737_b();
	}
}
