// Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry (the game is not on any registry).
package net.minecraft.core;

public interface Registry<T> {
}
