/*
 * A neutral effect that runs CurseTechniqueEffectStartedappliedProcedure from m_6385_ and
 * CurseTechniqueOnEffectActiveTickProcedure from m_6742_. Each receives the entity, its m_9236_
 * value and its m_20185_, m_20186_ and m_20189_ values. m_6584_ returns true for any duration and
 * amplifier.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.CurseTechniqueEffectStartedappliedProcedure;
import net.mcreator.infinityjujutsucraft.procedures.CurseTechniqueOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class CurseTechniqueMobEffect extends MobEffect {
	public CurseTechniqueMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16776961);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		CurseTechniqueEffectStartedappliedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The m_20185_, m_20186_ and m_20189_ values are read anew on every call; nothing is kept
		// between calls.
		CurseTechniqueOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
