/*
 * Shows a clan panel textured with clan_gui.png that is 276 wide, fixed text labels, one line
 * computed from the player, and a single reroll button. The position and player come from
 * ClanGuiMenu. Clicking the button sends ClanGuiButtonMessage with id 0 to the server and then
 * runs the same handleButtonAction locally. The button is also stored in the menu's static
 * guistate map.
 */
package net.mcreator.infinityjujutsucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.network.ClanGuiButtonMessage;
import net.mcreator.infinityjujutsucraft.procedures.ReturnClanProcedure;
import net.mcreator.infinityjujutsucraft.world.inventory.ClanGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClanGuiScreen extends AbstractContainerScreen<ClanGuiMenu> {
	/**
	 * This is shared with ClanGuiMenu.guistate and is static, so every instance of this screen
	 * writes into the same map.
	 */
	private final static HashMap<String, Object> guistate = ClanGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_reroll_clan;

	/**
	 * The position and player are copied from the menu once and reused by both the label text and
	 * the button lambda.
	 */
	public ClanGuiScreen(ClanGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This panel is 100 wider than the other screens; m_7286_ uses the same 276 by 166 as both
		// the drawn size and the texture size.
		this.f_97726_ = 276;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("infinityjujutsucraft:textures/screens/clan_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white shader colour and default blending are set for the blit, and blending is
		// turned off again afterwards so later drawing is unaffected.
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
			// Key 256 is consumed here by returning true; every other key goes to the superclass.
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
		// Only this line is computed rather than fixed: ReturnClanProcedure.execute(entity) runs
		// again on every call of m_280003_, so the text follows changes to the player without the
		// screen being reopened. The other lines draw fixed translation keys at fixed coordinates.
		guiGraphics.m_280056_(this.f_96547_, ReturnClanProcedure.execute(entity), 102, 139, -16764160, false);
		// These coordinates are passed as they are, with no f_97735_ or f_97736_ added, unlike the
		// button position in m_7856_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.infinityjujutsucraft.clan_gui.label_warning_some_clan_need_to_respa"), 24, 83, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.infinityjujutsucraft.clan_gui.label_clans"), 121, 10, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.infinityjujutsucraft.clan_gui.label_sukuna_gojo_fushiguro_zenin"), 36, 27, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.infinityjujutsucraft.clan_gui.label_uraume_hakari"), 54, 38, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.infinityjujutsucraft.clan_gui.label_respawn_clan"), 100, 57, -6750208, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.infinityjujutsucraft.clan_gui.label_fushiguro_gojosukuna"), 61, 67, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.infinityjujutsucraft.clan_gui.label_gojosukuna_have_2_chance_to_dr"), 34, 118, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.infinityjujutsucraft.clan_gui.label_all_other_clans_have_5_to_drop"), 57, 128, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is the screen's only button, so it uses id 0. It is placed at f_97735_ + 89 and
		// f_97736_ + 96, so with 50 and 40 it sits at 139, 136 and is 82 by 20. The packet is sent
		// before the local call.
		button_reroll_clan = Button.m_253074_(Component.m_237115_("gui.infinityjujutsucraft.clan_gui.button_reroll_clan"), e -> {
			InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new ClanGuiButtonMessage(0, x, y, z));
			ClanGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 89, this.f_97736_ + 96, 82, 20).m_253136_();
		// The key is the field name prefixed with "button:", and it is overwritten each time
		// m_7856_ runs.
		guistate.put("button:button_reroll_clan", button_reroll_clan);
		this.m_142416_(button_reroll_clan);
	}
}
