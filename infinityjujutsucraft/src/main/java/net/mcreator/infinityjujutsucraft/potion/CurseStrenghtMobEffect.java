/*
 * A beneficial effect that pairs CurseStrenghtStartProcedure in m_6385_ with
 * CurseStrenghtEndProcedure in m_6386_, each given only the entity; it overrides no other hooks.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.CurseStrenghtEndProcedure;
import net.mcreator.infinityjujutsucraft.procedures.CurseStrenghtStartProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class CurseStrenghtMobEffect extends MobEffect {
	public CurseStrenghtMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750208);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Calls the base class before the procedure, so the procedure runs after the base class's
		// work on the attribute map.
		super.m_6385_(entity, attributeMap, amplifier);
		CurseStrenghtStartProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		CurseStrenghtEndProcedure.execute(entity);
	}
}
