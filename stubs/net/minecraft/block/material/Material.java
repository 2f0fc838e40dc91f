/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block.material;

/**
 * Each material here carries only the liquid flag, unlike Minecraft's Material, which also holds
 * its map colour, push reaction and flags for solid, movement-blocking, flammable, replaceable and
 * opaque.
 */
public final class Material
{
	public static final Material field_151566_D = new Material(false);
	public static final Material field_151569_G = new Material(false);
	public static final Material field_151570_A = new Material(false);
	public static final Material field_151571_B = new Material(false);
	public static final Material field_151572_C = new Material(false);
	public static final Material field_151573_f = new Material(false);
	public static final Material field_151574_g = new Material(false);
	public static final Material field_151575_d = new Material(false);
	public static final Material field_151576_e = new Material(false);
	public static final Material field_151578_c = new Material(false);
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151580_n = new Material(false);
	public static final Material field_151582_l = new Material(false);
	public static final Material field_151583_m = new Material(false);
	public static final Material field_151584_j = new Material(false);
	public static final Material field_151585_k = new Material(false);
	public static final Material field_151588_w = new Material(false);
	public static final Material field_151589_v = new Material(false);
	public static final Material field_151590_u = new Material(false);
	public static final Material field_151591_t = new Material(false);
	public static final Material field_151592_s = new Material(false);
	public static final Material field_151593_r = new Material(false);
	public static final Material field_151594_q = new Material(false);
	public static final Material field_151595_p = new Material(false);
	public static final Material field_151596_z = new Material(false);
	public static final Material field_151597_y = new Material(false);
	public static final Material field_151598_x = new Material(false);
	public static final Material field_175972_I = new Material(false);
	public static final Material field_189963_J = new Material(false);
	public static final Material field_76233_E = new Material(false);
	/** The one liquid the mod names: it tests for it as lava. */
	public static final Material field_151587_i = new Material(true);

	private final boolean liquid;

	public Material(boolean liquid)
	{
		this.liquid = liquid;
	}

	public boolean func_76224_d()
	{
		return this.liquid;
	}
}
