/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block.material;

/**
 * These constants hold no colour or index, unlike Minecraft's MaterialColor, where each has both.
 */
public final class MaterialColor
{
	public static final MaterialColor field_151645_D = new MaterialColor();
	public static final MaterialColor field_151649_A = new MaterialColor();
	public static final MaterialColor field_151650_B = new MaterialColor();
	public static final MaterialColor field_151658_d = new MaterialColor();
	public static final MaterialColor field_151668_h = new MaterialColor();
	public static final MaterialColor field_151669_i = new MaterialColor();
	public static final MaterialColor field_151670_w = new MaterialColor();
	public static final MaterialColor field_151673_t = new MaterialColor();
	public static final MaterialColor field_151675_r = new MaterialColor();
	public static final MaterialColor field_151676_q = new MaterialColor();
	public static final MaterialColor field_151677_p = new MaterialColor();
}
