// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.VertexConsumer (the game is not on any registry).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/**
	 * Minecraft's interface has many more methods.
	 */
	void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ);
}
