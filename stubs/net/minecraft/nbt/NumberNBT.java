/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT
{
	public abstract long func_150291_c();

	public abstract int func_150287_d();

	public abstract short func_150289_e();

	public abstract byte func_150290_f();

	public abstract double func_150286_g();

	public abstract float func_150288_h();
}
