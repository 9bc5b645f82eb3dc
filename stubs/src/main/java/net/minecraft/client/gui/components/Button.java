// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.Button (the game is not on any registry).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button implements Renderable {
	private final Component message;
	private final OnPress onPress;
	private final int x, y, width, height;
	public boolean f_93623_ = true;
	public boolean f_93624_ = true;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
		this.onPress = onPress;
	}

	public static Builder m_253074_(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	public void m_5691_() {
		this.onPress.m_93750_(this);
	}

	public Component m_6035_() {
		return message;
	}

	/**
	 * Draws neither the button sprite nor its message, unlike the game; it only records a line
	 * when f_93624_ is set. The x and y here are recorded as stored, without the pose transform
	 * that GuiGraphics applies to blits and text.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (f_93624_)
			guiGraphics.hostRecord("button \"" + message.getString() + "\" at " + x + "," + y + " size " + width + "x" + height + (f_93623_ ? "" : " inactive"));
	}

	public interface OnPress {
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x, y, width = 150, height = 20;

		public Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder m_252987_(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public Button m_253136_() {
			return new Button(x, y, width, height, message, onPress);
		}
	}
}
