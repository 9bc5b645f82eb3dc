/*
 * A beneficial effect that runs one procedure in each of three hooks.
 * AmplificationEffectStartedappliedProcedure runs in m_6385_,
 * AmplificationOnEffectActiveTickProcedure in m_6742_ and AlpexProcedure in m_6386_. m_6584_
 * returns true regardless of its arguments.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.AlpexProcedure;
import net.mcreator.infinityjujutsucraft.procedures.AmplificationEffectStartedappliedProcedure;
import net.mcreator.infinityjujutsucraft.procedures.AmplificationOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class AmplificationMobEffect extends MobEffect {
	public AmplificationMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13421773);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base class call comes first, so its changes to the attribute map are made before the
		// procedure runs.
		super.m_6385_(entity, attributeMap, amplifier);
		AmplificationEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AmplificationOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Same order here: super first, then AlpexProcedure, which receives only the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		AlpexProcedure.execute(entity);
	}
}
