// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleRenderType (the game is not on any registry).
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = () -> "PARTICLE_SHEET_OPAQUE";
	ParticleRenderType f_107431_ = () -> "PARTICLE_SHEET_TRANSLUCENT";

	String hostName();
}
