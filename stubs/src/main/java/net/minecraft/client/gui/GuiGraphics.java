// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics (the game is not on any registry).
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	public final List<String> hostDrawn = new ArrayList<>();

	public PoseStack m_280168_() {
		return pose;
	}

	/**
	 * Records a text line describing the call instead of drawing the texture as the game does; the
	 * position is first passed through the current pose, so a translate pushed by the caller shows
	 * up in the recorded coordinates.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		hostRecord("blit " + texture + " at " + at(x, y) + " size " + width + "x" + height + " uv " + u + "," + v + " texture " + textureWidth + "x" + textureHeight + " " + RenderSystem.hostState());
	}

	/**
	 * Draws nothing, unlike the game: it records the string, its pose-transformed position and its
	 * colour, and works out the returned end x from this stub's fixed-width font.
	 */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		hostRecord("text \"" + text + "\" at " + at(x, y) + " color " + String.format("#%08X", color) + (shadow ? " shadow" : ""));
		return x + font.hostWidth(text) + (shadow ? 1 : 0);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public void hostRecord(String line) {
		hostDrawn.add(line);
	}

	private String at(int x, int y) {
		float[] p = pose.hostTransform(x, y, 0);
		return Math.round(p[0]) + "," + Math.round(p[1]);
	}
}
