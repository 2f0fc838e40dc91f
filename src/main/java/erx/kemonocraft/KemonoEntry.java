package erx.kemonocraft;

public final class KemonoEntry extends KemonoEntryBase
{
	static
	{
		// Registration runs once, when the class is first loaded.
		KemonoUtil.register(KemonoEntry.class);
	}
	
	public KemonoEntry(String kemokemoId)
	{
		super(kemokemoId);
	}

}
