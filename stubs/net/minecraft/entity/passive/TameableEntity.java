/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity
{
	private UUID ownerId;
	private boolean tamed;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world)
	{
		super(type, world);
	}

	/** getOwnerId */
	public UUID func_184753_b()
	{
		return ownerId;
	}

	/** setOwnerId */
	public void func_184754_b(UUID id)
	{
		this.ownerId = id;
	}

	/** isTamed */
	public boolean func_70909_n()
	{
		return tamed;
	}

	/** setTamed */
	public void func_70903_f(boolean tamed)
	{
		this.tamed = tamed;
	}

	/** getOwner: the owning player in this world */
	public LivingEntity func_70902_q()
	{
		if (ownerId == null)
			return null;
		for (LivingEntity p : field_70170_p.func_217369_A())
		{
			if (ownerId.equals(p.func_110124_au()))
				return p;
		}
		return null;
	}
}
