/*
 * Declares the mod's sound events through a Forge deferred register under the namespace
 * infinityjujutsucraft. The five entries exist only once REGISTRY has been registered on the mod
 * event bus, as deferred registers require.
 */
package net.mcreator.infinityjujutsucraft.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfinityjujutsucraftModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "infinityjujutsucraft");
	public static final RegistryObject<SoundEvent> SUKUNADOMAIN = register("sukunadomain");
	public static final RegistryObject<SoundEvent> MEGUMIDOMAIN = register("megumidomain");
	public static final RegistryObject<SoundEvent> GOJODOMAIN = register("gojodomain");
	public static final RegistryObject<SoundEvent> MAHITODOMAIN = register("mahitodomain");
	public static final RegistryObject<SoundEvent> OTHERSDOMAINS = register("othersdomains");

	/**
	 * Each name serves as both the registry key and the ResourceLocation path, so
	 * register("gojodomain") yields infinityjujutsucraft:gojodomain. The supplier runs lazily at
	 * registration time, not when this field initialiser runs.
	 */
	private static RegistryObject<SoundEvent> register(String name) {
		return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("infinityjujutsucraft", name)));
	}
}
