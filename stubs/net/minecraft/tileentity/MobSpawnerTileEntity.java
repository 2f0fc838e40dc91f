/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.spawner.AbstractSpawner;

public class MobSpawnerTileEntity extends TileEntity
{
	private final AbstractSpawner spawnerLogic = new AbstractSpawner()
	{
	};

	public MobSpawnerTileEntity()
	{
		super(null);
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		super.func_230337_a_(state, nbt);
		spawnerLogic.func_98270_a(nbt);
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound)
	{
		super.func_189515_b(compound);
		spawnerLogic.func_189530_b(compound);
		return compound;
	}

	/** getSpawnerBaseLogic */
	public AbstractSpawner func_145881_a()
	{
		return spawnerLogic;
	}
}
