/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

/** The vanilla sounds the mod plays, each named by its field name. */
public class SoundEvents
{
	public static final SoundEvent field_187739_dZ = sound("field_187739_dZ");
	public static final SoundEvent field_187763_eJ = sound("field_187763_eJ");
	public static final SoundEvent field_203255_y = sound("field_203255_y");
	public static final SoundEvent field_187771_eN = sound("field_187771_eN");
	public static final SoundEvent field_187693_cj = sound("field_187693_cj");
	public static final SoundEvent field_187571_bR = sound("field_187571_bR");

	public static final SoundEvent field_187721_dT = sound("field_187721_dT");
	public static final SoundEvent field_187730_dW = sound("field_187730_dW");
	public static final SoundEvent field_187541_bC = sound("field_187541_bC");
	public static final SoundEvent field_187537_bA = sound("field_187537_bA");
	public static final SoundEvent field_187664_bz = sound("field_187664_bz");
	public static final SoundEvent field_187638_cR = sound("field_187638_cR");

	private static SoundEvent sound(String name)
	{
		ResourceLocation id = new ResourceLocation("minecraft", name);
		return new SoundEvent(id).setRegistryName(id);
	}
}
