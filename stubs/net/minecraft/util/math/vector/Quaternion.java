/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.math.vector;

/**
 * Minecraft's Quaternion compares its four components in equals and hashCode, but this stub keeps
 * Object's identity equality.
 */
public final class Quaternion
{
	float x;
	float y;
	float z;
	float w;

	public Quaternion(float x, float y, float z, float w)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	public Quaternion(Vector3f axis, float angle, boolean degrees)
	{
		if (degrees)
		{
			angle = (float) Math.toRadians(angle);
		}
		float s = (float) Math.sin(angle / 2.0F);
		this.x = axis.func_195899_a() * s;
		this.y = axis.func_195900_b() * s;
		this.z = axis.func_195902_c() * s;
		this.w = (float) Math.cos(angle / 2.0F);
	}

	public Quaternion(Quaternion other)
	{
		this(other.x, other.y, other.z, other.w);
	}

	public void func_195890_a(Quaternion o)
	{
		float nx = w * o.x + x * o.w + y * o.z - z * o.y;
		float ny = w * o.y - x * o.z + y * o.w + z * o.x;
		float nz = w * o.z + x * o.y - y * o.x + z * o.w;
		float nw = w * o.w - x * o.x - y * o.y - z * o.z;
		x = nx;
		y = ny;
		z = nz;
		w = nw;
	}
}
