/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class JumpController
{
	private final MobEntity mob;
	protected boolean field_75662_b;

	public JumpController(MobEntity mob)
	{
		this.mob = mob;
	}

	/** setJumping */
	public void func_75660_a()
	{
		field_75662_b = true;
	}

	/** tick */
	public void func_75661_b()
	{
		mob.func_70637_d(field_75662_b);
		field_75662_b = false;
	}
}
