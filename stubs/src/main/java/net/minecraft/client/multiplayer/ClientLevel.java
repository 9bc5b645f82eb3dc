// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel (the game is not on any registry).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(Minecraft minecraft) {
		super(true);
	}
}
