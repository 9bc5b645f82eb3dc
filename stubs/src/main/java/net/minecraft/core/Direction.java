// Stand-in for Minecraft 1.20.1's net.minecraft.core.Direction (the game is not on any registry).
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x;
	private final int y;
	private final int z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Direction m_122366_(double x, double y, double z) {
		Direction best = NORTH;
		// Zero vector gives DOWN here; the game's positive start threshold leaves NORTH.
		double max = -Double.MAX_VALUE;
		for (Direction d : values()) {
			double dot = x * d.x + y * d.y + z * d.z;
			if (dot > max) {
				max = dot;
				best = d;
			}
		}
		return best;
	}

	public int m_122429_() {
		return x;
	}

	public int m_122430_() {
		return y;
	}

	public int m_122431_() {
		return z;
	}
}
