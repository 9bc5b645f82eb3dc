// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffects (the game is not on any registry).
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MobEffects {
	public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751)).m_19472_(Attributes.f_22279_, uuid("speed"), 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL);
	public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 9154528)).m_19472_(Attributes.f_22279_, uuid("slowness"), -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
	public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 9643043)).m_19472_(Attributes.f_22281_, uuid("strength"), 3.0, AttributeModifier.Operation.ADDITION);
	public static final MobEffect f_19605_ = register("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 13458603) {
		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			if (entity.m_21223_() < entity.m_21233_())
				entity.m_5634_(1.0F);
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			int interval = 50 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}
	});
	public static final MobEffect f_19606_ = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 10044730));
	public static final MobEffect f_19609_ = register("invisibility", new MobEffect(MobEffectCategory.BENEFICIAL, 8356754));
	public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376)).m_19472_(Attributes.f_22281_, uuid("weakness"), -4.0, AttributeModifier.Operation.ADDITION);
	public static final MobEffect f_19616_ = register("health_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16284963) {
		@Override
		public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
			super.m_6386_(entity, attributes, amplifier);
			if (entity.m_21223_() > entity.m_21233_())
				entity.m_21153_(entity.m_21233_());
		}
	}).m_19472_(Attributes.f_22276_, uuid("health_boost"), 4.0, AttributeModifier.Operation.ADDITION);
	public static final MobEffect f_19620_ = register("levitation", new MobEffect(MobEffectCategory.HARMFUL, 13565951));
	public static final MobEffect f_19621_ = register("luck", new MobEffect(MobEffectCategory.BENEFICIAL, 3381504)).m_19472_(Attributes.f_22286_, uuid("luck"), 1.0, AttributeModifier.Operation.ADDITION);
	public static final MobEffect f_19590_ = register("unluck", new MobEffect(MobEffectCategory.HARMFUL, 12624973)).m_19472_(Attributes.f_22286_, uuid("unluck"), -1.0, AttributeModifier.Operation.ADDITION);

	private static MobEffect register(String id, MobEffect effect) {
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(id), effect);
		return effect;
	}

	/**
	 * Derives a name-based UUID from the id, whereas the game hard-codes a fixed UUID string per
	 * modifier, so these ids differ from the game's.
	 */
	private static String uuid(String id) {
		return UUID.nameUUIDFromBytes(("minecraft:" + id).getBytes(StandardCharsets.UTF_8)).toString();
	}
}
