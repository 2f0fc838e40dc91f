/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.math.vector;

/**
 * Minecraft's Vector3d compares its three components in equals and hashCode, but this stub keeps
 * Object's identity equality, so two vectors with the same components are not equal here.
 */
public class Vector3d
{
	public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);

	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vector3d(double x, double y, double z)
	{
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public double func_82615_a()
	{
		return field_72450_a;
	}

	public double func_82617_b()
	{
		return field_72448_b;
	}

	public double func_82616_c()
	{
		return field_72449_c;
	}

	public Vector3d func_72444_a(Vector3d vec)
	{
		return new Vector3d(vec.field_72450_a - field_72450_a, vec.field_72448_b - field_72448_b, vec.field_72449_c - field_72449_c);
	}

	public double func_72430_b(Vector3d vec)
	{
		return field_72450_a * vec.field_72450_a + field_72448_b * vec.field_72448_b + field_72449_c * vec.field_72449_c;
	}

	public double func_72433_c()
	{
		return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
	}

	public Vector3d func_72432_b()
	{
		double length = func_72433_c();
		return length < 1.0E-4D ? field_186680_a : new Vector3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
	}

	public double func_72436_e(Vector3d vec)
	{
		double dx = vec.field_72450_a - field_72450_a;
		double dy = vec.field_72448_b - field_72448_b;
		double dz = vec.field_72449_c - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}
}
