/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.potion;

import net.minecraft.nbt.CompoundNBT;

public class EffectInstance
{
	private final Effect potion;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean showParticles;

	public EffectInstance(Effect potion, int duration, int amplifier)
	{
		this(potion, duration, amplifier, false, true);
	}

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles)
	{
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
	}

	/** getPotion */
	public Effect func_188419_a()
	{
		return potion;
	}

	/** getDuration */
	public int func_76459_b()
	{
		return duration;
	}

	/** getAmplifier */
	public int func_76458_c()
	{
		return amplifier;
	}

	/** doesShowParticles */
	public boolean func_188418_e()
	{
		return showParticles;
	}

	/** combine: the stronger or the longer of the two */
	public boolean func_199308_a(EffectInstance other)
	{
		boolean changed = false;
		if (other.amplifier > amplifier)
		{
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		}
		else if (other.amplifier == amplifier && other.duration > duration)
		{
			duration = other.duration;
			changed = true;
		}
		return changed;
	}

	/** one tick: false once the duration has run out */
	public boolean func_76455_a()
	{
		if (duration > 0)
			duration--;
		return duration > 0;
	}

	/** write */
	public CompoundNBT func_82719_a(CompoundNBT nbt)
	{
		nbt.func_74774_a("Id", (byte)Effect.func_188409_a(potion));
		nbt.func_74774_a("Amplifier", (byte)amplifier);
		nbt.func_74768_a("Duration", duration);
		nbt.func_74757_a("Ambient", ambient);
		nbt.func_74757_a("ShowParticles", showParticles);
		return nbt;
	}

	/** read: null for an unknown id */
	public static EffectInstance func_82722_b(CompoundNBT nbt)
	{
		Effect effect = Effect.func_188412_a(nbt.func_74771_c("Id") & 0xFF);
		if (effect == null)
			return null;
		return new EffectInstance(effect, nbt.func_74762_e("Duration"), nbt.func_74771_c("Amplifier"), nbt.func_74767_n("Ambient"), nbt.func_74767_n("ShowParticles"));
	}
}
