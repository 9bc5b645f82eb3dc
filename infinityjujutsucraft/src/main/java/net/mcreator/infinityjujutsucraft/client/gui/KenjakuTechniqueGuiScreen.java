/*
 * Shows a panel textured with kenjaku_technique_gui.png with three buttons and no text labels. The
 * position and player come from KenjakuTechniqueGuiMenu. Each button sends a
 * KenjakuTechniqueGuiButtonMessage with its own id, 0, 1 or 2, to the server and then runs
 * KenjakuTechniqueGuiButtonMessage.handleButtonAction locally with the same arguments. Each button
 * is also stored in the menu's static guistate map.
 */
package net.mcreator.infinityjujutsucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.network.KenjakuTechniqueGuiButtonMessage;
import net.mcreator.infinityjujutsucraft.world.inventory.KenjakuTechniqueGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KenjakuTechniqueGuiScreen extends AbstractContainerScreen<KenjakuTechniqueGuiMenu> {
	/**
	 * This is shared with KenjakuTechniqueGuiMenu.guistate and is static, so all instances put
	 * their buttons into one map.
	 */
	private final static HashMap<String, Object> guistate = KenjakuTechniqueGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_kenjaku;
	Button button_firsttechnique;
	Button button_secondtechnique;

	/**
	 * The position and player are taken from the menu here and captured by all three button
	 * lambdas.
	 */
	public KenjakuTechniqueGuiScreen(KenjakuTechniqueGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("infinityjujutsucraft:textures/screens/kenjaku_technique_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The texture is drawn in opaque white with blending enabled, and blending is disabled
		// again so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Key 256 is handled here and true is returned so the superclass never sees it; any
			// other key is passed on.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Ids follow the order the buttons are created, from 0 to 2, and each id is used both in
		// the packet and in the local call. This button sits at f_97735_ + 53 and f_97736_ + 27,
		// so with 100 and 50 it is at 153, 77 and is 61 by 20.
		button_kenjaku = Button.m_253074_(Component.m_237115_("gui.infinityjujutsucraft.kenjaku_technique_gui.button_kenjaku"), e -> {
			InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new KenjakuTechniqueGuiButtonMessage(0, x, y, z));
			KenjakuTechniqueGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 53, this.f_97736_ + 27, 61, 20).m_253136_();
		guistate.put("button:button_kenjaku", button_kenjaku);
		this.m_142416_(button_kenjaku);
		// Id 1. With the same origin, 100 and 50, this button is at 138, 119 and is 98 wide.
		button_firsttechnique = Button.m_253074_(Component.m_237115_("gui.infinityjujutsucraft.kenjaku_technique_gui.button_firsttechnique"), e -> {
			InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new KenjakuTechniqueGuiButtonMessage(1, x, y, z));
			KenjakuTechniqueGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 38, this.f_97736_ + 69, 98, 20).m_253136_();
		guistate.put("button:button_firsttechnique", button_firsttechnique);
		this.m_142416_(button_firsttechnique);
		// Id 2 is the last one. The button is the widest at 103, and with an origin of 100 and 50
		// it is placed at 135, 164.
		button_secondtechnique = Button.m_253074_(Component.m_237115_("gui.infinityjujutsucraft.kenjaku_technique_gui.button_secondtechnique"), e -> {
			InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new KenjakuTechniqueGuiButtonMessage(2, x, y, z));
			KenjakuTechniqueGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 35, this.f_97736_ + 114, 103, 20).m_253136_();
		// The three keys differ only by field name, so adding a button means choosing a new name
		// and the next id, 3.
		guistate.put("button:button_secondtechnique", button_secondtechnique);
		this.m_142416_(button_secondtechnique);
	}
}
