/*
 * Binds fourteen particle types to the provider methods that build their client-side particles.
 * Forge calls registerParticles once on the mod event bus, passing an event to which each type and
 * its provider method reference are handed.
 */
package net.mcreator.infinityjujutsucraft.init;

import net.mcreator.infinityjujutsucraft.client.particle.BlackFlash3Particle;
import net.mcreator.infinityjujutsucraft.client.particle.BlackFlashCurseEnergy1Particle;
import net.mcreator.infinityjujutsucraft.client.particle.BlackFlashCurseEnergy2Particle;
import net.mcreator.infinityjujutsucraft.client.particle.BlackFlashCurseEnergy3Particle;
import net.mcreator.infinityjujutsucraft.client.particle.FireCurseEnergyParticle;
import net.mcreator.infinityjujutsucraft.client.particle.FlashStepParticle;
import net.mcreator.infinityjujutsucraft.client.particle.IceCurseEnergyParticle;
import net.mcreator.infinityjujutsucraft.client.particle.LuckCurseEnergyParticle;
import net.mcreator.infinityjujutsucraft.client.particle.RedCurseEnergyParticle;
import net.mcreator.infinityjujutsucraft.client.particle.SADParticle;
import net.mcreator.infinityjujutsucraft.client.particle.StandartCurseEnergyParticle;
import net.mcreator.infinityjujutsucraft.client.particle.StrongCurseEnergyParticle;
import net.mcreator.infinityjujutsucraft.client.particle.ThunderCurseEnergyParticle;
import net.mcreator.infinityjujutsucraft.client.particle.WaterCurseEnergyParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber from being registered on a dedicated server, so the client
 * particle classes are referenced only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InfinityjujutsucraftModParticles {
	/**
	 * Each registerSpriteSet call pairs one type with a provider method reference, and the
	 * provider receives that type's sprite set. Every type is read with get() at this point, so
	 * its registry entry must already exist when this event fires.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.SAD.get(), SADParticle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.FIRE_CURSE_ENERGY.get(), FireCurseEnergyParticle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.ICE_CURSE_ENERGY.get(), IceCurseEnergyParticle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.WATER_CURSE_ENERGY.get(), WaterCurseEnergyParticle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.BLACK_FLASH_CURSE_ENERGY_1.get(), BlackFlashCurseEnergy1Particle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.BLACK_FLASH_CURSE_ENERGY_2.get(), BlackFlashCurseEnergy2Particle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.BLACK_FLASH_CURSE_ENERGY_3.get(), BlackFlashCurseEnergy3Particle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.THUNDER_CURSE_ENERGY.get(), ThunderCurseEnergyParticle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.RED_CURSE_ENERGY.get(), RedCurseEnergyParticle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.STRONG_CURSE_ENERGY.get(), StrongCurseEnergyParticle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.LUCK_CURSE_ENERGY.get(), LuckCurseEnergyParticle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.STANDART_CURSE_ENERGY.get(), StandartCurseEnergyParticle::provider);
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.BLACK_FLASH_3.get(), BlackFlash3Particle::provider);
		// A new particle type needs its own call here as well. The order of these calls does not
		// matter, because each registration is keyed by its own type.
		event.registerSpriteSet(InfinityjujutsucraftModParticleTypes.FLASH_STEP.get(), FlashStepParticle::provider);
	}
}
