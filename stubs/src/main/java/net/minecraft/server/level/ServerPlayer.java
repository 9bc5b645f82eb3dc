// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer (the game is not on any registry).
package net.minecraft.server.level;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.f_8924_ = server;
		// joins (and respawns) standing on the spawn floor; the host has no movement to change it
		m_6853_(true);
	}

	public PlayerAdvancements m_8960_() {
		return f_8924_.hostAdvancementsOf(this);
	}

	@Override
	public void m_6915_() {
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		super.m_6915_();
		if (hostMirror instanceof LocalPlayer local)
			local.hostClientSideCloseContainer();
	}
}
