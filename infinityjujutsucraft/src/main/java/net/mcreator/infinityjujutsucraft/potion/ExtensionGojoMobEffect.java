/*
 * A neutral effect with two procedure hooks. m_6385_ runs
 * ExtensionGojoEffectStartedappliedProcedure with the entity, m_9236_ and the m_20185_, m_20186_
 * and m_20189_ values. m_6742_ runs ExtensionGojoOnEffectActiveTickProcedure with only m_9236_ and
 * the entity. m_6584_ returns true whatever its arguments.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.ExtensionGojoEffectStartedappliedProcedure;
import net.mcreator.infinityjujutsucraft.procedures.ExtensionGojoOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ExtensionGojoMobEffect extends MobEffect {
	public ExtensionGojoMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16711681);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// Runs after the base class's attribute-map work, because super is called first.
		ExtensionGojoEffectStartedappliedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ExtensionGojoOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
