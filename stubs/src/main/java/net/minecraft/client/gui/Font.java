// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.Font (the game is not on any registry).
package net.minecraft.client.gui;

public class Font {
	/**
	 * Every character counts 6 pixels here; the game sums each glyph's own width.
	 */
	public int hostWidth(String text) {
		return text.length() * 6;
	}
}
