// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft (the game is not on any registry): the client half of the host.
package net.minecraft.client;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public static final int HOST_GUI_WIDTH = 427;
	public static final int HOST_GUI_HEIGHT = 240;
	@Nullable
	public LocalPlayer f_91074_;
	@Nullable
	public ClientLevel f_91073_;
	@Nullable
	public Screen f_91080_;
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public final Font f_91062_ = new Font();
	private final EntityModelSet entityModels = new EntityModelSet();

	public static Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	/**
	 * Uses a fixed 427 by 240 GUI size and never calls removed on the old screen, unlike the game,
	 * which does so and uses the window's scaled size.
	 */
	public void m_91152_(@Nullable Screen screen) {
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, HOST_GUI_WIDTH, HOST_GUI_HEIGHT);
	}

	public static void hostStart(MinecraftServer server) {
		Minecraft minecraft = m_91087_();
		minecraft.f_91080_ = null;
		minecraft.f_91061_.hostClear();
		minecraft.f_91073_ = new ClientLevel(minecraft);
		minecraft.f_91074_ = new LocalPlayer(minecraft, minecraft.f_91073_);
		minecraft.f_91073_.hostEntities().add(minecraft.f_91074_);
		server.hostPlayer().hostMirror = minecraft.f_91074_;
	}

	public void hostTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91080_ != null)
			f_91080_.m_86600_();
		if (f_91074_ != null) {
			f_91074_.hostTickEffects();
			PlayerAnimationAccess.hostTick(f_91074_);
		}
		f_91061_.hostTick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
