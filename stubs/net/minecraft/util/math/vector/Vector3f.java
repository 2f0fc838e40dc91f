/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.math.vector;

/**
 * Minecraft's Vector3f compares its components in equals and hashCode, but this stub keeps
 * Object's identity equality.
 */
public final class Vector3f
{
	public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);

	private float x;
	private float y;
	private float z;

	public Vector3f(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float func_195899_a()
	{
		return x;
	}

	public float func_195900_b()
	{
		return y;
	}

	public float func_195902_c()
	{
		return z;
	}

	public void func_195898_a(float scale)
	{
		x *= scale;
		y *= scale;
		z *= scale;
	}

	public void func_195904_b(float dx, float dy, float dz)
	{
		x += dx;
		y += dy;
		z += dz;
	}

	public void func_214905_a(Quaternion rotation)
	{
		Quaternion q = new Quaternion(rotation);
		q.func_195890_a(new Quaternion(x, y, z, 0.0F));
		Quaternion conjugate = new Quaternion(-rotation.x, -rotation.y, -rotation.z, rotation.w);
		q.func_195890_a(conjugate);
		x = q.x;
		y = q.y;
		z = q.z;
	}

	public Quaternion func_229193_c_(float degrees)
	{
		return new Quaternion(this, degrees, true);
	}
}
