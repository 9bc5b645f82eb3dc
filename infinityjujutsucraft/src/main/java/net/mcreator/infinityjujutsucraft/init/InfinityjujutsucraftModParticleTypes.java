/*
 * Declares fourteen particle types through a DeferredRegister keyed by the mod id. Each one is a
 * SimpleParticleType, which carries no extra parameters, and every one is built with false. The
 * suppliers run only when the register fires, so each field's get() yields its instance after
 * registration and fails before it.
 */
package net.mcreator.infinityjujutsucraft.init;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfinityjujutsucraftModParticleTypes {
	/**
	 * REGISTRY comes first because the initialisers below call REGISTRY.register while the class
	 * loads; placed after them, it would still be null.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, InfinityjujutsucraftMod.MODID);
	/**
	 * Each supplier call creates a fresh SimpleParticleType. The registry names are lower-case
	 * keys such as "black_flash_curse_energy_1", and the field names are their upper-case forms.
	 */
	public static final RegistryObject<SimpleParticleType> SAD = REGISTRY.register("sad", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_CURSE_ENERGY = REGISTRY.register("fire_curse_energy", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ICE_CURSE_ENERGY = REGISTRY.register("ice_curse_energy", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WATER_CURSE_ENERGY = REGISTRY.register("water_curse_energy", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLACK_FLASH_CURSE_ENERGY_1 = REGISTRY.register("black_flash_curse_energy_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLACK_FLASH_CURSE_ENERGY_2 = REGISTRY.register("black_flash_curse_energy_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLACK_FLASH_CURSE_ENERGY_3 = REGISTRY.register("black_flash_curse_energy_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> THUNDER_CURSE_ENERGY = REGISTRY.register("thunder_curse_energy", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RED_CURSE_ENERGY = REGISTRY.register("red_curse_energy", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> STRONG_CURSE_ENERGY = REGISTRY.register("strong_curse_energy", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LUCK_CURSE_ENERGY = REGISTRY.register("luck_curse_energy", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> STANDART_CURSE_ENERGY = REGISTRY.register("standart_curse_energy", () -> new SimpleParticleType(false));
	/**
	 * BLACK_FLASH_3 is a separate key from BLACK_FLASH_CURSE_ENERGY_3, so the two are distinct
	 * particle types.
	 */
	public static final RegistryObject<SimpleParticleType> BLACK_FLASH_3 = REGISTRY.register("black_flash_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FLASH_STEP = REGISTRY.register("flash_step", () -> new SimpleParticleType(false));
}
