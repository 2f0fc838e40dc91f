/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.potion.EffectInstance;

/** What eating gives: hunger, saturation, and effects each with its probability. */
public class Food
{
	private final int hunger;
	private final float saturation;
	private final boolean flagged;
	private final List<EffectInstance> effects;
	private final List<Float> probabilities;

	private Food(Builder builder)
	{
		this.hunger = builder.hunger;
		this.saturation = builder.saturation;
		this.flagged = builder.flagged;
		this.effects = Collections.unmodifiableList(new ArrayList<>(builder.effects));
		this.probabilities = Collections.unmodifiableList(new ArrayList<>(builder.probabilities));
	}

	public int func_221466_a()
	{
		return this.hunger;
	}

	public float getSaturation()
	{
		return this.saturation;
	}

	/** canEatWhenFull */
	public boolean func_221467_c()
	{
		return this.flagged;
	}

	/** getEffects: each effect with the chance it is given */
	public List<Pair<EffectInstance, Float>> func_221464_f()
	{
		List<Pair<EffectInstance, Float>> list = new ArrayList<>();
		for (int i = 0; i < effects.size(); i++)
			list.add(Pair.of(effects.get(i), probabilities.get(i)));
		return list;
	}

	public static class Builder
	{
		private int hunger;
		private float saturation;
		private boolean flagged;
		private final List<EffectInstance> effects = new ArrayList<>();
		private final List<Float> probabilities = new ArrayList<>();

		public Builder func_221456_a(int hunger)
		{
			this.hunger = hunger;
			return this;
		}

		public Builder func_221454_a(float saturation)
		{
			this.saturation = saturation;
			return this;
		}

		public Builder func_221455_b()
		{
			this.flagged = true;
			return this;
		}

		public Builder func_221452_a(EffectInstance effect, float probability)
		{
			this.effects.add(effect);
			this.probabilities.add(probability);
			return this;
		}

		public Food func_221453_d()
		{
			return new Food(this);
		}
	}
}
