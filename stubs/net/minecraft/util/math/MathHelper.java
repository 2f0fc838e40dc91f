/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.math;

public class MathHelper
{
	public static float func_76126_a(float value)
	{
		// Exact sine here, whereas Minecraft reads a precomputed lookup table, so its results can
		// differ slightly.
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value)
	{
		return (float) Math.cos(value);
	}

	public static float func_76129_c(float value)
	{
		return (float) Math.sqrt(value);
	}

	public static float func_76133_a(double value)
	{
		return (float) Math.sqrt(value);
	}

	public static int func_76141_d(float value)
	{
		return (int) Math.floor(value);
	}

	public static int func_76128_c(double value)
	{
		return (int) Math.floor(value);
	}

	public static int func_76123_f(float value)
	{
		return (int) Math.ceil(value);
	}

	public static float func_76135_e(float value)
	{
		return Math.abs(value);
	}

	public static int func_76125_a(int value, int min, int max)
	{
		return value < min ? min : value > max ? max : value;
	}

	public static double func_76132_a(double a, double b)
	{
		return Math.max(Math.abs(a), Math.abs(b));
	}

	public static float func_76142_g(float degrees)
	{
		float f = degrees % 360.0F;
		if (f >= 180.0F)
		{
			f -= 360.0F;
		}
		if (f < -180.0F)
		{
			f += 360.0F;
		}
		return f;
	}

	public static double func_76138_g(double degrees)
	{
		double d = degrees % 360.0D;
		if (d >= 180.0D)
		{
			d -= 360.0D;
		}
		if (d < -180.0D)
		{
			d += 360.0D;
		}
		return d;
	}

	public static double func_181159_b(double y, double x)
	{
		// Exact atan2 here, whereas Minecraft uses a faster table-based approximation.
		return Math.atan2(y, x);
	}

	public static float func_219799_g(float pct, float start, float end)
	{
		return start + pct * (end - start);
	}
}
