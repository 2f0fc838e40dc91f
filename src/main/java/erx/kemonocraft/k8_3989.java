package erx.kemonocraft;

/**
 * The vanilla navigator slot (func_70661_as) of a mod mob: a plain ground navigator. The mob
 * moves by its own navigator (KemonoMob.k8_1935), so this one is never ticked.
 */
public class k8_3989 extends net.minecraft.pathfinding.GroundPathNavigator
{
	public k8_3989(KemonoMob entity)
	{
		super(entity, entity.field_70170_p);
	}
}
