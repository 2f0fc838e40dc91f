/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.crash;

public class CrashReportCategory
{
	private final CrashReport report;
	private final String name;

	public CrashReportCategory(CrashReport report, String name)
	{
		this.report = report;
		this.name = name;
	}
}
