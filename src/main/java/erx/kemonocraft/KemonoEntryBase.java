package erx.kemonocraft;

/**
 * Base of KemonoEntry; takes the entry's id.
 */
public class KemonoEntryBase
{
	public KemonoEntryBase(String kemokemoId)
	{
	}
}
