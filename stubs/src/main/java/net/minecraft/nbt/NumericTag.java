// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.NumericTag (the game is not on any registry).
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	abstract double asDouble();

	abstract long asLong();

	@Override
	public String toString() {
		return m_7916_();
	}
}
