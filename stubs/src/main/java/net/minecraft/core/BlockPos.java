// Stand-in for Minecraft 1.20.1's net.minecraft.core.BlockPos (the game is not on any registry).
package net.minecraft.core;

public class BlockPos extends Vec3i {
	private static final int XZ_BITS = 26;
	private static final int Y_BITS = 12;

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public long m_121878_() {
		long x = m_123341_() & ((1L << XZ_BITS) - 1);
		long y = m_123342_() & ((1L << Y_BITS) - 1);
		long z = m_123343_() & ((1L << XZ_BITS) - 1);
		return (x << (XZ_BITS + Y_BITS)) | (z << Y_BITS) | y;
	}

	public static BlockPos m_122022_(long packed) {
		int x = (int) (packed << (64 - XZ_BITS - XZ_BITS - Y_BITS) >> (64 - XZ_BITS));
		int y = (int) (packed << (64 - Y_BITS) >> (64 - Y_BITS));
		int z = (int) (packed << (64 - XZ_BITS - Y_BITS) >> (64 - XZ_BITS));
		return new BlockPos(x, y, z);
	}
}
