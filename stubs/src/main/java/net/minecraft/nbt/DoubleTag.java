// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.DoubleTag (the game is not on any registry).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NumericTag {
	private final double data;

	DoubleTag(double data) {
		this.data = data;
	}

	@Override
	public byte m_7060_() {
		return 6;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeDouble(data);
	}

	@Override
	public String m_7916_() {
		return data + "d";
	}

	@Override
	double asDouble() {
		return data;
	}

	@Override
	long asLong() {
		// Truncates toward zero, so -1.5 gives -1; the game's DoubleTag floors, giving -2.
		return (long) data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DoubleTag t && t.data == data;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(data);
	}
}
