/*
 * A beneficial effect that wires three procedures.
 * HollowWickerBasketEffectEffectStartedappliedProcedure runs in m_6385_ and
 * HollowWickerBasketEffectEffectExpiresProcedure in m_6386_, each given m_9236_ and the entity.
 * HollowWickerBasketEffectOnEffectActiveTickProcedure runs in m_6742_ and also gets the m_20185_,
 * m_20186_ and m_20189_ values. m_6584_ returns true regardless of duration and amplifier.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.HollowWickerBasketEffectEffectExpiresProcedure;
import net.mcreator.infinityjujutsucraft.procedures.HollowWickerBasketEffectEffectStartedappliedProcedure;
import net.mcreator.infinityjujutsucraft.procedures.HollowWickerBasketEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class HollowWickerBasketEffectMobEffect extends MobEffect {
	public HollowWickerBasketEffectMobEffect() {
		// Same category and colour value as HWBMobMobEffect.
		super(MobEffectCategory.BENEFICIAL, -3355444);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		HollowWickerBasketEffectEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		HollowWickerBasketEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// As in m_6385_, the base class runs before the procedure.
		super.m_6386_(entity, attributeMap, amplifier);
		HollowWickerBasketEffectEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}
}
