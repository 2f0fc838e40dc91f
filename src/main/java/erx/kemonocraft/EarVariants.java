package erx.kemonocraft;

/**
 * The plasm ear variants; the suffix names the ear item and its armor texture.
 */
public final class EarVariants
{
	public enum EarVariant
	{
		PLAIN(""),
		SERVAL("_serval"),
		FENNEC("_fennec"),
		RACCOON("_raccoon"),
		EZO_RED_FOX("_ezoredfox"),
		SILVER_FOX("_silverfox"),
		RED_FOX("_redfox"),
		CARACAL("_caracal"),
		OTTER("_otter"),
		TOKI("_toki"),
		KOMODO("_komodo");

		public final String suffix;

		EarVariant(String suffix)
		{
			this.suffix = suffix;
		}

		public static EarVariant byIndex(int index)
		{
			if (index < 0 || index >= values().length) index = 0;
			return values()[index];
		}
	}
}
