// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.AbstractClientPlayer (the game is not on any registry).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level) {
		super(level);
	}
}
