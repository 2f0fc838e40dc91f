package erx.kemonocraft;

import net.minecraft.world.World;

public class k2_3983 extends k5_2868
{
	public k2_3983(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
}
