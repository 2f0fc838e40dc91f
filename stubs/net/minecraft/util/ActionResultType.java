/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

public enum ActionResultType
{
	SUCCESS,
	CONSUME,
	PASS,
	FAIL;

	/** isSuccessOrConsume */
	public boolean func_226247_b_()
	{
		return this == SUCCESS || this == CONSUME;
	}
}
