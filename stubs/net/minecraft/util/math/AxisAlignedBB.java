/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.math;

/**
 * Minecraft's AxisAlignedBB compares two boxes by their six bounds in equals and hashCode, but
 * this stub keeps Object's identity equality, so two boxes with equal bounds are not equal here.
 */
public class AxisAlignedBB
{
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	public AxisAlignedBB func_186662_g(double value)
	{
		return func_72314_b(value, value, value);
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		double minX = field_72340_a;
		double minY = field_72338_b;
		double minZ = field_72339_c;
		double maxX = field_72336_d;
		double maxY = field_72337_e;
		double maxZ = field_72334_f;
		if (x < 0.0D)
		{
			minX += x;
		}
		else
		{
			maxX += x;
		}
		if (y < 0.0D)
		{
			minY += y;
		}
		else
		{
			maxY += y;
		}
		if (z < 0.0D)
		{
			minZ += z;
		}
		else
		{
			maxZ += z;
		}
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public boolean func_72326_a(AxisAlignedBB other)
	{
		return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a
			&& field_72338_b < other.field_72337_e && field_72337_e > other.field_72338_b
			&& field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
	}
}
