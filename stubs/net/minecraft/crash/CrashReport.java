/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.crash;

public class CrashReport
{
	private final String description;
	private final Throwable cause;

	public CrashReport(String description, Throwable cause)
	{
		this.description = description;
		this.cause = cause;
	}

	/** makeCategoryDepth */
	public CrashReportCategory func_85057_a(String name, int depth)
	{
		return new CrashReportCategory(this, name);
	}
}
