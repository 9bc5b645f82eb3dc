// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleType (the game is not on any registry).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/**
	 * The flag is dropped here; the game stores it.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}
}
