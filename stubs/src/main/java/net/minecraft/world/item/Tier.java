// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Tier (the game is not on any registry).
package net.minecraft.world.item;

public interface Tier {
	float m_6631_();
}
