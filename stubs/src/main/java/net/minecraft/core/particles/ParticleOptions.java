// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleOptions (the game is not on any registry).
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
}
