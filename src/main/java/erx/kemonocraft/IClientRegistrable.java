/*
 * Contract for objects that carry out their own client-side registration.
 */
package erx.kemonocraft;

public interface IClientRegistrable
{
	void registerClient();
}
