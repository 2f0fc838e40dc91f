package erx.kemonocraft;

import net.minecraft.world.World;

public class k3_3979 extends k5_2868
{
	public k3_3979(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
}
