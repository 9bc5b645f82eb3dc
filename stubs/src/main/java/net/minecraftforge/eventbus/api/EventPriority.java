// Stand-in for Forge 47's net.minecraftforge.eventbus.api.EventPriority (Forge is not on any registry).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
