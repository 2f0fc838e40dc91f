/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.spawner;

import net.minecraft.nbt.CompoundNBT;

/** A spawner's settings: its delay and what it spawns; it spawns nothing itself. */
public abstract class AbstractSpawner
{
	private short delay = 20;
	private CompoundNBT spawnData = new CompoundNBT();

	/** read */
	public void func_98270_a(CompoundNBT nbt)
	{
		if (nbt.func_74764_b("Delay"))
			delay = nbt.func_74765_d("Delay");
		if (nbt.func_74764_b("SpawnData"))
			spawnData = nbt.func_74775_l("SpawnData").func_74737_b();
	}

	/** write */
	public CompoundNBT func_189530_b(CompoundNBT compound)
	{
		compound.func_74777_a("Delay", delay);
		compound.func_218657_a("SpawnData", spawnData.func_74737_b());
		return compound;
	}
}
