/*
 * Gives an entity that carries neither CURSE_STRENGHT nor CURSE_WEAKNESS a hidden CURSE_WEAKNESS
 * effect at amplifier 0 for 6000 ticks, which is five minutes at 20 ticks a second. It then calls
 * m_6915_ if the entity is a Player.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class CurseStrenghtGetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With either effect present, the call does nothing, so repeated calls do not restart the
		// weakness timer.
		if (((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((MobEffect) InfinityjujutsucraftModMobEffects.CURSE_STRENGHT.get())) || (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((MobEffect) InfinityjujutsucraftModMobEffects.CURSE_WEAKNESS.get())))) {
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) InfinityjujutsucraftModMobEffects.CURSE_WEAKNESS.get(), 6000, 0, false, false));
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
