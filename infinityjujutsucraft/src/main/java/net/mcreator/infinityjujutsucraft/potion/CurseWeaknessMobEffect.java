/*
 * A harmful effect that runs CurseWeaknessEffectStartedappliedProcedure from m_6385_ and
 * CurseWeaknessEffectEdnProcedure from m_6386_, each with just the entity. No other hooks are
 * overridden.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.CurseWeaknessEffectEdnProcedure;
import net.mcreator.infinityjujutsucraft.procedures.CurseWeaknessEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class CurseWeaknessMobEffect extends MobEffect {
	public CurseWeaknessMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		CurseWeaknessEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base class runs first in both hooks; reordering would let the procedure run before
		// the base class's attribute-map work.
		super.m_6386_(entity, attributeMap, amplifier);
		CurseWeaknessEffectEdnProcedure.execute(entity);
	}
}
