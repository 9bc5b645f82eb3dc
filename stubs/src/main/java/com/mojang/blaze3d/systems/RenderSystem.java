// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.systems.RenderSystem (the game is not on any registry).
package com.mojang.blaze3d.systems;

public class RenderSystem {
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static boolean blend;
	private static boolean defaultBlendFunc;

	public static void setShaderColor(float red, float green, float blue, float alpha) {
		shaderColor[0] = red;
		shaderColor[1] = green;
		shaderColor[2] = blue;
		shaderColor[3] = alpha;
	}

	/**
	 * Only records a flag; the real method switches OpenGL blending.
	 */
	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static void defaultBlendFunc() {
		defaultBlendFunc = true;
	}

	public static String hostState() {
		return "color=" + shaderColor[0] + "," + shaderColor[1] + "," + shaderColor[2] + "," + shaderColor[3] + " blend=" + (blend ? "on" : "off") + (blend && defaultBlendFunc ? "(default)" : "");
	}
}
