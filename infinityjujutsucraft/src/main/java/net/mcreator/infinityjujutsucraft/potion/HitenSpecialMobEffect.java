/*
 * A beneficial effect with two procedure hooks. m_6385_ calls HitenSpecialEffectProcedure with
 * m_9236_ and the entity. m_6742_ calls HitenSpecialOnEffectActiveTickProcedure with just the
 * entity. m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.HitenSpecialEffectProcedure;
import net.mcreator.infinityjujutsucraft.procedures.HitenSpecialOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class HitenSpecialMobEffect extends MobEffect {
	public HitenSpecialMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -256);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base class's handling of the attribute map comes before the procedure.
		super.m_6385_(entity, attributeMap, amplifier);
		HitenSpecialEffectProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		HitenSpecialOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
