/*
 * On each call, a living entity on the server side gets two unending effects again:
 * MobEffects.f_19600_ at amplifier 19, shown as level 20, and MobEffects.f_19606_ at amplifier 3,
 * shown as level 4; nothing is applied while m_5776_ on its level is true.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SBOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 19, false, false));
		}
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3, false, false));
		}
	}
}
