/*
 * Toggles HOLLOW_WICKER_BASKET_EFFECT on the entity that pressed the key and tells a player the
 * new state. Either of two gates allows the toggle: a ServerPlayer whose progress entry for
 * infinityjujutsucraft:hollow_wicker_basket passes the m_8193_ check, or else a living entity that
 * carries SUKUNA_EFFECT. Both branches run the same toggle.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HollowWickerBasketKeyOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof ServerPlayer _plr4 && _plr4.m_9236_() instanceof ServerLevel && _plr4.m_8960_()
				.m_135996_(_plr4.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:hollow_wicker_basket"))).m_8193_())) {
			// An entity that already has the effect loses it and gets the hwboff message;
			// otherwise it gains the effect and gets hwbon.
			if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get()))) {
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get()))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get());
					// The text is resolved from the hwboff key with getString() where this runs
					// and sent as a literal, not as a translation key.
					if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player.m_5661_(Component.m_237113_((Component.m_237115_("hwboff").getString())), false);
				}
			} else {
				// Added with duration -1, amplifier 0 and both boolean flags false, and only when
				// m_5776_() is false for the entity's level.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(
							new MobEffectInstance(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get(), -1, 0, false, false));
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_((Component.m_237115_("hwbon").getString())), false);
			}
		} else if ((entity instanceof LivingEntity _livEnt81 && _livEnt81.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()))) {
			if ((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get()))) {
				if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get()))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get());
					if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player.m_5661_(Component.m_237113_((Component.m_237115_("hwboff").getString())), false);
				}
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(
							new MobEffectInstance(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get(), -1, 0, false, false));
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_((Component.m_237115_("hwbon").getString())), false);
			}
		}
	}
}
