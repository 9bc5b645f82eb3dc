// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.BlockHitResult (the game is not on any registry).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final boolean miss;

	private BlockHitResult(boolean miss, Vec3 location, Direction direction) {
		super(location);
		this.miss = miss;
		this.direction = direction;
	}

	/**
	 * The position is dropped, unlike Minecraft, whose miss result keeps it as the block position.
	 */
	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) {
		return new BlockHitResult(true, location, direction);
	}

	public Direction m_82434_() {
		return direction;
	}

	public HitResult.Type m_6662_() {
		return miss ? HitResult.Type.MISS : HitResult.Type.BLOCK;
	}
}
