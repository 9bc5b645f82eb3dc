/*
 * A neutral effect with two procedure hooks. m_6385_ calls
 * DomainExpansionEffectEffectStartedappliedProcedure with the entity, its m_9236_ value and its
 * m_20185_, m_20186_ and m_20189_ values. m_6742_ calls BarerrielsDomainProcedure with only
 * m_9236_ and the entity. m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.BarerrielsDomainProcedure;
import net.mcreator.infinityjujutsucraft.procedures.DomainExpansionEffectEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class DomainExpansionEffectMobEffect extends MobEffect {
	public DomainExpansionEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		DomainExpansionEffectEffectStartedappliedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Unlike the procedure in m_6385_, this one gets no m_20185_, m_20186_ or m_20189_ values.
		BarerrielsDomainProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
