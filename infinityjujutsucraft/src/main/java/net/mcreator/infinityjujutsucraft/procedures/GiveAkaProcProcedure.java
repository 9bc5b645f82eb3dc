/*
 * Gives a living entity the AKA_ANIMATION effect for 40 ticks at amplifier 0, with both trailing
 * MobEffectInstance flags false.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GiveAkaProcProcedure {

	public static void execute(Entity entity) {
		if (entity == null) return;
		// Skipped on the client side, so only the server adds the effect.
		if (entity instanceof LivingEntity _entity4 && !_entity4.m_9236_().m_5776_())
			_entity4.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.AKA_ANIMATION.get(), 40, 0, false, false));
	}
}
