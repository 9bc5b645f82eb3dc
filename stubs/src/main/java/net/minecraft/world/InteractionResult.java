// Stand-in for Minecraft 1.20.1's net.minecraft.world.InteractionResult (the game is not on any registry).
package net.minecraft.world;

public enum InteractionResult {
	/**
	 * Vanilla also has CONSUME_PARTIAL and FAIL; this stub does not.
	 */
	SUCCESS, CONSUME, PASS;

}
