// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.Screen (the game is not on any registry).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_;
	public int f_96544_;
	private final List<Renderable> renderables = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public Component hostTitle() {
		return f_96539_;
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		this.renderables.clear();
		this.m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends Renderable> T m_142416_(T widget) {
		this.renderables.add(widget);
		return widget;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable renderable : renderables)
			renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
	}

	public void m_280273_(GuiGraphics guiGraphics) {
		// Records one line instead of drawing the game's background (a gradient over a loaded
		// level, the menu texture otherwise); " darkened" marks the case where a level is present.
		guiGraphics.hostRecord("background " + f_96543_ + "x" + f_96544_ + (f_96541_ != null && f_96541_.f_91073_ != null ? " darkened" : ""));
	}

	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Here key 256 always closes the screen and every other key returns false; the game also
		// asks whether the screen may close on escape and handles focus-navigation keys.
		if (keyCode == 256) {
			this.m_7379_();
			return true;
		}
		return false;
	}

	public void m_7379_() {
		this.f_96541_.m_91152_(null);
	}

	public void m_86600_() {
	}

	public List<Button> hostButtons() {
		List<Button> buttons = new ArrayList<>();
		for (Renderable renderable : renderables)
			if (renderable instanceof Button button)
				buttons.add(button);
		return buttons;
	}

	public List<String> hostRender() {
		GuiGraphics guiGraphics = new GuiGraphics();
		this.m_88315_(guiGraphics, -1, -1, 0);
		return guiGraphics.hostDrawn;
	}

	public void hostClick(int index) {
		Button button = hostButtons().get(index);
		if (button.f_93623_ && button.f_93624_)
			button.m_5691_();
	}
}
