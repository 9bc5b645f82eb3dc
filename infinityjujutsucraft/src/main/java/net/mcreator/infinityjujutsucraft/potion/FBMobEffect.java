/*
 * A beneficial effect with two procedure hooks. m_6385_ runs FBEAProcedure with m_9236_ and the
 * entity. m_6386_ runs FBEEProcedure with only the entity.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.FBEAProcedure;
import net.mcreator.infinityjujutsucraft.procedures.FBEEProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class FBMobEffect extends MobEffect {
	public FBMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		FBEAProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base class's m_6386_ runs before FBEEProcedure, matching the order used in m_6385_.
		super.m_6386_(entity, attributeMap, amplifier);
		FBEEProcedure.execute(entity);
	}
}
