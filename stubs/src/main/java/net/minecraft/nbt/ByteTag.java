// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ByteTag (the game is not on any registry).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
	private final byte data;

	ByteTag(byte data) {
		this.data = data;
	}

	@Override
	public byte m_7060_() {
		return 1;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeByte(data);
	}

	@Override
	public String m_7916_() {
		return data + "b";
	}

	@Override
	double asDouble() {
		return data;
	}

	@Override
	long asLong() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ByteTag t && t.data == data;
	}

	@Override
	public int hashCode() {
		// Hashes via Double.hashCode; the game's ByteTag hashes to the byte value itself.
		return Double.hashCode(data);
	}
}
