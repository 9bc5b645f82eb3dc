// Stand-in for Forge 47's net.minecraftforge.fml.LogicalSide (Forge is not on any registry).
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
