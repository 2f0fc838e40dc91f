/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.ai;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

/** Sight checks remembered until the next clear. */
public class EntitySenses
{
	private final MobEntity entity;
	private final Set<Entity> seen = new HashSet<>();
	private final Set<Entity> unseen = new HashSet<>();

	public EntitySenses(MobEntity entity)
	{
		this.entity = entity;
	}

	/** clearSensingCache */
	public void func_75523_a()
	{
		seen.clear();
		unseen.clear();
	}

	/** canSee */
	public boolean func_75522_a(Entity other)
	{
		if (seen.contains(other))
			return true;
		if (unseen.contains(other))
			return false;
		boolean flag = entity.func_70685_l(other);
		(flag ? seen : unseen).add(other);
		return flag;
	}
}
