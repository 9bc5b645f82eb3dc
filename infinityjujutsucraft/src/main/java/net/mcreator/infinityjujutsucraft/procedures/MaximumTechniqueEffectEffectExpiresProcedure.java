/*
 * When the maximum technique effect ends, applies MAXIMUM_TECHNIQUE_CD on the server for 3600
 * ticks (three minutes at 20 ticks per second) at amplifier 0, with the ambient and particle flags
 * off.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MaximumTechniqueEffectEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
			_livEnt.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.MAXIMUM_TECHNIQUE_CD.get(), 3600, 0, false, false));
		}
	}
}
