// Stand-in for the base mod jujutsucraft's particle type list (the mod is not on any registry).
package net.mcreator.jujutsucraft.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "jujutsucraft");
	public static final RegistryObject<SimpleParticleType> PARTICLE_BLOOD_2 = REGISTRY.register("particle_blood_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_FLAME = REGISTRY.register("particle_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_HOLLOW_WICKER_BASKET = REGISTRY.register("particle_hollow_wicker_basket", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_MAGMA = REGISTRY.register("particle_magma", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_NANAMI_1 = REGISTRY.register("particle_nanami_1", () -> new SimpleParticleType(false));
}
