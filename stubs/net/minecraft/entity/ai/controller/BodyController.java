/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/** Keeps the body turned toward the head. */
public class BodyController
{
	private final MobEntity mob;

	public BodyController(MobEntity mob)
	{
		this.mob = mob;
	}

	/** updateRenderAngles */
	public void func_75664_a()
	{
		mob.field_70761_aq = mob.field_70759_as;
	}
}
