/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;

/** A stack of 4x4 pose matrices (row-major float[16]); each transform multiplies onto the top one. */
public class MatrixStack
{
	private final Deque<float[]> stack = new ArrayDeque<>();

	public MatrixStack()
	{
		stack.addLast(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
	}

	/** translate */
	public void func_227861_a_(double x, double y, double z)
	{
		multiply(new float[] {1, 0, 0, (float)x, 0, 1, 0, (float)y, 0, 0, 1, (float)z, 0, 0, 0, 1});
	}

	/** scale */
	public void func_227862_a_(float x, float y, float z)
	{
		multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
	}

	/** rotate */
	public void func_227863_a_(Quaternion rotation)
	{
		Vector3f ex = new Vector3f(1, 0, 0);
		Vector3f ey = new Vector3f(0, 1, 0);
		Vector3f ez = new Vector3f(0, 0, 1);
		ex.func_214905_a(rotation);
		ey.func_214905_a(rotation);
		ez.func_214905_a(rotation);
		multiply(new float[] {
			ex.func_195899_a(), ey.func_195899_a(), ez.func_195899_a(), 0,
			ex.func_195900_b(), ey.func_195900_b(), ez.func_195900_b(), 0,
			ex.func_195902_c(), ey.func_195902_c(), ez.func_195902_c(), 0,
			0, 0, 0, 1});
	}

	/** push */
	public void func_227860_a_()
	{
		stack.addLast(stack.getLast().clone());
	}

	/** pop */
	public void func_227865_b_()
	{
		stack.removeLast();
	}

	/** clear: true when only the base pose is left */
	public boolean func_227867_d_()
	{
		return stack.size() == 1;
	}

	private void multiply(float[] m)
	{
		float[] top = stack.getLast();
		float[] r = new float[16];
		for (int row = 0; row < 4; row++)
		{
			for (int col = 0; col < 4; col++)
			{
				float sum = 0;
				for (int k = 0; k < 4; k++)
				{
					sum += top[row * 4 + k] * m[k * 4 + col];
				}
				r[row * 4 + col] = sum;
			}
		}
		System.arraycopy(r, 0, top, 0, 16);
	}
}
