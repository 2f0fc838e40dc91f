/*
 * A FriendEntity whose k6_2078 drops the stack ModItems.k9_2713 builds from plasm, 1 and 6, half a
 * block up.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public final class RedFoxEntity extends FriendEntity
{
	public RedFoxEntity(EntityType<? extends MobEntity> t, World w)
	{
		super(t, w);
	}

	@Override
	protected void k6_2078()
	{
		this.func_70099_a(ModItems.k9_2713(ModItems.plasm, 1, 6), 0.5F);
	}
}
