// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.BlockHitResult (the game is not on any registry).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private BlockHitResult(Vec3 location) {
		super(location);
	}

	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) {
		return new BlockHitResult(location);
	}
}
