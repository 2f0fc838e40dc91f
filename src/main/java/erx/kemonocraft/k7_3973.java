package erx.kemonocraft;

import net.minecraft.world.World;

public class k7_3973 extends k5_2868
{
	public k7_3973(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
}
