/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/** A stack lying in the world. */
public class ItemEntity extends Entity
{
	private ItemStack stack = ItemStack.field_190927_a;
	private java.util.UUID thrower;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack)
	{
		super(null, world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	/** getItem */
	public ItemStack func_92059_d()
	{
		return stack;
	}

	/** getThrowerId */
	public java.util.UUID func_200214_m()
	{
		return thrower;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (stack.func_190926_b())
			func_70106_y();
	}

	@Override
	protected void func_213281_b(CompoundNBT compound)
	{
		if (!stack.func_190926_b())
			compound.func_218657_a("Item", stack.func_77955_b(new CompoundNBT()));
	}

	@Override
	protected void func_70037_a(CompoundNBT compound)
	{
		stack = ItemStack.func_199557_a(compound.func_74775_l("Item"));
	}
}
