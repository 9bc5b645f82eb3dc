/*
 * A neutral effect with per-tick and removal behaviour. Each tick, the active-tick procedure
 * receives the level, the entity's x, y and z, and the entity. On removal, including a clear by
 * command, the expiry procedure receives the level and the entity.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.SukunaSpiderWepEffectExpiresProcedure;
import net.mcreator.infinityjujutsucraft.procedures.SukunaSpiderWepOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SukunaSpiderWepMobEffect extends MobEffect {
	public SukunaSpiderWepMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6750208);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SukunaSpiderWepOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true regardless of duration and amplifier keeps the tick hook running every
		// tick.
		return true;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		SukunaSpiderWepEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}
}
