// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.NbtIo (the game is not on any registry).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
	public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(tag.m_7060_());
		out.writeUTF("");
		tag.m_6434_(out);
	}

	public static CompoundTag m_128928_(DataInput in) throws IOException {
		byte id = in.readByte();
		if (id != 10)
			throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (CompoundTag) read(id, in);
	}

	private static Tag read(byte id, DataInput in) throws IOException {
		// Only byte, double, string and compound ids are read; others throw, unlike the game,
		// which reads every type.
		switch (id) {
			case 1:
				return new ByteTag(in.readByte());
			case 6:
				return new DoubleTag(in.readDouble());
			case 8:
				return new StringTag(in.readUTF());
			case 10:
				CompoundTag tag = new CompoundTag();
				for (byte t = in.readByte(); t != 0; t = in.readByte()) {
					String key = in.readUTF();
					tag.m_128365_(key, read(t, in));
				}
				return tag;
			default:
				throw new IOException("Unknown tag type " + id);
		}
	}
}
