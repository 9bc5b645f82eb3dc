/*
 * Applies two effects on the server side for 2400 ticks, two minutes at 20 ticks per second:
 * MobEffects.f_19613_ at amplifier 9, shown as level 10, and MobEffects.f_19597_ at amplifier 1,
 * shown as level 2.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SukunaEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (int) 2400, 9, (false), (false)));
		}
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 2400, 1, (false), (false)));
		}
	}
}
