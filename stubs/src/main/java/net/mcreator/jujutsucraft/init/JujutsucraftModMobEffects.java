// Stand-in for the base mod jujutsucraft's effect list (the mod is not on any registry): plain effects, no behaviour.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsucraft");
	public static final RegistryObject<MobEffect> COOLDOWN_TIME = register("cooldown_time", MobEffectCategory.HARMFUL, -10066330);
	public static final RegistryObject<MobEffect> COOLDOWN_TIME_BACK_STEP = register("cooldown_time_back_step", MobEffectCategory.HARMFUL, -10066330);
	public static final RegistryObject<MobEffect> COOLDOWN_TIME_COMBAT = register("cooldown_time_combat", MobEffectCategory.HARMFUL, -10066330);
	public static final RegistryObject<MobEffect> COOLDOWN_TIME_SIMPLE_DOMAIN = register("cooldown_time_simple_domain", MobEffectCategory.HARMFUL, -10066330);
	public static final RegistryObject<MobEffect> CURSED_TECHNIQUE = register("cursed_technique", MobEffectCategory.NEUTRAL, -16776961);
	public static final RegistryObject<MobEffect> DOMAIN_AMPLIFICATION = register("domain_amplification", MobEffectCategory.BENEFICIAL, -6710785);
	public static final RegistryObject<MobEffect> DOMAIN_EXPANSION = register("domain_expansion", MobEffectCategory.NEUTRAL, -16777216);
	public static final RegistryObject<MobEffect> DOUBLE_JUMP_EFFECT = register("double_jump_effect", MobEffectCategory.BENEFICIAL, -1);
	public static final RegistryObject<MobEffect> FATIGUE = register("fatigue", MobEffectCategory.HARMFUL, -7829368);
	public static final RegistryObject<MobEffect> GUARD = register("guard", MobEffectCategory.BENEFICIAL, -3355444);
	public static final RegistryObject<MobEffect> INFINITY_EFFECT = register("infinity_effect", MobEffectCategory.BENEFICIAL, -16711681);
	public static final RegistryObject<MobEffect> JACKPOT = register("jackpot", MobEffectCategory.BENEFICIAL, -256);
	public static final RegistryObject<MobEffect> NEUTRALIZATION = register("neutralization", MobEffectCategory.HARMFUL, -8355712);
	public static final RegistryObject<MobEffect> REVERSE_CURSED_TECHNIQUE = register("reverse_cursed_technique", MobEffectCategory.BENEFICIAL, -1);
	public static final RegistryObject<MobEffect> SIMPLE_DOMAIN = register("simple_domain", MobEffectCategory.BENEFICIAL, -4144960);
	public static final RegistryObject<MobEffect> SIX_EYES = register("six_eyes", MobEffectCategory.BENEFICIAL, -16711681);
	public static final RegistryObject<MobEffect> SUKUNA_EFFECT = register("sukuna_effect", MobEffectCategory.NEUTRAL, -65536);
	public static final RegistryObject<MobEffect> UNSTABLE = register("unstable", MobEffectCategory.HARMFUL, -39424);

	private static RegistryObject<MobEffect> register(String name, MobEffectCategory category, int color) {
		return REGISTRY.register(name, () -> new MobEffect(category, color) {
		});
	}
}
