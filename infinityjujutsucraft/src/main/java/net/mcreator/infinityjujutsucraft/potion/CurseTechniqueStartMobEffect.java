/*
 * A neutral effect with a single hook: m_6385_ lets the base class run, then calls
 * CurseTechniqueStartEffectStartedappliedProcedure with the entity's m_9236_ value and the entity.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.CurseTechniqueStartEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class CurseTechniqueStartMobEffect extends MobEffect {
	public CurseTechniqueStartMobEffect() {
		// Same category and colour value as CurseTechniqueMobEffect.
		super(MobEffectCategory.NEUTRAL, -16776961);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		CurseTechniqueStartEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}
}
