// Stand-in for Forge 47's net.minecraftforge.api.distmarker.Dist (Forge is not on any registry).
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
