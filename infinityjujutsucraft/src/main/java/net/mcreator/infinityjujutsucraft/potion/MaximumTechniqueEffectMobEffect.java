/*
 * A beneficial effect with a single hook. When it is removed, whether it ran out or was cleared by
 * command, the base class's removal work runs first and the expiry procedure then receives the
 * entity. Nothing happens on application or per tick.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.MaximumTechniqueEffectEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MaximumTechniqueEffectMobEffect extends MobEffect {
	public MaximumTechniqueEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -65281);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		MaximumTechniqueEffectEffectExpiresProcedure.execute(entity);
	}
}
