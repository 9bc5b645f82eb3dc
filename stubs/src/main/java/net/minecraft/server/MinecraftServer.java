// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer (the game is not on any registry): one level, one player.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Map<String, PlayerAdvancements> playerAdvancements = new HashMap<>();
	private final ServerLevel overworld;
	private ServerPlayer player;
	private int tickCount;

	public MinecraftServer() {
		// The game keeps no static current server; each new instance here replaces the one
		// hostCurrent returns.
		current = this;
		this.overworld = new ServerLevel(this);
		this.player = new ServerPlayer(this, overworld);
		overworld.m_7967_(player);
	}

	public static MinecraftServer hostCurrent() {
		return current;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public ServerPlayer hostPlayer() {
		return player;
	}

	public void hostSetPlayer(ServerPlayer player) {
		this.player = player;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public GameRules m_129900_() {
		return overworld.m_46469_();
	}

	public PlayerAdvancements hostAdvancementsOf(ServerPlayer player) {
		return playerAdvancements.computeIfAbsent(player.m_20149_(), k -> new PlayerAdvancements());
	}

	public int hostTickCount() {
		return tickCount;
	}

	public void hostTick() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, () -> true, this));
		for (Entity e : new ArrayList<>(overworld.hostEntities())) {
			if (!e.m_213877_())
				e.m_8119_();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, () -> true, this));
		// Drops a non-player entity the tick it stops being alive; the game keeps a dead mob
		// through its 20-tick death animation.
		overworld.hostEntities().removeIf(e -> e.m_213877_() || !(e instanceof Player) && !e.m_6084_());
	}
}
