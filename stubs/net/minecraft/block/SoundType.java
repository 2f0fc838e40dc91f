/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** A block's sounds: volume, pitch, place and fall events; each constant here has its own events. */
public class SoundType
{
	public static final SoundType field_185850_c = of("field_185850_c");
	public static final SoundType field_185851_d = of("field_185851_d");
	public static final SoundType field_185852_e = of("field_185852_e");
	public static final SoundType field_185854_g = of("field_185854_g");
	public static final SoundType field_185855_h = of("field_185855_h");
	public static final SoundType field_222472_s = of("field_222472_s");

	private final float volume;
	private final float pitch;
	private final SoundEvent placeSound;
	private final SoundEvent fallSound;

	public SoundType(float volume, float pitch, SoundEvent placeSound, SoundEvent fallSound)
	{
		this.volume = volume;
		this.pitch = pitch;
		this.placeSound = placeSound;
		this.fallSound = fallSound;
	}

	private static SoundType of(String name)
	{
		return new SoundType(1.0F, 1.0F, event(name, "place"), event(name, "fall"));
	}

	private static SoundEvent event(String name, String kind)
	{
		return new SoundEvent(new ResourceLocation("stand_in", "sound_type." + name + "." + kind));
	}

	public float func_185843_a()
	{
		return this.volume;
	}

	public float func_185847_b()
	{
		return this.pitch;
	}

	public SoundEvent func_185841_e()
	{
		return this.placeSound;
	}

	public SoundEvent func_185842_g()
	{
		return this.fallSound;
	}
}
