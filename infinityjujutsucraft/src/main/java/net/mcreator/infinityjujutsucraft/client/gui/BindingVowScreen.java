/*
 * Shows a fixed-size panel textured with binding_vow.png and two buttons, using the block position
 * and player taken from its BindingVowMenu. Each click sends a BindingVowButtonMessage to the
 * server through the mod's packet handler and then runs BindingVowButtonMessage.handleButtonAction
 * on this side with the same id: 0 for overtime and 1 for curse power up. Both buttons are also
 * stored in the menu's static guistate map.
 */
package net.mcreator.infinityjujutsucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.network.BindingVowButtonMessage;
import net.mcreator.infinityjujutsucraft.world.inventory.BindingVowMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BindingVowScreen extends AbstractContainerScreen<BindingVowMenu> {
	/**
	 * This is the same object as BindingVowMenu.guistate and it is static, so every screen
	 * instance writes into one shared map, and each m_7856_ call replaces the entries under the
	 * same keys.
	 */
	private final static HashMap<String, Object> guistate = BindingVowMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_overtime;
	Button button_curse_power_up;

	public BindingVowScreen(BindingVowMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The position and player are copied once from the menu and captured by the button
		// lambdas, so every click reports the values the screen was built with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two values both as the drawn size and as the texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("infinityjujutsucraft:textures/screens/binding_vow.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to opaque white and blending is turned on, so the texture is
		// drawn untinted and keeps its alpha; blending is switched off again afterwards so later
		// drawing is not affected.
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
			// Returning true stops the superclass from also handling the key, while every other
			// key falls through to it.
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
		// The position is an offset from f_97735_ and f_97736_, read when m_7856_ runs: with 100
		// and 50 this button sits at 152, 68 and is 67 by 20. The packet is sent first and the
		// same action with id 0 then runs locally.
		button_overtime = Button.m_253074_(Component.m_237115_("gui.infinityjujutsucraft.binding_vow.button_overtime"), e -> {
			InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new BindingVowButtonMessage(0, x, y, z));
			BindingVowButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 52, this.f_97736_ + 18, 67, 20).m_253136_();
		// The key is the button's field name prefixed with "button:".
		guistate.put("button:button_overtime", button_overtime);
		this.m_142416_(button_overtime);
		// Uses id 1, which must match in both the packet and the local handleButtonAction call so
		// that both sides run the same action.
		button_curse_power_up = Button.m_253074_(Component.m_237115_("gui.infinityjujutsucraft.binding_vow.button_curse_power_up"), e -> {
			InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new BindingVowButtonMessage(1, x, y, z));
			BindingVowButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 39, this.f_97736_ + 43, 98, 20).m_253136_();
		guistate.put("button:button_curse_power_up", button_curse_power_up);
		this.m_142416_(button_curse_power_up);
	}
}
