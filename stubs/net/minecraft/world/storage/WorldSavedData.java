/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

/** Data saved with a world under a name; saved again only after it is marked dirty. */
public abstract class WorldSavedData
{
	private final String name;
	private boolean dirty;

	public WorldSavedData(String name)
	{
		this.name = name;
	}

	/** read */
	public abstract void func_76184_a(CompoundNBT nbt);

	/** write */
	public abstract CompoundNBT func_189551_b(CompoundNBT compound);

	/** markDirty */
	public void func_76185_a()
	{
		func_76186_a(true);
	}

	/** setDirty */
	public void func_76186_a(boolean dirty)
	{
		this.dirty = dirty;
	}

	/** isDirty */
	public boolean func_76188_b()
	{
		return dirty;
	}

	/** getName */
	public String func_195925_e()
	{
		return name;
	}

	/** Forge INBTSerializable */
	public void deserializeNBT(CompoundNBT nbt)
	{
		func_76184_a(nbt);
	}

	/** Forge INBTSerializable */
	public CompoundNBT serializeNBT()
	{
		return func_189551_b(new CompoundNBT());
	}
}
