// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.LocalPlayer (the game is not on any registry).
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class LocalPlayer extends AbstractClientPlayer {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level) {
		super(level);
		this.minecraft = minecraft;
	}

	@Override
	public void m_6915_() {
		hostClientSideCloseContainer();
		// Reaches the server player directly through MinecraftServer.hostCurrent, while
		// Minecraft's client player talks to the server only over its connection.
		MinecraftServer server = MinecraftServer.hostCurrent();
		ServerPlayer serverPlayer = server == null ? null : server.hostPlayer();
		if (serverPlayer != null && serverPlayer.hostMirror == this && serverPlayer.f_36096_ != serverPlayer.f_36095_)
			serverPlayer.m_6915_();
	}

	public void hostClientSideCloseContainer() {
		AbstractContainerMenu open = this.f_36096_;
		super.m_6915_();
		if (open != this.f_36095_)
			open.m_6877_(this);
		if (this.minecraft.f_91074_ == this)
			this.minecraft.m_91152_(null);
	}

	public void hostTickEffects() {
		this.m_21217_();
	}
}
