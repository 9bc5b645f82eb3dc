/*
 * A neutral effect that brackets its lifetime with two procedures, both run after the base class's
 * own work. When it is applied, the start procedure receives the entity, saves the current
 * techniques and loads the off-hand one. When it is removed, the expiry procedure receives the
 * entity's level and the entity.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.OrbExpProcedure;
import net.mcreator.infinityjujutsucraft.procedures.OrbTechniqueEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class OrbTechniqueMobEffect extends MobEffect {
	public OrbTechniqueMobEffect() {
		super(MobEffectCategory.NEUTRAL, -39169);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		OrbTechniqueEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		OrbExpProcedure.execute(entity.m_9236_(), entity);
	}
}
