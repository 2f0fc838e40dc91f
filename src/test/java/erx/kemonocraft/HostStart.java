package erx.kemonocraft;

import java.nio.file.Files;

import host.HostExample;

/**
 * One host for all tests, as the game has one: the mod is constructed and its registry events fired
 * once per JVM; server() also starts the server with its world and player and ticks it until the
 * mod reports ready.
 */
final class HostStart
{
	private static HostExample host;
	private static boolean started;

	static synchronized HostExample get() throws Exception
	{
		if (host == null)
		{
			// the mod's shared random, seeded so that a test run repeats itself
			k6_3329.rand.setSeed(0);
			host = new HostExample();
			host.load();
			host.setup();
		}
		return host;
	}

	static synchronized HostExample server() throws Exception
	{
		get();
		if (!started)
		{
			started = true;
			host.startServer(Files.createTempDirectory("kemonocraft-test").toFile());
			for (int i = 0; i < 40 && !KemonoState.ready; i++)
				host.tick(1);
		}
		return host;
	}
}
