/*
 * A neutral effect whose behaviour lies in two procedures, each run after the base class's own
 * work. When the effect is added, the tick procedure receives the entity's level and the entity.
 * When it is removed, by expiry or by a clear command, the expiry procedure receives only the
 * entity.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.mcreator.infinityjujutsucraft.procedures.InvisibleArmorExpProcedure;
import net.mcreator.infinityjujutsucraft.procedures.InvisibleArmorTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class InvisibleArmorMobEffect extends MobEffect {
	public InvisibleArmorMobEffect() {
		super(MobEffectCategory.NEUTRAL, -7829368);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		InvisibleArmorTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		InvisibleArmorExpProcedure.execute(entity);
	}
}
