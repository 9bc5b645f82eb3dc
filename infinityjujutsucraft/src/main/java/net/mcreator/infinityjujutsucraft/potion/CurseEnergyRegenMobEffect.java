/*
 * Defines a neutral status effect whose per-tick hook hands the affected entity and its level to
 * CurseEnergyRegenOnEffectActiveTickProcedure, which holds all of the effect's behaviour.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.CurseEnergyRegenOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CurseEnergyRegenMobEffect extends MobEffect {
	public CurseEnergyRegenMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777012);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on, so every level of the effect behaves the same.
		CurseEnergyRegenOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	// Apply the effect on every tick
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
