/*
 * Concrete entry type that passes its id straight to KemonoEntryBase.
 */
package erx.kemonocraft;

public final class KemonoEntry extends KemonoEntryBase
{
	static
	{
		k2_4233.k1_4327(KemonoEntry.class);
	}
	
	public KemonoEntry(String kemokemoId)
	{
		super(kemokemoId);
	}

}
