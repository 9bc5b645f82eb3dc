/*
 * A beneficial effect that runs one procedure when it is applied and another when it is removed,
 * each receiving only the entity and each after the base class's own work. It does nothing per
 * tick. Removal by a clear command reaches the second procedure just as expiry does.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.SparklesOfBlackEffectExpiresProcedure;
import net.mcreator.infinityjujutsucraft.procedures.SparklesOfBlackEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SparklesOfBlackMobEffect extends MobEffect {
	public SparklesOfBlackMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		SparklesOfBlackEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		SparklesOfBlackEffectExpiresProcedure.execute(entity);
	}
}
