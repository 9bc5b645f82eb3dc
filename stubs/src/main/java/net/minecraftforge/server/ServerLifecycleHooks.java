// Stand-in for Forge 47's net.minecraftforge.server.ServerLifecycleHooks (Forge is not on any registry).
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	public static MinecraftServer getCurrentServer() {
		return MinecraftServer.hostCurrent();
	}
}
