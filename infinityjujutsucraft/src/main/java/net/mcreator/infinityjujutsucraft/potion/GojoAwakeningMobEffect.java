/*
 * A beneficial effect that hooks three points: GojoAwakeningEffectStartedappliedProcedure in
 * m_6385_, GojoAwakeningOnEffectActiveTickProcedure in m_6742_ and
 * GojoAwakeningEffectExpiresProcedure in m_6386_. The first two get m_9236_ and the entity. The
 * last also gets the entity's m_20185_, m_20186_ and m_20189_ values. m_6584_ returns true for
 * every input.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.GojoAwakeningEffectExpiresProcedure;
import net.mcreator.infinityjujutsucraft.procedures.GojoAwakeningEffectStartedappliedProcedure;
import net.mcreator.infinityjujutsucraft.procedures.GojoAwakeningOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class GojoAwakeningMobEffect extends MobEffect {
	public GojoAwakeningMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16711681);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		GojoAwakeningEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		GojoAwakeningOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// super runs before the procedure here too, and the m_20185_, m_20186_ and m_20189_ values
		// are read at the moment of this call.
		super.m_6386_(entity, attributeMap, amplifier);
		GojoAwakeningEffectExpiresProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
