/*
 * A FriendEntity that sets k7_1762 to 1, adds a wander goal and a FlyGoal to the goals the base
 * class registers, and drops a plasm stack built with 1 and 9.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public final class TokiEntity extends FriendEntity
{
	public TokiEntity(EntityType<? extends MobEntity> t, World w)
	{
		super(t, w);
		this.k7_1762 = 1;
	}

	@Override
	public void k1_1927()
	{
		super.k1_1927();
		// Added after super.k1_1927, so these two join the goals the base class already put in
		// k7_1727.
		this.k7_1727.k5_1678(5, new WanderGoal(this, 1.0D));
		this.k7_1727.k5_1678(15, new FlyGoal(this));
	}

	@Override
	protected void k6_2078()
	{
		this.func_70099_a(ModItems.k9_2713(ModItems.plasm, 1, 9), 0.5F);
	}
}
