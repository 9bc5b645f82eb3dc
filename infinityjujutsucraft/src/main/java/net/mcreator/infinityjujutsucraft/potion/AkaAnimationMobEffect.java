/*
 * An effect that runs AkaProcedure with the entity and its m_9236_ value whenever m_6742_ is
 * called; its m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.AkaProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AkaAnimationMobEffect extends MobEffect {
	public AkaAnimationMobEffect() {
		super(MobEffectCategory.NEUTRAL, -65536);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AkaProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
