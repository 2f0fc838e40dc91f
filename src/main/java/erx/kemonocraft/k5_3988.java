package erx.kemonocraft;

import net.minecraft.world.World;

public class k5_3988 extends k5_2868
{
	public k5_3988(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
}
