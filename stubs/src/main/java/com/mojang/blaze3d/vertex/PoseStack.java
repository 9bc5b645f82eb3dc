// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.PoseStack (the game is not on any registry).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<double[]> stack = new ArrayDeque<>();
	/**
	 * The pose is kept as a 3x4 row-major double matrix with no normal matrix, whereas the library
	 * keeps float matrices, including a separate normal one.
	 */
	private double[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0};

	public void m_85836_() {
		stack.push(m.clone());
	}

	public void m_85849_() {
		m = stack.pop();
	}

	public void m_85837_(double x, double y, double z) {
		for (int r = 0; r < 3; r++)
			m[r * 4 + 3] += m[r * 4] * x + m[r * 4 + 1] * y + m[r * 4 + 2] * z;
	}

	public void hostRotateZYX(float zRad, float yRad, float xRad) {
		rotate(2, zRad);
		rotate(1, yRad);
		rotate(0, xRad);
	}

	private void rotate(int axis, float angle) {
		if (angle == 0)
			return;
		int a = (axis + 1) % 3, b = (axis + 2) % 3;
		double c = Math.cos(angle), s = Math.sin(angle);
		for (int r = 0; r < 3; r++) {
			double ca = m[r * 4 + a], cb = m[r * 4 + b];
			m[r * 4 + a] = ca * c + cb * s;
			m[r * 4 + b] = cb * c - ca * s;
		}
	}

	public float[] hostTransform(float x, float y, float z) {
		float[] out = new float[3];
		for (int r = 0; r < 3; r++)
			out[r] = (float) (m[r * 4] * x + m[r * 4 + 1] * y + m[r * 4 + 2] * z + m[r * 4 + 3]);
		return out;
	}

	public float[] hostTransformNormal(float x, float y, float z) {
		float[] out = new float[3];
		double len = 0;
		for (int r = 0; r < 3; r++) {
			out[r] = (float) (m[r * 4] * x + m[r * 4 + 1] * y + m[r * 4 + 2] * z);
			len += out[r] * out[r];
		}
		len = Math.sqrt(len);
		for (int r = 0; len > 0 && r < 3; r++)
			out[r] /= len;
		return out;
	}
}
