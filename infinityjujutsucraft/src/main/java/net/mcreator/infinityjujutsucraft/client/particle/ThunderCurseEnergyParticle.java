package net.mcreator.infinityjujutsucraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only particle. f_107225_ is 5, the lowest of the curse energy particles, with f_107226_
 * at 0.
 */
@OnlyIn(Dist.CLIENT)
public class ThunderCurseEnergyParticle extends TextureSheetParticle {
	/**
	 * Builds one particle per spawn at the given position and velocity. The particle type argument
	 * is ignored.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, world, x, y, z, vx, vy, vz) -> new ThunderCurseEnergyParticle(world, x, y, z, vx, vy, vz, spriteSet);
	}

	protected ThunderCurseEnergyParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z, vx, vy, vz);
		this.f_107225_ = 5;
		this.f_107226_ = 0f;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
}
