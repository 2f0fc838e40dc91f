/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A block's extra data, kept by its world at its position. */
public abstract class TileEntity
{
	private final TileEntityType<?> type;
	/** world */
	protected World field_145850_b;
	/** pos */
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	/** removed */
	protected boolean field_145846_f;

	public TileEntity(TileEntityType<?> type)
	{
		this.type = type;
	}

	/** getWorld */
	public World func_145831_w()
	{
		return field_145850_b;
	}

	/** setWorldAndPos */
	public void func_226984_a_(World world, BlockPos pos)
	{
		this.field_145850_b = world;
		this.field_174879_c = pos.func_185334_h();
	}

	/** getPos */
	public BlockPos func_174877_v()
	{
		return field_174879_c;
	}

	/** getBlockState */
	public BlockState func_195044_w()
	{
		return field_145850_b.func_180495_p(field_174879_c);
	}

	/** getType */
	public TileEntityType<?> func_200662_C()
	{
		return type;
	}

	/** read */
	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	/** write */
	public CompoundNBT func_189515_b(CompoundNBT compound)
	{
		if (type != null && type.getRegistryName() != null)
			compound.func_74778_a("id", type.getRegistryName().toString());
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	/** markDirty */
	public void func_70296_d()
	{
	}

	/** isRemoved */
	public boolean func_145837_r()
	{
		return field_145846_f;
	}

	/** remove */
	public void func_145843_s()
	{
		field_145846_f = true;
	}
}
