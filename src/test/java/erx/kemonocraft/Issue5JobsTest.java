package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import host.HostExample;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;

class Issue5JobsTest
{
	private static k3_2099 friend(HostExample host, double x, double y, double z)
	{
		k3_2099 f = (k3_2099)k4_4744.createEntity(k4_4744.EZOREDFOX_NAME, host.world);
		f.func_70107_b(x, y, z);
		assertTrue(k8_4608.k4_4616(f));
		return f;
	}

	private static void ground(HostExample host, int x0, int z0, int x1, int z1, int y)
	{
		for (int x = x0; x <= x1; x++)
			for (int z = z0; z <= z1; z++)
				host.world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
	}

	private static void tame(k3_2099 f, HostExample host)
	{
		f.setTamed(true);
		f.k0_1778 = true;
		f.setOwnerId(host.player.func_110124_au());
		f.k8_2278(host.player);
	}

	@Test
	void explore() throws Exception
	{
		HostExample host = HostStart.server();
		ground(host, -20, -20, 40, 20, 63);
		host.player.func_70107_b(20.5, 64, 0.5);
		k3_2099 f = friend(host, 0.5, 64, 0.5);
		tame(f, host);
		for (int i = 0; i < 20; i++)
		{
			host.tick(5);
			System.out.println("F " + f.func_226277_ct_() + " " + f.func_226278_cu_() + " " + f.func_226281_cx_() + " nav " + f.k8_1935().func_75505_d() + " goals " + f.k7_1727);
		}
	}
}
