package erx.kemonocraft;

import host.HostExample;

/** One host for all tests: the mod is constructed and its registry events fired once per JVM. */
final class HostStart
{
	private static HostExample host;

	static synchronized HostExample get() throws Exception
	{
		if (host == null)
		{
			host = new HostExample();
			host.load();
			host.setup();
		}
		return host;
	}
}
