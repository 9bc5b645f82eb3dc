/*
 * A beneficial effect whose m_6742_ passes m_9236_, the m_20185_, m_20186_ and m_20189_ values and
 * the entity to HWBMobOnEffectActiveTickProcedure. Its m_6584_ returns true for any duration and
 * amplifier.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.HWBMobOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HWBMobMobEffect extends MobEffect {
	public HWBMobMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355444);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		HWBMobOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
