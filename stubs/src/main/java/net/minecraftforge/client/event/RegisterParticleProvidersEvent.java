// Stand-in for Forge 47's net.minecraftforge.client.event.RegisterParticleProvidersEvent (Forge is not on any registry).
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	private final ParticleEngine particleEngine;

	public RegisterParticleProvidersEvent(ParticleEngine particleEngine) {
		this.particleEngine = particleEngine;
	}

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		particleEngine.hostRegister(type, registration);
	}

	public static RegisterParticleProvidersEvent hostForClient() {
		return new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_);
	}
}
