/*
 * A beneficial effect whose only hook, m_6385_, first runs the base class and then
 * DragonBoneSpecialEffectStartedappliedProcedure with the entity's m_9236_ value and the entity.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.DragonBoneSpecialEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class DragonBoneSpecialMobEffect extends MobEffect {
	public DragonBoneSpecialMobEffect() {
		// The first argument is the effect category, the second its colour value.
		super(MobEffectCategory.BENEFICIAL, -3368704);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		DragonBoneSpecialEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}
}
